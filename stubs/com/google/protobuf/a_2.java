// Adapter: com.google.protobuf.a_2 is protobuf-javalite's MessageLite under its shrunk name: j() toByteArray, k(output)
// writeTo the coded output q_2.
package com.google.protobuf;

import java.io.IOException;

public interface a_2 extends MessageLite {
    default byte[] j() {
        return toByteArray();
    }

    default void k(q_2 output) throws IOException {
        writeTo(output.out);
    }
}
