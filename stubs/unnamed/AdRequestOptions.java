// Stands in for the ad library's ad request options: tap target, prefetch and size of the slot.
package unnamed;

public class AdRequestOptions {
    public TapTargetSource tapTarget;
    public boolean prefetch;
    public SizeInfo sizeInfo;

    public TapTargetSource tapTarget() { return tapTarget; }
    public boolean isPrefetch() { return prefetch; }
    public SizeInfo sizeInfo() { return sizeInfo; }

    public static class SizeInfo {
        public int width, height;
        public float density, scale;

        public int width() { return width; }
        public int height() { return height; }
        public float density() { return density; }
        public float scale() { return scale; }
    }
}
