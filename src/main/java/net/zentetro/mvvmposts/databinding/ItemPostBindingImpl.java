/*
 * Binds one post item card to a PostViewModel and a ShopAssetImage with the Android data binding
 * dirty-flag scheme. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, reads only the values whose bits
 * are set, re-registers observers on the view model's LiveData fields and writes the results into
 * the views. Bits 0x1 to 0x80 track the eight LiveData fields in the order of their local field
 * ids 0 to 7, 0x100 the shop asset, 0x200 the view model and 0x400 a full invalidation. A click on
 * the media image goes through _internalCallbackOnClick back to the view model.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zentetro.mvvmposts.R;

public class ItemPostBindingImpl extends ItemPostBinding implements net.zentetro.mvvmposts.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so every bound view is found directly in this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // parentContsraint takes slot 7, the last of the 8 slots that mapBindings fills.
        sViewsWithIds.put(R.id.parentContsraint, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One listener instance with source id 1, built once in the constructor; it is attached to
     * mediaImage only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array, which the private constructor
        // then casts slot by slot to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root card, 1 mediaImage, 2 bottomInfoPanel, 3 shopName, 4 categoryName,
        // 5 startEndTime, 6 checkbox, 7 parentContsraint; a wrong view type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags were only needed while mapBindings located the bound views, so they are cleared
        // before the views are used.
        this.bottomInfoPanel.setTag(null);
        this.categoryName.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaImage.setTag(null);
        this.shopName.setTag(null);
        this.startEndTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x400 alone is enough, because every mask
                // tested in executeBindings includes 0x400, so every branch runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bits set by a setter or LiveData change have not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are known; any other id returns false so the caller can tell the
        // variable is not part of this layout, and an object of the wrong type throws
        // ClassCastException in the cast.
        if (10 == variableId) {
            setShopAsset((net.zentetro.mvvmposts.model.ShopAssetImage) variable);
        }
        else if (7 == variableId) {
            setViewModel((net.zentetro.mvvmposts.ui.adaptermodel.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopAsset(@Nullable net.zentetro.mvvmposts.model.ShopAssetImage ShopAsset) {
        // The field is stored before the flag is set so that the rebind scheduled below reads the
        // new asset.
        this.mShopAsset = ShopAsset;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.zentetro.mvvmposts.ui.adaptermodel.PostViewModel ViewModel) {
        // Setting bit 0x200 makes every LiveData branch in executeBindings run, which moves the
        // observers from the old view model's fields to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case casts to the LiveData type registered there; unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCheckUncheck((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetCheckShowHide((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGetStartEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelGetRatio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGetCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetShopName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetShopName, int fieldId) {
        // fieldId 0 is what a LiveData value change reports; returning true tells the base class a
        // rebind is needed, and the same pattern holds for the seven handlers below, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCheckUncheck(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetCheckUncheck, int fieldId) {
        // The check state bit 0x2 and the show/hide bit 0x8 share one branch in executeBindings,
        // so a change to either re-reads both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCheckShowHide(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetCheckShowHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetStartEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetStartEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRatio(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        int viewModelGetCheckUncheckInt0 = 0;
        java.lang.Integer viewModelGetVisibilityGetValue = null;
        java.lang.Integer viewModelGetCheckShowHideGetValue = null;
        java.lang.Integer viewModelGetCheckUncheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetVisibility = null;
        java.lang.String viewModelGetStartEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetShopName = null;
        java.lang.String viewModelGetShopNameGetValue = null;
        int shopAssetGetId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetCheckShowHide = null;
        net.zentetro.mvvmposts.ui.adaptermodel.PostViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCategoryName = null;
        int viewModelGetCheckShowHideInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetStartEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetCheckUncheck = null;
        java.lang.String viewModelGetRatioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetRatio = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetImageUrl = null;
        int viewModelGetVisibilityInt0 = 0;
        java.lang.String viewModelGetImageUrlGetValue = null;
        java.lang.String viewModelGetCategoryNameGetValue = null;

        // 0x500 is 0x400 plus 0x100, so the asset id is re-read only on a full invalidation or a
        // new shop asset; a null asset leaves the id at 0.
        if ((dirtyFlags & 0x500L) != 0) {

                if (shopAsset != null) {
                    // read shopAsset.get_id()
                    shopAssetGetId = shopAsset.get_id();
                }
        }
        // 0x6ff covers 0x400, 0x200 and all eight LiveData bits, so a pass triggered only by a new
        // shop asset (0x100) skips this whole block.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each inner mask is 0x600 plus one field's own bit. Example: a checkUncheck change
            // sets 0x2, 0x2 & 0x601 is 0 so shop name is skipped, while 0x2 & 0x60a is non-zero so
            // the checkbox branch runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopName()
                        viewModelGetShopName = viewModel.getShopName();
                    }
                    // Called even when the LiveData is null, so with a null view model slot 0
                    // stops observing the previous view model's shop name.
                    updateLiveDataRegistration(0, viewModelGetShopName);


                    if (viewModelGetShopName != null) {
                        // read viewModel.getShopName().getValue()
                        viewModelGetShopNameGetValue = viewModelGetShopName.getValue();
                    }
            }
            // Both values are read together because setShowHide needs both of them, so a change in
            // either re-reads the pair.
            if ((dirtyFlags & 0x60aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckUncheck()
                        viewModelGetCheckUncheck = viewModel.getCheckUncheck();
                        // read viewModel.getCheckShowHide()
                        viewModelGetCheckShowHide = viewModel.getCheckShowHide();
                    }
                    updateLiveDataRegistration(1, viewModelGetCheckUncheck);
                    updateLiveDataRegistration(3, viewModelGetCheckShowHide);


                    // Either value may be null; safeUnbox below maps a null Integer to 0, so a
                    // missing view model gives setShowHide 0 and 0.
                    if (viewModelGetCheckUncheck != null) {
                        // read viewModel.getCheckUncheck().getValue()
                        viewModelGetCheckUncheckGetValue = viewModelGetCheckUncheck.getValue();
                    }
                    if (viewModelGetCheckShowHide != null) {
                        // read viewModel.getCheckShowHide().getValue()
                        viewModelGetCheckShowHideGetValue = viewModelGetCheckShowHide.getValue();
                    }


                    // read safeUnbox(viewModel.getCheckUncheck().getValue())
                    viewModelGetCheckUncheckInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCheckUncheckGetValue);
                    // read safeUnbox(viewModel.getCheckShowHide().getValue())
                    viewModelGetCheckShowHideInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCheckShowHideGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        viewModelGetImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(2, viewModelGetImageUrl);


                    if (viewModelGetImageUrl != null) {
                        // read viewModel.getImageUrl().getValue()
                        viewModelGetImageUrlGetValue = viewModelGetImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartEndTime()
                        viewModelGetStartEndTime = viewModel.getStartEndTime();
                    }
                    updateLiveDataRegistration(4, viewModelGetStartEndTime);


                    if (viewModelGetStartEndTime != null) {
                        // read viewModel.getStartEndTime().getValue()
                        viewModelGetStartEndTimeGetValue = viewModelGetStartEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisibility()
                        viewModelGetVisibility = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelGetVisibility);


                    // A null visibility value unboxes to 0, which equals View.VISIBLE, so the
                    // panel is shown when no value is set.
                    if (viewModelGetVisibility != null) {
                        // read viewModel.getVisibility().getValue()
                        viewModelGetVisibilityGetValue = viewModelGetVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.getVisibility().getValue())
                    viewModelGetVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetVisibilityGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRatio()
                        viewModelGetRatio = viewModel.getRatio();
                    }
                    updateLiveDataRegistration(6, viewModelGetRatio);


                    if (viewModelGetRatio != null) {
                        // read viewModel.getRatio().getValue()
                        viewModelGetRatioGetValue = viewModelGetRatio.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryName()
                        viewModelGetCategoryName = viewModel.getCategoryName();
                    }
                    updateLiveDataRegistration(7, viewModelGetCategoryName);


                    if (viewModelGetCategoryName != null) {
                        // read viewModel.getCategoryName().getValue()
                        viewModelGetCategoryNameGetValue = viewModelGetCategoryName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {

            // Each view write uses the same mask as its read, so a view is written only when its
            // inputs were recomputed; otherwise the null and 0 defaults of the locals would
            // overwrite it.
            this.bottomInfoPanel.setVisibility(viewModelGetVisibilityInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Receives null when the view model or its category LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, viewModelGetCategoryNameGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Stores the asset id as a boxed Integer tag on the checkbox; it is 0 when no asset is
            // set.
            this.checkbox.setTag(shopAssetGetId);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            // The show/hide value is passed first and the check value second.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setShowHide(this.checkbox, viewModelGetCheckShowHideInt0, viewModelGetCheckUncheckInt0);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only on a full invalidation because the callback reads mViewModel and
            // mShopAsset at click time, so later variable changes need no new listener.
            this.mediaImage.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null URL reaches loadImage when the view model or its imageUrl LiveData is null.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.loadImage(this.mediaImage, viewModelGetImageUrlGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Receives the ratio as a string, null when no view model or ratio value is present.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setConstraintRatio(this.mediaImage, viewModelGetRatioGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelGetShopNameGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Receives the start and end time as one string, null when no view model or value is
            // present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startEndTime, viewModelGetStartEndTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shopAsset
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.zentetro.mvvmposts.ui.adaptermodel.PostViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback10 is the only callback; the fields are read
        // into locals so a concurrent setter cannot change them between the null test and the
        // call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model the click is ignored; shopAsset is passed through as is and may
            // be null.
            viewModel.onHandleClick(callbackArg_0, shopAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
