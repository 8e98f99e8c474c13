/*
 * Binds the post-list layout to a PostListViewModel. The constructor maps the inflated views into
 * a seven-slot array. executeBindings then pushes the view model's filter adapter into the filter
 * RecyclerView and its loading-visibility LiveData into a ProgressBar. Pending work is kept as
 * bits in mDirtyFlags: 0x1 when the observed LiveData changes, 0x2 when the view model is
 * replaced, and 0x4 for a full invalidation. Setters and the LiveData callback only set bits and
 * request a rebind; executeBindings takes and clears the bits under the lock, then updates just
 * the views those bits select.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.viewmodel.PostListViewModel;

public class ActivityPostListBindingImpl extends ActivityPostListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression; they take slots 3 to 6, while slots 0 to 2 hold the root, the filter list
        // and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(com.norlanex.instogram.R.id.my_toolbar, 4);
        sViewsWithIds.put(com.norlanex.instogram.R.id.post_list, 5);
        sViewsWithIds.put(com.norlanex.instogram.R.id.BottomNavViewPost, 6);
  }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, matching the indices 0 through 6 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the loading-visibility LiveData
        // registered in executeBindings. Each cast must match the view type at that index or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.filterList.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.quickreturnCoordinator.setTag(null);
        setRootTag(root);
        // Called so that the first pass applies every binding before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x7 and 0x6), so a full
                // invalidation refreshes both the adapter and the visibility.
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
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell it was not handled.
        if (7 == variableId) {
            setViewModel((PostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new view model re-reads the adapter and
            // re-registers the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // LiveData changes arrive with fieldId 0; the 0x1 bit lies outside the adapter mask 0x6,
        // so only the visibility step reruns. Returning true asks the base class to schedule a
        // rebind.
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
            // Reading and clearing under the lock means changes arriving during this pass set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;
        net.zentetro.mvvmposts.viewmodel.PostListViewModel viewModel = mViewModel;
        net.zentetro.mvvmposts.adapter.FilterListAdapter viewModelGetFilterListAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Runs on every pass in this branch, so the binding follows whichever LiveData the
                // current view model returns; with a null view model it registers null and stops
                // observing the old one.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                }
            // The adapter is read only on a view-model change or full invalidation: for dirtyFlags
            // 0x1, 0x1 & 0x6 is 0, so only the visibility step runs.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterListAdapter()
                    viewModelGetFilterListAdapter = viewModel.getFilterListAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setAdapter(this.filterList, viewModelGetFilterListAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands over the LiveData object itself, not the value read above.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelGetLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
