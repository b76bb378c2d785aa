// Stands in for com.bumptech.glide.b_2, the shrunk name of com.bumptech.glide.Glide: its b(Context) is Glide's
// getRetriever(Context); hands on to the real Glide.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    /** Glide.getRetriever(context): the retriever of the Glide singleton. */
    public static RequestManagerRetriever b(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }
}
