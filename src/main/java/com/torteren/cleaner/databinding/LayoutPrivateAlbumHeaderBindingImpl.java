/*
 * Implements data binding for a header layout with one root RelativeLayout and three child views
 * that has no variables and no observed fields. A static id table tells mapBindings which array
 * slot each child goes into, and slot 0 holds the root. The constructor passes slots 3, 1 and 2 to
 * the superclass view fields, then marks the binding dirty and requests a rebind. Binding passes
 * only clear the dirty flag, which is shared under the object's lock with invalidateAll and
 * hasPendingBindings.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class LayoutPrivateAlbumHeaderBindingImpl extends LayoutPrivateAlbumHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for this table.
        sIncludes = null;
        // The values are indices into the bindings array; index 0 is kept for the root view, so
        // child slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrivateHeader_textSection, 1);
        sViewsWithIds.put(R.id.layoutPrivateHeader_textTotalFile, 2);
        sViewsWithIds.put(R.id.layoutPrivateHeader_moreFile, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 so every bit counts as dirty before the first pass; invalidateAll then narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutPrivateAlbumHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array as the root plus the three views with ids, and
        // mapBindings fills it by walking the view tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPrivateAlbumHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[1]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can later be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the write visible to hasPendingBindings and executeBindings, which read
        // and clear the same flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, so hasPendingBindings returns false after each
            // pass until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
