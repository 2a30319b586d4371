/*
 * Binds the dialog_sort_data layout, whose ConstraintLayout root contains three LinearLayout rows
 * (btnSellectTimeBefore, btnSortNameAZ, btnSortSizeLargetosmall) and an inner ConstraintLayout.
 * inflate builds the tree and hands it to bind, which looks up each view by id in a fixed order
 * and wraps the results in a holder whose fields are final. A caller that already has the tree may
 * call bind directly.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogSortDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnSellectTimeBefore;

    @NonNull
    public final LinearLayout btnSortNameAZ;

    @NonNull
    public final LinearLayout btnSortSizeLargetosmall;

    /**
     * Found by id among the root's descendants, separately from rootView, even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout dialogRateContentView;

    private DialogSortDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnSellectTimeBefore, @NonNull LinearLayout btnSortNameAZ,
            @NonNull LinearLayout btnSortSizeLargetosmall,
            @NonNull ConstraintLayout dialogRateContentView) {
        this.rootView = rootView;
        this.btnSellectTimeBefore = btnSellectTimeBefore;
        this.btnSortNameAZ = btnSortNameAZ;
        this.btnSortSizeLargetosmall = btnSortSizeLargetosmall;
        this.dialogRateContentView = dialogRateContentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have no container to produce
        // LayoutParams, so whoever attaches the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root. If parent were returned
        // instead, bind would search the wrong tree.
        View root = inflater.inflate(R.layout.dialog_sort_data, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortDataBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path below reports the id that failed.
        int id;
        missingId: {
            // The three row ids are read from a different R class than the layout id and
            // dialogRate_contentView. Each one is still looked up against rootView at run time.
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sellect_time_before;
            LinearLayout btnSellectTimeBefore = ViewBindings.findChildViewById(rootView, id);
            if (btnSellectTimeBefore == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sort_name_a_z;
            LinearLayout btnSortNameAZ = ViewBindings.findChildViewById(rootView, id);
            if (btnSortNameAZ == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sort_size_largetosmall;
            LinearLayout btnSortSizeLargetosmall = ViewBindings.findChildViewById(rootView, id);
            if (btnSortSizeLargetosmall == null) {
                break missingId;
            }

            id = R.id.dialogRate_contentView;
            ConstraintLayout dialogRateContentView = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateContentView == null) {
                break missingId;
            }

            // Reached only when all four lookups are non-null. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new DialogSortDataBinding((ConstraintLayout) rootView, btnSellectTimeBefore,
                    btnSortNameAZ, btnSortSizeLargetosmall, dialogRateContentView);
        }
        // Example: if the layout lacks btn_sort_name_a_z, bind breaks out at the second check, so
        // the message carries that resource's full name and the last two lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
