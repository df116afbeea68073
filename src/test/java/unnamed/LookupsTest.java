package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class LookupsTest {
    @Test
    public void registryKeepsOneInstancePerKeyInInsertionOrder() {
        Engine engine = new Engine();
        Options options = new Options();
        InstanceRegistry registry = new InstanceRegistry(engine, options);
        AdInstance b = registry.getOrCreate("b", true);
        AdInstance a = registry.getOrCreate("a", true);
        assertSame(b, registry.getOrCreate("b", true));
        assertSame(a, registry.getOrCreate("a", false));
        assertEquals("b", b.key);
        assertSame(engine, b.engine);
        assertSame(options, b.options);
        assertNull(registry.getOrCreate("x", false));
        assertEquals(Arrays.asList("b", "a"), Arrays.asList(registry.getInstances().keySet().toArray()));
    }

    @Test
    public void createInstanceReplacesAnEntry() {
        InstanceRegistry registry = new InstanceRegistry(new Engine(), new Options());
        AdInstance first = registry.getOrCreate("k", true);
        AdInstance second = registry.createInstance("k", true);
        assertNotSame(first, second);
        assertSame(second, registry.getOrCreate("k", false));
        assertNull(registry.createInstance("k", false));
        assertSame(second, registry.getInstances().get("k"));
    }

    @Test
    public void finderTakesTheFirstSnapCarryingInfo() {
        AdSnap[] snaps = {
            new AdSnap(null), new AdSnap(new AdSnap.Info("i1", "d1,d2")), new AdSnap(new AdSnap.Info("i2", "e"))
        };
        AdInfoHolder holder = new AdInfoFinder().findAdInfo(snaps);
        assertEquals("i1", holder.adInfo.id);
        assertEquals(Arrays.asList("d1", "d2"), holder.adInfo.parsed);
        assertNull(new AdInfoFinder().findAdInfo(new AdSnap[] {new AdSnap(null)}));
    }

    @Test
    public void lensAndWebviewAnswerItemSourceWithNoItems() {
        ItemSource lens = new AdToLens(Collections.singletonList(new ScancodeInfo("a", "1")));
        ItemSource webview = new WebviewAttachment(new WebviewData(), false, true, null);
        assertTrue(lens.getItems().isEmpty());
        assertTrue(webview.getItems().isEmpty());
        assertEquals(new AdToLens(Collections.singletonList(new ScancodeInfo("a", "1"))), lens);
        assertNotEquals(new AdToLens(null), lens);
        assertEquals(new AdToLens(null), new AdToLens(null));
        assertEquals("AdToLens(snapcodeInfo=[SnapcodeInfo(scancodeId=a, scancodeVersion=1)])", lens.toString());
    }
}
