/*
 * Gathers app-wide top-level helpers that mostly stand alone: three Compose entry points (a
 * toolbar, the forgot-password screen and a payment-method dialog), country and currency lookups
 * keyed by lowercase two-letter codes, conversion of Kotlin type descriptions into Java reflection
 * Types, Sentry trace-header building, a line-wrapped Base64 encoder, link destination, label and
 * title scanners, and Firebase Messaging event logging. The reflection path runs from
 * kotlinTypeToJava into buildParameterizedType and typeOfArgument, and these call back into
 * kotlinTypeToJava for each argument until plain classes are reached. getCurrencies takes its flag
 * ids from countryFlagResource, and PaymentMethodSheet reads a remote-config flag through
 * getFirebaseInstance while composing. State lives only in top-level vars, and logcatEnabled holds
 * the first successful meta-data read made by isPerfLogcatEnabled.
 */
package app.utils

import androidx.compose.runtime.Composer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.reflect.KType
import kotlinx.serialization.modules.SerializersModule
import S0.u2_2

import W0.r0_2
import W0.Q
import W0.W
import W0.X
import W0.Y
import W0.d
import W0.h
import W0.j
import W0.p
import W0.r
import W0.z

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel


import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.core.data.model.response.CurrencyInfo
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel

import components.ActionContent
import components.MethodListContent
import components.MethodSelection
import components.PaymentMethodOption
import components.PaymentSheetTitle

import currency.SupportedLocales

import features.BankTransfer
import features.MobileMoney

import io.sentry.B1_2
import io.sentry.I_2
import io.sentry.Q1_2
import io.sentry.T_2
import io.sentry.e
import io.sentry.k
import io.sentry.l
import io.sentry.n
import io.sentry.p
import P9.c
import Gg.a
import Gg.b
import Gg.c

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Currency
import java.util.Locale

import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull



import app.language.SupportedLanguages

import app.auth.navigation.AuthNavigator as NavActions


import app.authentication.forgotpassword.ViewModelUpdater as ResultCallback
import recovery.CaptchaContract
import recovery.EventsEffect
import recovery.ScreenContent

import theme.AppColors

import toolbar.ToolbarContent
import runtime.runComposable

// Cached result of the performance logcat meta-data lookup.
var logcatEnabled: Boolean? = null

var sharedState: w1.e_2? = null
/**
 * Helper functions used throughout the app.
 */

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun SurfaceContent(onClick: (() -> Unit)?, composer: Composer, changed: Int) {
    // Builds a TopAppBar whose title slot is ToolbarContent.title and whose navigation icon is
    // ActionContent with the given onClick, which may be null. In TopAppBarColors the first two
    // arguments are the container and scrolled-container colors, so both take primaryColor from
    // q1.p_2.b. The navigation icon, title and action icon content colors all take secondaryColor
    // from q1.p_2.d.
    runComposable(composer) {
        val title = ToolbarContent.title
        val primaryColor = Color(q1.p_2.b)
        val secondaryColor = Color(q1.p_2.d)
        TopAppBar(
            title = title,
            navigationIcon = { ActionContent(onClick, 3) },
            colors = TopAppBarColors(primaryColor, primaryColor, secondaryColor, secondaryColor, secondaryColor),
        )
    }
}

fun ForgotPasswordScreen(
    navActions: NavActions,
    model: ForgotPasswordViewModel?,
    composer: Composer,
    changed: Int
) {
    runComposable(composer) {
        // A non-null model is used as it is; only null falls back to hiltViewModel(), which
        // resolves the ForgotPasswordViewModel through Hilt.
        val viewModel = model ?: hiltViewModel<ForgotPasswordViewModel>()
        val context = LocalContext.current
        // The launcher is registered during composition with CaptchaContract, and its result goes
        // to ResultCallback built around the same viewModel, so captcha results flow back into
        // that model. ScreenContent receives the launcher so it can start it.
        val launcher = rememberLauncherForActivityResult(CaptchaContract(), ResultCallback(viewModel, 4))
        // Keyed on Unit, this effect starts once when the screen enters composition, and
        // recomposition does not restart it. It runs EventsEffect's handler for the model and
        // navActions in the effect's coroutine scope, and that scope is cancelled when the screen
        // leaves composition.
        LaunchedEffect(Unit) { EventsEffect(viewModel, navActions, null)(this) }
        io.sentry.config.a_2.a {
            // ScreenContent is composed inside the lambda passed to io.sentry.config.a_2.a. It
            // receives the context read above from LocalContext.
            ScreenContent(viewModel, navActions, launcher, context)
        }
    }
}

fun PaymentMethodSheet(
    onDismiss: () -> Unit,
    onSelect: MethodSelection?,
    modifier: j1.q_2?,
    composer: Composer,
    changed: Int
) {
    runComposable(composer) {
        // The option list is rebuilt on every recomposition in a fixed order: Bank, then Mobile,
        // then PayPal. Each entry is added only when its check passes, and its label comes from a
        // string resource. If all three checks fail, the dialog still opens with an empty list.
        val methods = ArrayList<PaymentMethodOption>()
        if (BankTransfer.isEnabled()) {
            methods.add(PaymentMethodOption("Bank", stringResource(2131886179)))
        }
        if (MobileMoney.isEnabled()) {
            methods.add(PaymentMethodOption("Mobile", stringResource(2131886931)))
        }
        // The PayPal flag is read through getFirebaseInstance on each composition, so this
        // function caches no value.
        if (getFirebaseInstance().c("paypal_enabled")) {
            methods.add(PaymentMethodOption("PayPal", stringResource(2131887083)))
        }
        // The confirm button and the dismiss request both call onDismiss, and the method list
        // receives onSelect and onDismiss. A null modifier falls back to the plain Modifier, and
        // fillMaxWidth is applied in both cases.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ActionContent(onDismiss, 1) },
            modifier = (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(),
            title = PaymentSheetTitle.content,
            text = { MethodListContent(methods, onSelect, onDismiss, 1) },
            containerColor = AppColors.containerColor(),
        )
    }
}

fun hashOf(value: Any?): Int {
    // Null hashes as 0 before scrambling, and scrambleHash(0) is 0. So null and any value whose
    // hashCode is 0 give the same result.
    return scrambleHash(value?.hashCode() ?: 0)
}

/**
 * Re-scrambles another hash value, decreasing the odds of collisions.
 */
fun scrambleHash(value: Int): Int {
    // The work is done in a Long, but only the low 32 bits matter. The first product is truncated
    // by toInt before rotateLeft, and the last one by the return, so the result equals the same
    // steps in wrapping 32-bit Int arithmetic: multiply by the first constant, rotate left by 15
    // bits, then multiply by the second. Zero stays zero through every step.
    var result = value.toLong()
    result *= -0x3361d2af
    result = Integer.rotateLeft(result.toInt(), 15).toLong()
    result *= 0x1b873593
    return result.toInt()
}

