/*
 * Nano protobuf message with one optional int32 field numbered 1. Bit 0 of bitField0 records
 * whether the field is present, so a value of zero is still written once setValue or parsing has
 * set it. clear resets the presence bit, and unknown fields are kept for the superclass to write
 * back.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class IntValueMessage extends ExtendableMessageNano<IntValueMessage> {
   public int bitField0;
   public int value;

   public IntValueMessage() {
      this.clear();
   }

   public IntValueMessage setValue(int value) {
      this.value = value;
      // Marks the field as present, so writeTo and computeSerializedSize include it.
      this.bitField0 |= 1;
      return this;
   }

   public IntValueMessage clear() {
      this.bitField0 = 0;
      this.value = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.writeInt32(1, this.value);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return (this.bitField0 & 1) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, this.value) : size;
   }

   @Override
   public IntValueMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Tag 8 is field 1 with varint wire type. Other tags become unknown fields, and parsing
         // ends when storeUnknownField returns false.
         if (tag != 8) {
            if (this.storeUnknownField(input, tag)) {
               continue;
            }

            return this;
         }

         this.value = input.readInt32();
         this.bitField0 |= 1;
      }
   }

   public int getValue() {
      return this.value;
   }
}
