/*
 * Connects the filter layout's views to its variables. The constructor finds nine views into
 * numbered slots, and dirty bits in mDirtyFlags record what changed. Setting the view model sets
 * 0x2, a change in its loading LiveData sets 0x1 and invalidateAll sets 0x4, and each of these
 * requests a rebind. executeBindings then reads the LiveData again, watches it in observable slot
 * 0 and hands it to setMutableVisibility for the progress bar.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zentetro.mvvmposts.R;

/**
 * Binding for the filter screen. The progress bar in slot 1 follows the view model's loading
 * visibility; activity and placeHolderColor are only stored, as no view reads them.
 */
public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only from tags and ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to a slot index. Slots 2 to 8 are found by id, while slots 0 and 1, the
        // root and the progress bar, are found by their binding tags. These numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_toolbar_detail, 2);
        sViewsWithIds.put(R.id.zone_list_spinner, 3);
        sViewsWithIds.put(R.id.region_list, 4);
        sViewsWithIds.put(R.id.image_type_list, 5);
        sViewsWithIds.put(R.id.channel_name, 6);
        sViewsWithIds.put(R.id.asset_name, 7);
        sViewsWithIds.put(R.id.search_filter, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable slot, the loading LiveData. The views follow in the order the
        // parent constructor takes them; for example, slot 7 becomes assetName and slot 3 becomes
        // zoneListSpinner.
        super(bindingComponent, root, 1
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[6]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[5]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags once the views are found; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits, because 0x4 alone passes the 0x7 test in
                // executeBindings and rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Ids are BR constants: 3 is activity, 9 is placeHolderColor and 7 is viewModel. Any other
        // id, such as 4, returns false. For id 9 the value is unboxed, so it must be a non-null
        // Integer.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((net.zentetro.mvvmposts.ui.FilterActivity) variable);
        }
        else if (9 == variableId) {
            setPlaceHolderColor((int) variable);
        }
        else if (7 == variableId) {
            setViewModel((net.zentetro.mvvmposts.viewmodel.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable net.zentetro.mvvmposts.ui.FilterActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setPlaceHolderColor(int PlaceHolderColor) {
        this.mPlaceHolderColor = PlaceHolderColor;
    }
    @Override
    public void setViewModel(@Nullable net.zentetro.mvvmposts.viewmodel.FilterViewModel ViewModel) {
        // Marks bit 0x2, tells property listeners that id 7 changed and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Only fieldId 0, which is BR._all, marks bit 0x1; any other id leaves the flags alone.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        net.zentetro.mvvmposts.viewmodel.FilterViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null; registering null below drops any
                // earlier observation, and the adapter is then called with null.
                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Observes the current view model's LiveData in slot 0, replacing a previous view
                // model's, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData itself, not its value.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView1, viewModelGetLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingVisibility()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