fun createSentryTraceData(
    hub: I_2,
    requestUrl: String,
    request: List<String>?,
    existingSpan: T_2?
): io.sentry.util.TracingUtils.TracingHeaders? {
    // Returns null unless the options report trace sampling and requestUrl matches one of
    // tracePropagationTargets. Headers are built only after both checks pass.
    val sentryOptions: B1_2 = hub.p()
    val traceSampling = sentryOptions.isTraceSampling
    var traceData: io.sentry.util.TracingUtils.TracingHeaders? = null
    if (traceSampling && io.sentry.util.PropagationTargetsUtils.contain(sentryOptions.tracePropagationTargets, requestUrl)) {
        val scopeOptions: B1_2 = hub.p()
        // A supplied span is used only when its k() is false. Its e() gives the trace header, and
        // l(request) gives the baggage header built against the request's existing header values.
        if (existingSpan != null && !existingSpan.k()) {
            traceData = io.sentry.util.TracingUtils.TracingHeaders(existingSpan.e(), existingSpan.l(request))
        } else {
            // Without a usable span, the scope's propagation context is captured through
            // configureScope, with maybeUpdateBaggage run against the scope and the options.
            // holder is read right after the call, so this relies on the callback running before
            // configureScope returns. If the callback has not run, or yields null, the function
            // returns null.
            var holder: io.sentry.PropagationContext? = null
            hub.configureScope { scope -> holder = io.sentry.util.TracingUtils.maybeUpdateBaggage(scope, scopeOptions) }
            val propagationContext = holder
            if (propagationContext != null) {
                val baggage = propagationContext.baggage
                // A null baggage gives a null baggage header, but the trace header is still built.
                // When baggage is present, fromBaggageAndOutgoingHeader combines it with the
                // values already in request.
                val baggageHeader = if (baggage != null) io.sentry.BaggageHeader.fromBaggageAndOutgoingHeader(baggage, request) else null
                // The trace header carries the context's trace id and span id with a null sampled
                // flag.
                traceData = io.sentry.util.TracingUtils.TracingHeaders(
                    io.sentry.SentryTraceHeader(propagationContext.traceId, propagationContext.spanId as Q1_2, null),
                    baggageHeader
                )
            }
        }
    }
    return traceData
}

/**
 * Extension form of the vf.e_2 constructor, so a String can be wrapped at the end of a call chain.
 */
fun String.toTextWrapper(): vf.e_2 = vf.e_2(this)

fun KType.kotlinTypeToJava(forceBoxed: Boolean): Type {
    // The raw class comes from a, cast to KClass, and the argument projections come from b.
    // forceBoxed picks javaObjectType, so Int becomes java.lang.Integer instead of the primitive
    // int. typeOfArgument always passes true, so type arguments end up boxed.
    val classifier = this.a
    val clazz: Class<*> = if (forceBoxed) (classifier as kotlin.reflect.KClass<*>).javaObjectType else (classifier as kotlin.reflect.KClass<*>).java
    var javaType: Type = clazz
    @Suppress("UNCHECKED_CAST")
    val arguments = this.b as List<Gg.s_2>

    // A type with no arguments is a plain class and is returned as it is. Arrays are handled
    // before the parameterized case. A primitive-component array such as IntArray already maps
    // fully to its class, while Array<T> needs exactly one argument or an IllegalArgumentException
    // is thrown.
    if (arguments.isEmpty()) {
        return javaType
    } else if (clazz.isArray) {
        if (clazz.componentType.isPrimitive) return javaType
        val typeArgument = arguments.singleOrNull()
            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")

        // Variance ordinals: 0 invariant, 1 in, 2 out
        when (typeArgument.a?.ordinal) {
            // A star (null variance) or an in-projected element keeps the raw array class
            // unchanged.
            null, 1 -> {}
            0, 2 -> {
                // For an invariant or out element, the element type is converted without boxing. A
                // plain Class result leaves javaType as the array class; only a non-Class result,
                // such as a parameterized element, is passed to Gg.a_2, and that object becomes
                // the result.
                val elementType = typeArgument.b!!.kotlinTypeToJava(false)
                if (elementType !is Class<*>) {
                    javaType = Gg.a_2(elementType)
                }
            }
            else -> throw E3.c_2()
        }
        return javaType
    } else {
        // Any other class with arguments, including nested and inner classes, goes through
        // buildParameterizedType.
        return buildParameterizedType(clazz, arguments)
    }
}

fun buildParameterizedType(clazz: Class<*>, arguments: List<Gg.s_2>): Gg.w_2 {
    // Builds a Gg.w_2 from the raw class, an owner and the converted arguments. The owner depends
    // on how clazz is declared: null for a top-level class, the bare declaring class for a static
    // nested class, and a recursively built owner type for an inner class.
    val ownerType = clazz.declaringClass
    when {
        /** There isn't any enclosing class, so it isn't an inner/nested class. */
        ownerType == null -> {
            return Gg.w_2(
                clazz,
                null,
                arguments.map { typeOfArgument(it) }
            )
        }

        /** It's a nested class. */
        Modifier.isStatic(clazz.modifiers) -> {
            return Gg.w_2(
                clazz,
                ownerType,
                arguments.map { typeOfArgument(it) }
            )
        }

        /** It's an inner class. */
        else -> {
            // For an inner class, the argument list holds the inner class's own arguments first,
            // followed by the enclosing class's. For Outer<A>.Inner<B> the list is [B, A]. Inner
            // has one type parameter, so thisArguments is [B], and [A] goes into the recursive
            // call that builds the owner Outer<A>. The recursion repeats outward for deeper
            // inner-class chains.
            val countTypeVariables = clazz.typeParameters.size
            val enclosingArguments = arguments.subList(countTypeVariables, arguments.size)
            val thisArguments = arguments.subList(0, countTypeVariables)
            return Gg.w_2(
                clazz,
                buildParameterizedType(ownerType, enclosingArguments),
                thisArguments.map { typeOfArgument(it) }
            )
        }
    }
}

/**
 * Arrays need special handling because Class.name for an array is the JVM descriptor form, such as
 * [Ljava.lang.String;. Their text is built from the class chain produced by Gg.y_2.c instead.
 * Non-array classes use Class.name, so nested classes print in binary form with a $, and any other
 * Type uses its own toString.
 */
fun typeToString(type: Type): String = if (type is Class<*>) {
    if (type.isArray) {
        @Suppress("UNCHECKED_CAST")
        val unwrap = generateSequence(type, Gg.y_2.c as (Class<*>) -> Class<*>?)
        unwrap.last().name + "[]".repeat(unwrap.count())
    } else {
        type.name
    }
} else type.toString()

fun toQueryString(params: Map<*, *>): String {
    // Joins entries as key=value pairs separated by &, in the map's iteration order, passing each
    // key and value through aa.u_2.u before appending it. The separator is added only once the
    // builder is non-empty, so an empty map gives an empty string and there is never a leading or
    // trailing &. Keys and values must be non-null Strings; any other entry makes the cast throw.
    val builder = StringBuilder()
    for (entry in params.entries) {
        if (builder.length > 0) {
            builder.append("&")
        }
        builder.append(aa.u_2.u(entry.key as String))
        builder.append("=")
        builder.append(aa.u_2.u(entry.value as String))
    }
    return builder.toString()
}

