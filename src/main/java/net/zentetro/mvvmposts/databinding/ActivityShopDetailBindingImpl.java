/*
 * Connects the shop-detail layout to six variables (image URL, placeholder colour, tag list, shop
 * name, activity, view model) and to the view model's loading-visibility LiveData. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears the bits under the lock and touches only the views whose inputs changed. A click on the
 * category image goes through mCallback3 to _internalCallbackOnClick, which asks the activity to
 * show the current image URL full size.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanex.instogram.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding implements net.zentetro.mvvmposts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression take slots 5 to 7; slots 0 to 4 hold the root
        // and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_toolbar_detail, 5);
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.bottam_panel_shop_detail, 7);
  }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the loading-visibility LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.categoryImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.quickreturnCoordinator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set only here and lies inside every mask in executeBindings, so a full
                // invalidation refreshes every view and attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Each id selects one setter; an unknown id returns false, and a value of the wrong type
        // makes its cast throw ClassCastException.
        if (5 == variableId) {
            setImageUrl((String) variable);
        }
        else if (9 == variableId) {
            setPlaceHolderColor((Integer) variable);
        }
        else if (6 == variableId) {
            setValues((java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags>) variable);
        }
        else if (3 == variableId) {
            setActivity((net.zentetro.mvvmposts.ui.ShopDetailActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel) variable);
        }
        else if (8 == variableId) {
            setShopName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // 0x2 lies only in mask 0x82, so a new URL reloads the image alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolderColor(@Nullable Integer PlaceHolderColor) {
        this.mPlaceHolderColor = PlaceHolderColor;
        synchronized(this) {
            // 0x4 lies only in mask 0x84, so only the image background colour is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setValues(@Nullable java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> Values) {
        this.mValues = Values;
        synchronized(this) {
            // 0x8 lies only in mask 0x88, so only the tag entries are rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable net.zentetro.mvvmposts.ui.ShopDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, so a new activity updates no view; the
            // click handler reads mActivity when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in mask 0xa1, so a new view model re-reads and re-registers the loading
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            // 0x40 lies only in mask 0xc0, so only the shop-name text is reset.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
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
        // A LiveData change arrives as fieldId 0 and sets 0x1, which only mask 0xa1 contains, so
        // only the progress bar is updated.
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
            // Snapshot and clear under the lock so setters called during the pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer placeHolderColor = mPlaceHolderColor;
        java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> values = mValues;
        net.zentetro.mvvmposts.ui.ShopDetailActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel viewModel = mViewModel;
        java.lang.String shopName = mShopName;
        int androidxDatabindingViewDataBindingSafeUnboxPlaceHolderColor = 0;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;

        if ((dirtyFlags & 0x84L) != 0) {
            // read ViewDataBinding.safeUnbox(placeHolderColor)
            androidxDatabindingViewDataBindingSafeUnboxPlaceHolderColor = androidx.databinding.ViewDataBinding.safeUnbox(placeHolderColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // With a null view model this registers null and stops observing any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.categoryImage.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxPlaceHolderColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.categoryImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // For example, after only setImageUrl dirtyFlags is 0x2: 0x2 & 0x82 is non-zero, while
            // 0x84, 0x88, 0xc0 and 0xa1 all give 0, so only the image is reloaded.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.loadImage(this.categoryImage, imageUrl);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopName);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Fills the LinearLayout with entries built from the tag list, using the entry layout
            // for each item.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setEntries(this.mboundView4, values, net.zentetro.mvvmposts.R.layout.entry);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageUrl
        java.lang.String imageUrl = mImageUrl;
        // activity
        net.zentetro.mvvmposts.ui.ShopDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity makes the click do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // Passes the clicked view and the URL held at click time, which may be newer than the
            // one last drawn if a rebind is still pending.
            activity.showFullImage(callbackArg_0,imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
