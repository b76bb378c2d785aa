/*
 * An (Any?) -> Unit callback on MyPersonalInfoActivity. Kind 0 toggles the loading dialog. Kind 1
 * attaches the pager and opens the page named in the intent. Other kinds step to the next page, or
 * finish with RESULT_OK on the last page.
 */
package melmemex

import android.app.Activity
import com.renlaro.app.ui.activity.MyPersonalInfoActivity

class PersonalInfoCallback(
    private val target: MyPersonalInfoActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param1Any: Any?) {
        when (this.kind) {
            0 -> {
                if (param1Any as Boolean) target.showLoadingDialog() else target.dismissLoadingDialog()
            }
            1 -> {
                target.binding.viewpager.adapter = target.pagerAdapter
                // Swiping is turned off, so pages change only from code.
                target.binding.viewpager.isUserInputEnabled = false

                val pageToOpen = target.intent.getIntExtra("com.renlaro.app.extras.PERSONAL_INFO_PAGE", 0)
                // Page 0 is what shows after attaching, so only later pages need a jump and a
                // highlight.
                if (pageToOpen > 0) {
                    target.binding.viewpager.currentItem = pageToOpen
                    target.highlightStep(target.binding.viewpager.currentItem)
                }
            }
            else -> {
                // Page index 4 is treated as the last step.
                if (target.binding.viewpager.currentItem == 4) {
                    target.setResult(Activity.RESULT_OK)
                    target.finish()
                } else {
                    // Passing false jumps without animation, and highlightStep then reads the new
                    // currentItem.
                    target.binding.viewpager.setCurrentItem(target.binding.viewpager.currentItem + 1, false)
                    target.highlightStep(target.binding.viewpager.currentItem)
                }
            }
        }
        return
    }
}
