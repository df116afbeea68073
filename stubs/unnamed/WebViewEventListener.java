// Stands in for the ad library's listener of web view messages, sizes, track events and measurement sessions.
package unnamed;

public interface WebViewEventListener {
    void onMessage(String message);

    void onEmbedDimensionsChanged(Analytics analytics, long time, EmbedDimensions embedDimensions);

    void onTrackEvent(String id, Analytics analytics, TrackSource trackSource, String name,
            EventTimerEntries eventTimerEntries, boolean flag);

    void onOpenMeasurementSession(String first, String second, OpenMeasurementSession openMeasurementSession,
            OpenMeasurementContext openMeasurementContext);
}
