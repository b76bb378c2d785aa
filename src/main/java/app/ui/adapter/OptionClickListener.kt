/*
 * Forwards a checkbox click to onOptionSelected with its option text and position.
 */
package app.ui.adapter

import android.view.View

class OptionClickListener(val adapter: OptionAdapter, val option: String, val position: Int): View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onOptionSelected.invoke(option, position)
    }
}