// Base64 with a line feed after every 19 groups (76 characters) and at the end.
fun encodeBase64(input: ByteArray): ByteArray {
    // outputLength counts 4 characters for each full 3-byte group, plus one padded group for any
    // remainder. The array then gets one extra byte for each started 57-byte input line, for its
    // line feed. For 4 input bytes that is 4 + 4 = 8 characters plus (3 / 57 + 1) = 1 feed, 9
    // bytes in all; empty input gives an empty array.
    val length = input.size
    // The alphabet is indexed with 6-bit values from 0 to 63, so it must hold at least 64 entries.
    val alphabet = fg.a_2.c
    var outputLength = length / 3 * 4
    if (length % 3 > 0) {
        outputLength += 4
    }
    val output = ByteArray(if (length > 0) outputLength + ((length - 1) / 57 + 1) else outputLength)
    var pos = 0
    // groupsLeft counts down the groups still allowed on the current line. out is the write
    // position, and it skips one extra slot when a line feed is written.
    var groupsLeft = 19
    var out = 0
    while (true) {
        val next = pos + 3
        if (next > length) {
            break
        }
        // Each of the three bytes is masked to 0..255 so that negative Byte values do not
        // sign-extend. They are then packed big-endian into 24 bits and split into four 6-bit
        // indices.
        val bits = ((input[pos].toInt() and 0xff) shl 16) or
            ((input[pos + 1].toInt() and 0xff) shl 8) or
            (input[pos + 2].toInt() and 0xff)
        output[out] = alphabet[(bits shr 18) and 0x3f]
        output[out + 1] = alphabet[(bits shr 12) and 0x3f]
        output[out + 2] = alphabet[(bits shr 6) and 0x3f]
        output[out + 3] = alphabet[bits and 0x3f]
        val afterGroup = out + 4
        groupsLeft--
        if (groupsLeft == 0) {
            out += 5
            output[afterGroup] = 10
            groupsLeft = 19
        } else {
            out = afterGroup
        }
        pos = next
    }
    // One leftover byte is shifted left 4 to make 12 bits, which give two characters. Then come
    // two '=' pads (61) and the final feed (10). With 4 input bytes, the full group fills indices
    // 0 to 3 and this branch fills 4 to 8.
    if (pos == length - 1) {
        val bits = (input[pos].toInt() and 0xff) shl 4
        output[out] = alphabet[(bits shr 6) and 0x3f]
        output[out + 1] = alphabet[bits and 0x3f]
        output[out + 2] = 61
        output[out + 3] = 61
        output[out + 4] = 10
    } else if (pos == length - 2) {
        // Two leftover bytes are shifted into 18 bits, which give three characters, then one '='
        // pad and the final feed.
        val bits = ((input[pos].toInt() and 0xff) shl 10) or ((input[pos + 1].toInt() and 0xff) shl 2)
        output[out] = alphabet[(bits shr 12) and 0x3f]
        output[out + 1] = alphabet[(bits shr 6) and 0x3f]
        output[out + 2] = alphabet[bits and 0x3f]
        output[out + 3] = 61
        output[out + 4] = 10
    } else if (out > 0 && groupsLeft != 19) {
        // With no remainder, a final feed is written only when the last line is partly filled. If
        // the input ended exactly at the end of a 19-group line, the loop already wrote that feed,
        // and empty input writes nothing. For 3 bytes, the group fills indices 0 to 3 and the feed
        // lands at 4.
        output[out] = 10
    }
    return output
}

