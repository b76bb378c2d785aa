// Stand-in for a library's listener dispatch queue (not served under this shape), so ui/motion/DeferredTask.java
// compiles: its handler is handed each listener key with a flag.
package app.concurrent.dispatch;

public class DispatchQueue {
    public final Handler handler;

    public DispatchQueue(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void handle(ListenerKey key, boolean flag);
    }
}
