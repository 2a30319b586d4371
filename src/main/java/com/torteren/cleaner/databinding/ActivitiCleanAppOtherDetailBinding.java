/*
 * Declares the typed view fields for the activiti_clean_app_other_detail data-binding layout,
 * along with static factories that create or attach a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding's bind
 * for an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass such as
 * ActivitiCleanAppOtherDetailBindingImpl, which fills these fields from its mapped view array.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.widget.CleanFilesCache;

@SuppressWarnings("unused")
public abstract class ActivitiCleanAppOtherDetailBinding extends ViewDataBinding {

    /**
     * A binding of the included toolbar layout rather than a view; reach its views through its own
     * fields.
     */
    public final LayoutToolbarBinding actCleanAppOtherDetail;
    public final TextViewCustomBold actCleanAppOtherDetailDelete;
    public final LinearLayout actCleanAppOtherDetailMain;
    public final CleanFilesCache actCleanDeleteAnim;
    /**
     * Typed as plain View, so callers must cast to use anything beyond View methods.
     */
    public final View fmCleanCacheDetailNativeBanner;
    public final LinearLayout lnlHideExport;
    public final RecyclerView rcvDetails;
    public final RelativeLayout rltExport;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the Impl passes 1, for the
     * included toolbar binding.
     */
    protected ActivitiCleanAppOtherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding actCleanAppOtherDetail, TextViewCustomBold actCleanAppOtherDetailDelete,
                                                 LinearLayout actCleanAppOtherDetailMain, CleanFilesCache actCleanDeleteAnim, View fmCleanCacheDetailNativeBanner,
                                                 LinearLayout lnlHideExport, RecyclerView rcvDetails, RelativeLayout rltExport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actCleanAppOtherDetail = actCleanAppOtherDetail;
        this.actCleanAppOtherDetailDelete = actCleanAppOtherDetailDelete;
        this.actCleanAppOtherDetailMain = actCleanAppOtherDetailMain;
        this.actCleanDeleteAnim = actCleanDeleteAnim;
        this.fmCleanCacheDetailNativeBanner = fmCleanCacheDetailNativeBanner;
        this.lnlHideExport = lnlHideExport;
        this.rcvDetails = rcvDetails;
        this.rltExport = rltExport;
    }

    public static ActivitiCleanAppOtherDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitiCleanAppOtherDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the library returns a binding of this type for this layout id.
        return (ActivitiCleanAppOtherDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activiti_clean_app_other_detail, root, attachToRoot, component);
    }

    public static ActivitiCleanAppOtherDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitiCleanAppOtherDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the attach overload with a null parent and no attachment.
        return (ActivitiCleanAppOtherDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activiti_clean_app_other_detail, null, false, component);
    }

    public static ActivitiCleanAppOtherDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitiCleanAppOtherDetailBinding bind(View view, Object component) {
        // Works on a view already inflated from this layout; the layout id tells the library which
        // binding to build for it.
        return (ActivitiCleanAppOtherDetailBinding) bind(component, view, R.layout.activiti_clean_app_other_detail);
    }
}
