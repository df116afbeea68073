package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import org.junit.Test;

public class ProtoMessagesTest {

    /**
     * Each int is narrowed to its low 8 bits, so b(-84) and b(172) give the same byte; this lets
     * tests write signed or unsigned byte values.
     */
    private static byte[] b(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * Merges the wire bytes into the given instance and returns that same instance.
     */
    private static <T extends MessageNano> T parse(T into, int... bytes) throws IOException {
        return MessageNano.mergeFrom(into, b(bytes));
    }

    /**
     * Serializes one message and parses the bytes into another, so each field is checked through a
     * full write and read.
     */
    private static <T extends MessageNano> T back(MessageNano message, T into) throws IOException {
        return MessageNano.mergeFrom(into, MessageNano.toByteArray(message));
    }

    private static KeyValueMessage keyValue(String text, int level) {
        KeyValueMessage kv = new KeyValueMessage();
        kv.text = text;
        kv.level = level;
        // Presence bits 1 and 8 are set with text and level, the two fields this helper fills.
        kv.presenceBits = 1 | 8;
        return kv;
    }

    @Test
    public void adSettingsRoundTripAndDropsOutOfRange() throws IOException {
        AdSettingsMessage m = new AdSettingsMessage();
        m.type = 2;
        m.layout = 5;
        m.presenceBits = 3;
        m.detail = parse(new SubMessage(), 8, 7);
        // Tag 8 is field 1 as a varint, 16 is field 2 as a varint, and 26 is field 3
        // length-delimited (3<<3|2) with a length of 2 followed by the SubMessage bytes 8, 7.
        assertArrayEquals(b(8, 2, 16, 5, 26, 2, 8, 7), MessageNano.toByteArray(m));
        AdSettingsMessage r = back(m, new AdSettingsMessage());
        assertEquals(2, r.getType());
        assertEquals(5, r.getLayout());
        assertArrayEquals(b(8, 7), MessageNano.toByteArray(r.detail));

        // Type 9 and layout 6 are refused on read, so neither presence bit is set.
        AdSettingsMessage dropped = parse(new AdSettingsMessage(), 8, 9, 16, 6);
        assertEquals(0, dropped.presenceBits);
    }

    @Test
    public void compositeRoundTripCachesItsFullSize() throws IOException {
        CompositeMessage m = new CompositeMessage();
        m.info = parse(new InfoMessage(), 8, 3);
        m.details = parse(new DetailsMessage(), 8, 4);
        byte[] bytes = MessageNano.toByteArray(m);
        // Tag 10 is field 1 and 18 is field 2, both length-delimited; each nested message takes 2
        // bytes.
        assertArrayEquals(b(10, 2, 8, 3, 18, 2, 8, 4), bytes);
        // the size a parent writes as this message's length
        assertEquals(bytes.length, m.getCachedSize());
        CompositeMessage r = back(m, new CompositeMessage());
        assertArrayEquals(b(8, 3), MessageNano.toByteArray(r.info));
        assertArrayEquals(b(8, 4), MessageNano.toByteArray(r.details));
    }

    @Test
    public void contentPayloadRoundTripSkipsNullBody() throws IOException {
        ContentPayloadMessage m = new ContentPayloadMessage();
        m.header = keyValue("hi", 1);
        ContentPayloadMessage r = back(m, new ContentPayloadMessage());
        assertEquals("hi", r.header.getText());
        assertEquals(1, r.header.getLevel());
        // A null body is not written, so it reads back null rather than as an empty message.
        assertNull(r.body);
    }

    @Test
    public void enumListRoundTrip() throws IOException {
        EnumListMessage m = new EnumListMessage();
        m.types = new int[] {5, 5, 5};
        m.modes = new int[] {19};
        m.flags = new int[] {4, 0};
        // Every value fits in a one-byte varint, so six values cost 12 bytes either way: one tag
        // per value (6×2), or packed (three tag-and-length pairs plus six values).
        assertEquals(12, MessageNano.toByteArray(m).length);
        EnumListMessage r = back(m, new EnumListMessage());
        assertArrayEquals(m.types, r.types);
        assertArrayEquals(m.modes, r.modes);
        assertArrayEquals(m.flags, r.flags);
    }

    @Test
    public void enumListReadsPackedAndUnpackedAndDropsOutOfRange() throws IOException {
        // Field 1 is packed [1, 22, 3] and 22 is dropped. Field 3 comes unpacked as 7 and 2, and 7
        // is dropped. Field 2 is packed [19, 20] and 20 is dropped.
        EnumListMessage r = parse(new EnumListMessage(), 10, 3, 1, 22, 3, 24, 7, 24, 2, 18, 2, 19, 20);
        assertArrayEquals(new int[] {1, 3}, r.types);
        assertArrayEquals(new int[] {19}, r.modes);
        assertArrayEquals(new int[] {2}, r.flags);
    }

    @Test
    public void flaggedRoundTripWritesOnlyMarkedFields() throws IOException {
        FlaggedProtoMessage m = new FlaggedProtoMessage();
        m.kind = 2;
        m.title = "t";
        m.payload = b(1, 2);
        m.label = "not written";
        m.timestamp = 1234567890123L;
        // Bit 0x08 is left clear, and the label set above comes back empty, so it was not written.
        // The four set bits add up to 0x17.
        m.presenceBits = 0x01 | 0x02 | 0x04 | 0x10;
        FlaggedProtoMessage r = back(m, new FlaggedProtoMessage());
        assertEquals(2, r.kind);
        assertEquals("t", r.title);
        assertArrayEquals(b(1, 2), r.payload);
        assertEquals("", r.label);
        assertEquals(1234567890123L, r.timestamp);
        assertEquals(0x17, r.presenceBits);
    }

    @Test
    public void headerMessageNestsKeyValueMessage() throws IOException {
        HeaderMessage m = new HeaderMessage();
        m.header = keyValue("hi", 2);
        m.extras = parse(new DetailMessage(), 8, 3);
        HeaderMessage r = back(m, new HeaderMessage());
        assertEquals("hi", r.header.getText());
        assertEquals(2, r.header.getLevel());
        assertArrayEquals(b(8, 3), MessageNano.toByteArray(r.extras));
    }

    @Test
    public void intValuePresenceBitWritesZeroAndClearBitWritesNothing() throws IOException {
        // setValue(0) marks the field present, so a zero is written as 8, 0; a fresh message
        // writes no bytes at all.
        assertArrayEquals(b(8, 0), MessageNano.toByteArray(new IntValueMessage().setValue(0)));
        assertArrayEquals(b(), MessageNano.toByteArray(new IntValueMessage()));
        assertEquals(5, parse(new IntValueMessage(), 8, 5).getValue());
    }

    @Test
    public void unknownTagsAreKeptAndWrittenBack() throws IOException {
        // Field 2 (tag 16) is not a field of IntValueMessage, yet it is kept on parse and written
        // back after field 1.
        assertArrayEquals(b(8, 5, 16, 9), MessageNano.toByteArray(parse(new IntValueMessage(), 8, 5, 16, 9)));
    }

    @Test
    public void keyValueRoundTripAndDropsUnknownKind() throws IOException {
        KeyValueMessage m = keyValue("hi", 2);
        m.data = b(7);
        // A kind of 0 with its bit set must survive the round trip.
        m.kind = 0;
        m.presenceBits = 15;
        KeyValueMessage r = back(m, new KeyValueMessage());
        assertEquals("hi", r.getText());
        assertArrayEquals(b(7), r.getData());
        assertEquals(0, r.getKind());
        assertEquals(2, r.getLevel());
        assertEquals(15, r.presenceBits);
        // Tag 24 is field 3 as a varint; kind 5 is refused, so no presence bit is set.
        assertEquals(0, parse(new KeyValueMessage(), 24, 5).presenceBits);
    }

    @Test
    public void payloadRoundTrip() throws IOException {
        PayloadMessage m = new PayloadMessage();
        m.label = "x";
        m.timestampMillis = 300;
        m.tag = "t";
        m.presenceFlags = 7;
        PayloadMessage r = back(m, new PayloadMessage());
        assertEquals("x", r.label);
        assertEquals(300, r.timestampMillis);
        assertEquals("t", r.tag);
        assertEquals(7, r.presenceFlags);
    }

    @Test
    public void envelopeRoundTripSkipsNullPrimary() throws IOException {
        ProtoEnvelope m = new ProtoEnvelope();
        m.header = parse(new EnvelopeHeader(), 8, 5);
        m.secondary = parse(new EnvelopePayload(), 8, 7);
        // The null primary is skipped, so field 1 (tag 10) is followed directly by field 3 (tag
        // 26).
        assertArrayEquals(b(10, 2, 8, 5, 26, 2, 8, 7), MessageNano.toByteArray(m));
        ProtoEnvelope r = back(m, new ProtoEnvelope());
        assertNull(r.primary);
        assertArrayEquals(b(8, 7), MessageNano.toByteArray(r.secondary));
    }

    @Test
    public void tripleNestsIntValues() throws IOException {
        ProtoTripleMessage m = new ProtoTripleMessage();
        m.first = new IntValueMessage().setValue(300);
        m.second = new IntValueMessage().setValue(0);
        m.third = parse(new SubMessage(), 8, 1);
        ProtoTripleMessage r = back(m, new ProtoTripleMessage());
        assertEquals(300, r.first.getValue());
        // The zero from setValue(0) is still sent, so its presence bit comes back set.
        assertEquals(1, r.second.bitField0);
        assertArrayEquals(b(8, 1), MessageNano.toByteArray(r.third));
    }

    @Test
    public void wrapperRoundTrip() throws IOException {
        ProtoWrapper m = new ProtoWrapper();
        m.message = parse(new WrappedMessage(), 8, 4);
        assertArrayEquals(b(10, 2, 8, 4), MessageNano.toByteArray(m));
        assertArrayEquals(b(8, 4), MessageNano.toByteArray(back(m, new ProtoWrapper()).message));
    }

    @Test
    public void sessionRoundTripSkipsNullCards() throws IOException {
        SessionMessage m = new SessionMessage();
        m.headerInfo = keyValue("h", 0);
        m.networkInfo = new IntValueMessage().setValue(300);
        ProtoTripleMessage card = new ProtoTripleMessage();
        card.first = new IntValueMessage().setValue(9);
        // The null card is skipped on write, while the empty card is still written, so two cards
        // come back.
        m.cards = new ProtoTripleMessage[] {card, null, new ProtoTripleMessage()};
        m.geoInfo = parse(new DetailMessage(), 8, 2);
        m.extraInfo = parse(new InfoMessage(), 8, 6);
        SessionMessage r = back(m, new SessionMessage());
        assertEquals("h", r.headerInfo.getText());
        assertEquals(300, r.networkInfo.getValue());
        assertEquals(2, r.cards.length);
        assertEquals(9, r.cards[0].first.getValue());
        assertNull(r.cards[1].first);
        assertArrayEquals(b(8, 2), MessageNano.toByteArray(r.geoInfo));
        assertArrayEquals(b(8, 6), MessageNano.toByteArray(r.extraInfo));
    }

    @Test
    public void timestampRoundTripCachesItsFullSize() throws IOException {
        TimestampMessage m = new TimestampMessage();
        m.timestamp = 300;
        m.bitField0 = 1;
        // 300 as a varint: the low seven bits 0x2C plus the continuation bit give 0xAC (-84), then
        // 300>>7 = 2. With tag 8 that makes 3 bytes.
        assertArrayEquals(b(8, -84, 2), MessageNano.toByteArray(m));
        assertEquals(3, m.getCachedSize());
        assertEquals(300, back(m, new TimestampMessage()).timestamp);
    }

    @Test
    public void trackEventRoundTripAndDropsUnknownMode() throws IOException {
        TrackEvent m = new TrackEvent();
        m.primaryCode = 7;
        m.sequence = -1;
        m.mode = 2;
        m.enabled = true;
        m.priority = 3;
        // 31 sets one presence bit for each of the five scalar fields above.
        m.presenceBits = 31;
        // The null tag is skipped on write, leaving "a" and "bc".
        m.tags = new String[] {"a", null, "bc"};
        m.items = new TrackEventItem[] {parse(new TrackEventItem(), 8, 1), parse(new TrackEventItem(), 8, 2)};
        TrackEvent r = back(m, new TrackEvent());
        assertEquals(7, r.primaryCode);
        assertEquals(-1, r.sequence);
        assertEquals(2, r.mode);
        assertEquals(true, r.enabled);
        assertEquals(3, r.priority);
        assertEquals(31, r.presenceBits);
        assertArrayEquals(new String[] {"a", "bc"}, r.tags);
        assertEquals(2, r.items.length);
        assertArrayEquals(b(8, 2), MessageNano.toByteArray(r.items[1]));
        // Tag 32 is field 4 as a varint; value 5 is refused, so no presence bit is set.
        assertEquals(0, parse(new TrackEvent(), 32, 5).presenceBits);
    }

    @Test
    public void taggedBytesWritesTagVarintThenBytes() throws IOException {
        TaggedBytes tagged = new TaggedBytes(300, b(1, 2));
        byte[] out = new byte[tagged.computeSize()];
        tagged.writeTo(CodedOutputByteBufferNano.newInstance(out));
        // The tag 300 is written as the varint -84, 2, then the bytes follow with no length
        // prefix: 4 bytes in all.
        assertArrayEquals(b(-84, 2, 1, 2), out);
    }
}
