/*
 * Shows one Tags entry in a row of two text views. setData stores the Tags, sets dirty bit 0x1 and
 * requests a rebind. Later, executeBindings copies the key into mboundView1 and the value into
 * mboundView2. All dirty bits live in mDirtyFlags and are read and written under
 * synchronized(this): bit 0x1 marks new data, and bit 0x2, set by invalidateAll, forces a full
 * rebind. setVariable sends variable id 4 to setData and turns down every other id.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one info row: the Tags key in slot 1 and its value in slot 2.
 */
public class EntryBindingImpl extends EntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public EntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the tree: slot 0 is the LinearLayout root, and
        // slots 1 and 2 are the text views. There are no includes or views with ids to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it. Only the root keeps a tag,
        // which setRootTag sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings fill both text views, even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it drops a pending 0x1 bit. Both views still
                // refresh, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // For example, setVariable(4, tags) calls setData and returns true, while setVariable(5,
        // x) changes nothing and returns false. A non-null variable that is not a Tags throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setData((net.zentetro.mvvmposts.bo.Tags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.zentetro.mvvmposts.bo.Tags Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told at once, but the views change only when the requested
        // rebind runs later.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setData that arrives while the
            // views are updating sets a bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKey = null;
        java.lang.String dataValue = null;
        net.zentetro.mvvmposts.bo.Tags data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null and the text views are set to null, so the
                // row shows empty text.
                if (data != null) {
                    // read data.key
                    dataKey = data.getKey();
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