fun getCountries(): List<Country> {
    // Each entry holds a lowercase two-letter code, a calling code, a display name and an id. For
    // ad and do, among others, that id equals what countryFlagResource returns for the same code.
    // The list has no gg entry, although both lookup functions map gg. Several countries share a
    // calling code such as +1, so a calling code does not identify a single entry.
    val countries: Array<Country> = arrayOf(
        Country("ad", "+376", "Andorra", 2131165306),
        Country("ae", "+971", "United Arab Emirates (UAE)", 2131165307),
        Country("af", "+93", "Afghanistan", 2131165308),
        Country("ag", "+1", "Antigua and Barbuda", 2131165309),
        Country("ai", "+1", "Anguilla", 2131165310),
        Country("al", "+355", "Albania", 2131165311),
        Country("am", "+374", "Armenia", 2131165312),
        Country("ao", "+244", "Angola", 2131165315),
        Country("aq", "+672", "Antarctica", 2131165316),
        Country("ar", "+54", "Argentina", 2131165317),
        Country("as", "+1", "American Samoa", 2131165318),
        Country("at", "+43", "Austria", 2131165319),
        Country("au", "+61", "Australia", 2131165320),
        Country("aw", "+297", "Aruba", 2131165323),
        Country("ax", "+358", "Åland Islands", 2131165324),
        Country("az", "+994", "Azerbaijan", 2131165325),
        Country("ba", "+387", "Bosnia And Herzegovina", 2131165326),
        Country("bb", "+1", "Barbados", 2131165344),
        Country("bd", "+880", "Bangladesh", 2131165345),
        Country("be", "+32", "Belgium", 2131165346),
        Country("bf", "+226", "Burkina Faso", 2131165347),
        Country("bg", "+359", "Bulgaria", 2131165348),
        Country("bh", "+973", "Bahrain", 2131165356),
        Country("bi", "+257", "Burundi", 2131165357),
        Country("bj", "+229", "Benin", 2131165358),
        Country("bl", "+590", "Saint Barthélemy", 2131165359),
        Country("bm", "+1", "Bermuda", 2131165360),
        Country("bn", "+673", "Brunei Darussalam", 2131165361),
        Country("bo", "+591", "Bolivia, Plurinational State Of", 2131165362),
        Country("br", "+55", "Brazil", 2131165364),
        Country("bs", "+1", "Bahamas", 2131165365),
        Country("bt", "+975", "Bhutan", 2131165366),
        Country("bw", "+267", "Botswana", 2131165379),
        Country("by", "+375", "Belarus", 2131165380),
        Country("bz", "+501", "Belize", 2131165381),
        Country("ca", "+1", "Canada", 2131165382),
        Country("cc", "+61", "Cocos (keeling) Islands", 2131165384),
        Country("cd", "+243", "Congo, The Democratic Republic Of The", 2131165386),
        Country("cf", "+236", "Central African Republic", 2131165387),
        Country("cg", "+242", "Congo", 2131165388),
        Country("ch", "+41", "Switzerland", 2131165389),
        Country("ci", "+225", "Côte D'ivoire", 2131165396),
        Country("ck", "+682", "Cook Islands", 2131165397),
        Country("cl", "+56", "Chile", 2131165398),
        Country("cm", "+237", "Cameroon", 2131165399),
        Country("cn", "+86", "China", 2131165400),
        Country("co", "+57", "Colombia", 2131165401),
        Country("cr", "+506", "Costa Rica", 2131165449),
        Country("cu", "+53", "Cuba", 2131165450),
        Country("cv", "+238", "Cape Verde", 2131165453),
        Country("cw", "+599", "Curaçao", 2131165454),
        Country("cx", "+61", "Christmas Island", 2131165455),
        Country("cy", "+357", "Cyprus", 2131165456),
        Country("cz", "+420", "Czech Republic", 2131165457),
        Country("de", "+49", "Germany", 2131165458),
        Country("dj", "+253", "Djibouti", 2131165469),
        Country("dk", "+45", "Denmark", 2131165470),
        Country("dm", "+1", "Dominica", 2131165471),
        Country("do", "+1", "Dominican Republic", 2131165850),
        Country("dz", "+213", "Algeria", 2131165476),
        Country("ec", "+593", "Ecuador", 2131165478),
        Country("ee", "+372", "Estonia", 2131165480),
        Country("eg", "+20", "Egypt", 2131165481),
        Country("er", "+291", "Eritrea", 2131165487),
        Country("es", "+34", "Spain", 2131165488),
        Country("et", "+251", "Ethiopia", 2131165494),
        Country("fi", "+358", "Finland", 2131165498),
        Country("fj", "+679", "Fiji", 2131165500),
        Country("fk", "+500", "Falkland Islands (malvinas)", 2131165501),
        Country("fm", "+691", "Micronesia, Federated States Of", 2131165749),
        Country("fo", "+298", "Faroe Islands", 2131165750),
        Country("fr", "+33", "France", 2131165751),
        Country("ga", "+241", "Gabon", 2131165753),
        Country("gb", "+44", "United Kingdom", 2131165754),
        Country("gd", "+1", "Grenada", 2131165759),
        Country("ge", "+995", "Georgia", 2131165760),
        Country("gf", "+594", "French Guyana", 2131165761),
        Country("gh", "+233", "Ghana", 2131165763),
        Country("gi", "+350", "Gibraltar", 2131165764),
        Country("gl", "+299", "Greenland", 2131165765),
        Country("gm", "+220", "Gambia", 2131165766),
        Country("gn", "+224", "Guinea", 2131165767),
        Country("gp", "+590", "Guadeloupe", 2131165770),
        Country("gq", "+240", "Equatorial Guinea", 2131165771),
        Country("gr", "+30", "Greece", 2131165772),
        Country("gt", "+502", "Guatemala", 2131165775),
        Country("gu", "+1", "Guam", 2131165776),
        Country("gw", "+245", "Guinea-bissau", 2131165777),
        Country("gy", "+592", "Guyana", 2131165778),
        Country("hk", "+852", "Hong Kong", 2131165781),
        Country("hn", "+504", "Honduras", 2131165783),
        Country("hr", "+385", "Croatia", 2131165784),
        Country("ht", "+509", "Haiti", 2131165785),
        Country("hu", "+36", "Hungary", 2131165786),
        Country("id", "+62", "Indonesia", 2131165977),
        Country("ie", "+353", "Ireland", 2131165978),
        Country("il", "+972", "Israel", 2131165979),
        Country("im", "+44", "Isle Of Man", 2131165980),
        Country("is", "+354", "Iceland", 2131165985),
        Country("in", "+91", "India", 2131165981),
        Country("io", "+246", "British Indian Ocean Territory", 2131165982),
        Country("iq", "+964", "Iraq", 2131165983),
        Country("ir", "+98", "Iran, Islamic Republic Of", 2131165984),
        Country("it", "+39", "Italy", 2131165986),
        Country("je", "+44", "Jersey ", 2131165987),
        Country("jm", "+1", "Jamaica", 2131165988),
        Country("jo", "+962", "Jordan", 2131165989),
        Country("jp", "+81", "Japan", 2131165990),
        Country("ke", "+254", "Kenya", 2131165991),
        Country("kg", "+996", "Kyrgyzstan", 2131165992),
        Country("kh", "+855", "Cambodia", 2131165993),
        Country("ki", "+686", "Kiribati", 2131165994),
        Country("km", "+269", "Comoros", 2131165995),
        Country("kn", "+1", "Saint Kitts and Nevis", 2131165996),
        Country("kp", "+850", "North Korea", 2131165997),
        Country("kr", "+82", "South Korea", 2131165998),
        Country("kw", "+965", "Kuwait", 2131165999),
        Country("ky", "+1", "Cayman Islands", 2131166000),
        Country("kz", "+7", "Kazakhstan", 2131166001),
        Country("la", "+856", "Lao People's Democratic Republic", 2131166002),
        Country("lb", "+961", "Lebanon", 2131166003),
        Country("lc", "+1", "Saint Lucia", 2131166004),
        Country("li", "+423", "Liechtenstein", 2131166005),
        Country("lk", "+94", "Sri Lanka", 2131166007),
        Country("lr", "+231", "Liberia", 2131166008),
        Country("ls", "+266", "Lesotho", 2131166009),
        Country("lt", "+370", "Lithuania", 2131166010),
        Country("lu", "+352", "Luxembourg", 2131166011),
        Country("lv", "+371", "Latvia", 2131166012),
        Country("ly", "+218", "Libya", 2131166013),
        Country("ma", "+212", "Morocco", 2131166025),
        Country("mc", "+377", "Monaco", 2131166039),
        Country("md", "+373", "Moldova, Republic Of", 2131166040),
        Country("me", "+382", "Montenegro", 2131166041),
        Country("mf", "+590", "Saint Martin", 2131166057),
        Country("mg", "+261", "Madagascar", 2131166058),
        Country("mh", "+692", "Marshall Islands", 2131166059),
        Country("mk", "+389", "Macedonia (FYROM)", 2131166060),
        Country("ml", "+223", "Mali", 2131166061),
        Country("mm", "+95", "Myanmar", 2131166062),
        Country("mn", "+976", "Mongolia", 2131166063),
        Country("mo", "+853", "Macau", 2131166064),
        Country("mp", "+1", "Northern Mariana Islands", 2131166065),
        Country("mq", "+596", "Martinique", 2131166066),
        Country("mr", "+222", "Mauritania", 2131166067),
        Country("ms", "+1", "Montserrat", 2131166068),
        Country("mt", "+356", "Malta", 2131166069),
        Country("mu", "+230", "Mauritius", 2131166107),
        Country("mv", "+960", "Maldives", 2131166108),
        Country("mw", "+265", "Malawi", 2131166109),
        Country("mx", "+52", "Mexico", 2131166110),
        Country("my", "+60", "Malaysia", 2131166111),
        Country("mz", "+258", "Mozambique", 2131166112),
        Country("na", "+264", "Namibia", 2131166113),
        Country("nc", "+687", "New Caledonia", 2131166115),
        Country("ne", "+227", "Niger", 2131166116),
        Country("nf", "+672", "Norfolk Islands", 2131166117),
        Country("ng", "+234", "Nigeria", 2131166118),
        Country("ni", "+505", "Nicaragua", 2131166119),
        Country("nl", "+31", "Netherlands", 2131166120),
        Country("no", "+47", "Norway", 2131166121),
        Country("np", "+977", "Nepal", 2131166135),
        Country("nr", "+674", "Nauru", 2131166136),
        Country("nu", "+683", "Niue", 2131166137),
        Country("nz", "+64", "New Zealand", 2131166138),
        Country("om", "+968", "Oman", 2131166139),
        Country("pa", "+507", "Panama", 2131166141),
        Country("pe", "+51", "Peru", 2131166142),
        Country("pf", "+689", "French Polynesia", 2131166148),
        Country("pg", "+675", "Papua New Guinea", 2131166149),
        Country("ph", "+63", "Philippines", 2131166150),
        Country("pk", "+92", "Pakistan", 2131166151),
        Country("pl", "+48", "Poland", 2131166152),
        Country("pm", "+508", "Saint Pierre And Miquelon", 2131166153),
        Country("pn", "+870", "Pitcairn Islands", 2131166154),
        Country("pr", "+1", "Puerto Rico", 2131166155),
        Country("ps", "+970", "Palestine", 2131166158),
        Country("pt", "+351", "Portugal", 2131166159),
        Country("pw", "+680", "Palau", 2131166161),
        Country("py", "+595", "Paraguay", 2131166162),
        Country("qa", "+974", "Qatar", 2131166163),
        Country("re", "+262", "Réunion", 2131166169),
        Country("ro", "+40", "Romania", 2131166170),
        Country("rs", "+381", "Serbia", 2131166172),
        Country("ru", "+7", "Russian Federation", 2131166173),
        Country("rw", "+250", "Rwanda", 2131166174),
        Country("sa", "+966", "Saudi Arabia", 2131166175),
        Country("sb", "+677", "Solomon Islands", 2131166176),
        Country("sc", "+248", "Seychelles", 2131166177),
        Country("sd", "+249", "Sudan", 2131166178),
        Country("se", "+46", "Sweden", 2131166179),
        Country("sg", "+65", "Singapore", 2131166181),
        Country(
            "sh",
            "+290",
            "Saint Helena, Ascension And Tristan Da Cunha",
            2131166182
        ),
        Country("si", "+386", "Slovenia", 2131166188),
        Country("sk", "+421", "Slovakia", 2131166190),
        Country("sl", "+232", "Sierra Leone", 2131166191),
        Country("sm", "+378", "San Marino", 2131166192),
        Country("sn", "+221", "Senegal", 2131166193),
        Country("so", "+252", "Somalia", 2131166194),
        Country("sr", "+597", "Suriname", 2131166197),
        Country("ss", "+211", "South Sudan", 2131166198),
        Country("st", "+239", "Sao Tome And Principe", 2131166199),
        Country("sv", "+503", "El Salvador", 2131166206),
        Country("sx", "+1", "Sint Maarten", 2131166207),
        Country("sy", "+963", "Syrian Arab Republic", 2131166208),
        Country("sz", "+268", "Swaziland", 2131166209),
        Country("tc", "+1", "Turks and Caicos Islands", 2131166214),
        Country("td", "+235", "Chad", 2131166215),
        Country("tg", "+228", "Togo", 2131166218),
        Country("th", "+66", "Thailand", 2131166219),
        Country("tj", "+992", "Tajikistan", 2131166220),
        Country("tk", "+690", "Tokelau", 2131166221),
        Country("tl", "+670", "Timor-leste", 2131166222),
        Country("tm", "+993", "Turkmenistan", 2131166223),
        Country("tn", "+216", "Tunisia", 2131166224),
        Country("to", "+676", "Tonga", 2131166225),
        Country("tr", "+90", "Turkey", 2131166228),
        Country("tt", "+1", "Trinidad &amp; Tobago", 2131166229),
        Country("tv", "+688", "Tuvalu", 2131166230),
        Country("tw", "+886", "Taiwan", 2131166231),
        Country("tz", "+255", "Tanzania, United Republic Of", 2131166232),
        Country("ua", "+380", "Ukraine", 2131166233),
        Country("ug", "+256", "Uganda", 2131166234),
        Country("us", "+1", "United States", 2131166239),
        Country("uy", "+598", "Uruguay", 2131166240),
        Country("uz", "+998", "Uzbekistan", 2131166241),
        Country("va", "+379", "Holy See (vatican City State)", 2131166242),
        Country("vc", "+1", "Saint Vincent &amp; The Grenadines", 2131166243),
        Country("ve", "+58", "Venezuela, Bolivarian Republic Of", 2131166244),
        Country("vg", "+1", "British Virgin Islands", 2131166246),
        Country("vi", "+1", "US Virgin Islands", 2131166247),
        Country("vn", "+84", "Vietnam", 2131166248),
        Country("vu", "+678", "Vanuatu", 2131166249),
        Country("wf", "+681", "Wallis And Futuna", 2131166252),
        Country("ws", "+685", "Samoa", 2131166255),
        Country("xk", "+383", "Kosovo", 2131166256),
        Country("ye", "+967", "Yemen", 2131166258),
        Country("yt", "+262", "Mayotte", 2131166259),
        Country("za", "+27", "South Africa", 2131166260),
        Country("zm", "+260", "Zambia", 2131166261),
        Country("zw", "+263", "Zimbabwe", 2131166262)
    )

    // The order comes from compareBy on name, which is a plain case-sensitive String comparison by
    // UTF-16 code units. So Åland Islands sorts after every name that starts with an ASCII letter,
    // and Côte D'ivoire lands after Czech Republic. The array order, where is comes before in, has
    // no effect on the result.
    return countries.asList().sortedWith(compareBy { it.name })
}

