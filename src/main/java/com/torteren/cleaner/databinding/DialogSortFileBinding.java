/*
 * Binds the dialog_sort_file layout: a RelativeLayout root containing an arrow container, a close
 * ImageView, an lnOrder LinearLayout, ascending and descending RadioButtons, and a title
 * LinearLayout with a text. inflate produces the tree, bind looks up seven children by id, and
 * bottomSheetLayout is simply the root itself. Callers reach every view through the public final
 * fields, and getRoot returns the root.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogSortFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomSheetArrow;

    /**
     * Refers to the same object as rootView; no lookup is made for it.
     */
    @NonNull
    public final RelativeLayout bottomSheetLayout;

    @NonNull
    public final ImageView btnCloseDialogSort;

    @NonNull
    public final LinearLayout lnOrder;

    /**
     * The ascending and descending radios are separate fields, and nothing here links their
     * checked states.
     */
    @NonNull
    public final RadioButton radioButtonAscending;

    @NonNull
    public final RadioButton radioButtonDescending;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView titleInfor;

    private DialogSortFileBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomSheetArrow, @NonNull RelativeLayout bottomSheetLayout,
            @NonNull ImageView btnCloseDialogSort, @NonNull LinearLayout lnOrder,
            @NonNull RadioButton radioButtonAscending, @NonNull RadioButton radioButtonDescending,
            @NonNull LinearLayout title, @NonNull TextView titleInfor) {
        this.rootView = rootView;
        this.bottomSheetArrow = bottomSheetArrow;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnCloseDialogSort = btnCloseDialogSort;
        this.lnOrder = lnOrder;
        this.radioButtonAscending = radioButtonAscending;
        this.radioButtonDescending = radioButtonDescending;
        this.title = title;
        this.titleInfor = titleInfor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root, not parent.
        View root = inflater.inflate(R.layout.dialog_sort_file, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortFileBinding bind(@NonNull View rootView) {
        // The last id assigned before a failed lookup, used to build the error message.
        int id;
        missingId: {
            id = R.id.bottom_sheet_arrow;
            RelativeLayout bottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetArrow == null) {
                break missingId;
            }

            // The root is bound directly instead of being looked up. This cast runs after the
            // arrow lookup succeeds and can throw ClassCastException before any remaining id is
            // checked.
            RelativeLayout bottomSheetLayout = (RelativeLayout) rootView;

            id = R.id.btn_close_dialog_sort;
            ImageView btnCloseDialogSort = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDialogSort == null) {
                break missingId;
            }

            id = R.id.ln_order;
            LinearLayout lnOrder = ViewBindings.findChildViewById(rootView, id);
            if (lnOrder == null) {
                break missingId;
            }

            id = R.id.radio_button_ascending;
            RadioButton radioButtonAscending = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonAscending == null) {
                break missingId;
            }

            id = R.id.radio_button_descending;
            RadioButton radioButtonDescending = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonDescending == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_infor;
            TextView titleInfor = ViewBindings.findChildViewById(rootView, id);
            if (titleInfor == null) {
                break missingId;
            }

            // Reached only when all seven lookups are non-null. rootView is passed twice, once as
            // the root and once as bottomSheetLayout.
            return new DialogSortFileBinding((RelativeLayout) rootView, bottomSheetArrow,
                    bottomSheetLayout, btnCloseDialogSort, lnOrder, radioButtonAscending,
                    radioButtonDescending, title, titleInfor);
        }
        // Example: if radio_button_descending is missing, the fifth check breaks out with id set
        // to that view's id, and title and title_infor are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
