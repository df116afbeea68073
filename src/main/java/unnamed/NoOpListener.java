/*
 * Implements WebViewEventListener with all four callbacks left empty, so every event is ignored.
 * The single stateless INSTANCE can be passed wherever a listener is required but none of these
 * events matter.
 */
package unnamed;

public final class NoOpListener implements WebViewEventListener {

    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onEmbedDimensionsChanged(Analytics analytics, long time, EmbedDimensions embedDimensions) {
    }

    @Override
    public void onTrackEvent(String id, Analytics analytics,
                  TrackSource trackSource, String name,
                  EventTimerEntries eventTimerEntries, boolean flag) {
    }

    @Override
    public void onOpenMeasurementSession(String first, String second, OpenMeasurementSession openMeasurementSession,
                  OpenMeasurementContext openMeasurementContext) {
    }
}