fun getCurrencies(): ArrayList<CurrencyInfo> {
    // Builds one CurrencyInfo per entry of SupportedLocales.locales, in that order: the ISO 4217
    // code, the symbol as shown in that same locale, and a flag id for the locale's country. For
    // Locale.US that gives USD, $ and the id listed for us. Currency.getInstance throws
    // IllegalArgumentException when the locale's country is not a supported ISO 3166 code.
    return SupportedLocales.locales.map { locale ->
        val currency = Currency.getInstance(locale)
        CurrencyInfo(
            currency.currencyCode,
            currency.getSymbol(locale),
            countryFlagResource(locale.country.lowercase())
        )
    } as ArrayList<CurrencyInfo>

}

fun countryNameResource(countryName: String): Int {
    // Looks up the Int listed for a lowercase two-letter code, whatever the parameter name says.
    // Matching is exact and case-sensitive, so "DE" takes the else branch rather than matching de.
    val resId: Int = when (countryName) {
        "ad" -> 2131886140
        "ae" -> 2131887353
        "af" -> 2131886121
        "ag" -> 2131886149
        "ai" -> 2131886145
        "al" -> 2131886127
        "am" -> 2131886158
        "ao" -> 2131886143
        "aq" -> 2131886147
        "ar" -> 2131886156
        "as" -> 2131886134
        "at" -> 2131886165
        "au" -> 2131886163
        "aw" -> 2131886160
        "ax" -> 2131886125
        "az" -> 2131886168
        "ba" -> 2131886199
        "bb" -> 2131886181
        "bd" -> 2131886177
        "be" -> 2131886186
        "bf" -> 2131886259
        "bg" -> 2131886257
        "bh" -> 2131886175
        "bi" -> 2131886261
        "bj" -> 2131886191
        "bl" -> 2131887154
        "bm" -> 2131886193
        "bn" -> 2131886212
        "bo" -> 2131886197
        "br" -> 2131886209
        "bs" -> 2131886173
        "bt" -> 2131886195
        "bw" -> 2131886201
        "by" -> 2131886184
        "bz" -> 2131886188
        "ca" -> 2131886274
        "cc" -> 2131886317
        "cd" -> 2131886372
        "cf" -> 2131886280
        "cg" -> 2131886371
        "ch" -> 2131887263
        "ci" -> 2131886389
        "ck" -> 2131886384
        "cl" -> 2131886305
        "cm" -> 2131886272
        "cn" -> 2131886307
        "co" -> 2131886319
        "cr" -> 2131886387
        "cu" -> 2131886394
        "cv" -> 2131886276
        "cw" -> 2131886396
        "cx" -> 2131886309
        "cy" -> 2131886400
        "cz" -> 2131886402
        "de" -> 2131886602
        "dj" -> 2131886424
        "dk" -> 2131886416
        "dm" -> 2131886427
        "do" -> 2131886429
        "dz" -> 2131886130
        "ec" -> 2131886433
        "ee" -> 2131886550
        "eg" -> 2131886438
        "er" -> 2131886468
        "es" -> 2131887240
        "et" -> 2131886552
        "fi" -> 2131886576
        "fj" -> 2131886573
        "fk" -> 2131886560
        "fm" -> 2131886927
        "fo" -> 2131886566
        "fr" -> 2131886586
        "ga" -> 2131886594
        "gb" -> 2131887355
        "gd" -> 2131886620
        "ge" -> 2131886600
        "gf" -> 2131886588
        "gg" -> 2131886628
        "gh" -> 2131886605
        "gi" -> 2131886607
        "gl" -> 2131886618
        "gm" -> 2131886596
        "gn" -> 2131886630
        "gp" -> 2131886622
        "gq" -> 2131886466
        "gr" -> 2131886616
        "gt" -> 2131886626
        "gu" -> 2131886624
        "gw" -> 2131886631
        "gy" -> 2131886634
        "hk" -> 2131886663
        "hn" -> 2131886661
        "hr" -> 2131886392
        "ht" -> 2131886636
        "hu" -> 2131886665
        "id" -> 2131886677
        "ie" -> 2131886686
        "il" -> 2131886689
        "im" -> 2131886688
        "in" -> 2131886675
        "io" -> 2131886211
        "iq" -> 2131886684
        "ir" -> 2131886682
        "is" -> 2131886668
        "it" -> 2131886691
        "je" -> 2131886698
        "jm" -> 2131886694
        "jo" -> 2131886701
        "jp" -> 2131886696
        "ke" -> 2131886705
        "kg" -> 2131886714
        "kh" -> 2131886270
        "ki" -> 2131886708
        "km" -> 2131886363
        "kn" -> 2131887158
        "kp" -> 2131887041
        "kr" -> 2131887236
        "kw" -> 2131886712
        "ky" -> 2131886278
        "kz" -> 2131886703
        "la" -> 2131886725
        "lb" -> 2131886738
        "lc" -> 2131887160
        "li" -> 2131886749
        "lk" -> 2131887219
        "lr" -> 2131886745
        "ls" -> 2131886740
        "lt" -> 2131886750
        "lu" -> 2131886760
        "lv" -> 2131886732
        "ly" -> 2131886747
        "ma" -> 2131886850
        "mc" -> 2131886935
        "md" -> 2131886933
        "me" -> 2131886939
        "mf" -> 2131887162
        "mg" -> 2131886836
        "mh" -> 2131886852
        "mk" -> 2131887043
        "ml" -> 2131886845
        "mm" -> 2131887011
        "mn" -> 2131886937
        "mo" -> 2131886834
        "mp" -> 2131887045
        "mq" -> 2131886854
        "mr" -> 2131886878
        "ms" -> 2131886942
        "mt" -> 2131886847
        "mu" -> 2131886880
        "mv" -> 2131886842
        "mw" -> 2131886838
        "mx" -> 2131886925
        "my" -> 2131886840
        "mz" -> 2131886945
        "na" -> 2131887013
        "nc" -> 2131887024
        "ne" -> 2131887030
        "nf" -> 2131887039
        "ng" -> 2131887032
        "ni" -> 2131887029
        "nl" -> 2131887022
        "no" -> 2131887047
        "np" -> 2131887020
        "nr" -> 2131887015
        "nu" -> 2131887034
        "nz" -> 2131887027
        "om" -> 2131887054
        "pa" -> 2131887069
        "pe" -> 2131887094
        "pf" -> 2131886590
        "pg" -> 2131887071
        "ph" -> 2131887096
        "pk" -> 2131887065
        "pl" -> 2131887118
        "pm" -> 2131887164
        "pn" -> 2131887101
        "pr" -> 2131887128
        "ps" -> 2131887244
        "pt" -> 2131887122
        "pw" -> 2131887067
        "py" -> 2131887073
        "qa" -> 2131887130
        "re" -> 2131887145
        "ro" -> 2131887148
        "rs" -> 2131887201
        "ru" -> 2131887150
        "rw" -> 2131887152
        "sa" -> 2131887174
        "sb" -> 2131887229
        "sc" -> 2131887204
        "sd" -> 2131887254
        "se" -> 2131887260
        "sg" -> 2131887215
        "sh" -> 2131887156
        "si" -> 2131887224
        "sk" -> 2131887222
        "sl" -> 2131887210
        "sm" -> 2131887170
        "sn" -> 2131887199
        "so" -> 2131887231
        "sr" -> 2131887256
        "ss" -> 2131887238
        "st" -> 2131887172
        "sv" -> 2131886440
        "sx" -> 2131887217
        "sy" -> 2131887265
        "sz" -> 2131887258
        "tc" -> 2131887345
        "td" -> 2131886282
        "tg" -> 2131887324
        "th" -> 2131887282
        "tj" -> 2131887269
        "tk" -> 2131887326
        "tl" -> 2131887287
        "tm" -> 2131887343
        "tn" -> 2131887339
        "to" -> 2131887328
        "tr" -> 2131887341
        "tt" -> 2131887337
        "tv" -> 2131887347
        "tw" -> 2131887271
        "tz" -> 2131887277
        "ua" -> 2131887351
        "ug" -> 2131887349
        "us" -> 2131887357
        "uy" -> 2131887368
        "uz" -> 2131887371
        "va" -> 2131886659
        "vc" -> 2131887166
        "ve" -> 2131887375
        "vg" -> 2131887381
        "vi" -> 2131887380
        "vn" -> 2131887378
        "vu" -> 2131887373
        "wf" -> 2131887386
        "ws" -> 2131887168
        "xk" -> 2131886710
        "ye" -> 2131887397
        "yt" -> 2131886882
        "za" -> 2131887234
        "zm" -> 2131887405
        "zw" -> 2131887407
        else -> 2131887359
    }

    // Every unmatched code gets the single else id; none of them raises an error.
    return resId
}

