// Stands in for an R8-merged Firebase class under the name com.google.firebase.messaging.r_2; here it is the
// Firebase Performance module that firebase.provider.SingletonProvider is built from (only the type is reached so far).
package com.google.firebase.messaging;

public class r_2 {
    /** The app the Performance module provides (FirebaseApp). */
    public Object b;

    /** The object a merged case works on (ViewPager2 for its accessibility page commands). */
    public Object e;

    /** The dispatch state a merged pointer-interop case records (C1.y_2). */
    public Object c;

    /** The channel a merged case closes and drains (Ng.g_2). */
    public Object d;
}
