/*
 * Nano protobuf message with one optional int64 field numbered 1. Bit 0 of bitField0 records
 * presence and is set only by parsing here, so a parsed zero timestamp is still written back.
 * Unknown fields are kept and written by the superclass.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class TimestampMessage extends ExtendableMessageNano<TimestampMessage> {
   public int bitField0;
   public long timestamp;

   public TimestampMessage() {
      this.clear();
   }

   public TimestampMessage clear() {
      this.bitField0 = 0;
      this.timestamp = 0L;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.writeInt64(1, this.timestamp);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return (this.bitField0 & 1) != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp) : size;
   }

   @Override
   public TimestampMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Tag 8 is field 1 as a varint. Other tags are stored as unknown fields, and parsing ends
         // when storeUnknownField returns false.
         if (tag != 8) {
            if (this.storeUnknownField(input, tag)) {
               continue;
            }

            return this;
         }

         this.timestamp = input.readInt64();
         this.bitField0 |= 1;
      }
   }
}
