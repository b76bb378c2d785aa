/*
 * Exposes a protobuf message as an InputStream that reads the message lazily. While the message is
 * held, available and bulk reads ask it directly; the first read that cannot be served straight
 * from it turns it into a ByteArrayInputStream from j() and drops the message, and later calls
 * read from that stream.
 */
package app.proto;

import Se.F;

import com.google.protobuf.Parser;
import com.google.protobuf.q_2;
import com.google.protobuf.t_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class ProtoByteStream extends InputStream implements F {
   public com.google.protobuf.a_2 message;
   public final Parser parser;
   public ByteArrayInputStream byteStream;

   public ProtoByteStream(com.google.protobuf.a_2 message, Parser parser) {
      this.message = message;
      this.parser = parser;
   }

   @Override
   public final int available() {
      com.google.protobuf.a_2 message = this.message;
      if (message != null) {
         // With no message and no stream, for example after a read of size 0, zero is reported.
         return ((com.google.protobuf.F) message).i(null);
      } else {
         ByteArrayInputStream stream = this.byteStream;
         return stream != null ? stream.available() : 0;
      }
   }

   @Override
   public final int read() {
      if (this.message != null) {
         // The message is swapped for a byte stream and cleared, so this branch runs only once per
         // instance.
         this.byteStream = new ByteArrayInputStream(this.message.j());
         this.message = null;
      }

      ByteArrayInputStream stream = this.byteStream;
      return stream != null ? stream.read() : -1;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      com.google.protobuf.a_2 message = this.message;
      if (message != null) {
         int size = ((com.google.protobuf.F) message).i(null);
         // A size of 0 ends the stream at once: both sources are cleared and -1 is returned.
         if (size == 0) {
            this.message = null;
            this.byteStream = null;
            return -1;
         }

         // When the buffer fits the whole message, it is handed to message.k through q_2 over
         // buffer, offset and size; for size 10 and length 16 this returns 10. Both sources are
         // cleared, so the next read returns -1.
         if (length >= size) {
            Logger logger = t_2.d;
            q_2 output = new q_2(buffer, offset, size);
            message.k(output);
            if (output.P0() == 0) {
               this.message = null;
               this.byteStream = null;
               return size;
            }

            // Any value other than 0 from P0() after the write is treated as an error rather than
            // a short read.
            throw new IllegalStateException("Did not write as much data as expected.");
         }

         // A buffer too small for the message, say length 4 against size 10, falls back to the
         // byte stream, which returns 4 now and keeps the rest for later reads.
         this.byteStream = new ByteArrayInputStream(message.j());
         this.message = null;
      }

      ByteArrayInputStream stream = this.byteStream;
      return stream != null ? stream.read(buffer, offset, length) : -1;
   }
}
