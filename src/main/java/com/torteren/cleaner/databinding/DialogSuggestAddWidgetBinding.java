/*
 * Binds the dialog_suggest_add_widget layout: a ConstraintLayout root containing two nested
 * ConstraintLayouts and four TextViews for des, submit, title and titlexx. The static inflate
 * overloads build the tree and delegate to bind, which finds the six children in order. bind
 * either returns a fully populated binding or throws an exception naming the first id not found.
 * Instances come only from bind because the constructor is private.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogSuggestAddWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by id beneath the root, so it is a separate object from rootView even though both
     * are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout dialogSuggestWidgetContentView;

    @NonNull
    public final ConstraintLayout dialogSuggestWidgetLayoutDes1;

    @NonNull
    public final TextView dialogSuggestWidgetTvDes;

    @NonNull
    public final TextView dialogSuggestWidgetTvSubmit;

    @NonNull
    public final TextView dialogSuggestWidgetTvTitle;

    @NonNull
    public final TextView dialogSuggestWidgetTvTitlexx;

    /**
     * Assigns each reference once. All fields are final, so a binding never points at different
     * views later.
     */
    private DialogSuggestAddWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dialogSuggestWidgetContentView,
            @NonNull ConstraintLayout dialogSuggestWidgetLayoutDes1,
            @NonNull TextView dialogSuggestWidgetTvDes, @NonNull TextView dialogSuggestWidgetTvSubmit,
            @NonNull TextView dialogSuggestWidgetTvTitle,
            @NonNull TextView dialogSuggestWidgetTvTitlexx) {
        this.rootView = rootView;
        this.dialogSuggestWidgetContentView = dialogSuggestWidgetContentView;
        this.dialogSuggestWidgetLayoutDes1 = dialogSuggestWidgetLayoutDes1;
        this.dialogSuggestWidgetTvDes = dialogSuggestWidgetTvDes;
        this.dialogSuggestWidgetTvSubmit = dialogSuggestWidgetTvSubmit;
        this.dialogSuggestWidgetTvTitle = dialogSuggestWidgetTvTitle;
        this.dialogSuggestWidgetTvTitlexx = dialogSuggestWidgetTvTitlexx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuggestAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no LayoutParams taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuggestAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root stays the layout's own top view for bind.
        View root = inflater.inflate(R.layout.dialog_suggest_add_widget, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuggestAddWidgetBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress.
        int id;
        // Six checks run in sequence. The first null leaves the block, and the later lookups are
        // skipped.
        missingId: {
            id = R.id.dialogSuggestWidget_contentView;
            ConstraintLayout dialogSuggestWidgetContentView = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuggestWidgetContentView == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_layoutDes1;
            ConstraintLayout dialogSuggestWidgetLayoutDes1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuggestWidgetLayoutDes1 == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_tvDes;
            TextView dialogSuggestWidgetTvDes = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuggestWidgetTvDes == null) {
                break missingId;
            }

            // Only this id comes from a different R class. The other five ids and the layout id
            // come from this package's R.
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogSuggestWidget_tv_submit;
            TextView dialogSuggestWidgetTvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuggestWidgetTvSubmit == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_tvTitle;
            TextView dialogSuggestWidgetTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuggestWidgetTvTitle == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_tvTitlexx;
            TextView dialogSuggestWidgetTvTitlexx = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuggestWidgetTvTitlexx == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Arguments follow the
            // constructor's parameter order.
            return new DialogSuggestAddWidgetBinding((ConstraintLayout) rootView,
                    dialogSuggestWidgetContentView, dialogSuggestWidgetLayoutDes1,
                    dialogSuggestWidgetTvDes, dialogSuggestWidgetTvSubmit, dialogSuggestWidgetTvTitle,
                    dialogSuggestWidgetTvTitlexx);
        }
        // Example: if dialogSuggestWidget_tvTitlexx is absent, the five earlier checks pass, id is
        // left at that view's id, and the exception message ends with its resource name. The
        // failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
