/*
 * Declares the views of the activiti_clean_cache_apps data-binding layout as public final fields,
 * including two nested bindings for included layouts. Instances come only from the static
 * factories. The inflate overloads inflate this layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an already inflated view; each result is cast to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the ones that take
 * one are deprecated.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.widget.CleanAppOtherScanView;
import com.torteren.cleaner.widget.CleanFilesCache;

@SuppressWarnings("unused")
public abstract class ActivitiCleanCacheAppsBinding extends ViewDataBinding {

    public final CleanAppOtherScanView actCleanAppScanView;
    /**
     * A binding object, not a view; its own fields reach the views of the included item layout.
     */
    public final LayoutItemDataCleanappBinding cleanCacheShowInfor;
    public final CleanFilesCache cleanDataAnmimCleanCache;
    public final TextViewCustomBold cleanDataScreenAvailableSpace;
    public final ConstraintLayout cleanDataScreenData;
    public final TextViewCustomMedium cleanDataScreenTvTypeUnit;
    public final TextViewCustomBold cleanDataScreenjunkFileTvTotal;
    public final ConstraintLayout cleanDataScreenstatusHeader;
    public final NestedScrollView cleanDataScreenstatusMb;
    /**
     * The header area, held as the included header layout's binding.
     */
    public final BaseHeaderLayoutBinding cleanDataScreentoolbar;
    public final TextViewCustomMedium cleanDataScreentxtFreeup;
    /**
     * Plain View; callers needing a specific type must cast.
     */
    public final View fmCleanAppMainNativeBanner;

    /**
     * Assigns fields in parameter order. _bindingComponent and _localFieldCount go to
     * ViewDataBinding, where the count sizes the array of observers the subclass may register.
     */
    protected ActivitiCleanCacheAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, CleanAppOtherScanView actCleanAppScanView, LayoutItemDataCleanappBinding cleanCacheShowInfor, CleanFilesCache cleanDataAnmimCleanCache,
                                            TextViewCustomBold cleanDataScreenAvailableSpace, ConstraintLayout cleanDataScreenData, TextViewCustomMedium cleanDataScreenTvTypeUnit, TextViewCustomBold cleanDataScreenjunkFileTvTotal, ConstraintLayout cleanDataScreenstatusHeader,
                                            NestedScrollView cleanDataScreenstatusMb, BaseHeaderLayoutBinding cleanDataScreentoolbar, TextViewCustomMedium cleanDataScreentxtFreeup, View fmCleanAppMainNativeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actCleanAppScanView = actCleanAppScanView;
        this.cleanCacheShowInfor = cleanCacheShowInfor;
        this.cleanDataAnmimCleanCache = cleanDataAnmimCleanCache;
        this.cleanDataScreenAvailableSpace = cleanDataScreenAvailableSpace;
        this.cleanDataScreenData = cleanDataScreenData;
        this.cleanDataScreenTvTypeUnit = cleanDataScreenTvTypeUnit;
        this.cleanDataScreenjunkFileTvTotal = cleanDataScreenjunkFileTvTotal;
        this.cleanDataScreenstatusHeader = cleanDataScreenstatusHeader;
        this.cleanDataScreenstatusMb = cleanDataScreenstatusMb;
        this.cleanDataScreentoolbar = cleanDataScreentoolbar;
        this.cleanDataScreentxtFreeup = cleanDataScreentxtFreeup;
        this.fmCleanAppMainNativeBanner = fmCleanAppMainNativeBanner;
    }

    public static ActivitiCleanCacheAppsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root before the binding is
        // returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitiCleanCacheAppsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library producing this binding type for the
        // activiti_clean_cache_apps layout id.
        return (ActivitiCleanCacheAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activiti_clean_cache_apps, root, attachToRoot, component);
    }

    public static ActivitiCleanCacheAppsBinding inflate(LayoutInflater inflater) {
        // Detached variant: no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitiCleanCacheAppsBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitiCleanCacheAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activiti_clean_cache_apps, null, false, component);
    }

    public static ActivitiCleanCacheAppsBinding bind(View view) {
        // The view must come from this layout, since the layout id decides which binding the
        // library builds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitiCleanCacheAppsBinding bind(View view, Object component) {
        return (ActivitiCleanCacheAppsBinding) bind(component, view, R.layout.activiti_clean_cache_apps);
    }
}
