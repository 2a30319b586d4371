/*
 * Holds typed references to the views of the dialog_set_time_auto_clean layout: a RelativeLayout
 * root with a cancel text, an OK text, a TimePicker and a title text. Callers get an instance from
 * either inflate overload, which builds the view tree and passes it to bind, or they call bind
 * directly on a tree they already have. bind looks up each child by id and throws as soon as one
 * is absent.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogSetTimeAutoCleanBinding implements ViewBinding {
    /**
     * The same object that was passed into bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogAutoCleanBtnCancelSetAlram;

    @NonNull
    public final TextView dialogAutoCleanBtnOkeSetAlram;

    @NonNull
    public final TimePicker dialogAutoCleanTimePicker1;

    @NonNull
    public final TextView dialogAutoCleanTitleDialog;

    private DialogSetTimeAutoCleanBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogAutoCleanBtnCancelSetAlram,
            @NonNull TextView dialogAutoCleanBtnOkeSetAlram,
            @NonNull TimePicker dialogAutoCleanTimePicker1,
            @NonNull TextView dialogAutoCleanTitleDialog) {
        this.rootView = rootView;
        this.dialogAutoCleanBtnCancelSetAlram = dialogAutoCleanBtnCancelSetAlram;
        this.dialogAutoCleanBtnOkeSetAlram = dialogAutoCleanBtnOkeSetAlram;
        this.dialogAutoCleanTimePicker1 = dialogAutoCleanTimePicker1;
        this.dialogAutoCleanTitleDialog = dialogAutoCleanTitleDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetTimeAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetTimeAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. When a parent is given it still supplies LayoutParams, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.dialog_set_time_auto_clean, parent, false);
        // parent must not be null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetTimeAutoCleanBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup leaves this labeled block on the first null and skips the rest. The binding
        // is built only when all four lookups succeed.
        missingId: {
            id = R.id.dialogAutoClean_btnCancelSetAlram;
            TextView dialogAutoCleanBtnCancelSetAlram = ViewBindings.findChildViewById(rootView, id);
            if (dialogAutoCleanBtnCancelSetAlram == null) {
                break missingId;
            }

            id = R.id.dialogAutoCleanBtnOkeSetAlram;
            TextView dialogAutoCleanBtnOkeSetAlram = ViewBindings.findChildViewById(rootView, id);
            if (dialogAutoCleanBtnOkeSetAlram == null) {
                break missingId;
            }

            id = R.id.dialogAutoClean_TimePicker1;
            TimePicker dialogAutoCleanTimePicker1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogAutoCleanTimePicker1 == null) {
                break missingId;
            }

            id = R.id.dialogAutoClean_TitleDialog;
            TextView dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
            if (dialogAutoCleanTitleDialog == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
            return new DialogSetTimeAutoCleanBinding((RelativeLayout) rootView,
                    dialogAutoCleanBtnCancelSetAlram, dialogAutoCleanBtnOkeSetAlram,
                    dialogAutoCleanTimePicker1, dialogAutoCleanTitleDialog);
        }
        // Example: if the OK lookup returns null, id still equals
        // R.id.dialogAutoCleanBtnOkeSetAlram, and the message ends with that resource's full name
        // in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
