/*
 * Declares the typed views and bindable variables of the shop-detail layout, leaving every setter
 * abstract for a subclass. The subclass setter stores the value and schedules a rebind. The
 * getters simply return the protected fields those setters write, so each reads null until its
 * setter has run. The static inflate and bind methods are the ways in. Each hands the
 * activity_shop_detail layout to ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import net.zentetro.mvvmposts.bo.Tags;
import net.zentetro.mvvmposts.ui.ShopDetailActivity;
import net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottamPanelShopDetail;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar categoryToolbarDetail;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout quickreturnCoordinator;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected java.util.ArrayList<net.zentetro.mvvmposts.bo.Tags> mValues;
    @Bindable
    protected String mShopName;
    @Bindable
    protected Integer mPlaceHolderColor;
    @Bindable
    protected net.zentetro.mvvmposts.ui.ShopDetailActivity mActivity;
    @Bindable
    protected net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the binding can watch at
     * once.
     */
    protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottamPanelShopDetail, ImageView categoryImage, androidx.appcompat.widget.Toolbar categoryToolbarDetail, androidx.core.widget.NestedScrollView nestedScroll, ProgressBar progressBar, androidx.coordinatorlayout.widget.CoordinatorLayout quickreturnCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottamPanelShopDetail = bottamPanelShopDetail;
        this.categoryImage = categoryImage;
        this.categoryToolbarDetail = categoryToolbarDetail;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.quickreturnCoordinator = quickreturnCoordinator;
    }

    public abstract void setViewModel(@Nullable net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel viewModel);

    @Nullable
    public ShopDetailViewModel getViewModel() {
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

    public abstract void setActivity(@Nullable net.zentetro.mvvmposts.ui.ShopDetailActivity activity);

    @Nullable
    public ShopDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters to the inflated view, and attachToRoot decides whether
        // the view is also added to it; the result is cast to this binding type.
        return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, net.zentetro.mvvmposts.R.layout.activity_shop_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, net.zentetro.mvvmposts.R.layout.activity_shop_detail, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated; the view must come from the
     * activity_shop_detail layout for the cast below to hold.
     */
    public static ActivityShopDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShopDetailBinding)bind(component, view, net.zentetro.mvvmposts.R.layout.activity_shop_detail);
    }
}
