// Stands in for the ad library's media variant: size, quality level and bitrate.
package unnamed;

public class MediaVariant {
    private final int width;
    private final int height;
    private final int qualityLevel;
    private final long bitrate;

    public MediaVariant(int width, int height, int qualityLevel, long bitrate) {
        this.width = width;
        this.height = height;
        this.qualityLevel = qualityLevel;
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getAspectRatio() {
        return height > 0 ? (double) width / height : 0.0d;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public long getBitrate() {
        return bitrate;
    }
}
