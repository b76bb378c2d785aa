// Stand-in for the key a library's listener dispatch queue (app.concurrent.dispatch.DispatchQueue) hands on.
package app.concurrent.dispatch;

public class ListenerKey {
}
