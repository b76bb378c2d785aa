package app.survey.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.core.BaseAdapter
import app.core.BaseViewHolder
import com.bumptech.glide.Glide
import com.renlaro.app.databinding.ItemMultipleImageBinding
import java.io.File

// The picked media files of a question, each shown as a thumbnail; a file still being compressed shows a progress
// bar. A click on a file hands (file, position) to [onFileClick].
class MediaUploadAdapter(val onFileClickCallback: (Any?, Any?) -> Any?) : BaseAdapter() {

    // Whether the file at each absolute path is still being compressed.
    val compressionStatus = HashMap<String, Boolean>()

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<File>() {
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean = oldItem.absolutePath == newItem.absolutePath
        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemMultipleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultipleImageViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as MultipleImageViewHolder
        val file = differ.currentList[position]
        val binding = viewHolder.binding
        binding.compressingPb.visibility = if (compressionStatus[file.absolutePath] == true) View.VISIBLE else View.GONE
        Glide.with(binding.imageIv).load(file).into(binding.imageIv)
        binding.root.setOnClickListener { onFileClick(file, viewHolder.bindingAdapterPosition) }
        binding.executePendingBindings()
    }

    fun onFileClick(file: File, position: Int) {
        onFileClickCallback(file, position)
    }
}
