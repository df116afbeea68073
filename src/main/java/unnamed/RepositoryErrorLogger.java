/*
 * Error consumer that logs the full stack trace of each throwable through the repository's logger
 * under the AdKitRepositoryImpl tag.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.ExceptionsKt;

import com.snap.adkit.repository.AdKitRepositoryImpl;

public final class RepositoryErrorLogger<T> implements Consumer<Throwable> {
 public final AdKitRepositoryImpl repository;

 public RepositoryErrorLogger( AdKitRepositoryImpl repositoryImpl) {
  this.repository = repositoryImpl;
 }

 @Override
 public final void accept(Throwable throwable) {
  repository.logger.ads("AdKitRepositoryImpl", ExceptionsKt.stackTraceToString(throwable));
 }
}
