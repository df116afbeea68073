/*
 * Declares a single source of UUIDs, so callers can take any implementation instead of creating
 * UUIDs themselves.
 */
package unnamed;

import java.util.UUID;

public interface UuidProvider {
    UUID nonCryptoRandomUUID();
}
