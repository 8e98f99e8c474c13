/*
 * Declares the binding type of the filter layout. The toolbar, the five spinners and the search
 * button become final fields set once by the constructor, and three bindable variables sit in
 * fields the concrete subclass writes. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.activity_filter, leaving the mapper to build the concrete binding.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skydoves.powerspinner.PowerSpinnerView;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.ui.FilterActivity;
import net.zentetro.mvvmposts.viewmodel.FilterViewModel;

/**
 * Binding for activity_filter: the toolbar, the five filter spinners and the search button, with
 * the activity, the placeholder colour and the filter view model.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * Final and set once from the subclass's lookup slots. The order of the constructor parameters,
   * not the order of the fields, decides which slot fills which field.
   */
  @NonNull
  public final PowerSpinnerView assetName;

  @NonNull
  public final Toolbar categoryToolbarDetail;

  @NonNull
  public final PowerSpinnerView channelName;

  @NonNull
  public final PowerSpinnerView imageTypeList;

  @NonNull
  public final PowerSpinnerView regionList;

  @NonNull
  public final Button searchFilter;

  @NonNull
  public final PowerSpinnerView zoneListSpinner;

  /**
   * Three variables, each written only by its subclass setter: the screen, a colour int and the
   * view model.
   */
  @Bindable
  protected FilterActivity mActivity;

  /**
   * Because this is an int, getPlaceHolderColor returns 0 until a colour is set.
   */
  @Bindable
  protected int mPlaceHolderColor;

  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, PowerSpinnerView assetName, Toolbar categoryToolbarDetail, PowerSpinnerView channelName, PowerSpinnerView imageTypeList, PowerSpinnerView regionList, Button searchFilter, PowerSpinnerView zoneListSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetName = assetName;
    this.categoryToolbarDetail = categoryToolbarDetail;
    this.channelName = channelName;
    this.imageTypeList = imageTypeList;
    this.regionList = regionList;
    this.searchFilter = searchFilter;
    this.zoneListSpinner = zoneListSpinner;
  }

  public abstract void setActivity(@Nullable FilterActivity activity);

  @Nullable
  public FilterActivity getActivity() {
    return mActivity;
  }

  public abstract void setPlaceHolderColor(int placeHolderColor);

  public int getPlaceHolderColor() {
    return mPlaceHolderColor;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and lets the mapper build the
    // binding for this layout id.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere. The mapper compares its root tag with
    // layout/activity_filter_0 and throws on a mismatch.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
