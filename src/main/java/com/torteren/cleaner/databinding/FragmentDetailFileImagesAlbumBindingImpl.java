/*
 * Concrete binding for the album detail layout. It maps the inflated views into the fields
 * declared by FragmentDetailFileImagesAlbumBinding and relays rebinds to the included toolbar
 * binding. The constructor fills an 8-slot array with mapBindings from the include and id tables
 * and passes the slots on. It keeps the RelativeLayout root in mboundView0 and schedules a first
 * pass through invalidateAll. State lives in mDirtyFlags under a lock on this: bit 0x1 marks a
 * toolbar change and 0x2 a full invalidation. executeBindings resets both bits.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.BR;

public class FragmentDetailFileImagesAlbumBindingImpl extends FragmentDetailFileImagesAlbumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, indices 0 through 7. The toolbar include sits inside the root at slot 0 and
        // its binding goes to slot 2, which is why the id table skips 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_compressimg"},
            new int[] {2},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar_compressimg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSellectImage_adsBanner, 1);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actDetailFileAlbum_rcyFrame, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actDetailFileAlbum_rcv, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actDetailFileAlbum_Lock, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actDetailFileAlbum_notFileDataEmpty, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actCompressImg_googleProgress, 7);
    }
    /**
     * The root RelativeLayout is kept here because the abstract base declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDetailFileImagesAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDetailFileImagesAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding as field 0. Slot 1, the ads banner, is
        // passed as a plain View.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.torteren.cleaner.databinding.LayoutToolbarCompressimgBinding) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebinds are scheduled
        // through it.
        setContainedBinding(this.actDetailFileAlbumHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root now that mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x2, dropping any earlier bits, and invalidates the toolbar as well so
                // both refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        actDetailFileAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts even when this binding's own flags are 0.
        if (actDetailFileAlbumHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this one.
        actDetailFileAlbumHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed. Other ids return false and request
                // no rebind.
                return onChangeActDetailFileAlbumHeader((com.torteren.cleaner.databinding.LayoutToolbarCompressimgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActDetailFileAlbumHeader(com.torteren.cleaner.databinding.LayoutToolbarCompressimgBinding ActDetailFileAlbumHeader, int fieldId) {
        // Only BR._all marks a change. For example, with flags at 0x2 a toolbar BR._all makes them
        // 0x3 and returns true, while a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the pass, so changes during it schedule
            // another rebind.
            mDirtyFlags = 0;
        }
        // The pass updates no view of its own and only runs the toolbar's pending bindings.
        executeBindingsOn(actDetailFileAlbumHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actDetailFileAlbumHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
