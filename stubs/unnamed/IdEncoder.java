// Stands in for the ad library's encoder of binary ids: lower-case hex.
package unnamed;

public final class IdEncoder {
    public static final IdEncoder INSTANCE = new IdEncoder();

    public Object encode(byte[] id) {
        StringBuilder hex = new StringBuilder();
        for (byte b : id) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
