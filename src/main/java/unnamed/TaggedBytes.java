/*
 * Pairs a tag with raw bytes and writes them as a varint tag followed by the bytes unchanged;
 * computeSize counts the same layout.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;
import java.util.Arrays;

public final class TaggedBytes {

    public final byte[] bytes;

    public final int tag;

    public TaggedBytes(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }

    public int computeSize() {
        // Size is the varint length of the tag plus the byte count; for example, tag 130 needs two
        // varint bytes, so with 5 bytes the total is 7.
        return CodedOutputByteBufferNano.computeRawVarint32Size(this.tag) + 0 + this.bytes.length;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeRawVarint32(this.tag);
        output.writeRawBytes(this.bytes);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaggedBytes)) {
            return false;
        }
        TaggedBytes other = (TaggedBytes) o;
        if (this.tag != other.tag) {
            return false;
        }
        return Arrays.equals(this.bytes, other.bytes);
    }

    public int hashCode() {
        int result = (TaggedBytes.this.tag + 527) * 31;
        byte[] bytes = TaggedBytes.this.bytes;
        // A null array adds nothing and an empty one adds 1, so null and empty arrays hash
        // differently.
        return bytes != null ? result + (bytes.length != 0 ? Arrays.hashCode(bytes) : 1) : result;
    }
}
