/*
 * For each emitted value, MessageEmitter shows a toast and then runs callback. Discriminator 0
 * picks the not-selected message and any other value picks the not-square message; the emitted
 * value itself is never read.
 */
package app.completeprofile.ui

import android.content.Context
import app.utils.AppHelpers
import com.renlaro.app.R

class MessageEmitter(
    private val context: Context,
    private val callback: () -> Unit,
    private val discriminator: Int
) : Og.g_2<Any?> {
    override suspend fun emit(value: Any?) {
        when (discriminator) {
            0 -> {
                val message = context.getString(R.string.profile_picture_not_selected)
                AppHelpers.showToast(context, message)
                callback.invoke()
            }

            else -> {
                val message = context.getString(R.string.profile_picture_not_square)
                AppHelpers.showToast(context, message)
                callback.invoke()
            }
        }
    }
}
