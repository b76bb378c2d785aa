// Adapter: com.google.protobuf.t_2.d is CodedOutputStream's logger.
package com.google.protobuf;

import java.util.logging.Logger;

public final class t_2 {
    public static final Logger d = Logger.getLogger(CodedOutputStream.class.getName());

    private t_2() {
    }
}
