/*
 * Protocol buffer nano message with three repeated int fields holding enum codes: field 1 (types),
 * field 2 (modes) and field 3 (flags). writeTo emits each element with its own one-byte tag, and
 * computeSerializedSize counts exactly those bytes plus the base class's unknown fields. mergeFrom
 * accepts both the unpacked and the packed encoding of each field, keeps only values in that
 * field's accepted range, and appends them after whatever the field already holds. reset puts all
 * three fields back to the shared empty array and clears the unknown fields and the cached size;
 * the constructor calls it, so a new message starts with non-null fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EnumListMessage extends ExtendableMessageNano<EnumListMessage> {

    /**
     * Field 1; mergeFrom keeps only values 0 to 21 and drops the rest.
     */
    public int[] types;
    /**
     * Field 2; mergeFrom keeps only values 0 to 19 and drops the rest.
     */
    public int[] modes;
    /**
     * Field 3; mergeFrom keeps only values 0 to 4 and drops the rest.
     */
    public int[] flags;

    public EnumListMessage() {
        // Sets every field to the empty array, so writeTo and computeSerializedSize see empty
        // rather than null data on a new message.
        reset();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written unpacked, one tag per element, so the size in computeSerializedSize must
        // count one tag byte per element to match.
        if (types != null && types.length > 0) {
            for (int i = 0; i < types.length; i++) {
                output.writeInt32(1, types[i]);
            }
        }
        if (modes != null && modes.length > 0) {
            for (int i = 0; i < modes.length; i++) {
                output.writeInt32(2, modes[i]);
            }
        }
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                output.writeInt32(3, flags[i]);
            }
        }
        // Writes any unknown fields that mergeFrom kept after the known ones, so they survive a
        // parse-then-write round trip.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the base size, which covers the unknown fields that super.writeTo appends.
        int size = super.computeSerializedSize();
        if (types != null && types.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < types.length; i++) {
                // computeInt32SizeNoTag gives the varint length: 1 byte for 0 to 127, 2 bytes for
                // 128 to 16383, and 10 bytes for any negative value.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(types[i]);
            }
            size += dataSize;
            // Tag 8 fits in one byte, so each element adds one tag byte; for types {3, 200} this
            // gives 1 + 2 data bytes plus 2 tag bytes, 5 in all.
            size += 1 * types.length;
        }
        if (modes != null && modes.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < modes.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(modes[i]);
            }
            size += dataSize;
            size += 1 * modes.length;
        }
        if (flags != null && flags.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < flags.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(flags[i]);
            }
            size += dataSize;
            size += 1 * flags.length;
        }
        return size;
    }

    @Override
    public EnumListMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input or of the current limit, which is the only
            // normal way out of this loop.
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tags 8, 16 and 24 carry unpacked values; 10, 18 and 26 carry packed ones.
            // Values outside each field's known range are skipped.
            switch (tag) {
                case 8: {
                    // getRepeatedFieldArrayLength counts how many consecutive tag-8 elements
                    // follow and then rewinds, so the array is sized once; the first tag is
                    // already consumed, hence readTag runs only for i > 0.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int[] values = new int[arrayLength];
                    int index = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                // Only accepted values advance index, so index can end below
                                // arrayLength when some values were dropped.
                                values[index++] = value;
                                continue;
                            default:
                                continue;
                        }
                    }
                    if (index != 0) {
                        int oldLength = types == null ? 0 : types.length;
                        // Reuses the scratch array only when the field was empty and nothing was
                        // dropped; otherwise old values and kept values are copied into a fresh
                        // array, e.g. old {1, 2} plus kept {5} gives {1, 2, 5}.
                        if (oldLength == 0 && index == arrayLength) {
                            types = values;
                        } else {
                            int[] newArray = new int[oldLength + index];
                            if (oldLength != 0) {
                                System.arraycopy(types, 0, newArray, 0, oldLength);
                            }
                            System.arraycopy(values, 0, newArray, oldLength, index);
                            types = newArray;
                        }
                    }
                    continue;
                }
                case 10: {
                    // Packed form: a byte length followed by back-to-back varints; pushLimit keeps
                    // reads inside that run, and popLimit below restores the outer limit.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int valueCount = 0;
                    // Saved so the run can be read twice: once to count accepted values and size
                    // the array, then again to copy them.
                    int savedPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                valueCount++;
                                continue;
                            default:
                                continue;
                        }
                    }
                    // If every value was rejected the field is left unchanged; the first pass has
                    // already consumed the whole run, so popLimit still leaves the input just past
                    // it.
                    if (valueCount != 0) {
                        // Rewinds to the start of the run; the second pass applies the same 0 to
                        // 21 test, so it fills exactly valueCount slots after the old values.
                        input.rewindToPosition(savedPos);
                        int oldLength = types == null ? 0 : types.length;
                        int[] newArray = new int[valueCount + oldLength];
                        if (oldLength != 0) {
                            System.arraycopy(types, 0, newArray, 0, oldLength);
                        }
                        int index = oldLength;
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                    newArray[index++] = value;
                                    continue;
                                default:
                                    continue;
                            }
                        }
                        types = newArray;
                    }
                    // Must run on both paths, since the limit was pushed before either pass;
                    // skipping it would leave later fields unreadable.
                    input.popLimit(limit);
                    continue;
                }
                case 16: {
                    // Same scheme as the tag-8 branch, but for modes with the 0 to 19 range.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] values = new int[arrayLength];
                    int index = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                values[index++] = value;
                                continue;
                            default:
                                continue;
                        }
                    }
                    if (index != 0) {
                        int oldLength = modes == null ? 0 : modes.length;
                        // As for types, the scratch array is kept as-is only when modes was empty
                        // and no value was dropped.
                        if (oldLength == 0 && index == arrayLength) {
                            modes = values;
                        } else {
                            int[] newArray = new int[oldLength + index];
                            if (oldLength != 0) {
                                System.arraycopy(modes, 0, newArray, 0, oldLength);
                            }
                            System.arraycopy(values, 0, newArray, oldLength, index);
                            modes = newArray;
                        }
                    }
                    continue;
                }
                case 18: {
                    // Packed modes, read with the same count-then-copy passes as tag 10.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int valueCount = 0;
                    int savedPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                valueCount++;
                                continue;
                            default:
                                continue;
                        }
                    }
                    if (valueCount != 0) {
                        input.rewindToPosition(savedPos);
                        int oldLength = modes == null ? 0 : modes.length;
                        // Sized from the first pass's count, so the copy loop below never runs
                        // past the end of newArray.
                        int[] newArray = new int[valueCount + oldLength];
                        if (oldLength != 0) {
                            System.arraycopy(modes, 0, newArray, 0, oldLength);
                        }
                        int index = oldLength;
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                    newArray[index++] = value;
                                    continue;
                                default:
                                    continue;
                            }
                        }
                        modes = newArray;
                    }
                    input.popLimit(limit);
                    continue;
                }
                case 24: {
                    // Unpacked flags; only 0 to 4 are kept, so e.g. values {2, 7, 4} leave {2, 4}
                    // and force a copy into a two-element array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] values = new int[arrayLength];
                    int index = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                values[index++] = value;
                                continue;
                            default:
                                continue;
                        }
                    }
                    if (index != 0) {
                        int oldLength = flags == null ? 0 : flags.length;
                        if (oldLength == 0 && index == arrayLength) {
                            flags = values;
                        } else {
                            int[] newArray = new int[oldLength + index];
                            if (oldLength != 0) {
                                System.arraycopy(flags, 0, newArray, 0, oldLength);
                            }
                            System.arraycopy(values, 0, newArray, oldLength, index);
                            flags = newArray;
                        }
                    }
                    continue;
                }
                case 26: {
                    // Packed flags, read with the same two passes as the other packed branches.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int valueCount = 0;
                    int savedPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                valueCount++;
                                continue;
                            default:
                                continue;
                        }
                    }
                    if (valueCount != 0) {
                        input.rewindToPosition(savedPos);
                        int oldLength = flags == null ? 0 : flags.length;
                        int[] newArray = new int[valueCount + oldLength];
                        if (oldLength != 0) {
                            System.arraycopy(flags, 0, newArray, 0, oldLength);
                        }
                        int index = oldLength;
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    newArray[index++] = value;
                                    continue;
                                default:
                                    continue;
                            }
                        }
                        flags = newArray;
                    }
                    // Restores the outer limit whether or not any flag value was accepted.
                    input.popLimit(limit);
                    continue;
                }
                default:
                    // storeUnknownField skips and records the field for re-serialisation; it
                    // returns false on an end-group tag, which stops parsing and returns what has
                    // been read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
        return this;
    }

    public EnumListMessage reset() {
        // Uses the shared empty array; mergeFrom never writes into it, because each append builds
        // a new array or swaps in a freshly allocated one.
        modes = WireFormatNano.EMPTY_INT_ARRAY;
        flags = WireFormatNano.EMPTY_INT_ARRAY;
        types = WireFormatNano.EMPTY_INT_ARRAY;
        // Drops unknown fields kept by earlier merges, so they are no longer written out.
        unknownFieldData = null;
        // A value of -1 marks the cached size as stale, so the next size query recomputes it
        // instead of using an old value.
        cachedSize = -1;
        return this;
    }

}
