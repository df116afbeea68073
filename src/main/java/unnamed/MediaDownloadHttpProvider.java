package unnamed;

import com.snap.adkit.network.MediaDownloadHttpInterface;

/**
 * Lazily creates the media download HTTP interface from the service factory on each call.
 */
public final class MediaDownloadHttpProvider extends BaseLambda implements NullaryFunction<MediaDownloadHttpInterface> {
    public final ServiceFactory locator;

    public MediaDownloadHttpProvider(ServiceFactory locator) {
        super(0);
        this.locator = locator;
    }

    @Override
    public final MediaDownloadHttpInterface invoke() {
        return locator.create(MediaDownloadHttpInterface.class);
    }
}
