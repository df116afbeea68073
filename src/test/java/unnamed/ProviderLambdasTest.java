/*
 * Checks small Function0 wrappers around providers, factories and holders: each one's invoke
 * either returns the exact object it was given or builds a new instance per call from what it
 * wraps. assertFresh invokes a wrapper twice and requires two distinct objects of the expected
 * type, which separates wrappers that call through every time from ones that would keep their
 * first result. The last assertions cover MediaTextSupplier, which turns an ad payload's user data
 * bytes into text and yields null when that data is null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.network.MediaDownloadHttpInterface;
import com.snap.ads.base.api.AdRequestHttpInterface;
import java.util.function.Supplier;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

// Robolectric: MediaTextSupplier encodes with android.util.Base64.
@RunWith(RobolectricTestRunner.class)
public class ProviderLambdasTest {

    /**
     * Passes only if the lambda calls through on every invoke: both results must be instances of
     * type and must not be the same object, so a wrapper that memoized its first result fails
     * here.
     */
    private static <T> void assertFresh(Class<T> type, Function0<?> lambda) {
        Object first = lambda.invoke();
        Object second = lambda.invoke();
        assertTrue(type.isInstance(first));
        assertTrue(type.isInstance(second));
        assertNotSame(first, second);
    }

    @Test
    public void eachInvokeReturnsWhatItsProviderGivesFresh() {
        // A constructor reference as Provider makes a new Settings on each get, which is what lets
        // SessionDataSupplier pass the freshness check below.
        Provider<Object> settings = Settings::new;
        ProvidedValue value = new ProvidedValue();
        // ConstantProvider, unlike the others checked here, must hand back the very object it
        // holds.
        assertSame(value, new ConstantProvider(value).invoke());
        assertSame(Unit.INSTANCE, EmptyUnitLambda.INSTANCE.invoke());
        assertSame(Unit.INSTANCE, NoOpAction.INSTANCE.invoke());
        Object source = new Object();
        // FactoryLambda must build its Snapshot from the Owner's source object, and the next line
        // requires a new Snapshot per call.
        assertSame(source, new FactoryLambda(new Owner(source)).invoke().source);
        assertFresh(Snapshot.class, new FactoryLambda(new Owner(source)));

        assertFresh(ProvidedComponent.class, new ProviderLambda(ProvidedComponent::new));
        assertFresh(ProvidedComponent.class, new ProviderGetter(ProvidedComponent::new));
        assertFresh(ProvidedService.class, new ServiceLambda(ProvidedService::new));
        assertFresh(Settings.class, new SessionDataSupplier(settings));
        assertFresh(AdConverterSource.class, new LazyAdConverterSource(AdConverterSource::new));
        assertFresh(AdConverterSource.class, new AdConverterSourceSupplier(AdConverterSource::new));
        assertFresh(IssueReporter.class, new LazyIssueReporter(IssueReporter::new));
        assertFresh(IssueReporter.class, new ProviderFunction(IssueReporter::new));
        assertFresh(LazyService.class, new LazyServiceSupplier(new LazyServiceHolder(LazyService::new)));
        assertFresh(InjectedComponent.class, new InjectedComponentProvider(InjectedComponent::new));
        // The AdRegisterer is built on the AdInitializer constructor, so a fresh AdInitializer per
        // invoke shows the provider reaches that constructor on each call.
        assertFresh(AdInitializer.class, new AdRegistererProvider(new AdRegisterer(AdInitializer::new)));
        assertFresh(TrackRequest.class, new ProtoTrackRequestInvoker(new AdRequestFactory()));
        // An empty anonymous implementation is enough, since only the type and identity of what
        // comes back are checked.
        HttpInterfaceFactory factory = () -> new AdRequestHttpInterface() { };
        assertFresh(AdRequestHttpInterface.class, new AdRequestHttpProvider(() -> factory));
        // Retrofit needs a base URL before build; the provider must create a new
        // MediaDownloadHttpInterface from it on each invoke.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://example.com/").build();
        assertFresh(MediaDownloadHttpInterface.class, new MediaDownloadHttpProvider(retrofit));

        // The expected text contains - and _ and no trailing padding, and getRawUserDataString
        // below gives the same text for the same bytes, so both use one encoding.
        assertEquals("-_8", new MediaTextSupplier(payload(new byte[]{(byte) 0xFB, (byte) 0xFF})).invoke());
        // Null user data makes the supplier return null rather than throw.
        assertNull(new MediaTextSupplier(payload(null)).invoke());
        assertEquals("-_8", payload(new byte[]{(byte) 0xFB, (byte) 0xFF}).getRawUserDataString());
    }

    /**
     * Only the user data varies between payloads; the other constructor arguments are fixed values
     * that no assertion reads.
     */
    private static AdResponsePayload payload(byte[] userData) {
        return new AdResponsePayload("r", new AdResponse("s", false), new byte[]{1}, userData, "t", null,
                "i", "p", null, null, null, false, 0L);
    }
}
