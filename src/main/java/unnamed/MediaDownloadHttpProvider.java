/*
 * Kotlin no-argument function that builds a MediaDownloadHttpInterface implementation from the
 * held Retrofit instance; each invoke calls Retrofit.create again, so this class caches no
 * instance.
 */
package unnamed;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.snap.adkit.network.MediaDownloadHttpInterface;

public final class MediaDownloadHttpProvider extends Lambda<MediaDownloadHttpInterface> implements Function0<MediaDownloadHttpInterface> {
    public final Retrofit retrofit;

    public MediaDownloadHttpProvider(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public final MediaDownloadHttpInterface invoke() {
        return retrofit.create(MediaDownloadHttpInterface.class);
    }
}
