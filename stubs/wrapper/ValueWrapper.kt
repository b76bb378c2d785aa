// Adapter: the renamed Play services IObjectWrapper, made with ObjectWrapper.wrap.
package wrapper

import com.google.android.gms.dynamic.IObjectWrapper

typealias ValueWrapper = IObjectWrapper

fun ValueWrapper(value: Any?): IObjectWrapper = Wrapping.wrap(value)
