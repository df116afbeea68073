/*
 * Represents a protocol buffer message (nano runtime) with five optional scalars (fields 1, 2, 4,
 * 5 and 6, tracked in presenceBits) and two repeated fields: nested TrackEventItem messages (field
 * 3) and strings (field 7). writeTo and computeSerializedSize apply identical conditions, so the
 * size matches the bytes written. mergeFrom reads tags until the input ends and appends repeated
 * values to whatever the arrays already hold, so merging twice joins the two sets of values.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TrackEvent extends ExtendableMessageNano<TrackEvent> {

    public static volatile TrackEvent[] cachedArray;

    /**
     * One shared zero-length array, created on first use under the runtime's lock. The volatile
     * field and the second check inside the lock ensure it is created once.
     */
    public static TrackEvent[] getEmptyArray() {
        if (cachedArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedArray == null) {
                    cachedArray = new TrackEvent[0];
                }
            }
        }
        return cachedArray;
    }

    /**
     * Bit 1 marks primaryCode, 2 sequence, 4 mode, 8 enabled and 16 priority. Repeated fields have
     * no bit and are written whenever they are non-empty.
     */
    public int presenceBits;

    public int primaryCode;

    public int sequence;

    public TrackEventItem[] items;

    public int mode;

    public boolean enabled;

    public int priority;

    public String[] tags;

    public TrackEvent() {
        clear();
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws IOException {
        if ((presenceBits & 1) != 0) {
            // Fields 1 and 6 use the unsigned encoding and fields 2 and 4 the signed one;
            // computeSerializedSize uses the matching size methods.
            output.writeUInt32(1, primaryCode);
        }
        if ((presenceBits & 2) != 0) {
            output.writeInt32(2, sequence);
        }
        // Null elements are skipped both here and in computeSerializedSize, so they are lost on a
        // round trip.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                final TrackEventItem element = items[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            output.writeInt32(4, mode);
        }
        if ((presenceBits & 8) != 0) {
            output.writeBool(5, enabled);
        }
        if ((presenceBits & 16) != 0) {
            output.writeUInt32(6, priority);
        }
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                final String element = tags[i];
                if (element != null) {
                    output.writeString(7, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, primaryCode);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, sequence);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                final TrackEventItem element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, mode);
        }
        if ((presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, enabled);
        }
        if ((presenceBits & 16) != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, priority);
        }
        if (tags != null && tags.length > 0) {
            // Strings are sized without their tags, and then one byte is added per non-null
            // element, because the field-7 tag value 58 fits in a single varint byte. Example:
            // {"a", null, "bc"} gives 2 + 3 data bytes plus 2 tag bytes, 7 in all.
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < tags.length; i++) {
                final String element = tags[i];
                if (element != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * count;
        }
        return size;
    }

    @Override
    public TrackEvent mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type. 8, 16, 32,
            // 40 and 48 are varint fields 1, 2, 4, 5 and 6; 26 and 58 are length-delimited fields
            // 3 and 7. A tag of 0 means the input has ended.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    primaryCode = input.readUInt32();
                    presenceBits |= 1;
                    break;
                }
                case 16: {
                    sequence = input.readInt32();
                    presenceBits |= 2;
                    break;
                }
                case 26: {
                    // Counts how many field-3 entries follow back to back, starting with this one,
                    // and rewinds the input so they can be read. Existing items are copied to the
                    // front, so the new ones are appended.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = items == null ? 0 : items.length;
                    final TrackEventItem[] newArray = new TrackEventItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    // Each element except the last reads the next tag to step past it. The last
                    // does not, because the outer loop's readTag reads the next one. Example: 1
                    // existing item and 3 new entries give an array of 4, with indices 1 to 3
                    // filled and two tags read here.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new TrackEventItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new TrackEventItem();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }
                case 32: {
                    final int value = input.readInt32();
                    // Values outside 0 to 2 are read and dropped. continue skips setting the bit,
                    // so mode keeps its earlier value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            mode = value;
                            presenceBits |= 4;
                            break;
                        default:
                            continue;
                    }
                    break;
                }
                case 40: {
                    enabled = input.readBool();
                    presenceBits |= 8;
                    break;
                }
                case 48: {
                    priority = input.readUInt32();
                    presenceBits |= 16;
                    break;
                }
                case 58: {
                    // Uses the same batching as field 3, with strings read directly instead of
                    // nested messages.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i = tags == null ? 0 : tags.length;
                    final String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(tags, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    tags = newArray;
                    break;
                }
                default: {
                    // Returns false on an end-group tag, which ends this message; otherwise the
                    // field's bytes are kept for output.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public TrackEvent clear() {
        presenceBits = 0;
        primaryCode = 0;
        sequence = 0;
        mode = 0;
        enabled = false;
        priority = 0;
        // Repeated fields reset to shared empty arrays rather than null, and the writers also
        // accept null.
        tags = WireFormatNano.EMPTY_STRING_ARRAY;
        items = TrackEventItem.getEmptyArray();
        unknownFieldData = null;
        // -1 marks the cached serialized size as unknown.
        cachedSize = -1;
        return this;
    }
}
