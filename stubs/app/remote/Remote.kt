// Stands in for a Play services API client's pieces (Play services' binder service proxy, the client holding it,
// the parcelled request and the result callback binder): accept(client, source) sends the request one-way.
package app.remote

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.tasks.TaskCompletionSource

/** The service proxy (Play services' internal zaa): obtains a parcel with the interface token and transacts it. */
open class RemoteService(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun zaa(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun zac(code: Int, parcel: Parcel) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}

class RemoteClient(val service: IInterface?)

class RemoteRequest(val payload: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(payload)
    }
}

/** The callback binder: a reply's status code (0 = success) settles the task. */
class ResultCallbackStub(private val kind: Int, private val source: TaskCompletionSource<*>) : Binder(), IInterface {
    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = data.readInt()
        @Suppress("UNCHECKED_CAST")
        val completion = source as TaskCompletionSource<Any?>
        if (status == 0) completion.trySetResult(null) else completion.trySetException(IllegalStateException("Status $status"))
        return true
    }
}
