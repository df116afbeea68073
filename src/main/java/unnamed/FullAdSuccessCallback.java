/*
 * Kotlin one-argument function that pushes the result to the subject and then completes it, so the
 * subject carries one result per request.
 */
package unnamed;

import io.reactivex.subjects.Subject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the result to every caller waiting on the request.
 */
public final class FullAdSuccessCallback extends Lambda<Unit> implements Function1<AdResolveResult, Unit> {
    public final AdProvider provider;
    public final AdEntity adEntity;
    public final Subject<AdResolveResult> subject;

    public FullAdSuccessCallback(AdProvider provider, AdEntity adEntity, Subject<AdResolveResult> subject) {
        super(1);
        this.provider = provider;
        this.adEntity = adEntity;
        this.subject = subject;
    }

    @Override
    public Unit invoke(AdResolveResult result) {
        // onComplete directly after onNext ends the subject. Once completed, an RxJava subject
        // ignores any later onNext.
        subject.onNext(result);
        subject.onComplete();
        return Unit.INSTANCE;
    }
}
