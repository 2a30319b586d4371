/*
 * Shows an untitled, blocking loading dialog whose content comes from a layout resource; it cannot
 * be cancelled by the user, so callers must dismiss it themselves.
 */
package com.selmevio.cleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.selmevio.cleaner.R;

public class LoadingDialog extends Dialog {

    private Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_AppCompat_DayNight_Dialog);
        this.mContext = context;

        // Android requires window features to be requested before setContentView runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.layout_loading_dialog_dupicate);
    }
}
