/*
 * Implements the category detail binding. Each setter stores a variable, raises one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later consumes those bits to refresh only
 * the views whose inputs changed. The view model's loading-visibility LiveData is observed through
 * local field slot 0, so a change in it raises its own bit and drives the progress bar. Five click
 * listeners route back through _internalCallbackOnClick with a source id, which reads the current
 * activity and shop asset at click time and calls the matching handler on the activity. The flags
 * are only touched inside synchronized blocks, so a setter and a rebind pass never see
 * half-updated bits.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanex.instogram.R;

/**
 * Implements the callback Listener so the OnClickListener objects built in the constructor can
 * call back into this instance.
 */
public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding implements net.zentetro.mvvmposts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bindings take slots 9 to 14 of the bindings array; slots 0 to 8
        // hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_toolbar, 9);
        sViewsWithIds.put(R.id.nested_scroll, 10);
        sViewsWithIds.put(net.zentetro.mvvmposts.R.id.mainLayout, 11);
        sViewsWithIds.put(R.id.map_view, 12);
        sViewsWithIds.put(R.id.category_detail_id, 13);
        sViewsWithIds.put(R.id.category_bottom_navigation_bar, 14);
    }
    // flag 0x1: loading visibility, 0x2-0x80: variables, 0x100: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The views at slots 5, 6 and 7 are bound, but the base class does not expose them, so only
     * this class holds them.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Each listener carries a fixed source id, set in the constructor, that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array, indexed by the layout's
        // binding tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // for loading visibility.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clearing each tag removes its binding marker once the view has been captured.
        this.categoryImage.setTag(null);
        this.downloadBtn.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.quickreturnCoordinator.setTag(null);
        this.saveBtn.setTag(null);
        this.subcribBtn.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 save, 2 subscribe, 3 image, 4 download and 5 the button at slot 7. They
        // are only attached to views in executeBindings.
        mCallback6 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 2);
        mCallback9 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 5);
        mCallback7 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 3);
        mCallback5 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 1);
        // Starts with the invalidate-all bit, so the first executeBindings refreshes every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in, which is enough because every
                // block in executeBindings also tests 0x100.
                mDirtyFlags = 0x100L;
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
        // Maps variable ids to setters: 10 shop asset, 5 image url, 9 placeholder colour, 6
        // values, 8 shop name, 3 activity and 7 view model. Any other id returns false, and an
        // object of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setShopAsset((net.zentetro.mvvmposts.model.ShopAssetImage) variable);
        }
        else if (5 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setPlaceHolderColor((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setValues((java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags>) variable);
        }
        else if (8 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setActivity((net.zentetro.mvvmposts.ui.CategoryDetailActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopAsset(@Nullable net.zentetro.mvvmposts.model.ShopAssetImage ShopAsset) {
        this.mShopAsset = ShopAsset;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The shop asset is only read when a click
            // arrives, so setting it refreshes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolderColor(@Nullable java.lang.Integer PlaceHolderColor) {
        this.mPlaceHolderColor = PlaceHolderColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setValues(@Nullable java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable net.zentetro.mvvmposts.ui.CategoryDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Like the shop asset, 0x40 drives no view refresh; the activity is read when a click
            // is handled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of mask 0x181, so a new view model re-registers the loading-visibility
            // observer on the next pass.
            mDirtyFlags |= 0x80L;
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
        // Only field id 0 is treated as a change of the LiveData's value; any other id is ignored.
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
        // The flags are copied and cleared in one step, so bits that a setter raises during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        // Each variable is copied to a local once, so the whole pass works from one consistent set
        // of values.
        java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> values = mValues;
        java.lang.Integer placeHolderColor = mPlaceHolderColor;
        java.lang.String shopName = mShopName;
        java.lang.String imageUrl = mImageUrl;
        net.zentetro.mvvmposts.ui.CategoryDetailActivity activity = mActivity;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel viewModel = mViewModel;

        int placeHolderColorInt0 = 0;
        // 0x181 covers invalidate-all, a new view model and a new loading value. For example,
        // calling only setShopName leaves dirtyFlags at 0x20, so this block is skipped.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // This runs even with null, so the LiveData of an old or cleared view model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                }
        }
        // safeUnbox turns a null placeholder colour into 0, so the background becomes fully
        // transparent instead of throwing.
        if ((dirtyFlags & 0x108L) != 0) {



                // read ViewDataBinding.safeUnbox(placeHolderColor)
                placeHolderColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(placeHolderColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The adapter receives the LiveData itself, not its current value.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.categoryImage.setBackgroundColor(placeHolderColorInt0);
        }
        // The listeners depend on no variable, so they are attached only on an invalidate-all
        // pass, such as the first one.
        if ((dirtyFlags & 0x100L) != 0) {

            this.categoryImage.setOnClickListener(mCallback7);
            this.downloadBtn.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            this.saveBtn.setOnClickListener(mCallback5);
            this.subcribBtn.setOnClickListener(mCallback6);
        }
        // Runs on invalidate-all or a new image url; loadImage receives null when no url has been
        // set.
        if ((dirtyFlags & 0x104L) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.loadImage(this.categoryImage, imageUrl);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopName);
        }
        // Rebuilds the LinearLayout at slot 6 from values with the entry layout whenever values
        // change or everything is invalidated.
        if ((dirtyFlags & 0x110L) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setEntries(this.mboundView6, values, net.zentetro.mvvmposts.R.layout.entry);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.zentetro.mvvmposts.ui.CategoryDetailActivity activity = mActivity;
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // sourceId identifies the listener that fired. Each case passes the clicked view and the
        // current shop asset, which may be null, to one activity handler. With no activity set,
        // every click does nothing.
        switch(sourceId) {
            case 4: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onDownloadImage(callbackArg_0, shopAsset);
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onSubscribeClick(callbackArg_0, shopAsset);
                }
                break;
            }
            case 5: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onShopDetailClick(callbackArg_0, shopAsset);
                }
                break;
            }
            case 3: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onImageClick(callbackArg_0, shopAsset);
                }
                break;
            }
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onSavedClick(callbackArg_0, shopAsset);
                }
                break;
            }
        }
    }
}
