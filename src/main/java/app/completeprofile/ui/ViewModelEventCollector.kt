/*
 * Collects the view model's messageEvents with a discriminator-0 MessageEmitter, so each event
 * shows the picture-not-selected toast and then runs callback.
 */
package app.completeprofile.ui

import android.content.Context
import com.renlaro.app.modern.completeprofile.CompleteProfileViewModel

class ViewModelEventCollector(private val activity: CompleteProfileViewModel, private val context: Context, private val callback: () -> Unit) {
    suspend fun collect() {
        activity.messageEvents.collect(MessageEmitter(context, callback, 0))
    }
}
