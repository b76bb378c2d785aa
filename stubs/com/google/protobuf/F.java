// Adapter: com.google.protobuf.F is protobuf-javalite's GeneratedMessageLite under its shrunk name: i(schema) its
// serialized size, p(n) its dynamicMethod (n is R8's 1-based MethodToInvoke, 7 = GET_PARSER).
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class F extends GeneratedMessageLite implements a_2 {
    public final int i(Schema schema) {
        return getSerializedSize(schema);
    }

    public final Object p(int method) {
        return dynamicMethod(MethodToInvoke.values()[method - 1]);
    }
}
