package app.survey

import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import media.MediaFilePicker
import app.survey.question.BaseQuestionItem
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Question
import holders.BindingViewHolder
import io.sentry.internal.debugmeta.MultiRoleHolder

/**
 * The pages of a survey's question pager: one page per question of [items], each shown by the item
 * [ButtonComposables.createQuestionItem] builds for it. The gig comes from the screen's intent.
 */
class QuestionPagerAdapter(
    val activity: FragmentActivity,
    val items: List<Question>,
    /** The screen's media picker: photo questions pick from the gallery, video questions record with the camera. */
    val mediaFilePicker: MediaFilePicker,
    val layoutMode: Int = 0,
) : RecyclerView.Adapter<BindingViewHolder>() {

    /** Where the items read the user's location from when a question is answered. */
    var locationProvider: () -> Any? = { null }

    /** Opens the barcode scanner for barcode questions (first: the callback, second: the asking item). */
    var barcodeHandler = MultiRoleHolder(null, null)

    private val gig: Gig? = IntentCompat.getParcelableExtra(activity.intent, "com.renlaro.app.extras.SURVEY", Gig::class.java)

    /** The question items, built once per question. */
    val questionItems: List<BaseQuestionItem> by lazy {
        val survey = gig ?: throw IllegalStateException("The survey questions screen was opened without a survey")
        items.map {
            ButtonComposables.createQuestionItem(
                activity, survey, it, null, if (layoutMode == 0) 1 else items.size,
                { locationProvider() }, mediaFilePicker, barcodeHandler,
            ) as BaseQuestionItem
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = questionItems[position].getLayoutId()

    // ViewPager2 pages must fill the pager (it refuses others), whatever size the question layout asks for.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false).apply {
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = questionItems[position]
        holder.boundItem = item
        item.position = position
        item.bind(holder.binding, position)
        holder.binding.executePendingBindings()
    }

    // A change with a payload (e.g. the scanned barcode text) goes to the item's bindPayloads.
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        val item = questionItems[position]
        holder.boundItem = item
        item.position = position
        item.bindPayloads(holder.binding, position, payloads)
        holder.binding.executePendingBindings()
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.boundItem?.unbind(holder)
    }

}
