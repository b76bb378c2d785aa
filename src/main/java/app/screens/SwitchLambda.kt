/*
 * Runs one of twenty-two behaviours from a single three-argument function object, selected by the
 * integer branch given at construction. The other constructor argument is the receiver each
 * behaviour casts and uses. Most branches treat the second argument as a Composer and the third as
 * an Int of change bits, and emit UI. Branches 6 to 9, 11, 12 and 17 instead take a Uri and/or
 * File from the first and third arguments and store, display or upload the file. Branch 14 lays
 * out a measurable, and branch 15 returns target itself instead of Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.foundation.layout.ColumnScope
import G1.B
import ke.H
import ke.J
import ke.h
import ke.t
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import W0.*
import app.actions.ActionLambda
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import elachat.ElaChatAction
import chatdata.SkillItem
import chatui.ChatComposables
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.core.data.model.response.SnapAndScoreReview
import com.renlaro.app.databinding.ItemFileUploadBinding
import com.renlaro.app.databinding.ItemImageUploadBinding
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel
import com.renlaro.app.features.outlets.SearchOutletActivity
import com.renlaro.app.features.outlets.SearchOutletViewModel
import com.renlaro.app.features.torvavan.TorvaVanActivity
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import com.renlaro.app.modern.editprofile.EditProfileViewModel
import com.renlaro.app.modern.ela.ElaChatViewModel
import com.renlaro.app.ui.helpcenter.certificate.RequestCertificateActivity
import com.renlaro.app.ui.personal.PersonalViewModel
import components.ActionRows
import composables.AppComposables
import app.ui.compose.NavigationAction as ContextAction
import app.features.gigs.GigActionHandler
import gigsections.GigSectionItem
import gigsectionsui.GigSections
import java.io.File
import java.net.URLConnection
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import profiletasks.EditProfilePhotoUploadCoroutine
import app.profile.ProfileImageSaver
import progress.ProgressItem
import progresscards.ProgressCards
import runtime.runComposable
import sheet.SheetModel
import singletons.ComposableLambdas
import skills.SkillCards
import snapscoreactions.TorvaVanAction
import snapscoreui.TorvaVanScreen
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import status.TaskStatus
import app.zaldevia.ui.ZaldeViaUiState
import termpolicyui.ZaldeViaScreen
import theme.Dimens
import app.survey.question.FileUploadItem
import app.survey.question.ImageUploadQuestion
import app.survey.question.ImageUploadViewHolder
import app.survey.question.loadFilters
import app.core.AlertDialogBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Three-argument lambda shared by several call sites; branch selects the body that runs on target.
class SwitchLambda(target: Any?, branch: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses which arm of the when in invoke runs; it is fixed at construction, and any value
     * outside 0..20 (negatives included) falls to the final Gig card arm.
     */
    @JvmField
    val branch: Int = branch

    /**
     * Receiver for the selected arm, cast per branch (for example SheetModel, ProgressItem,
     * Context, FileUploadItem, ViewModels or activities); a mismatched type for the chosen branch
     * fails with ClassCastException on the cast.
     */
    @JvmField
    val target: Any? = target

    /**
     * The meaning of p1..p3 depends on branch: in composable arms p2 is the Composer and p3 an Int
     * bit set, while in file arms p3 is a File and p1, where used, a Uri; p2 is ignored except in
     * branches 6 and 14.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read on every call regardless of branch, but used only by branches 16 and 20 as the base
        // for padding, spacing and fill modifiers.
        val baseModifier = j1.n_2.a
        return when (branch) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 0xe are all clear, bit 2 or bit 4 is added from composer.f(scope); for
                // example, changed = 16 with f returning false becomes 18, which then meets the
                // 0x5b test below.
                if ((changed and 0xe) == 0) {
                    // Only bits 1 to 3 are touched, so the flag bits tested below are kept from
                    // the incoming value.
                    changed = changed or if (!composer.f(scope)) 2 else 4
                }
                // Skip when nothing changed since the last composition
                if ((changed and 0x5b) == 18 && composer.z()) {
                    // Reached only when masking with 0x5b (bits 0, 1, 3, 4, 6) leaves exactly 18
                    // (bits 1 and 4) and composer.z() is true; otherwise target is invoked with
                    // only the 0xe bits passed on.
                    composer.Q()
                } else {
                    (target as e1.e_2).invoke(scope, composer, changed and 0xe)
                }
                Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 covers bits 0, 4 and 6; the value equals 16 only when bit 4 is set and bits
                // 0 and 6 are clear, e.g. changed = 16 can reach composer.Q() but 17 or 80 never
                // does.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val status = TaskStatus.TODO
                    // Both callback arguments are empty lambdas, so nothing happens through them
                    // when the sheet reports an action.
                    runComposable(composer) { dialogs.ConfirmSheet(target as SheetModel, {}, {}) }
                }
                Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val item = target as ProgressItem
                    val title = item.title
                    val progress = item.progress
                    // Subtitle and both labels are read from item inside the lambda while title
                    // and progress are captured beforehand; all five come from the same
                    // ProgressItem.
                    runComposable(composer) { ProgressCards.ProgressCard(title, item.subtitle, item.startLabel, item.endLabel, progress) }
                }
                Unit
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val text = C.d_2.G(2131886680, composer)
                    // The click action is built once per composition from target as a Context and
                    // is invoked only from the row's click lambda.
                    val onClick = ContextAction(target as Context, 1)
                    val icon = Ba.k_2.x(2131165971, composer, 0)
                    val spacing = Dimens.medium
                    // The same Dimens.medium value is passed for both spacing arguments of the
                    // row.
                    runComposable(composer) { ActionRows.ActionRow(text, { onClick() }, icon, spacing, spacing) }
                }
                Unit
            }

            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // target must be the DatePickerState owned by the caller, so the picked date
                    // lives in that state object, not in this lambda.
                    runComposable(composer) { androidx.compose.material3.DatePicker(target as androidx.compose.material3.DatePickerState) }
                }
                Unit
            }

            5 -> {
                // Unlike branch 0 the first argument here is the UI state, and its composer.f
                // result feeds bit 2 or 4 the same way before the 0x5b skip test.
                val state = p1 as ZaldeViaUiState
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!composer.f(state)) 2 else 4
                }
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.Q()
                } else {
                    // A fresh ActionLambda over the ViewModel with branch 9 is created and invoked
                    // each time the content's callback fires.
                    runComposable(composer) { ZaldeViaScreen.ZaldeViaContent(state) { ActionLambda(target as ZaldeViaViewModel, 9)() } }
                }
                Unit
            }

            6 -> {
                val name = p2 as String
                val file = p3 as File
                // Counts as video only if the file exists and the name-based MIME guess starts
                // with "video"; an unknown extension gives null and is treated as not video.
                val isVideo = file.exists() && URLConnection.guessContentTypeFromName(file.name)?.startsWith("video") == true
                val item = target as FileUploadItem
                if (isVideo) {
                    // Videos above 100 MB are rejected with a dialog
                    if ((if (file.exists()) file.length() / 1048576.0 else 0.0) > 100.0) {
                        val activity = item.context
                        // The dialog is shown only if the host lifecycle is at least CREATED;
                        // either way the early return below leaves the selected file and question
                        // untouched.
                        if (activity.lifecycle.currentState >= Lifecycle.State.CREATED) {
                            val builder = AlertDialogBuilder(activity)
                            builder.setTitle(2131887302)
                            val message = activity.getString(2131886491, 100)
                            builder.setMessage(message)
                            builder.setPositiveButton(2131886238, null)
                            builder.show()
                        }
                        return Unit
                    }
                }
                // Only non-video files and videos within the limit get here, and the file is
                // recorded on the item before the view and question are updated.
                item.selectedFile = file
                (item.binding as ItemFileUploadBinding).fileName.setText(name.split("/").last())
                val fileName: View = (item.binding as ItemFileUploadBinding).fileName
                fileName.visibility = View.VISIBLE
                item.question.addSingleUploadFile(file)
                // Validation runs after the file is added to the question so it sees the new
                // upload.
                item.updateValidation()
                Unit
            }

            7 -> {
                val uri = p1 as Uri
                val file = p3 as File
                val item = target as ImageUploadQuestion
                (item.binding as ItemImageUploadBinding).imageUploadIv.scaleType = ImageView.ScaleType.CENTER_CROP
                val activity = item.context
                ((com.bumptech.glide.b_2.b(activity).h(activity) as ke.c_2).t().J(uri) as ke.b_2)
                    .H((item.binding as ItemImageUploadBinding).imageUploadIv)
                // The file is added to the question independently of the image load, which Glide
                // performs asynchronously.
                item.question.addSingleUploadFile(file)
                item.validate()
                val imageErrorTv: View = (item.binding as ItemImageUploadBinding).imageErrorTv
                // The error text is hidden after validate() runs, so it stays hidden after a new
                // image even if validate() changed it.
                imageErrorTv.visibility = View.GONE
                Unit
            }

            8 -> {
                val file = p3 as File
                val holder = target as ImageUploadViewHolder
                // loadFilters runs on Dispatchers.IO inside the lifecycle scope of holder.context,
                // so it is cancelled when that lifecycle is destroyed; context must be a
                // LifecycleOwner for this call.
                holder.context.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { holder.loadFilters(file) }
                Unit
            }

            9 -> {
                val uri = p1 as Uri
                val capturedFile = p3 as File
                val activity = target as RequestCertificateActivity
                with(activity) {
                    // The captured file is stored on the activity before the preview load begins,
                    // so it is set even if the image load later fails.
                    selectedImage = capturedFile
                    binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                    ((com.bumptech.glide.b_2.b(this).h(this) as ke.c_2).t().J(uri) as ke.b_2).H(binding.image)
                }
                Unit
            }

            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The Boolean in target's value decides what the shared animated content
                    // shows; target must hold a Boolean or the cast fails.
                    androidx.compose.animation.b_2.b(
                        (target as W0.a0_2).value as Boolean, null,
                        l0.z_2.a(m0.d_2.p(1000, 0, null, 6), 0.0f, 2), null, null,
                        ComposableLambdas.animatedContent, composer, 196992, 26
                    )
                }
                Unit
            }

            11 -> {
                val file = p3 as File
                val model: SearchOutletViewModel = (target as SearchOutletActivity).viewModel
                // The upload runs in the ViewModel's scope, so it continues through activity
                // recreation and is cancelled when the ViewModel is cleared.
                model.viewModelScope.launch { model.uploadOutletImage(file) }
                Unit
            }

            12 -> {
                val uri = p1 as Uri
                val file = p3 as File
                val model = target as PersonalViewModel
                // The saver receives both the local file and the original Uri, and runs in
                // viewModelScope like the outlet upload.
                model.viewModelScope.launch { ProfileImageSaver(model, file, uri).save() }
                Unit
            }

            13 -> {
                val inner = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same change-bit derivation as branch 0, applied to the scaffold's inner padding
                // so a padding change alters bits 1 to 3.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!composer.f(inner)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.Q()
                } else {
                    val activity = target as TorvaVanActivity
                    // ViewModelProvider keyed on the activity returns the same TorvaVanViewModel
                    // across recompositions and configuration changes.
                    val vm = androidx.lifecycle.ViewModelProvider(activity)[TorvaVanViewModel::class.java]
                    runComposable(composer) {
                        // Inner padding from the enclosing scaffold is applied as a modifier, and
                        // TorvaVanAction with branch 0 is bound to the activity for callbacks.
                        TorvaVanScreen(androidx.compose.ui.Modifier.padding(inner), vm, TorvaVanAction(activity, 0))
                    }
                }
                Unit
            }

            14 -> {
                val scope = p1 as MeasureScope
                // p3 must be Constraints and p2 a Measurable; the result's width and height become
                // the layout size.
                val placeable = (p2 as Measurable).B((p3 as androidx.compose.ui.unit.Constraints).value)
                val width = placeable.width
                val height = placeable.height
                // The child is placed at the origin with no offset, so the layout is exactly the
                // size of its single child.
                scope.layout(width, height) { placeable.place(0, 0) }
            }

            15 -> {
                val composer = p2 as Composer
                composer.W(955869654)
                composer.p(false)
                // Returns target unchanged as the result of the call, after the two composer
                // calls.
                target
            }

            16 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val padding = 16f
                    // The whole column is inset by 16 on every side from the shared base modifier.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, padding)
                    // Column layout node: measure policy, locals, key hash and modifier
                    val measurePolicy = u0.q_2.a(u0.k_2.c, j1.d_2.d0, composer, 0)
                    // The hash is compared to composer.K() below and written back only when
                    // composer.S is true or the two differ.
                    val keyHash = W0.b_2.q(composer)
                    val localMap = composer.l()
                    val materialized = j1.a_2.d(composer, paddedModifier)
                    val factory = I1.j_2.b
                    composer.a0()
                    // composer.S selects between composer.k(factory) and composer.k0(); the
                    // measure policy, locals and modifier are then set in that order before
                    // children.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, measurePolicy)
                    W0.b_2.y(I1.j_2.e, composer, localMap)
                    val setKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, materialized)
                    val review = target as SnapAndScoreReview
                    // Header joins icon and summary with one space, e.g. icon "★" and summary
                    // "Good" give "★ Good".
                    val header = "${review.icon} ${review.summary}"
                    val headerStyle = ButtonStyles.chipOutlinedStyle(composer)
                    S0.d3_2.b(
                        header, null, ColorTokens.paletteColorUpperK, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headerStyle, composer, 0, 0, 65530
                    )
                    // Adds a 16 spacer between the header and the detail lines.
                    u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, padding))
                    composer.W(-203619681)
                    // Each detail adds one text line and a 4 spacer; an empty detail list leaves
                    // only the header and its spacer.
                    for (detail in review.detail) {
                        // A detail with icon "•", label "Size" and description "OK" renders "•
                        // Size – OK".
                        val line = "${detail.icon} ${detail.label} – ${detail.description}"
                        val lineStyle = ButtonStyles.iconButtonSecondaryStyle(composer)
                        S0.d3_2.b(
                            line, null, ColorTokens.paletteColorUpperK, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            lineStyle, composer, 0, 0, 65530
                        )
                        u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4f))
                    }
                    // The false close pairs with the call before the loop and the true close pairs
                    // with the column opened above; reordering them would unbalance the composer.
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }

            17 -> {
                val uri = p1 as Uri
                val file = p3 as File
                val model = target as EditProfileViewModel
                val scope = androidx.lifecycle.W_2.i(model)
                val task = EditProfilePhotoUploadCoroutine(model, file, uri)
                val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { task.run() }
                Lg.E_2.A(scope, model.ioDispatcher, null, block, 2)
                Unit
            }

            18 -> {
                val data = p1 as SkillItem
                val composer = p2 as Composer
                // The column fills the screen with the container color and adds IME padding, so
                // content moves up when the keyboard shows.
                val chatModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c, ColorTokens.getContainerColor(composer), q1.F.a
                ).imePadding()
                val measurePolicy = u0.q_2.a(u0.k_2.c, j1.d_2.d0, composer, 0)
                // No change-bit skip is done in this branch, so the column and its children are
                // emitted on every call.
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = j1.a_2.d(composer, chatModifier)
                val factory = I1.j_2.b
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                W0.b_2.y(I1.j_2.f, composer, measurePolicy)
                W0.b_2.y(I1.j_2.e, composer, localMap)
                val setKeyHash = I1.j_2.g
                if (composer.S || composer.K() != keyHash) {
                    kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                W0.b_2.y(I1.j_2.d, composer, materialized)
                val label = C.d_2.G(2131886442, composer)
                val model = target as ElaChatViewModel
                runComposable(composer) {
                    androidx.compose.material3.Text(label)
                    // ElaChatAction is bound with branch 2 and 3 on the same ViewModel for the
                    // message's two callbacks.
                    ChatComposables.SkillMessage(data, ElaChatAction(model, 2), ElaChatAction(model, 3))
                }
                composer.p(true)
                Unit
            }

            19 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // Only the Skill inside the SkillItem reaches the card; other SkillItem fields
                    // are not passed on.
                    val skill: Skill = (target as SkillItem).skill
                    val alignment = j1.d_2.e
                    runComposable(composer) { SkillCards.SkillCard(skill) }
                }
                Unit
            }

            20 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    runComposable(composer) {
                        // The section fills the full width of its parent through the 1.0 fraction
                        // on the base modifier.
                        GigSections.GigSection((target as GigSectionItem).content, androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                    }
                }
                Unit
            }

            else -> {
                // Also covers every unlisted branch value; p1 must be a Gig and p3 is not read.
                val gig = p1 as Gig
                val composer = p2 as Composer
                // The handler is called with the Gig captured from this invocation, so each card
                // reports its own gig on click.
                val onGigClick = { (target as GigActionHandler)(gig) }
                runComposable(composer) { AppComposables.SurveyTaskCard(gig.surveyTask, { onGigClick() }) }
                Unit
            }
        }
    }
}
