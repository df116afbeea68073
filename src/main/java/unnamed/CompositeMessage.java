/*
 * Nano protobuf message with two optional nested messages, info as field 1 and details as field 2,
 * where null means absent. writeTo and computeSerializedSize skip null fields, and both finish
 * with the superclass so stored unknown fields are kept. mergeFrom reads tags until the input
 * ends.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class CompositeMessage extends ExtendableMessageNano<CompositeMessage> {
   public InfoMessage info;
   public DetailsMessage details;

   public CompositeMessage() {
      this.clear();
   }

   public CompositeMessage clear() {
      this.info = null;
      this.details = null;
      this.unknownFieldData = null;
      // A cachedSize of -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      InfoMessage info = this.info;
      if (info != null) {
         output.writeMessage(1, info);
      }

      DetailsMessage details = this.details;
      if (details != null) {
         output.writeMessage(2, details);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      InfoMessage info = this.info;
      if (info != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, info);
      }

      DetailsMessage details = this.details;
      return details != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, details) : size;
   }

   @Override
   public CompositeMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Any other tag is stored
         // as an unknown field, and parsing stops when storeUnknownField returns false.
         if (tag != 10) {
            if (tag != 18) {
               if (this.storeUnknownField(input, tag)) {
                  continue;
               }

               return this;
            }

            // A field seen again is merged into the existing nested message rather than replacing
            // it, as protobuf merge rules require.
            if (this.details == null) {
               this.details = new DetailsMessage();
            }

            input.readMessage(this.details);
         } else {
            if (this.info == null) {
               this.info = new InfoMessage();
            }

            input.readMessage(this.info);
         }
      }
   }
}