fun countryFlagResource(countryName: String): Int {
    // Keyed the same way as countryNameResource, with exact lowercase matching. The else branch
    // returns 2131166228, which is also the id listed for tr, so an unknown code cannot be told
    // apart from tr by its result.
    val resId: Int = when (countryName) {
        "ad" -> 2131165306
        "ae" -> 2131165307
        "af" -> 2131165308
        "ag" -> 2131165309
        "ai" -> 2131165310
        "al" -> 2131165311
        "am" -> 2131165312
        "ao" -> 2131165315
        "aq" -> 2131165316
        "ar" -> 2131165317
        "as" -> 2131165318
        "at" -> 2131165319
        "au" -> 2131165320
        "aw" -> 2131165323
        "ax" -> 2131165324
        "az" -> 2131165325
        "ba" -> 2131165326
        "bb" -> 2131165344
        "bd" -> 2131165345
        "be" -> 2131165346
        "bf" -> 2131165347
        "bg" -> 2131165348
        "bh" -> 2131165356
        "bi" -> 2131165357
        "bj" -> 2131165358
        "bl" -> 2131165359
        "bm" -> 2131165360
        "bn" -> 2131165361
        "bo" -> 2131165362
        "br" -> 2131165364
        "bs" -> 2131165365
        "bt" -> 2131165366
        "bw" -> 2131165379
        "by" -> 2131165380
        "bz" -> 2131165381
        "ca" -> 2131165382
        "cc" -> 2131165384
        "cd" -> 2131165386
        "cf" -> 2131165387
        "cg" -> 2131165388
        "ch" -> 2131165389
        "ci" -> 2131165396
        "ck" -> 2131165397
        "cl" -> 2131165398
        "cm" -> 2131165399
        "cn" -> 2131165400
        "co" -> 2131165401
        "cr" -> 2131165449
        "cu" -> 2131165450
        "cv" -> 2131165453
        "cw" -> 2131165454
        "cx" -> 2131165455
        "cy" -> 2131165456
        "cz" -> 2131165457
        "de" -> 2131165458
        "dj" -> 2131165469
        "dk" -> 2131165470
        "dm" -> 2131165471
        "do" -> 2131165850
        "dz" -> 2131165476
        "ec" -> 2131165478
        "ee" -> 2131165480
        "eg" -> 2131165481
        "er" -> 2131165487
        "es" -> 2131165488
        "et" -> 2131165494
        "fi" -> 2131165498
        "fj" -> 2131165500
        "fk" -> 2131165501
        "fm" -> 2131165749
        "fo" -> 2131165750
        "fr" -> 2131165751
        "ga" -> 2131165753
        "gb" -> 2131165754
        "gd" -> 2131165759
        "ge" -> 2131165760
        "gf" -> 2131165761
        "gg" -> 2131165762
        "gh" -> 2131165763
        "gi" -> 2131165764
        "gl" -> 2131165765
        "gm" -> 2131165766
        "gn" -> 2131165767
        "gp" -> 2131165770
        "gq" -> 2131165771
        "gr" -> 2131165772
        "gt" -> 2131165775
        "gu" -> 2131165776
        "gw" -> 2131165777
        "gy" -> 2131165778
        "hk" -> 2131165781
        "hn" -> 2131165783
        "hr" -> 2131165784
        "ht" -> 2131165785
        "hu" -> 2131165786
        "id" -> 2131165977
        "ie" -> 2131165978
        "il" -> 2131165979
        "im" -> 2131165980
        "in" -> 2131165981
        "io" -> 2131165982
        "iq" -> 2131165983
        "ir" -> 2131165984
        "is" -> 2131165985
        "it" -> 2131165986
        "je" -> 2131165987
        "jm" -> 2131165988
        "jo" -> 2131165989
        "jp" -> 2131165990
        "ke" -> 2131165991
        "kg" -> 2131165992
        "kh" -> 2131165993
        "ki" -> 2131165994
        "km" -> 2131165995
        "kn" -> 2131165996
        "kp" -> 2131165997
        "kr" -> 2131165998
        "kw" -> 2131165999
        "ky" -> 2131166000
        "kz" -> 2131166001
        "la" -> 2131166002
        "lb" -> 2131166003
        "lc" -> 2131166004
        "li" -> 2131166005
        "lk" -> 2131166007
        "lr" -> 2131166008
        "ls" -> 2131166009
        "lt" -> 2131166010
        "lu" -> 2131166011
        "lv" -> 2131166012
        "ly" -> 2131166013
        "ma" -> 2131166025
        "mc" -> 2131166039
        "md" -> 2131166040
        "me" -> 2131166041
        "mf" -> 2131166057
        "mg" -> 2131166058
        "mh" -> 2131166059
        "mk" -> 2131166060
        "ml" -> 2131166061
        "mm" -> 2131166062
        "mn" -> 2131166063
        "mo" -> 2131166064
        "mp" -> 2131166065
        "mq" -> 2131166066
        "mr" -> 2131166067
        "ms" -> 2131166068
        "mt" -> 2131166069
        "mu" -> 2131166107
        "mv" -> 2131166108
        "mw" -> 2131166109
        "mx" -> 2131166110
        "my" -> 2131166111
        "mz" -> 2131166112
        "na" -> 2131166113
        "nc" -> 2131166115
        "ne" -> 2131166116
        "nf" -> 2131166117
        "ng" -> 2131166118
        "ni" -> 2131166119
        "nl" -> 2131166120
        "no" -> 2131166121
        "np" -> 2131166135
        "nr" -> 2131166136
        "nu" -> 2131166137
        "nz" -> 2131166138
        "om" -> 2131166139
        "pa" -> 2131166141
        "pe" -> 2131166142
        "pf" -> 2131166148
        "pg" -> 2131166149
        "ph" -> 2131166150
        "pk" -> 2131166151
        "pl" -> 2131166152
        "pm" -> 2131166153
        "pn" -> 2131166154
        "pr" -> 2131166155
        "ps" -> 2131166158
        "pt" -> 2131166159
        "pw" -> 2131166161
        "py" -> 2131166162
        "qa" -> 2131166163
        "re" -> 2131166169
        "ro" -> 2131166170
        "rs" -> 2131166172
        "ru" -> 2131166173
        "rw" -> 2131166174
        "sa" -> 2131166175
        "sb" -> 2131166176
        "sc" -> 2131166177
        "sd" -> 2131166178
        "se" -> 2131166179
        "sg" -> 2131166181
        "sh" -> 2131166182
        "si" -> 2131166188
        "sk" -> 2131166190
        "sl" -> 2131166191
        "sm" -> 2131166192
        "sn" -> 2131166193
        "so" -> 2131166194
        "sr" -> 2131166197
        "ss" -> 2131166198
        "st" -> 2131166199
        "sv" -> 2131166206
        "sx" -> 2131166207
        "sy" -> 2131166208
        "sz" -> 2131166209
        "tc" -> 2131166214
        "td" -> 2131166215
        "tg" -> 2131166218
        "th" -> 2131166219
        "tj" -> 2131166220
        "tk" -> 2131166221
        "tl" -> 2131166222
        "tm" -> 2131166223
        "tn" -> 2131166224
        "to" -> 2131166225
        "tr" -> 2131166228
        "tt" -> 2131166229
        "tv" -> 2131166230
        "tw" -> 2131166231
        "tz" -> 2131166232
        "ua" -> 2131166233
        "ug" -> 2131166234
        "us" -> 2131166239
        "uy" -> 2131166240
        "uz" -> 2131166241
        "va" -> 2131166242
        "vc" -> 2131166243
        "ve" -> 2131166244
        "vg" -> 2131166246
        "vi" -> 2131166247
        "vn" -> 2131166248
        "vu" -> 2131166249
        "wf" -> 2131166252
        "ws" -> 2131166255
        "xk" -> 2131166256
        "ye" -> 2131166258
        "yt" -> 2131166259
        "za" -> 2131166260
        "zm" -> 2131166261
        "zw" -> 2131166262
        else -> 2131166228
    }

    return resId
}

