/*
 * Declares the binding type of the change-password layout. The views it names are final fields
 * filled once by the constructor, and the view model sits in a field the concrete subclass writes.
 * Every static inflate or bind call ends in ViewDataBinding with
 * R.layout.activity_change_password, so the mapper decides which concrete binding is built.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel;

import se.zalnono.gustav.passwordstrengthmeter.PasswordStrengthMeter;

/**
 * Binding for activity_change_password: the password fields, the strength meter and the submit
 * button, with the view model whose loading visibility drives the progress bar.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slots the subclass looked up, and never reassigned.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ShowHidePasswordEditText newMatchPassword;

  @NonNull
  public final ShowHidePasswordEditText newPassword;

  @NonNull
  public final ShowHidePasswordEditText oldPassword;

  @NonNull
  public final PasswordStrengthMeter passwordInputMeter;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * watches.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginBtn, ShowHidePasswordEditText newMatchPassword, ShowHidePasswordEditText newPassword, ShowHidePasswordEditText oldPassword, PasswordStrengthMeter passwordInputMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.newMatchPassword = newMatchPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.passwordInputMeter = passwordInputMeter;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and goes through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and has the
    // mapper build the binding for this layout id.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the mapper checks its root tag and throws if the view
    // comes from another layout.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
