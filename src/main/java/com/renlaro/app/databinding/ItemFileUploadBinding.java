/*
 * Abstract binding for the file upload item that holds its three views. inflate and bind both go
 * through ViewDataBinding's layout-id lookup, which creates the concrete binding class. The casts
 * assume that lookup returns an ItemFileUploadBinding for item_file_upload.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public abstract class ItemFileUploadBinding extends ViewDataBinding {
    public final MaterialButton btnSelectFile;
    public final MaterialTextView fileName;
    public final MaterialTextView fileQuestionTv;

    public ItemFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSelectFile, MaterialTextView fileName, MaterialTextView fileQuestionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectFile = btnSelectFile;
        this.fileName = fileName;
        this.fileQuestionTv = fileQuestionTv;
    }

    public static ItemFileUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is handled by inflateInternal itself; null is passed as the binding
        // component.
        return (ItemFileUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_upload, root, attachToRoot, null);
    }

    public static ItemFileUploadBinding bind(View view) {
        return (ItemFileUploadBinding) ViewDataBinding.bind(null, view, R.layout.item_file_upload);
    }
}
