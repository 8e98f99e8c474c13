/*
 * Binds one filter-list row. A TextView shows the title held in the filter view model's LiveData
 * and gets a background derived from that title, and clicks go to the view model together with the
 * row's filter data. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and reapplies only the views they cover.
 * One click callback object is created in the constructor and reused for every click.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFilterListBindingImpl extends ItemFilterListBinding implements net.zentetro.mvvmposts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemFilterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root TextView at index 0, with no included layouts
        // and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.filterItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 1);
        // Forces flag 0x8 so the first bind pass sets the text and background and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone passes the 0xb mask in
                // executeBindings and so covers every view update.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 1 are the variable ids for filterViewModel and imageFilterData. Any other id
        // changes nothing and returns false.
        if (2 == variableId) {
            setFilterViewModel((net.zentetro.mvvmposts.ui.adaptermodel.FilterViewModel) variable);
        }
        else if (1 == variableId) {
            setImageFilterData((net.zentetro.mvvmposts.model.FilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterViewModel(@Nullable net.zentetro.mvvmposts.ui.adaptermodel.FilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next bind re-read the title LiveData from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setImageFilterData(@Nullable net.zentetro.mvvmposts.model.FilterData ImageFilterData) {
        this.mImageFilterData = ImageFilterData;
        synchronized(this) {
            // Flag 0x4 is outside the 0xb mask, so new filter data alone updates no view. It is
            // read only when the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title LiveData registered in executeBindings.
                return onChangeFilterViewModelGetFilterTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterViewModelGetFilterTitle(androidx.lifecycle.MutableLiveData<java.lang.String> FilterViewModelGetFilterTitle, int fieldId) {
        // Only fieldId 0 marks flag 0x1 dirty. Returning true signals that the title must be
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> filterViewModelGetFilterTitle = null;
        java.lang.String filterViewModelGetFilterTitleGetValue = null;
        net.zentetro.mvvmposts.ui.adaptermodel.FilterViewModel filterViewModel = mFilterViewModel;
        net.zentetro.mvvmposts.model.FilterData imageFilterData = mImageFilterData;

        // 0xb is 0x1|0x2|0x8: the title value changed, the view model was replaced, or everything
        // was invalidated. For example, after only setImageFilterData the flags are 0x4, and 0x4 &
        // 0xb is 0, so nothing here runs.
        if ((dirtyFlags & 0xbL) != 0) {


                if (filterViewModel != null) {
                    // read filterViewModel.getFilterTitle()
                    filterViewModelGetFilterTitle = filterViewModel.getFilterTitle();
                }
                // Points observation at the current view model's title LiveData, or at null when
                // there is no view model.
                updateLiveDataRegistration(0, filterViewModelGetFilterTitle);


                if (filterViewModelGetFilterTitle != null) {
                    // read filterViewModel.getFilterTitle().getValue()
                    filterViewModelGetFilterTitleGetValue = filterViewModelGetFilterTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model or no title value, null is passed to both setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItem, filterViewModelGetFilterTitleGetValue);
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setBackgroundColor(this.filterItem, filterViewModelGetFilterTitleGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so the listener is attached only on full
            // invalidation.
            this.filterItem.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filterViewModel
        net.zentetro.mvvmposts.ui.adaptermodel.FilterViewModel filterViewModel = mFilterViewModel;
        // imageFilterData
        net.zentetro.mvvmposts.model.FilterData imageFilterData = mImageFilterData;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull = false;



        // The fields are read at click time, so the latest view model and filter data are used.
        // The click is ignored when no view model is set.
        filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
        if (filterViewModelJavaLangObjectNull) {




            filterViewModel.onHandleClick(callbackArg_0, imageFilterData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterViewModel.getFilterTitle()
        flag 1 (0x2L): filterViewModel
        flag 2 (0x4L): imageFilterData
        flag 3 (0x8L): null
    flag mapping end*/
}
