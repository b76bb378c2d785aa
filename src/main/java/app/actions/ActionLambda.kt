/*
 * Packs many zero-argument actions into one Function0. The constructor fixes a target object and
 * an integer kind, and each invoke dispatches on that kind, casting the target to the type that
 * branch expects and running its logic. Branches range from building Compose state and paging
 * sources to validating login and sign-up forms before launching their requests. Each call reads
 * only the captured target, so the same instance may be invoked repeatedly.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf
import app.currency.currencies
import app.feed.FaqPagingSource
import app.features.gigs.FragmentProvider
import app.hobby.LazyDependencyProvider
import app.hobby.ProfileAction
import app.hobby.ProfileOwnerLambda
import app.hobby.ProfileViewModelLambda
import app.hobby.ViewModelStoreProducer
import app.login.LoginResponseUpdater
import app.login.LogInError
import auth.LogInMode
import app.login.LogInRequest
import app.login.LogInUiState
import app.signup.SignUpError
import app.signup.SignUpRequest
import app.signup.SignUpUiState
import app.sorting.AnswerOrderComparator
import app.survey.question.ChoiceQuestion
import app.survey.state.ChoiceQuestionState
import app.zaldevia.ui.ZaldeViaError
import app.zaldevia.ui.ZaldeViaRequest
import app.validation.isValidEmail
import app.validation.isValidPassword
import app.validation.isValidPhone
import app.viewmodel.launch
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel
import com.renlaro.app.ui.faq.FaqViewModel
import kotlinx.coroutines.cancel
import f.a

/**
 * The kind must match the target's type: a pairing such as kind 4 with a target that is not a
 * LogInViewModel fails with ClassCastException when invoked, not when constructed.
 */
