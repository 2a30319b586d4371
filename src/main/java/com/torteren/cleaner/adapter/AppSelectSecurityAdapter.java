/*
 * Shows a list of `TaskInfo` entries in a RecyclerView, one row per entry, with the app's icon and
 * title. `onCreateViewHolder` inflates each row, and `onBindViewHolder` hands the entry at that
 * position to the holder's `binData`. A row click reaches the optional `ItemClickListener` only
 * when the adapter was built in `ONLY_VIEW` mode. The list is stored by reference, not copied, so
 * changes the caller makes to it appear after the RecyclerView is notified.
 */
package com.torteren.cleaner.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.model.TaskInfo;

import java.util.List;

public class AppSelectSecurityAdapter extends RecyclerView.Adapter<AppSelectSecurityAdapter.ViewHolder> {
    private List<TaskInfo> arrList;
    private Context mContext;
    private PackageManager packageManager;
    /**
     * Fixed at construction; only `ONLY_VIEW` lets row clicks reach the listener in `binData`.
     */
    private TYPE_SELECT mTypeSelect;
    private ItemClickListener mItemClickListener;

    public void setmItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public AppSelectSecurityAdapter(Context mContext,
                                    TYPE_SELECT mTypeSelect,
                                    List<TaskInfo> arrList) {
        this.arrList = arrList;
        this.mContext = mContext;
        this.mTypeSelect = mTypeSelect;
        // Fetched once and reused for every icon load in `binData`.
        packageManager = mContext.getPackageManager();
    }

    @NonNull
    @Override
    public AppSelectSecurityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_app_select_security, parent, false);
        return new AppSelectSecurityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppSelectSecurityAdapter.ViewHolder holder, int position) {
        holder.binData(arrList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imApp;
        TextView tvAppName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imApp = itemView.findViewById(com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_im_icon);
            tvAppName = itemView.findViewById(com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_appname);
        }

        public void binData(TaskInfo mapAppInfo) {
            if (mapAppInfo != null) {
                // A null or empty title skips `setText`, so the view keeps whatever text it
                // already holds.
                if (!TextUtils.isEmpty(mapAppInfo.getTitle())) {
                    tvAppName.setText(mapAppInfo.getTitle());
                }
                // `getAppinfo()` must be non-null here; the icon is loaded on every bind.
                imApp.setImageDrawable(mapAppInfo.getAppinfo().loadIcon(packageManager));
                // `getAdapterPosition()` is read at click time, so it gives the row's current
                // position rather than its position when bound.
                itemView.setOnClickListener(view -> {
                    if (mTypeSelect == TYPE_SELECT.ONLY_VIEW) {
                        if (mItemClickListener != null)
                            mItemClickListener.OnClickItem(getAdapterPosition());
                    }
                });
            }
        }

        public void callClick(TaskInfo mapApp) {
          // Flips the flag, so true becomes false and false becomes true. The listener is then
          // called in any mode, unlike the row click in `binData`.
          mapApp.setChecked(!mapApp.isChecked());
            if (mItemClickListener != null)
                mItemClickListener.OnClickItem(getAdapterPosition());
        }
    }

    public enum TYPE_SELECT {
        CHECK_BOX,
        SWITCH,
        ONLY_VIEW
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface ItemClickListener {
        void OnClickItem(int pos);
    }
}
