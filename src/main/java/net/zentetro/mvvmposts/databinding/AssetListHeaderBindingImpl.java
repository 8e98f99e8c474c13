/*
 * Binds the asset list header layout: a category image, a title, an entries container and a
 * button, each filled from variables set on the binding. Setters store their value and, except
 * setViewModel, mark one bit in mDirtyFlags, notify property listeners and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Button clicks arrive in _internalCallbackOnClick, which forwards the view and the current shop
 * asset to the activity variable.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zentetro.mvvmposts.R;

public class AssetListHeaderBindingImpl extends AssetListHeaderBinding implements net.zentetro.mvvmposts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-mapped views, mapBindings finds every bound view
        // through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;
    @NonNull
    private final android.widget.TextView boundTitle;
    @NonNull
    private final android.widget.LinearLayout boundEntries;
    @NonNull
    private final android.widget.Button boundButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public AssetListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the five views mapBindings found, indexed 0 root, 1 category image (handed to the
     * base class), 2 title, 3 entries and 4 button; each view's tag is cleared once its reference
     * is held.
     */
    private AssetListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.categoryImage.setTag(null);
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundTitle = (android.widget.TextView) bindings[2];
        this.boundTitle.setTag(null);
        this.boundEntries = (android.widget.LinearLayout) bindings[3];
        this.boundEntries.setTag(null);
        this.boundButton = (android.widget.Button) bindings[4];
        this.boundButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new net.zentetro.mvvmposts.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback is created, so the full bind it schedules has a listener to attach.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in; every mask tested in executeBindings
     * includes 0x80, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter or invalidateAll, means executeBindings still has work to
     * do.
     */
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
     * Dispatches by variable id to the typed setter; a value of the wrong type fails at the cast,
     * and an unknown id returns false so the caller knows this layout does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setShopAsset((net.zentetro.mvvmposts.model.ShopAssetImage) variable);
        }
        else if (5 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setPlaceHolderColor((Integer) variable);
        }
        else if (6 == variableId) {
            setValues((java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags>) variable);
        }
        else if (3 == variableId) {
            setActivity((net.zentetro.mvvmposts.ui.CategoryDetailActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel) variable);
        }
        else if (8 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the asset, marks bit 0x1 under the lock, notifies property 10 and requests a rebind;
     * no block in executeBindings tests 0x1, and the asset is read only when the button is
     * clicked.
     */
    @Override
    public void setShopAsset(@Nullable net.zentetro.mvvmposts.model.ShopAssetImage ShopAsset) {
        this.mShopAsset = ShopAsset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolderColor(@Nullable Integer PlaceHolderColor) {
        this.mPlaceHolderColor = PlaceHolderColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setValues(@Nullable java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable net.zentetro.mvvmposts.ui.CategoryDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the value only; no dirty bit or notification follows, and executeBindings does not
     * read mViewModel.
     */
    @Override
    public void setViewModel(@Nullable net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter running
        // during this pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String shopName = mShopName;
        java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> values = mValues;
        java.lang.Integer placeHolderColor = mPlaceHolderColor;
        int placeHolderColorJavaLangObjectNull = 0;
        net.zentetro.mvvmposts.ui.CategoryDetailActivity activity = mActivity;

        // 0x84 is placeHolderColor (0x4) plus the full-bind bit; safeUnbox turns a null Integer
        // into 0, so a null color sets background color 0.
        if ((dirtyFlags & 0x84L) != 0) {

                // read safeUnbox(placeHolderColor)
                placeHolderColorJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(placeHolderColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.loadImage(this.categoryImage, imageUrl);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.categoryImage.setBackgroundColor(placeHolderColorJavaLangObjectNull);
        }
        // Example: setShopName sets 0x40, and 0x40 & 0xc0 is nonzero, so the title is rewritten,
        // along with any other block whose bit is also set.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTitle, shopName);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The entries container is rebuilt from values with R.layout.entry whenever bit 0x8 or
            // the full-bind bit is set.
            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setEntries(this.boundEntries, values, R.layout.entry);
        }
        // The listener is attached only on a full bind; it reads its variables at click time, so
        // later setter calls need no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.boundButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // shopAsset
        net.zentetro.mvvmposts.model.ShopAssetImage shopAsset = mShopAsset;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        net.zentetro.mvvmposts.ui.CategoryDetailActivity activity = mActivity;



        // A null activity turns the click into a no-op; sourceId is not checked because this
        // layout registers only callback 1.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onShopDetailClick(callbackArg_0, shopAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopAsset
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): placeHolderColor
        flag 3 (0x8L): values
        flag 4 (0x10L): activity
        flag 6 (0x40L): shopName
        flag 7 (0x80L): null
    flag mapping end*/
}
