package app.proto;

import com.google.protobuf.F;
import com.google.protobuf.Parser;

import qh.l;

/**
 * Holds a default protobuf instance with the Parser obtained from it by p(7), rejecting a null
 * instance with the given message.
 */
public final class ProtoParserHolder {

   public static final ThreadLocal threadCache = new ThreadLocal<>();
   public final F defaultInstance;
   public final Parser parser;
   public final int cachedSize;

   public ProtoParserHolder(F defaultInstance) {
      l.t(defaultInstance, "defaultInstance cannot be null");
      this.defaultInstance = defaultInstance;
      this.parser = (Parser) defaultInstance.p(7);
      int size = -1;
      // The cached size starts at -1 and is never changed here.
      cachedSize = size;
   }
}
