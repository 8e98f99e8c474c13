/*
 * Declares the category image view and seven bindable variables for the asset-list header layout,
 * leaving every setter abstract for a subclass to implement. Each getter returns its protected
 * field and reads null until that setter runs. The variables match those of the shop-detail
 * binding, plus a ShopAssetImage and category-detail types for the activity and view model. The
 * static inflate and bind methods hand the asset_list_header layout to ViewDataBinding; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import net.zentetro.mvvmposts.bo.Tags;
import net.zentetro.mvvmposts.model.ShopAssetImage;
import net.zentetro.mvvmposts.ui.CategoryDetailActivity;
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel;

public abstract class AssetListHeaderBinding extends ViewDataBinding {
    /**
     * categoryImage is the only view given a field here, set once in the constructor.
     */
    @NonNull
    public final ImageView categoryImage;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> mValues;
    @Bindable
    protected String mShopName;
    @Bindable
    protected Integer mPlaceHolderColor;
    /**
     * mShopAsset is the one variable with no counterpart in the shop-detail binding.
     */
    @Bindable
    protected net.zentetro.mvvmposts.model.ShopAssetImage mShopAsset;
    @Bindable
    protected net.zentetro.mvvmposts.ui.CategoryDetailActivity mActivity;
    @Bindable
    protected net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the binding can watch.
     */
    protected AssetListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
    }

    public abstract void setViewModel(@Nullable net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel viewModel);

    @Nullable
    public CategoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setValues(@Nullable ArrayList<Tags> values);

    @Nullable
    public ArrayList<Tags> getValues() {
        return mValues;
    }

    public abstract void setShopName(@Nullable String shopName);

    @Nullable
    public String getShopName() {
        return mShopName;
    }

    public abstract void setPlaceHolderColor(@Nullable Integer placeHolderColor);

    @Nullable
    public Integer getPlaceHolderColor() {
        return mPlaceHolderColor;
    }

    public abstract void setShopAsset(@Nullable net.zentetro.mvvmposts.model.ShopAssetImage shopAsset);

    @Nullable
    public ShopAssetImage getShopAsset() {
        return mShopAsset;
    }

    public abstract void setActivity(@Nullable net.zentetro.mvvmposts.ui.CategoryDetailActivity activity);

    @Nullable
    public CategoryDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static AssetListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated header is
        // also added to it.
        return ViewDataBinding.<AssetListHeaderBinding>inflateInternal(inflater, net.zentetro.mvvmposts.R.layout.asset_list_header, root, attachToRoot, component);
    }
    @NonNull
    public static AssetListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the header view.
        return ViewDataBinding.<AssetListHeaderBinding>inflateInternal(inflater, net.zentetro.mvvmposts.R.layout.asset_list_header, null, false, component);
    }
    public static AssetListHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the asset_list_header layout for this cast to succeed.
        return (AssetListHeaderBinding)bind(component, view, net.zentetro.mvvmposts.R.layout.asset_list_header);
    }
}
