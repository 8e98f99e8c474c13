/*
 * Declares the binding type of the login layout. The background image, user name, password and
 * button become final fields set once by the constructor, and the view model sits in a field the
 * concrete subclass writes. Each static inflate or bind call reaches ViewDataBinding with
 * R.layout.activity_login, so the mapper builds the concrete binding.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.viewmodel.LoginViewModel;

/**
 * Binding for activity_login: the views with ids and the login view model, whose loading
 * visibility drives the progress bar.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's lookup slots, in constructor parameter order.
   */
  @NonNull
  public final ImageView loginBackgroundImage;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ShowHidePasswordEditText password;

  @NonNull
  public final EditText userName;

  /**
   * Written only by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loginBackgroundImage, Button loginBtn, ShowHidePasswordEditText password, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBackgroundImage = loginBackgroundImage;
    this.loginBtn = loginBtn;
    this.password = password;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and lets the mapper build the
    // binding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller places the root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws unless the view's root tag is layout/activity_login_0.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
