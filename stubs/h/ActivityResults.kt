// Adapters: h.*, androidx.activity.result under R8's names: a_2 the ActivityResult (a = resultCode, b = data),
// j_2(...) an IntentSenderRequest, launcher.a(input) launches.
package h

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

typealias a_2 = ActivityResult

val ActivityResult.a: Int get() = resultCode

val ActivityResult.b: Intent? get() = data

fun j_2(sender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()

fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
