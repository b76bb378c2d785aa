// Stand-in for androidx.fragment's DialogFragment under its shrunk name c3.m_2, with the Fragment members
// ClaimOutletDialog overrides or calls under their shrunk names (H/I = onAttach, J = onCreate, K = onCreateView,
// O = onGetLayoutInflater, u = getContext, f = getDefaultViewModelProviderFactory, b0 = requireActivity,
// n0 = setStyle, k0 = dismiss, U0 = isCancelable, Z0 = dialog), so ClaimOutletDialog compiles.
package c3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

abstract class m_2 : DialogFragment() {
    @JvmField
    var u0 = false

    var U0: Boolean
        get() = isCancelable
        set(value) {
            isCancelable = value
        }

    val Z0: Dialog?
        get() = dialog

    open fun H(activity: Activity) {}

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        @Suppress("DEPRECATION")
        super.onAttach(activity)
        H(activity)
    }

    open fun I(context: Context) = super.onAttach(context)

    override fun onAttach(context: Context) = I(context)

    open fun J(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    override fun onCreate(savedInstanceState: Bundle?) = J(savedInstanceState)

    open fun K(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        K(inflater, container, savedInstanceState)

    open fun O(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = O(savedInstanceState)

    open fun u(): Context? = super.getContext()

    override fun getContext(): Context? = u()

    open fun f(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = f()

    fun b0(): FragmentActivity = requireActivity()

    fun n0(style: Int, theme: Int) = setStyle(style, theme)

    /**
     * fromOnDismiss is ignored: both branches go through the public dismiss calls, which also
     * close the dialog. DialogFragment's own dismissal from onDismiss leaves the already-closing
     * dialog alone.
     */
    fun k0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