class ActionLambda(
    private val target: Any?,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Each call wraps the language found at that moment in a new MutableState, so later
        // changes in the view model are not reflected in a state built earlier.
        0 -> mutableStateOf((target as ChangeLanguageViewModel).findCurrentLanguage())

        1 -> {
            // A null target, a null source or currency, or a code absent from the list all fall
            // back to the first currency; an empty list makes first() throw
            // NoSuchElementException.
            val currency = (target as ExchangeRateCurrency?)?.source?.currency
            currencies().find { it.code == currency }
                ?: currencies().first()
        }

        2 -> (target as B1.d_2).d
        3 -> (target as B1.g_2).O0()
        4 -> {
            val model = target as LogInViewModel
            val password = (model.currentState as LogInUiState).password
            // Blank is checked before format, so an empty password reports the required message
            // rather than the invalid one.
            val passwordError = when {
                password.isBlank() -> model.context.getString(R.string.password_is_required)
                !isValidPassword(password) ->
                    model.context.getString(R.string.invalid_password)

                else -> null
            }
            // Only the active mode's field is validated; a mode other than EMAIL or MOBILE stores
            // nothing, leaving even the computed password error unapplied.
            when ((model.currentState as LogInUiState).mode) {
                LogInMode.EMAIL -> {
                    val s = model.currentState as LogInUiState
                    val emailError = when {
                        s.email.isBlank() -> model.context.getString(R.string.email_is_required)
                        !isValidEmail(s.email) -> model.context.getString(R.string.invalid_email)

                        else -> null
                    }
                    model.setState(
                        (model.currentState as LogInUiState).copy(
                            emailError = emailError,
                            passwordError = passwordError
                        )
                    )
                }

                LogInMode.MOBILE -> {
                    val s = model.currentState as LogInUiState
                    val phoneError = when {
                        s.mobile.isBlank() -> model.context.getString(R.string.phone_is_required)
                        !isValidPhone(s.mobile) ->
                            model.context.getString(R.string.invalid_phone_number)

                        else -> null
                    }
                    model.setState(
                        (model.currentState as LogInUiState).copy(
                            mobileError = phoneError,
                            passwordError = passwordError
                        )
                    )
                }

                else -> Unit
            }
            // currentState is read again after setState so isValid sees the errors just stored;
            // the request is launched only when that check passes.
            if ((model.currentState as LogInUiState).isValid) {
                model.launch(
                    LogInRequest(model, null),
                    LogInError(model, null),
                    @Suppress("UNCHECKED_CAST") (LoginResponseUpdater(model, null) as suspend (Any?) -> Unit),
                )
            }
            Unit
        }

        5 -> {
            val state = target as G1.D_2
            if (!state.g.value) state.c?.m()
            Unit
        }

        6 -> {
            val state = (target as G1.q0_2).a()
            val root = state.a
            val childCount = ((root.r() as Y0.b_2).b as Y0.e_2<*>).c
            // A changed child count forces every node state to recompose and the root to remeasure.
            if (state.e0 != childCount) {
                state.f.forEachValue { (it as G1.D_2).d = true }
                if (root.X != null) {
                    if (!root.y()) root.s0()
                } else if (!root.B()) {
                    root.u0()
                }
            }
            Unit
        }

        7 -> {
            val model = target as SignUpViewModel
            val email = (model.state as SignUpUiState).email
            val emailError = when {
                email.isBlank() -> model.context.getString(R.string.email_is_required)
                !isValidEmail(email) ->
                    model.context.getString(R.string.invalid_email)

                else -> null
            }
            val passwordError = when {
                (model.state as SignUpUiState).password.isBlank() ->
                    model.context.getString(R.string.password_is_required)

                !isValidPassword((model.state as SignUpUiState).password) ->
                    model.context.getString(R.string.invalid_password)

                else -> null
            }
            val s = model.state as SignUpUiState
            // Confirmation is checked for blank first, then compared to the password: password
            // abc123 with confirmation abc124 yields the passwords-do-not-match message.
            val confirmError = when {
                s.confirmPassword.isBlank() ->
                    model.context.getString(R.string.confirm_password_is_required)

                s.password != s.confirmPassword ->
                    model.context.getString(R.string.passwords_do_not_match)

                else -> null
            }
            model.update(
                (model.state as SignUpUiState).copy(
                    emailError = emailError,
                    passwordError = passwordError,
                    confirmPasswordError = confirmError
                )
            )
            if ((model.state as SignUpUiState).valid) {
                model.launch(
                    SignUpRequest(model, null),
                    SignUpError(model, null),
                )
                val trimmedEmail = (model.state as SignUpUiState).email.trim()
                val map = mapOf("email" to trimmedEmail)
                model.eventLogger.c0(map)
            }
            Unit
        }

        8 -> {
            val manager = target as H1.d_2
            manager.f = false
            // A HashSet collects nodes from both passes, so a node gathered in each pass gets Q0
            // only once in the final loop.
            val updated = HashSet<I1.c_2>()
            val layoutNodes = manager.d
            // Entries in d and e are paired by index, as are b and c below, and h is called on
            // each list of a pair once its pass ends.
            for (i in 0 until layoutNodes.c) {
                val node = layoutNodes.a[i] as I1.J_2
                val key = manager.e.a[i] as H1.g_2
                val head = node.v0.g as j1.p_2
                if (head.e0) {
                    H1.d_2.b(head, key, updated)
                }
            }
            layoutNodes.h()
            manager.e.h()
            val modifierNodes = manager.b
            for (i in 0 until modifierNodes.c) {
                val node = modifierNodes.a[i] as I1.c_2
                val key = manager.c.a[i] as H1.g_2
                if (node.e0) {
                    H1.d_2.b(node, key, updated)
                }
            }
            modifierNodes.h()
            manager.c.h()
            for (node in updated) {
                node.Q0()
            }
            Unit
        }

        9 -> {
            val model = target as ZaldeViaViewModel
            // Unlike the login and sign-up branches, this launches its request with no validation
            // step.
            model.launch(
                ZaldeViaRequest(model, null),
                ZaldeViaError(model, null),
            )
            Unit
        }

        // A new paging source is built on every call, each sharing the view model's repository.
        10 -> FaqPagingSource((target as FaqViewModel).repository)
        11 -> {
            val delegate = (target as I1.J_2).u()
            delegate.p.q0 = true
            delegate.q?.k0 = true
            Unit
        }

        12 -> {
            (target as f.j_2).a(listOf("email", "public_profile"))
            Unit
        }

        // Kinds 13 to 25 differ only in the target type they cast to; each forwards to that
        // target's own invoke and returns its result.
        13, 14, 15 -> (target as ProfileViewModelLambda).invoke()
        16, 17, 18 -> (target as ViewModelStoreProducer).invoke()
        19, 20, 21 -> (target as ProfileOwnerLambda).invoke()
        22, 23, 24 -> (target as ProfileAction).invoke()
        25 -> (target as LazyDependencyProvider).invoke()
        26 -> {
            (target as J1.S_2).c.cancel(null)
            Unit
        }

        27 -> {
            target as J1.T_2
            Unit
        }

        28 -> {
            val choice = target as ChoiceQuestion
            val question = choice.question
            // Answers count only when ans is a list; non-string elements are dropped, and an empty
            // result is treated like no answers, keeping options in their given order.
            val answers = (question.ans as? List<*>)?.filterIsInstance<String>()
            val selected = answers?.takeIf { it.isNotEmpty() }
            val options: List<Option> = question.options ?: emptyList()
            ChoiceQuestionState(
                choice,
                if (selected != null) {
                    // With answers present, options are reordered by an AnswerOrderComparator
                    // built from those answers and 1; a null options list becomes empty either
                    // way.
                    options.sortedWith(AnswerOrderComparator(selected, 1))
                } else {
                    options
                })
        }

        else -> (target as FragmentProvider).invoke()
    }
}
