/*
 * Holds one row view built from an ItemMultipleImageBinding, passing its root view to
 * BaseViewHolder and keeping both the binding and a MediaUploadAdapter reference for the row to
 * use.
 */
package app.survey.question;

import app.core.BaseViewHolder;

import com.renlaro.app.databinding.ItemMultipleImageBinding;

public final class MultipleImageViewHolder extends BaseViewHolder 
{
	public final MediaUploadAdapter adapter;    
	public final ItemMultipleImageBinding binding;


	public MultipleImageViewHolder(MediaUploadAdapter adapter, ItemMultipleImageBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
	}

}
