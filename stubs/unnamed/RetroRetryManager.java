// Stands in for the ad library's retry manager of failed ad tracks.
package unnamed;

public class RetroRetryManager {
}
