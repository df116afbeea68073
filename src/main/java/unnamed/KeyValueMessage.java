/*
 * Represents a protocol buffer message (nano runtime) with four optional fields: a string (field
 * 1), bytes (field 2) and two int32 values limited to small ranges (fields 3 and 4). Which fields
 * are present is recorded in presenceBits. writeTo and computeSerializedSize check the same bits
 * in the same order, so the computed size matches the bytes written. mergeFrom reads tags until
 * the input ends, sets a bit for each field it accepts, and hands unrecognised fields to the base
 * class. The constructor calls clear, so a new message starts with no fields present.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class KeyValueMessage extends ExtendableMessageNano<KeyValueMessage> {

    public static volatile KeyValueMessage[] cachedArray;

    /**
     * Lazily creates one shared zero-length array under the runtime's lock. The volatile field and
     * the second null check let callers skip the lock once the array exists.
     */
    public static KeyValueMessage[] getEmptyArray() {
        if (cachedArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedArray == null) {
                    cachedArray = new KeyValueMessage[0];
                }
            }
        }
        return cachedArray;
    }

    /**
     * Bit 1 marks text, 2 data, 4 kind and 8 level. A field assigned without setting its bit is
     * left out of the output.
     */
    public int presenceBits;

    public String text;

    public byte[] data;

    public int kind;

    public int level;

    public KeyValueMessage() {
        clear();
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws IOException {
        if ((presenceBits & 1) != 0) {
            output.writeString(1, text);
        }
        if ((presenceBits & 2) != 0) {
            output.writeBytes(2, data);
        }
        if ((presenceBits & 4) != 0) {
            output.writeInt32(3, kind);
        }
        if ((presenceBits & 8) != 0) {
            output.writeInt32(4, level);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, data);
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, kind);
        }
        if ((presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, level);
        }
        return size;
    }

    @Override
    public KeyValueMessage mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type. 10 and 18
            // are fields 1 and 2 as length-delimited; 24 and 32 are fields 3 and 4 as varints. A
            // tag of 0 means the input has ended.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    text = input.readString();
                    presenceBits |= 1;
                    break;
                }
                case 18: {
                    data = input.readBytes();
                    presenceBits |= 2;
                    break;
                }
                case 24: {
                    final int value = input.readInt32();
                    // Only 0 and 1 are accepted. Any other value is read and dropped, and continue
                    // moves to the next tag without setting the bit, so kind keeps its earlier
                    // value.
                    switch (value) {
                        case 0:
                        case 1:
                            kind = value;
                            presenceBits |= 4;
                            break;
                        default:
                            continue;
                    }
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    // level accepts 0 through 2, and other values are dropped in the same way as
                    // for kind.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            level = value;
                            presenceBits |= 8;
                            break;
                        default:
                            continue;
                    }
                    break;
                }
                default: {
                    // storeUnknownField keeps the field's bytes for later writing. It returns
                    // false on an end-group tag, which ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public KeyValueMessage clear() {
        presenceBits = 0;
        text = "";
        data = WireFormatNano.EMPTY_BYTES;
        kind = 0;
        level = 0;
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
        return this;
    }

    public byte[] getData() {
        return data;
    }

    public int getKind() {
        return kind;
    }

    public String getText() {
        return text;
    }

    public int getLevel() {
        return level;
    }
}