fun typeOfArgument(projection: Gg.s_2): Type {
    // Converts one argument projection into a Type for buildParameterizedType. A null variance
    // returns the shared Gg.A_2.c; otherwise the projected type must be non-null, or the !!
    // throws. Invariant arguments become the boxed type itself, so List<Int> gets
    // java.lang.Integer. In-projections pass the type as the second argument of Gg.A_2 and
    // out-projections as the first, with null in the other slot.
    val variance = projection.a ?: return Gg.A_2.c
    val type = projection.b!!
    return when (variance.ordinal) {
        0 -> type.kotlinTypeToJava(true)
        1 -> Gg.A_2(null, type.kotlinTypeToJava(true))
        2 -> Gg.A_2(type.kotlinTypeToJava(true), null)
        else -> throw E3.c_2()
    }
}

fun getFirebaseInstance(): FirebaseRemoteConfig {
    // Resolves P9.k_2 from the v8.g_2.d() instance and returns its a("firebase") result. This
    // happens on every call, with nothing cached here, and PaymentMethodSheet calls it during
    // composition.
    val remoteConfig = v8.g_2.d().b(P9.k_2::class.java) as P9.k_2
    return remoteConfig.a("firebase")
}

fun Context.getDefaultString(): String {
    // Reads a fixed string resource through this Context, so the text follows that context's
    // current locale configuration.
    return getString(2131886545)
}

fun Context.isPerfLogcatEnabled(): Boolean {
    // Answers from the logcatEnabled cache when it is set; otherwise it reads the
    // firebase_performance_logcat_enabled meta-data flag, which defaults to false when the key is
    // absent. Only a successful read is cached. On a missing package, or on the caught
    // NullPointerException, it logs through E9.a_2.d() and returns false without caching, so the
    // next call tries the read again.
    val cached = logcatEnabled
    if (cached != null) {
        return cached
    }
    return try {
        // ApplicationInfo.metaData is null when the manifest declares no meta-data, and getBoolean
        // on it then throws the NullPointerException caught below.
        val meta = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        val enabled = meta.getBoolean("firebase_performance_logcat_enabled", false)
        logcatEnabled = enabled
        enabled
    } catch (ex: PackageManager.NameNotFoundException) {
        E9.a_2.d().a("No perf logcat meta data found " + ex.message)
        false
    } catch (ex: NullPointerException) {
        E9.a_2.d().a("No perf logcat meta data found " + ex.message)
        false
    }
}

/**
 * Given bundle arguments for an event, write them to the Scion analytics SDK.
 *
 * @param key the event key to log
 * @param args the bundle arguments assigned to the key
 */
