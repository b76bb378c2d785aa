package app.proto;

import com.google.protobuf.F;
import com.google.protobuf.o0_2;

import qh.l;

public final class ProtoParserHolder {

   public static final ThreadLocal threadCache = new ThreadLocal<>();
   public final F defaultInstance;
   public final o0_2 parser;
   public final int cachedSize;

   public ProtoParserHolder(F defaultInstance) {
      l.t(defaultInstance, "defaultInstance cannot be null");
      this.defaultInstance = defaultInstance;
      this.parser = (o0_2) defaultInstance.p(7);
      int size = -1;
      cachedSize = size;
   }
}
