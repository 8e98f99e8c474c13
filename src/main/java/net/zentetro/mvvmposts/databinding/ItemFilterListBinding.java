package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.model.FilterData;
import net.zentetro.mvvmposts.ui.adaptermodel.FilterViewModel;

/**
 * Binding for R.layout.item_filter_list: one text view driven by a filter view model, plus filter
 * data handed to that model on click.
 */
public abstract class ItemFilterListBinding extends ViewDataBinding {
  /**
   * Root view of the layout and the only bound view; fixed for the life of the binding.
   */
  @NonNull
  public final TextView filterItem;

  @Bindable
  protected FilterViewModel mFilterViewModel;

  @Bindable
  protected FilterData mImageFilterData;

  /**
   * The subclass passes the root view as filterItem.
   */
  protected ItemFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
  }

  /**
   * Null is accepted; with no view model the text is cleared and clicks are ignored.
   */
  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  @Nullable
  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  /**
   * Null is accepted; it is passed as is to the view model's click handler.
   */
  public abstract void setImageFilterData(@Nullable FilterData imageFilterData);

  @Nullable
  public FilterData getImageFilterData() {
    return mImageFilterData;
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_list, root, attachToRoot, component)
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view group of the binding.
   * @param attachToRoot Specifies if inflated binding should be attached as a child of binding root.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemFilterListBinding>inflateInternal(inflater, R.layout.item_filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_list, null, false, component)
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterListBinding>inflateInternal(inflater, R.layout.item_filter_list, null, false, component);
  }

  public static ItemFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   * @param view The view from which to create the binding.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The binding.
   */
  @Deprecated
  public static ItemFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_filter_list.
    return (ItemFilterListBinding)bind(component, view, R.layout.item_filter_list);
  }
}
