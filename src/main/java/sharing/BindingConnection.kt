/*
 * Lets a caller wait on an asynchronous service bind. The single-count latch opens when a binder
 * arrives, which is stored before the countdown so a waiter sees it, or on a null binding, which
 * leaves binder null.
 */
package sharing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.CountDownLatch

class BindingConnection : ServiceConnection {
    var binder: IBinder? = null
    val connectedLatch = CountDownLatch(1)

    override fun onServiceConnected(
        name: ComponentName,
        serviceBinder: IBinder,
    ) {
        this.binder = serviceBinder
        connectedLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Do nothing
    }

    override fun onNullBinding(name: ComponentName) {
        connectedLatch.countDown()
    }
}
