/*
 * Wraps a call to one of fourteen composables in a Composer-and-int callback that Compose can run
 * again on recomposition. Each constructor stores a case number, four untyped slots and a flags
 * value; invoke casts the slots back and calls that case's composable with the composer. Slots
 * change meaning per case, so the slot a constructor writes must be the slot invoke reads for that
 * case: case 4, for example, keeps a String in callback. The changed argument of invoke is ignored
 * and the stored flags are used instead.
 */
package app.screens

import androidx.navigation.NavController
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.credentials.CredentialHandler
import app.events.GigEvents
import app.gigdetails.GigDetails
import app.gigs.GigScreens
import app.language.Language
import app.leaderboard.LeaderboardScreens
import app.login.LoginScreens
import app.navigation.NavigationHandler
import app.payment.PaymentScreens
import app.profile.EditProfileScreens
import app.routes.GigRoutes
import app.settings.LanguageComposables
import app.sheets.BottomSheets
import app.signin.SignInActions
import app.ui.AppScreens
import app.widgets.TextWidgets
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import com.renlaro.app.features.authentication.AuthenticationViewModel
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel
import com.renlaro.app.modern.editprofile.EditProfileViewModel
import com.renlaro.app.modern.ela.ElaChatViewModel
import com.renlaro.app.viewmodel.GigViewModel

// Recomposition callback shared by several screens; caseId selects which one is redrawn.
@Suppress("UNCHECKED_CAST")
class ScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * callback, first, second and third are untyped slots whose required types depend on caseId;
     * flags is the changed value given at construction.
     */
    val caseId: Int
    val callback: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val flags: Int

    /**
     * Its third parameter is typed e1.e_2, which matches cases 0, 5, 6 and 7, where invoke casts
     * third to that type.
     */
    constructor(
        callback: () -> Unit,
        first: Any?,
        second: Any?,
        third: e1.e_2,
        flags: Int,
        caseId: Int
    ) {
        this.caseId = caseId
        this.callback = callback
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * Always case 10: language goes in second and modifier in first, the slots invoke reads for
     * LanguageOption.
     */
    constructor(
        language: Language,
        modifier: Modifier,
        action: (Any?) -> Unit,
        callback: () -> Unit,
        flags: Int
    ) {
        this.caseId = 10
        this.second = language
        this.first = modifier
        this.third = action
        this.callback = callback
        this.flags = flags
    }

    /**
     * Always case 11, filling the four slots that EditProfileScreen reads.
     */
    constructor(
        viewModel: EditProfileViewModel,
        callback: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        flags: Int
    ) {
        this.caseId = 11
        this.first = viewModel
        this.callback = callback
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * Places the modifier in first after second and third; this fits case 2, where invoke passes
     * second, third, first, callback.
     */
    constructor(
        second: Any?,
        third: Any?,
        modifier: Modifier,
        callback: () -> Unit,
        flags: Int,
        caseId: Int
    ) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.first = modifier
        this.callback = callback
        this.flags = flags
    }

    /**
     * Every slot is Any? here, so nothing at construction checks that the values suit the chosen
     * case.
     */
    constructor(
        first: Any?,
        second: Any?,
        callback: Any?,
        third: Any?,
        flags: Int,
        caseId: Int
    ) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.callback = callback
        this.third = third
        this.flags = flags
    }

    /**
     * Always case 4; the text is stored in callback and invoke casts callback back to String.
     */
    constructor(
        navController: NavController,
        text: String,
        modifier: Modifier,
        action: (Any?) -> Unit,
        flags: Int
    ) {
        this.caseId = 4
        this.second = navController
        this.callback = text
        this.first = modifier
        this.third = action
        this.flags = flags
    }

    /**
     * flags or 1 sets the lowest bit before updateChangedFlags: stored flags 6 become 7, and 7
     * stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A slot of the wrong type throws ClassCastException in its branch; any caseId outside 0
        // to 12, negatives included, falls to the last branch, which needs a NavController in
        // second.
        when (caseId) {
            0 -> BottomSheets.ModalSheet(
                first as Modifier,
                second as S0.J2_2,
                callback as () -> Unit,
                third as e1.e_2,
                composer,
                updateChangedFlags(flags or 1)
            )
            1 -> AppScreens.ElaChat(
                first as ElaChatViewModel,
                second as String,
                callback as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            2 -> TextWidgets.TitledText(
                second as String,
                third as String,
                first as Modifier,
                callback as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            // In case 3 callback holds the AuthenticationViewModel, so callback is not always a
            // function.
            3 -> LoginScreens.LoginScreen(
                first as SignInActions,
                second as LogInViewModel,
                callback as AuthenticationViewModel,
                third as CredentialHandler,
                composer,
                updateChangedFlags(flags or 1)
            )
            4 -> AppScreens.NavScreen(
                second as NavController,
                callback as String,
                first as Modifier,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            5 -> S0.k_2.d(
                callback as () -> Unit,
                first as Modifier,
                second as j2.p_2,
                third as e1.e_2,
                composer,
                updateChangedFlags(flags or 1)
            )
            6 -> S0.t1_2.a(
                first as ColorScheme,
                second as S0.D2_2,
                callback as S0.h3_2,
                third as e1.e_2,
                composer,
                updateChangedFlags(flags or 1)
            )
            7 -> S0.u2_2.g(
                callback as () -> Unit,
                first as S0.a2_2,
                second as m0.c_2,
                third as e1.e_2,
                composer,
                updateChangedFlags(flags or 1)
            )
            // All three mappers share one type, so swapping second, callback and third at
            // construction passes every cast unnoticed.
            8 -> LeaderboardScreens.Podium(
                first as Modifier,
                second as LeaderboardMapper,
                callback as LeaderboardMapper,
                third as LeaderboardMapper,
                composer,
                updateChangedFlags(flags or 1)
            )
            // callback and third are both NavigationHandler, so their order is checked only by the
            // construction site.
            9 -> PaymentScreens.PaymentSettingScreen(
                first as PaymentSettingViewModel,
                second as LocationViewModel,
                callback as NavigationHandler,
                third as NavigationHandler,
                composer,
                updateChangedFlags(flags or 1)
            )
            10 -> LanguageComposables.LanguageOption(
                second as Language,
                first as Modifier,
                third as (Any?) -> Unit,
                callback as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            11 -> EditProfileScreens.EditProfileScreen(
                first as EditProfileViewModel,
                callback as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            12 -> GigScreens.GigScreen(
                first as GigDetails,
                second as GigViewModel,
                callback as GigRoutes,
                third as GigEvents,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> android.support.v4.media.session.a_2.a(
                second as NavController,
                third as q3.w_2,
                first as Modifier,
                callback as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
