package unnamed;

/**
 * Listener for video rendering events.
 */
public interface VideoFrameListener {

    /**
     * Called when the size of the surface the video is rendered onto changes.
     */
    default void onSurfaceSizeChanged(int width, int height) {}

    /**
     * Called when the size of the rendered video changes.
     */
    void onVideoSizeChanged(
            int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    /**
     * Called when the first frame is rendered.
     */
    void onRenderedFirstFrame();
}
