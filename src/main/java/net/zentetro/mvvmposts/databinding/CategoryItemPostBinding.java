/*
 * Declares the binding for the category_item_post layout: public references to its bound views and
 * two bindable variables, a view model and a shop asset. Subclasses supply the setters, and the
 * getters return what those setters stored. The static inflate and bind overloads all pass this
 * layout's id to the data binding library, which returns the concrete binding for it.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.model.ShopAssetImage;
import net.zentetro.mvvmposts.ui.adaptermodel.CategoryViewModel;

public abstract class CategoryItemPostBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomInfoPanel;
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView mediaImage;
    @NonNull
    public final ConstraintLayout parentContsraint;
    @NonNull
    public final TextView shopName;
  /**
   * Written by the subclass setters and read back through the getters below.
   */
  @Bindable
  protected CategoryViewModel mViewModel;
  @Bindable
  protected ShopAssetImage mShopAsset;
  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located, so the fields can be final.
   */
  protected CategoryItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomInfoPanel, TextView categoryName, CheckBox checkbox,
      ImageView mediaImage, ConstraintLayout parentContsraint, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoPanel = bottomInfoPanel;
    this.categoryName = categoryName;
    this.checkbox = checkbox;
    this.mediaImage = mediaImage;
    this.parentContsraint = parentContsraint;
    this.shopName = shopName;
  }
  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setShopAsset(@Nullable ShopAssetImage shopAsset);
  @Nullable
  public ShopAssetImage getShopAsset() {
    return mShopAsset;
  }
  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static CategoryItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CategoryItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemPostBinding>inflateInternal(inflater, R.layout.category_item_post, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CategoryItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CategoryItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemPostBinding>inflateInternal(inflater, R.layout.category_item_post, null, false, component);
  }
  /**
   * Binds a view that is already inflated; the cast holds only for a view built from
   * category_item_post.
   */
  public static CategoryItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CategoryItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryItemPostBinding)bind(component, view, R.layout.category_item_post);
  }
}
