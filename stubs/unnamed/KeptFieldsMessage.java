// Stands in for the body the ad library's nested nano messages share: every field read is kept and written back as is.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public abstract class KeptFieldsMessage<M extends KeptFieldsMessage<M>> extends ExtendableMessageNano<M> {
    @Override
    @SuppressWarnings("unchecked")
    public M mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0 && storeUnknownField(input, tag)) {
        }
        return (M) this;
    }
}
