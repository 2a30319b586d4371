/*
 * Binds the dialog_sort_file_app layout: a ConstraintLayout root holding six LinearLayout option
 * rows, a nested ConstraintLayout and a sort_by LinearLayout. Construction runs from inflate to
 * bind to the private constructor, and bind is the only code that creates an instance, so every
 * exposed field is non-null once a binding exists. The eight lookups run in field order, and the
 * first one that fails throws an exception naming its id.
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

public final class DialogSortFileAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnSellectTimeBefore;

    @NonNull
    public final LinearLayout btnSellectTimeBeforeNow;

    @NonNull
    public final LinearLayout btnSortNameAZ;

    @NonNull
    public final LinearLayout btnSortNameZA;

    @NonNull
    public final LinearLayout btnSortSizeLargetosmall;

    @NonNull
    public final LinearLayout btnSortSizeSmalltolarge;

    @NonNull
    public final ConstraintLayout dialogRateContentView;

    /**
     * The sort_by container under the root. Like dialogRateContentView, its id comes from this
     * package's R class.
     */
    @NonNull
    public final LinearLayout sortBy;

    /**
     * Only bind calls this. It stores the references without checking them and relies on bind's
     * null checks.
     */
    private DialogSortFileAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnSellectTimeBefore,
            @NonNull LinearLayout btnSellectTimeBeforeNow, @NonNull LinearLayout btnSortNameAZ,
            @NonNull LinearLayout btnSortNameZA, @NonNull LinearLayout btnSortSizeLargetosmall,
            @NonNull LinearLayout btnSortSizeSmalltolarge,
            @NonNull ConstraintLayout dialogRateContentView, @NonNull LinearLayout sortBy) {
        this.rootView = rootView;
        this.btnSellectTimeBefore = btnSellectTimeBefore;
        this.btnSellectTimeBeforeNow = btnSellectTimeBeforeNow;
        this.btnSortNameAZ = btnSortNameAZ;
        this.btnSortNameZA = btnSortNameZA;
        this.btnSortSizeLargetosmall = btnSortSizeLargetosmall;
        this.btnSortSizeSmalltolarge = btnSortSizeSmalltolarge;
        this.dialogRateContentView = dialogRateContentView;
        this.sortBy = sortBy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that was passed to bind. A caller that used inflate with attachToParent
        // true gets the child now inside parent, not parent itself.
        return rootView;
    }

    @NonNull
    public static DialogSortFileAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams are generated during inflation and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortFileAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so its return value is always the new root.
        // Attaching happens below, and only on request.
        View root = inflater.inflate(R.layout.dialog_sort_file_app, parent, false);
        // This calls addView on parent, so passing true with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortFileAppBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. After a break it still holds the one that returned null.
        int id;
        // Any null lookup jumps past the constructor call to the throw below. When all eight views
        // are found, the block returns and the throw is never reached.
        missingId: {
            // The six row ids are read from another R class. The layout id, dialogRate_contentView
            // and sort_by use this package's R.
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sellect_time_before;
            LinearLayout btnSellectTimeBefore = ViewBindings.findChildViewById(rootView, id);
            if (btnSellectTimeBefore == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sellect_time_before_now;
            LinearLayout btnSellectTimeBeforeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSellectTimeBeforeNow == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sort_name_a_z;
            LinearLayout btnSortNameAZ = ViewBindings.findChildViewById(rootView, id);
            if (btnSortNameAZ == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sort_name_z_a;
            LinearLayout btnSortNameZA = ViewBindings.findChildViewById(rootView, id);
            if (btnSortNameZA == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sort_size_largetosmall;
            LinearLayout btnSortSizeLargetosmall = ViewBindings.findChildViewById(rootView, id);
            if (btnSortSizeLargetosmall == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sort_size_smalltolarge;
            LinearLayout btnSortSizeSmalltolarge = ViewBindings.findChildViewById(rootView, id);
            if (btnSortSizeSmalltolarge == null) {
                break missingId;
            }

            id = R.id.dialogRate_contentView;
            ConstraintLayout dialogRateContentView = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateContentView == null) {
                break missingId;
            }

            id = R.id.sort_by;
            LinearLayout sortBy = ViewBindings.findChildViewById(rootView, id);
            if (sortBy == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root cast needs a ConstraintLayout
            // root, otherwise it throws ClassCastException.
            return new DialogSortFileAppBinding((ConstraintLayout) rootView, btnSellectTimeBefore,
                    btnSellectTimeBeforeNow, btnSortNameAZ, btnSortNameZA, btnSortSizeLargetosmall,
                    btnSortSizeSmalltolarge, dialogRateContentView, sortBy);
        }
        // getResourceName turns the int id into its package:type/entry name; for a missing sort_by
        // row, for example, the message ends in id/sort_by. If the resources do not know the id,
        // it throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