fun logMessagingEvent(key: String, args: Bundle?) {
    // When v8.g_2.d() throws IllegalStateException, the function logs through g7.a_2.i and
    // returns, so nothing below runs without that instance.
    try {
        v8.g_2.d()
    } catch (e: IllegalStateException) {
        g7.a_2.i(
            "FirebaseMessaging",
            "Default FirebaseApp has not been initialized. Skip logging event to GA."
        )
        return
    }

    // A null args is treated as an empty Bundle, so every lookup below finds nothing and
    // scionBundle stays empty apart from a possible _nmc.
    val logBundle = args ?: Bundle()

    // Grab the Scion bundle and put the known keys on it
    val scionBundle = Bundle()
    // The message id and composer label are copied whenever they are present, even if empty. The
    // label and channel below are copied only when non-empty.
    logBundle.getString("google.c.a.c_id")?.let { messageId ->
        scionBundle.putString("_nmid", messageId)
    }

    logBundle.getString("google.c.a.c_l")?.let { composerLabel ->
        scionBundle.putString("_nmn", composerLabel)
    }

    logBundle.getString("google.c.a.m_l")?.let { messageLabel ->
        if (!TextUtils.isEmpty(messageLabel)) {
            scionBundle.putString("label", messageLabel)
        }
    }

    logBundle.getString("google.c.a.m_c")?.let { messageChannel ->
        if (!TextUtils.isEmpty(messageChannel)) {
            scionBundle.putString("message_channel", messageChannel)
        }
    }

    // from is copied to _nt only for topic senders such as /topics/news; a plain sender id is left
    // out.
    logBundle.getString("from")?.let { senderId ->
        if (senderId.startsWith("/topics/")) {
            scionBundle.putString("_nt", senderId)
        }
    }

    // The send time must parse as an Int. 12345 goes to _nmt, while a non-numeric value, or one
    // beyond Int range such as 3000000000, throws NumberFormatException. That exception is logged,
    // and the field is skipped without stopping the event.
    logBundle.getString("google.c.a.ts")?.let { sentTime ->
        try {
            scionBundle.putInt("_nmt", Integer.parseInt(sentTime))
        } catch (e: NumberFormatException) {
            g7.a_2.y("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }

    var uudt: String? = null
    // containsKey guards the lookup, and getString still gives null for a non-String value, which
    // the let below then skips. Parse failures are handled the same way as for the send time.
    if (logBundle.containsKey("google.c.a.udt")) {
        uudt = logBundle.getString("google.c.a.udt")
    }
    uudt?.let {
        try {
            scionBundle.putInt("_ndt", Integer.parseInt(it))
        } catch (e: NumberFormatException) {
            g7.a_2.y("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }

    // X9.a_2.l decides whether the bundle counts as display or data. The result is attached as
    // _nmc only for the _nr and _nf event keys.
    val messageType =
        if (X9.a_2.l(logBundle)) "display" else "data"

    if ("_nr" == key ||
        "_nf" == key
    ) {
        scionBundle.putString("_nmc", messageType)
    }

    // The payload is logged only when the FirebaseMessaging tag is loggable at DEBUG.
    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
        Log.d(
            "FirebaseMessaging",
            "Logging to scion event=$key scionPayload=$scionBundle"
        )
    }

    // The analytics component is resolved from v8.g_2.d() and cast to z8.c_2, then called with
    // "fcm", key and scionBundle. If it resolves to null, a message goes to g7.a_2.x and the event
    // is dropped.
    val analytics = v8.g_2.d().b(z8.b_2::class.java) as z8.b_2?
    if (analytics != null) {
        (analytics as z8.c_2).a("fcm", key, scionBundle)
    } else {
        g7.a_2.x("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

fun Long.clampToInt(): Int = when {
    // Saturates instead of wrapping. 3000000000L gives 2147483647 and -3000000000L gives
    // -2147483648, where a plain toInt would turn 3000000000L into -1294967296. In-range values
    // such as -5L pass through unchanged.
    this > Int.MAX_VALUE -> Int.MAX_VALUE
    this < Int.MIN_VALUE -> Int.MIN_VALUE
    else -> toInt()
}

// Returns the end index of a link destination starting at start, or -1 if there is none.
fun scanLinkDestination(start: Int, input: CharSequence): Int {
    var index = start
    val length = input.length
    var result = -1
    // The first character decides the form: '<' starts the bracketed form, and anything else the
    // bare form. A start at or past the end returns -1.
    if (index >= length) {
        return -1
    }
    // In the bracketed form, spaces are allowed, but a line feed, another '<' or the end of input
    // makes the scan fail. A backslash skips the next character when H.f_2.u(next, input) is true,
    // so an escaped '>' does not close it. The returned index is just past '>': for <a b> starting
    // at 0, the '>' is at 4 and 5 is returned.
    if (input[index] == '<') {
        while (true) {
            index++
            if (index >= input.length) {
                return -1
            }
            val c = input[index]
            if (c == '\n' || c == '<') {
                return -1
            }
            if (c == '>') {
                break
            }
            if (c != '\\') {
                continue
            }
            val next = index + 1
            if (H.f_2.u(next, input)) {
                index = next
            }
        }
        index++
        return index
    }
    // In the bare form, openParens tracks unmatched '(' so that balanced parentheses stay inside
    // the destination. result stays -1 until a stopping character is found away from the start.
    var openParens = 0
    var pos = index
    while (pos < input.length) {
        val c = input[pos]
        // NUL and space end the destination. As the very first character, either one means there
        // is no destination, giving -1.
        if (c != '\u0000' && c != ' ') {
            if (c == '\\') {
                val next = pos + 1
                if (H.f_2.u(next, input)) {
                    pos = next
                }
                pos++
                continue
            }
            if (c == '(') {
                // The 33rd unmatched '(' aborts the scan with -1.
                if (++openParens > 32) {
                    return result
                }
                pos++
                continue
            }
            if (c != ')') {
                // Any other character continues the scan unless it is an ISO control character
                // such as a line feed. Such a character ends the destination, or gives -1 when it
                // is at the start.
                if (!Character.isISOControl(c)) {
                    pos++
                    continue
                }
                if (pos == index) {
                    return result
                }
            } else if (openParens != 0) {
                // A ')' closes one open '(' and the scan continues; with none open, it ends the
                // destination. For foo(bar)) x, the ')' at 7 closes the pair and the ')' at 8
                // stops the scan, returning 8. An unmatched ')' at the start returns start itself,
                // an empty destination, not -1.
                openParens--
                pos++
                continue
            }
        } else if (pos == index) {
            return result
        }
        // The value returned is the exclusive end of the destination, which is the index of the
        // character that stopped it.
        result = pos
        return result
    }
    // Running off the end succeeds with input.length, even if some '(' are still open; for a(b the
    // result is 3.
    result = input.length
    return result
}

// Returns the index of the closing ']' of a link label, or -1 on a nested '['.
fun scanLinkLabelContent(start: Int, input: CharSequence): Int {
    // A backslash skips the next character when H.f_2.u allows it, so an escaped ']' does not
    // close the label. In that case a\]b] scanned from 0 returns 4. Reaching the end without a ']'
    // returns input.length rather than -1, which keeps an unterminated label distinct from a
    // nested '['.
    var index = start
    while (index < input.length) {
        when (input[index]) {
            '[' -> return -1
            '\\' -> {
                val next = index + 1
                if (H.f_2.u(next, input)) {
                    index = next
                }
            }
            ']' -> return index
        }
        index++
    }
    return input.length
}

// Returns the index of the closing delimiter of a link title.
fun scanLinkTitleContent(input: CharSequence, start: Int, endDelimiter: Char): Int {
    // Scans from start for an unescaped endDelimiter; a backslash escapes the next character when
    // H.f_2.u allows it. Only when the delimiter is ')' does an unescaped '(' fail the title with
    // -1; with a quote delimiter, parentheses are ordinary text. Unterminated input returns
    // input.length. With delimiter ')', a(b) scanned from 0 returns -1 at the '(' at index 1.
    var index = start
    while (index < input.length) {
        val c = input[index]
        if (c == '\\' && H.f_2.u(index + 1, input)) {
            index = index + 1
        } else {
            if (c == endDelimiter) {
                return index
            }
            if (endDelimiter == ')' && c == '(') {
                return -1
            }
        }
        index++
    }
    return input.length
}

// kotlinx.serialization's serializerByKTypeImpl: its caches and parametrized lookup are internal to the library, so
// this hands on to the public lookup, which runs the same steps (cache, compiled serializer, contextual, polymorphic).
fun serializerForType(module: SerializersModule, type: Gg.q_2, failOnMissing: Boolean): kotlinx.serialization.KSerializer<Any?>? =
    if (failOnMissing) module.serializer(type) else module.serializerOrNull(type)

/**
 * True only for a non-null intent whose action is not the direct-boot receive action and whose
 * extras hold the exact string "1" under google.c.a.e. Missing extras, a missing key, or any other
 * value such as "true" give false.
 */
fun Intent?.hasAnalyticsFlag(): Boolean =
    this != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != this.action &&
        "1" == this.extras?.getString("google.c.a.e")

fun Context.showToast(message: String) {
    // Blank messages, including whitespace-only ones, show nothing; any other message is shown as
    // a short toast using this Context. Toast.makeText needs a thread with a Looper, normally the
    // main thread.
    if (message.isBlank()) {
        return
    }
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
