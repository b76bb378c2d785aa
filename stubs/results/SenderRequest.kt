// Adapter: results.SenderRequest(...), building androidx.activity.result.IntentSenderRequest under a shrunk name
// (its constructor is internal; h.j_2 builds it through IntentSenderRequest.Builder).
package results

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest

fun SenderRequest(sender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    h.j_2(sender, fillInIntent, flagsMask, flagsValues)
