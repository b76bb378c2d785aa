package app.outlets.search

import Ee.f_2
import Ee.j_2
import Ge.b_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.d0_2
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i
import c3.m_2
import com.renlaro.app.features.outlets.SearchOutletViewModel
import com.renlaro.app.features.outlets.databinding.DialogClaimOutletBinding

class ClaimOutletDialog : m_2(),
    b_2 {

    val viewModel: SearchOutletViewModel by p7.e_2.r(
        this,
        SearchOutletViewModel::class,
        {
            b0().i()
        },
        {
            b0().g()
        }
    ) {
        b0().f()
    }

    lateinit var binding: DialogClaimOutletBinding

    /**
     * Sets u0, then checks that there is either no wrapper yet or one whose f_2.b result is this
     * same activity instance, before making sure a wrapper exists.
     */
    override fun H(activity: Activity) {
        u0 = true
        val contextWrapper = contextWrapper
        i7.e_2.j(
            contextWrapper == null || f_2.b(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        // This flag is shared with I, so whichever of the two runs first does the cast and the
        // other skips it. A component of another type would throw ClassCastException here.
        if (!injected) {
            injected = true
            // the generated injector has nothing to inject into this dialog
            (e() as search.SearchOutletComponent).javaClass
        }
    }

    override fun I(context: Context) {
        super.I(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (e() as search.SearchOutletComponent).javaClass
        }
    }

    var contextWrapper: j_2? = null
    var injected = false
    
    override fun u(): Context? {
        // When the base context is absent, this returns null unless disableGetContextFix is set.
        // With the flag set, it returns the existing wrapper, or one newly built around the null
        // base.
        if (super.u() == null && !disableGetContextFix) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Builds the wrapper at most once, so later calls keep the first one even if the base context
     * changes. disableGetContextFix is computed only at that same moment.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = j_2(
                super.u(),
                this
            )
            disableGetContextFix = u5.f_2.r(super.u())
        }
    }

    override fun J(savedInstanceState: Bundle?) {
        super.J(savedInstanceState)
        n0(0, 2131951915)
        U0 = true
        Z0?.setCancelable(true)
    }

    override fun K(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, so reading it before K runs throws
        // UninitializedPropertyAccessException.
        binding = DialogClaimOutletBinding.inflate(inflater)

        // Action 0 is the take-photo path in DialogClickListener, and action 1 falls to its
        // close-only path.
        binding.takePhotoBtn.setOnClickListener(DialogClickListener(this, 0))

        binding.closeBtn.setOnClickListener(DialogClickListener(this, 1))
        return binding.root
    }

    override fun e(): Any {
        // Double-checked creation: the unlocked check skips the lock once the manager exists, and
        // the second check under componentLock stops two threads from each building an f_2.
        if (componentManager == null) {
            val componentLock = componentLock
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.e()
    }

    var disableGetContextFix: Boolean = false
    /**
     * Volatile, so a manager written inside the lock is seen by threads that take the unlocked
     * fast path in e().
     */
    @Volatile
    var componentManager: f_2? = null
    val componentLock = Any()

    override fun f(): d0_2 {
        return i7.e_2.t(
            this,
            super.f()
        )
    }

    override fun O(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater =
            super.O(savedInstanceState)

        // Views inflated through the returned inflater get the j_2 wrapper as their context
        // instead of the base inflater's context.
        return layoutInflater.cloneInContext(
            j_2(
                layoutInflater,
                this
            )
        )
    }
}
