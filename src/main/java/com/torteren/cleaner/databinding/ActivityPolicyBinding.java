/*
 * Finds the views of activity_policy under a root by id and keeps them in final fields. inflate
 * creates the view tree and hands it to bind, which looks up each required child and throws if any
 * is absent. Unlike the data-binding classes in this package, it has no dirty state and does no
 * rebinding. The root ConstraintLayout is exposed through getRoot and also as
 * thankYouLayoutPadding.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ActivityPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox atcPolicyCb;

    @NonNull
    public final RelativeLayout atcPolicyCbContainer;

    @NonNull
    public final ImageView atcPolicyImgSplash;

    @NonNull
    public final TextView atcPolicyStartApp;

    @NonNull
    public final TextView atcPolicyTvContent;

    @NonNull
    public final TextView atcPolicyTvTitle;

    /**
     * This is the same object as rootView, because the layout's root itself is used for this
     * field.
     */
    @NonNull
    public final ConstraintLayout thankYouLayoutPadding;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox atcPolicyCb, @NonNull RelativeLayout atcPolicyCbContainer,
            @NonNull ImageView atcPolicyImgSplash, @NonNull TextView atcPolicyStartApp,
            @NonNull TextView atcPolicyTvContent, @NonNull TextView atcPolicyTvTitle,
            @NonNull ConstraintLayout thankYouLayoutPadding) {
        this.rootView = rootView;
        this.atcPolicyCb = atcPolicyCb;
        this.atcPolicyCbContainer = atcPolicyCbContainer;
        this.atcPolicyImgSplash = atcPolicyImgSplash;
        this.atcPolicyStartApp = atcPolicyStartApp;
        this.atcPolicyTvContent = atcPolicyTvContent;
        this.atcPolicyTvTitle = atcPolicyTvTitle;
        this.thankYouLayoutPadding = thankYouLayoutPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views without a parent and leaves them unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is this layout's own root
        // and bind searches it. If it were attached here, inflate would return parent. Passing
        // attachToParent true with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so the error after the block can name the view that was
        // missing.
        int id;
        // Any lookup that returns null breaks out of the labelled block to the throw. The return
        // inside is reached only when all six children are found.
        missingId: {
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.atcPolicy_cb;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            AppCompatCheckBox atcPolicyCb = ViewBindings.findChildViewById(rootView, id);
            if (atcPolicyCb == null) {
                break missingId;
            }

            id = R.id.atcPolicy_cbContainer;
            RelativeLayout atcPolicyCbContainer = ViewBindings.findChildViewById(rootView, id);
            if (atcPolicyCbContainer == null) {
                break missingId;
            }

            id = R.id.atcPolicy_imgSplash;
            ImageView atcPolicyImgSplash = ViewBindings.findChildViewById(rootView, id);
            if (atcPolicyImgSplash == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.atcPolicy_startApp;
            TextView atcPolicyStartApp = ViewBindings.findChildViewById(rootView, id);
            if (atcPolicyStartApp == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.atcPolicy_tvContent;
            TextView atcPolicyTvContent = ViewBindings.findChildViewById(rootView, id);
            if (atcPolicyTvContent == null) {
                break missingId;
            }

            id = R.id.atcPolicy_tv_title;
            TextView atcPolicyTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (atcPolicyTvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            ConstraintLayout thankYouLayoutPadding = (ConstraintLayout) rootView;

            return new ActivityPolicyBinding((ConstraintLayout) rootView, atcPolicyCb,
                    atcPolicyCbContainer, atcPolicyImgSplash, atcPolicyStartApp, atcPolicyTvContent,
                    atcPolicyTvTitle, thankYouLayoutPadding);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message. For
        // example, if atcPolicy_tv_title is missing, that name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
