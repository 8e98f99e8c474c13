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
import net.zentetro.mvvmposts.ui.adaptermodel.PostViewModel;

/**
 * Binding for R.layout.item_post; the view fields are fixed at construction, and viewModel and
 * shopAsset are the bindable variables.
 */
public abstract class ItemPostBinding extends ViewDataBinding {
  /**
   * All view fields are non-null and final once constructed.
   */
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

  @NonNull
  public final TextView startEndTime;

  /**
   * Holds whatever setViewModel last stored, including null.
   */
  @Bindable
  protected PostViewModel mViewModel;

  @Bindable
  protected ShopAssetImage mShopAsset;

  /**
   * The subclass must pass the views in this parameter order, matching the field assignments
   * below.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomInfoPanel, TextView categoryName, CheckBox checkbox,
      ImageView mediaImage, ConstraintLayout parentContsraint, TextView shopName,
      TextView startEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoPanel = bottomInfoPanel;
    this.categoryName = categoryName;
    this.checkbox = checkbox;
    this.mediaImage = mediaImage;
    this.parentContsraint = parentContsraint;
    this.shopName = shopName;
    this.startEndTime = startEndTime;
  }

  /**
   * Null is accepted, so getViewModel can return null.
   */
  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted, so getShopAsset can return null.
   */
  public abstract void setShopAsset(@Nullable ShopAssetImage shopAsset);

  @Nullable
  public ShopAssetImage getShopAsset() {
    return mShopAsset;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post, root, attachToRoot, component)
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view group of the binding.
   * @param attachToRoot Specifies if inflated binding should be attached as a child of binding root.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post, null, false, component)
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   * @param view The view from which to create the binding.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The binding.
   */
  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_post; the result is cast to this type.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
