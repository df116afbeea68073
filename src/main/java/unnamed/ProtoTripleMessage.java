/*
 * A protocol buffer nano message with three optional nested messages: IntValueMessage fields 1 and
 * 2 and a SubMessage field 3. Absent fields are null; they are skipped when writing and sizing,
 * and created on first occurrence while parsing, where repeats merge into the existing object.
 * emptyArray returns one shared zero-length array, built lazily under the nano library's init
 * lock.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import java.io.IOException;

public final class ProtoTripleMessage extends ExtendableMessageNano<ProtoTripleMessage> {
    /**
     * The field is volatile so that the unlocked first check in emptyArray sees a fully published
     * array.
     */
    public static volatile ProtoTripleMessage[] cache;

    public IntValueMessage first;
    public IntValueMessage second;
    public SubMessage third;

    public ProtoTripleMessage() {
        clear();
    }

    public static ProtoTripleMessage[] emptyArray() {
        // This is double-checked locking: the second check inside the lock stops two threads that
        // both saw null from each creating an array.
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ProtoTripleMessage[0];
                }
            }
        }
        return cache;
    }

    /**
     * Fields go out in number order and null ones are skipped; computeSerializedSize must add up the
     * same fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        IntValueMessage first = this.first;
        if (first != null) {
            output.writeMessage(1, first);
        }
        IntValueMessage second = this.second;
        if (second != null) {
            output.writeMessage(2, second);
        }
        SubMessage third = this.third;
        if (third != null) {
            output.writeMessage(3, third);
        }
        // Unknown fields kept from parsing follow the known ones.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // The count starts from the base size, which covers unknown fields, so it matches what
        // writeTo emits.
        int size = super.computeSerializedSize();
        IntValueMessage first = this.first;
        if (first != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, first);
        }
        IntValueMessage second = this.second;
        if (second != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, second);
        }
        SubMessage third = this.third;
        return third != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, third) : size;
    }

    @Override
    public ProtoTripleMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited; tag 0 ends the
                // input.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            // Any other tag is kept as an unknown field; a false return stops the
                            // loop.
                            if (!storeUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            if (this.third == null) {
                                this.third = new SubMessage();
                            }
                            input.readMessage(this.third);
                        }
                    } else {
                        if (this.second == null) {
                            this.second = new IntValueMessage();
                        }
                        input.readMessage(this.second);
                    }
                } else {
                    if (this.first == null) {
                        this.first = new IntValueMessage();
                    }
                    input.readMessage(this.first);
                }
            } else {
                break;
            }
        }
        return this;
    }

    public ProtoTripleMessage clear() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.unknownFieldData = null;
        // The value -1 forces the next size request to recompute.
        this.cachedSize = -1;
        return this;
    }
}
