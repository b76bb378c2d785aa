/*
 * Inflates one fixed layout as the dialog's content and adds no other behaviour.
 */
package info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renlaro.app.R

// The dialog that explains the outlet types (layout dialog_outlet_type_info).
class InfoDialog : DialogFragment() {
    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_outlet_type_info, container, false)
}
