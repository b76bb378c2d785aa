/*
 * Acts as a flow collector whose handling of each emitted value is picked by an integer branch
 * fixed at construction; the target is cast to whatever type that branch expects. Most branches
 * receive Paging CombinedLoadStates and switch a screen's multi-state view between EMPTY and
 * CONTENT, stop swipe-refresh spinners and, for the wallet, show error toasts. Other branches
 * forward values into channels or holders, drive a progress indicator, start stylus handwriting,
 * or set up profile result collectors on payment view models. A target that does not match its
 * branch fails with a ClassCastException on the first emitted value, so callers must pair the two
 * as the casts require.
 */
package app.faq.flows

import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.features.gigs.ActiveGigsFragment
import app.features.gigs.CompletedGigsFragment
import app.hobby.WalletFragment
import app.outlets.directed.DirectedOutletMapFragment
import app.outlets.directed.DirectedOutletsFragment
import app.task2.HeaderBuilder
import app.ui.binding.ProgressBinding
import app.util.NewValue
import app.util.ValueHolder
import com.kennyc.view.MultiStateView.ViewState.CONTENT
import com.kennyc.view.MultiStateView.ViewState.EMPTY
import com.renlaro.app.R
import com.renlaro.app.features.outlets.SearchOutletActivity
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel
import com.renlaro.app.ui.faq.FaqActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import Ng.b

/**
 * The target is stored untyped, so the branch number alone decides which cast in emit applies to
 * it.
 */
internal class FaqEmitHandler(private val target: Any, private val branch: Int) : FlowCollector<Any?> {

