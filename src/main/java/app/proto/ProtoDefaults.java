package app.proto;

import com.google.protobuf.w_2;

/**
 * Keeps one shared w_2 value, volatile so threads see reassignments.
 */
public abstract class ProtoDefaults {

   public static volatile w_2 defaultRegistry = w_2.a();

}
