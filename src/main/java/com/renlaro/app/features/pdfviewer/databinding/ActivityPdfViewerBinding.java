/*
 * Inflates the PDF viewer screen and holds typed references to its root ConstraintLayout, its
 * toolbar and its PDFView. The inflate overloads build the view tree, attach it only on request,
 * and pass the root to bind, which finds both children by id and throws naming the first one that
 * is absent.
 */
package com.renlaro.app.features.pdfviewer.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.renlaro.app.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar pdfToolbar;
    public final PDFView pdfView;

    private ActivityPdfViewerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialToolbar pdfToolbar,
            @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.pdfToolbar = pdfToolbar;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ActivityPdfViewerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Attach is false here even when a parent is given, because the optional addView
                // below does the attaching.
                View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        // A true flag with a null parent would throw on addView, so callers that ask to attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, leaving id set to the id that was searched for
        // last.
        missingId: {
            id = R.id.pdf_toolbar;
            MaterialToolbar pdfToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (pdfToolbar != null) {
                id = R.id.pdf_view;
                PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
                if (pdfView != null) {
                    // Casting the root assumes this layout's top-level view is a ConstraintLayout.
                    return new ActivityPdfViewerBinding((ConstraintLayout) rootView,
                            pdfToolbar, pdfView);
                }
                break missingId;
            }
        }
        // If the toolbar is missing, the pdf_view lookup never runs and the message names the
        // toolbar id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
