/*
 * Holds direct references to the views of the category detail layout and the seven variables that
 * layout binds. It also offers static factories that inflate that layout or bind an already
 * inflated view. The twelve view fields are final and set once by the constructor. The variables
 * live in protected fields that a subclass writes through the abstract setters, and the getters
 * here only return the stored value. Each inflate or bind overload without a component argument
 * delegates to the one that takes the default component from DataBindingUtil.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.bo.Tags;
import net.zentetro.mvvmposts.model.ShopAssetImage;
import net.zentetro.mvvmposts.ui.CategoryDetailActivity;
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel;

/**
 * Abstract because the variable setters have no body here; a subclass supplies them and decides
 * which views each new value refreshes.
 */
public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView categoryBottomNavigationBar;

  @NonNull
  public final RecyclerView categoryDetailId;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final Toolbar categoryToolbar;

  @NonNull
  public final ImageButton downloadBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView mapView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout quickreturnCoordinator;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button subcribBtn;

  /**
   * Bound variables start null, and each getter returns whatever its setter last stored, so
   * reading one before it is set yields null.
   */
  @Bindable
  protected CategoryDetailViewModel mViewModel;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected ArrayList<Tags> mValues;

  @Bindable
  protected String mShopName;

  /**
   * Kept as a boxed Integer so that an unset colour can be held as null rather than a real colour
   * value.
   */
  @Bindable
  protected Integer mPlaceHolderColor;

  @Bindable
  protected ShopAssetImage mShopAsset;

  @Bindable
  protected CategoryDetailActivity mActivity;

  /**
   * _localFieldCount goes straight to the base class and sizes its table of observed fields. The
   * view arguments must be the matching views of the inflated layout, because the fields are final
   * and never reassigned.
   */
  protected ActivityCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView categoryBottomNavigationBar, RecyclerView categoryDetailId,
      ImageView categoryImage, Toolbar categoryToolbar, ImageButton downloadBtn,
      LinearLayout mainLayout, ImageView mapView, NestedScrollView nestedScroll,
      ProgressBar progressBar, CoordinatorLayout quickreturnCoordinator, Button saveBtn,
      Button subcribBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBottomNavigationBar = categoryBottomNavigationBar;
    this.categoryDetailId = categoryDetailId;
    this.categoryImage = categoryImage;
    this.categoryToolbar = categoryToolbar;
    this.downloadBtn = downloadBtn;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.quickreturnCoordinator = quickreturnCoordinator;
    this.saveBtn = saveBtn;
    this.subcribBtn = subcribBtn;
  }

  /**
   * Replacing the view model changes what the layout reads; the getter below only returns the
   * stored field and starts no work.
   */
  public abstract void setViewModel(@Nullable CategoryDetailViewModel viewModel);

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

  public abstract void setShopAsset(@Nullable ShopAssetImage shopAsset);

  @Nullable
  public ShopAssetImage getShopAsset() {
    return mShopAsset;
  }

  public abstract void setActivity(@Nullable CategoryDetailActivity activity);

  @Nullable
  public CategoryDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; the root comes back detached because the delegate passes
   * no parent.
   */
  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root as well as returned.
   */
  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_category_detail.
   */
  public static ActivityCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ActivityCategoryDetailBinding)bind(component, view, R.layout.activity_category_detail);
  }
}
