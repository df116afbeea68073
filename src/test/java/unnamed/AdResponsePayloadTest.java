/*
 * Checks that an ad payload gives its raw byte fields as URL-safe Base64 text and takes its serve
 * id either from the response or from the item id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponsePayloadTest {
    private static AdResponsePayload payload(byte[] rawAdData, byte[] rawUserData, boolean useServeItemId) {
        AdResponse response = new AdResponse("serve-1", useServeItemId, AdType.AD, null);
        return new AdResponsePayload("req", response, rawAdData, rawUserData, null, null, "item-1", null, null, null,
                null, false, 0L);
    }

    @Test
    public void rawDataIsGivenAsUrlSafeBase64BuiltOnce() {
        // The bytes 0xFB 0xFF split into the six-bit groups 62, 63 and 60, which the URL-safe
        // alphabet writes as "-_8" with no padding.
        AdResponsePayload payload = payload(new byte[] {(byte) 0xFB, (byte) 0xFF}, new byte[] {1, 2, 3}, false);

        assertEquals("-_8", payload.getRawAdDataString());
        assertEquals("AQID", payload.getRawUserDataString());
        // Reassigning the field after the first read leaves the text as it was, so the string is
        // kept from that first call.
        payload.rawUserData = new byte[] {(byte) 0xFF};
        assertEquals("AQID", payload.getRawUserDataString());
    }

    @Test
    public void serveIdIsTheItemIdOnlyWhenTheResponseAsksForIt() {
        assertEquals("item-1", payload(new byte[0], new byte[0], true).resolveServeId());
        assertEquals("serve-1", payload(new byte[0], new byte[0], false).resolveServeId());
    }
}
