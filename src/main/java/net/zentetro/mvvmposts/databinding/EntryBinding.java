package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.bo.Tags;

/**
 * Binding for R.layout.entry; the single bindable variable is mData, and the subclass's setData
 * decides how views follow it.
 */
public abstract class EntryBinding extends ViewDataBinding {
  @Bindable
  protected Tags mData;

  protected EntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, so getData can return null after this call.
   */
  public abstract void setData(@Nullable Tags data);

  @Nullable
  public Tags getData() {
    return mData;
  }

  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload takes a different
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.entry, root, attachToRoot, component)
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view group of the binding.
   * @param attachToRoot Specifies if inflated binding should be attached as a child of binding root.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<EntryBinding>inflateInternal(inflater, R.layout.entry, root, attachToRoot, component);
  }

  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.entry, null, false, component)
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<EntryBinding>inflateInternal(inflater, R.layout.entry, null, false, component);
  }

  public static EntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   * @param view The view from which to create the binding.
   * @param component DataBindingComponent implementation to use for binding.
   * @return The binding.
   */
  @Deprecated
  public static EntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.entry; the result is cast to this type.
    return (EntryBinding)bind(component, view, R.layout.entry);
  }
}