    // Forwards every collected value to the given channel.
    constructor(channel: Ng.v_2<Any?>) : this(channel, 15)

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinConstantConditions", "RedundantSamConstructor")
    override suspend fun emit(value: Any?) {
        // Any branch not listed below, negative numbers included, treats the target as a
        // no-argument function and invokes it, ignoring the value.
        when (branch) {
            0 -> {
                val state = value as CombinedLoadStates
                // Only the refresh state matters here: NotLoading shows EMPTY when the adapter has
                // no items and CONTENT otherwise, and Loading changes nothing.
                when (state.refresh) {
                    is LoadState.NotLoading -> {
                        val activity = target as FaqActivity
                        activity.binding.faqMsv.setViewState(
                            if (activity.faqAdapter.itemCount <= 0) EMPTY else CONTENT
                        )
                    }
                    is LoadState.Error -> with(target as FaqActivity) {
                        // On a refresh error the view turns EMPTY only if nothing was loaded
                        // before; with items already shown, the current view state is kept so the
                        // existing rows stay visible.
                        if (faqAdapter.itemCount == 0) {
                            binding.faqMsv.setViewState(EMPTY)
                        }
                    }
                    is LoadState.Loading -> Unit
                }
            }
            1 -> {
                val state = value as CombinedLoadStates
                val activity = target as WalletFragment
                // The item count is read once, before anything below changes, so every check in
                // this branch uses the count at the moment this value arrived.
                val itemCount = activity.currencyObserver.itemCount
                when (state.refresh) {
                    is LoadState.NotLoading -> {
                        // The flag becomes true once append reports the end of pagination; the
                        // last row is then refreshed, e.g. row 4 when there are 5 items.
                        activity.currencyObserver.roundLastItem = state.append.endOfPaginationReached
                        if (activity.currencyObserver.roundLastItem && itemCount > 0) {
                            activity.currencyObserver.refreshLastItem(itemCount - 1)
                        }
                        // The threshold here is 1, not 0: a list holding a single item still shows
                        // EMPTY, and only two or more items show CONTENT.
                        activity.binding.walletMsv.setViewState(if (itemCount <= 1) EMPTY else CONTENT)
                    }
                    is LoadState.Error -> {
                        activity.binding.walletMsv.setViewState(if (itemCount <= 1) EMPTY else CONTENT)
                        // When the error carries no message, the toast falls back to
                        // getDefaultString.
                        val message = (state.refresh as LoadState.Error).error.message ?: getDefaultString(
                            activity.requireContext()
                        )
                        Toast.makeText(activity.requireContext(), message, Toast.LENGTH_SHORT).show()
                        // In this branch the swipe spinner is stopped only on a refresh error; the
                        // NotLoading path leaves it as it is.
                        activity.binding.walletSwipe.isRefreshing = false
                    }
                    else -> Unit
                }
                // Append errors are checked separately from refresh, so one emission can show two
                // toasts when both have failed.
                if (state.append is LoadState.Error) {
                    val message = (state.append as LoadState.Error).error.message ?: getDefaultString(
                        activity.requireContext()
                    )
                    Toast.makeText(activity.requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }

            2 -> with(target as ProgressBinding) {
                // The value must be a Number; it is converted to Float, so an Int 40 becomes
                // 40.0f.
                indicator.setProgress((value as Number).toFloat())
            }
            3 -> with(target as M0.p_2) {
                // Handwriting is started only on API level 34 or later; on older devices this
                // branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    x().startStylusHandwriting(b as View)
                }
            }
            // A null value is replaced by Pg.b_2.b before it is passed on.
            4 -> (target as Ng.s_2<Any>).d.b(value ?: Pg.b_2.b)
            5 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Because the value is stored and Pg.a_2 is then thrown with this collector, emit
                // never returns normally in this branch, and collection ends after the first
                // value.
                throw Pg.a_2(this)
            }
            6 -> {
                val state = value as CombinedLoadStates
                with(target as ActiveGigsFragment) {
                    when (state.refresh) {
                        is LoadState.NotLoading -> {
                            // Unlike the FAQ branch, both NotLoading and Error stop the
                            // swipe-refresh spinner before the view state is updated.
                            binding.homeTaskSwipeRefreshLayout.isRefreshing = false
                            binding.homeTasksMsv.setViewState(
                                if (gigAdapter.itemCount <= 0) EMPTY else CONTENT
                            )
                        }
                        is LoadState.Error -> {
                            binding.homeTaskSwipeRefreshLayout.isRefreshing = false
                            if (gigAdapter.itemCount == 0) {
                                binding.homeTasksMsv.setViewState(EMPTY)
                            }
                        }
                        is LoadState.Loading -> Unit
                    }
                }
            }
            7 -> {
                val state = value as CombinedLoadStates
                (target as CompletedGigsFragment).pendingRefresh = state.refresh == LoadState.Loading
                when (state.refresh) {
                    is LoadState.NotLoading -> with(target) {
                        binding.tasksSwipeRefreshLayout.isRefreshing = false
                        binding.historyMsv.setViewState(
                            if (completedGigsAdapter.itemCount <= 0) EMPTY else CONTENT
                        )
                    }
                    is LoadState.Error -> with(target) {
                        binding.tasksSwipeRefreshLayout.isRefreshing = false
                        if (completedGigsAdapter.itemCount == 0) {
                            binding.historyMsv.setViewState(EMPTY)
                        }
                    }
                    is LoadState.Loading -> Unit
                }
            }
            8 -> (target as V9.D_2).c.set(value as V9.o_2)
            9 -> {
                val state = value as CombinedLoadStates
                when (state.refresh) {
                    is LoadState.NotLoading -> with(target as SearchOutletActivity) {
                        binding.outletsMsv.setViewState(
                            if (outletsAdapter.itemCount <= 0) EMPTY else CONTENT
                        )
                    }
                    is LoadState.Error -> with(target as SearchOutletActivity) {
                        if (outletsAdapter.itemCount == 0) {
                            binding.outletsMsv.setViewState(EMPTY)
                        }
                    }
                    is LoadState.Loading -> Unit
                }
            }
            10 -> {
                val state = value as CombinedLoadStates
                with(target as DirectedOutletsFragment) {
                    when (state.refresh) {
                        is LoadState.NotLoading -> {
                            // As in the other list screens, an error leaves CONTENT in place when
                            // items already exist.
                            binding.directedOutletListMsv.setViewState(
                                if (adapter.itemCount <= 0) EMPTY else CONTENT
                            )
                        }
                        is LoadState.Error -> if (adapter.itemCount == 0) {
                            binding.directedOutletListMsv.setViewState(EMPTY)
                        }
                        is LoadState.Loading -> Unit
                    }
                }
            }
            11 -> {
                val state = value as CombinedLoadStates
                with(target as DirectedOutletMapFragment) {
                    // Only a completed refresh clears the cluster cache; errors and loading leave
                    // it untouched.
                    when (state.refresh) {
                        is LoadState.NotLoading -> clearClusterCache()
                        is LoadState.Error -> {}
                        is LoadState.Loading -> {}
                    }
                }
            }
            12 -> with(target as TalriTroViewModel) {
                // The emitted value itself is unused, and every emission sets up the collectors
                // again. The emit lambda marks the form suspended and sends BaseEvents.Normal,
                // while the save lambda marks it not suspended and sends a BankUpdated cache
                // event; both lambdas clear isLoading.
                setupResultCollectorsProfile(
                    fetch = {
                        profileRepository.talriTro(it)
                    },
                    emit = {
                        setState { copy(isLoading = false, formState = OuterFormState(isSuspended = true)) }
                        scope.launch { _emitter.emit(BaseEvents.Normal) }
                    },
                    save = {
                        setState { copy(isLoading = false, formState = OuterFormState(isSuspended = false)) }
                        scope.launch { _emitter.emit(BaseEvents.Cache(BaseScreenEvents.BankUpdated)) }
                    }
                )
            }
            13 -> with(target as ConnectMobileMoneyViewModel) {
                // Here fetch is bound to savePhoneNumber, and only the emit lambda clears
                // isLoading; save leaves the loading state unchanged.
                setupResultCollectorsProfile(
                    fetch = ::savePhoneNumber,
                    emit = { sent ->
                        setState { copy(isLoading = false) }
                        scope.launch {
                            // A true flag sends an OtpSent cache event with the sent-to-phone
                            // text; a false flag sends a failure event with the operation-failed
                            // text.
                            if (sent) {
                                _emitter.emit(
                                    BaseEvents.Cache(BaseScreenEvents.OtpSent(messageUtils.get(R.string.otp_sent_to_phone)))
                                )
                            } else {
                                _emitter.emit(BaseEvents.Fail(messageUtils.get(R.string.operation_failed)))
                            }
                        }
                    },
                    save = { success ->
                        scope.launch {
                            // A successful save sends a success event and an unsuccessful one
                            // sends a failure event, each with its matching string resource.
                            _emitter.emit(
                                if (success) BaseEvents.Success(messageUtils.get(R.string.operation_successful))
                                else BaseEvents.Fail(messageUtils.get(R.string.operation_failed))
                            )
                        }
                    }
                )
            }
            14 -> {
                val element = value as og.x_2
                with(target as HeaderBuilder) {
                    // The element goes to the channel first and only then to the handler, so the
                    // handler waits for the channel call to finish.
                    channel.emit(element)
                    handler.invoke(element)
                }
            }
            // This is the branch chosen by the secondary constructor.
            15 -> (target as Ng.v_2<Any?>).b(value)
            16 -> {
                val request = value as app.flow.W_2
                // An Ng.q_2 thrown while the request is passed on is swallowed, so collection
                // continues; any other exception still propagates.
                try {
                    (target as s3.l1_2).a.b(request)
                } catch (ignored: Ng.q_2) {
                }
            }
            17 -> (target as Ng.g_2).g(value as Unit)
            18 -> (target as t3.b_2<*>).d.setValue(value as CombinedLoadStates)
            // The value is ignored; any emission just sets the flag to true.
            19 -> (target as W0.a0_2).value = true
            20 -> with(target as ValueHolder) {
                val holder = value as NewValue
                // onChanged runs only when the new value differs from the current one by equals,
                // so repeated equal emissions cause no callback.
                if (current != holder) {
                    current = holder
                    onChanged()
                }
            }
            else -> {
                (target as Function0<Unit>).invoke()
            }
        }
    }
}
