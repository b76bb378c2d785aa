/*
 * Routes a click on a file-upload item by mode. Modes 0 and 1 both forward the click to the item's
 * select-file button. Any other mode records a start on the item and launches its launcher, and
 * shows an alert dialog if no activity can handle the launch.
 */
package app.survey.question

import app.core.AlertDialogBuilder
import android.content.ActivityNotFoundException
import android.view.View
import app.screens.SwitchLambda
import com.renlaro.app.databinding.ItemFileUploadBinding

class FileUploadClickListener(val owner: FileUploadItem, val mode: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (mode) {
            0 -> (owner.getBinding() as ItemFileUploadBinding).btnSelectFile.performClick()
            1 -> (owner.getBinding() as ItemFileUploadBinding).btnSelectFile.performClick()
            else -> {
                val holder = owner
                // recordStart runs before the launch, so it still happens when the launch throws.
                holder.recordStart()
                try {
                    holder.launcher.launch(SwitchLambda(holder, 6)::invoke)
                } catch (e: ActivityNotFoundException) {
                    val builder = AlertDialogBuilder(holder.context)
                    builder.setTitle(2131887300)
                    builder.setMessage(2131886513)
                    builder.setPositiveButton(2131886238, null)
                    builder.show()
                }
            }
        }
    }
}
