// Adapter: com.google.protobuf.q_2 is protobuf-javalite's array-backed CodedOutputStream (its ArrayEncoder is private):
// it writes into buffer[offset, offset + length); P0() is spaceLeft.
package com.google.protobuf;

public final class q_2 {
    public final CodedOutputStream out;

    public q_2(byte[] buffer, int offset, int length) {
        this.out = CodedOutputStream.newInstance(buffer, offset, length);
    }

    public int P0() {
        return out.spaceLeft();
    }
}
