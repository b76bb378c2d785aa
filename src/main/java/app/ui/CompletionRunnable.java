/*
 * Settles a TaskCompletionSource when run: kind 0 completes it with a null result, and any other
 * kind fails it with an IOException whose message is "TIMEOUT".
 */
package app.ui;

import app.logging.CardComposables;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final TaskCompletionSource completion;

    public CompletionRunnable(int kind, TaskCompletionSource completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final void run() {
        TaskCompletionSource source = completion;
        switch (kind) {
            case 0:
                com.google.android.gms.common.internal.n_2 logger = ModelLoader.LOGGER;
                source.trySetResult(null);
                return;

            default:
                // trySetException returns false if the task was already settled, so the "No
                // response" warning is logged only when this runnable is the one that failed it.
                boolean set = source.trySetException(new IOException("TIMEOUT"));
                if (set) CardComposables.warn("Rpc", "No response");
                return;
        }
    }
}
