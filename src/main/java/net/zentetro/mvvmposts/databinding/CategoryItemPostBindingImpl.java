/*
 * Binds a post card: a media image, a bottom panel with shop and category names, and a checkbox,
 * driven by a CategoryViewModel with seven observed MutableLiveData values plus a ShopAssetImage.
 * Setting a variable or a change in an observed LiveData marks a bit in mDirtyFlags.
 * executeBindings then takes those bits, re-reads only the affected LiveData, refreshes their
 * observer registrations and updates the matching views. Clicks on the media image reach
 * _internalCallbackOnClick, which hands the view and the current shop asset to the view model.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zentetro.mvvmposts.R;

public class CategoryItemPostBindingImpl extends CategoryItemPostBinding implements net.zentetro.mvvmposts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // parentContsraint has no binding expression, so it is located by its id and placed in
        // slot 6; every other view is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentContsraint, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public CategoryItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root CardView, 1 media image, 2 bottom panel, 3 shop name, 4 category name, 5
     * checkbox and 6 constraint layout; the 7 passed to super counts the LiveData slots 0 to 6
     * that onFieldChange handles.
     */
    private CategoryItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the views found by tag; parentContsraint's tag is left as it is.
        this.bottomInfoPanel.setTag(null);
        this.categoryName.setTag(null);
        this.checkbox.setTag(null);
        this.boundRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.boundRoot.setTag(null);
        this.mediaImage.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind after mCallback exists, so the 0x200 block has a listener
        // to attach.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200; every mask in executeBindings includes it, so all views are refreshed
     * and every LiveData slot is registered again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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

    /**
     * Id 10 is the shop asset and id 7 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setShopAsset((net.zentetro.mvvmposts.model.ShopAssetImage) variable);
        }
        else if (7 == variableId) {
            setViewModel((net.zentetro.mvvmposts.ui.adaptermodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 reruns only the block that reads the asset id for the checkbox tag; the click
     * handler reads mShopAsset directly.
     */
    @Override
    public void setShopAsset(@Nullable net.zentetro.mvvmposts.model.ShopAssetImage ShopAsset) {
        this.mShopAsset = ShopAsset;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every view-model mask, so a new view model re-reads all seven LiveData
     * values and moves each observer registration to the new instances.
     */
    @Override
    public void setViewModel(@Nullable net.zentetro.mvvmposts.ui.adaptermodel.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 shop
     * name, 1 check state, 2 image url, 3 check visibility, 4 panel visibility, 5 ratio and 6
     * category name; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelGetVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelGetRatio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGetCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports; setting the slot's bit and returning
     * true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelGetShopName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 here and bit 0x8 for check visibility both fall in mask 0x30a, so a change to either
     * reruns the same checkbox block.
     */
    private boolean onChangeViewModelGetCheckUncheck(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetCheckUncheck, int fieldId) {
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
    private boolean onChangeViewModelGetVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new ratio value arrives through slot 5 and sets 0x20; the next pass runs only the
     * 0x320 blocks, which re-read ratio and call setConstraintRatio.
     */
    private boolean onChangeViewModelGetRatio(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock the change handlers use, so changes that
        // arrive during the pass mark bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        java.lang.String shopNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetShopName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetCheckUncheck = null;
        java.lang.Integer checkUncheckGetValue = null;
        int checkUncheckSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetCheckShowHide = null;
        java.lang.Integer checkShowHideGetValue = null;
        int checkShowHideSafeUnbox = 0;
        java.lang.String imageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetVisibility = null;
        java.lang.Integer visibilityGetValue = null;
        int visibilitySafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetRatio = null;
        java.lang.String ratioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCategoryName = null;
        java.lang.String categoryNameGetValue = null;
        // Stays 0 when the asset is null, so the checkbox tag then becomes a boxed 0.
        int shopAsset_id = 0;
        net.zentetro.mvvmposts.ui.adaptermodel.CategoryViewModel viewModel = mViewModel;

        // 0x280 is the asset bit (0x80) or a full bind.
        if ((dirtyFlags & 0x280L) != 0) {


            if (shopAsset != null) {
                // read shopAsset.id
                shopAsset_id = shopAsset.get_id();
            }
        }
        // 0x37f combines every LiveData bit (0x7f), the view-model bit 0x100 and the full-bind
        // bit, so the view model is read only when one of them is set.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelGetShopName = viewModel.getShopName();
                    }
                    // Runs even when the view model is null: null drops the slot's previous
                    // observer, and the shop name text then gets null.
                    updateLiveDataRegistration(0, viewModelGetShopName);


                    if (viewModelGetShopName != null) {
                        // read viewModel.shopName.getValue()
                        shopNameGetValue = viewModelGetShopName.getValue();
                    }
            }
            // Both check values are read and unboxed together because setShowHide takes both;
            // safeUnbox maps a null value to 0.
            if ((dirtyFlags & 0x30aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkUncheck
                        viewModelGetCheckUncheck = viewModel.getCheckUncheck();
                        // read viewModel.checkShowHide
                        viewModelGetCheckShowHide = viewModel.getCheckShowHide();
                    }
                    updateLiveDataRegistration(1, viewModelGetCheckUncheck);
                    updateLiveDataRegistration(3, viewModelGetCheckShowHide);


                    if (viewModelGetCheckUncheck != null) {
                        // read viewModel.checkUncheck.getValue()
                        checkUncheckGetValue = viewModelGetCheckUncheck.getValue();
                    }
                    if (viewModelGetCheckShowHide != null) {
                        // read viewModel.checkShowHide.getValue()
                        checkShowHideGetValue = viewModelGetCheckShowHide.getValue();
                    }


                    // read safeUnbox(viewModel.checkUncheck.getValue())
                    checkUncheckSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checkUncheckGetValue);
                    // read safeUnbox(viewModel.checkShowHide.getValue())
                    checkShowHideSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checkShowHideGetValue);
            }
            // Mask 0x304 is the image url bit plus the view-model and full-bind bits.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelGetImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(2, viewModelGetImageUrl);


                    if (viewModelGetImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        imageUrlGetValue = viewModelGetImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelGetVisibility = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelGetVisibility);


                    if (viewModelGetVisibility != null) {
                        // read viewModel.visibility.getValue()
                        visibilityGetValue = viewModelGetVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.visibility.getValue())
                    visibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibilityGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratio
                        viewModelGetRatio = viewModel.getRatio();
                    }
                    updateLiveDataRegistration(5, viewModelGetRatio);


                    if (viewModelGetRatio != null) {
                        // read viewModel.ratio.getValue()
                        ratioGetValue = viewModelGetRatio.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryName
                        viewModelGetCategoryName = viewModel.getCategoryName();
                    }
                    updateLiveDataRegistration(6, viewModelGetCategoryName);


                    if (viewModelGetCategoryName != null) {
                        // read viewModel.categoryName.getValue()
                        categoryNameGetValue = viewModelGetCategoryName.getValue();
                    }
            }
        }
        // setVisibility gets the raw integer; a null value or view model gives 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x310L) != 0) {

            this.bottomInfoPanel.setVisibility(visibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryNameGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The tag holds the asset id as an Integer and is reset on each asset change or full
            // bind.
            this.checkbox.setTag((java.lang.Object) (shopAsset_id));
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setShowHide(this.checkbox, checkShowHideSafeUnbox, checkUncheckSafeUnbox);
        }
        // The listener is attached only on a full bind; it reads mViewModel and mShopAsset at
        // click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mediaImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.loadImage(this.mediaImage, imageUrlGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The ratio string goes to setConstraintRatio only when slot 5, the view model or a
            // full bind is dirty.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setConstraintRatio(this.mediaImage, ratioGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // shopAsset
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.zentetro.mvvmposts.ui.adaptermodel.CategoryViewModel viewModel = mViewModel;



        // With no view model the click is dropped; sourceId is ignored because only callback 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHandleClick(callbackArg_0, shopAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopName
        flag 1 (0x2L): viewModel.checkUncheck
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.checkShowHide
        flag 4 (0x10L): viewModel.visibility
        flag 5 (0x20L): viewModel.ratio
        flag 6 (0x40L): viewModel.categoryName
        flag 7 (0x80L): shopAsset
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
