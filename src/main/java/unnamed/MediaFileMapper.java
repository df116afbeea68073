/*
 * Turns a media download HTTP response into an optional local file, choosing how to store it by
 * compression type. ZIP bodies are unzipped by the download API and BOLT bodies are read from the
 * byte stream into a file. URL, DISCOVER, UNKNOWN or a missing body give an empty Optional.
 */
package unnamed;

import com.snap.adkit.network.AdKitMediaDownloadApi;

import java.io.File;
import java.util.Optional;

import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class MediaFileMapper<T, R> implements Function<Response<ResponseBody>, Optional<File>> {
    public final AdKitMediaDownloadApi downloadApi;
    public final String cacheKey;
    public final CompressionType storageType;

    public MediaFileMapper(AdKitMediaDownloadApi adKitMediaDownloadApi, CompressionType compressionType, String key) {
        this.downloadApi = adKitMediaDownloadApi;
        this.storageType = compressionType;
        this.cacheKey = key;
    }

    @Override
    public final Optional<File> apply(Response<ResponseBody> httpResult) {
        ResponseBody body = httpResult.body();
        if (body != null) {
            switch (this.storageType) {
                case ZIP:
                    return this.downloadApi.unZipFile(body);
                case BOLT:
                    // The second readFile argument is the cache key's String hashCode as a decimal
                    // string; for example, key "a" gives "97".
                    return Optional.of(this.downloadApi.readFile(body.byteStream(), String.valueOf(this.cacheKey.hashCode())));
                case URL:
                case DISCOVER:
                case UNKNOWN:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Optional.empty();
    }
}
