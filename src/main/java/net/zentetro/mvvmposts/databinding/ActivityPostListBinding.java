/*
 * Holds typed references to the post list layout's views and to its list view model. inflate
 * builds the view tree from R.layout.activity_post_list, and bind wraps a view tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those hand the work to ViewDataBinding. setViewModel is left to a
 * subclass, while getViewModel reads mViewModel.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.zentetro.mvvmposts.R;
import net.zentetro.mvvmposts.viewmodel.PostListViewModel;

/**
 * Binding for activity_post_list: the toolbar, the filter chips, the post grid and the bottom
 * navigation, with the list view model.
 */
public abstract class ActivityPostListBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavViewPost;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final CoordinatorLayout quickreturnCoordinator;

  @NonNull
  public final AppBarLayout topbar;

  @Bindable
  protected PostListViewModel mViewModel;

  /**
   * The root and _localFieldCount go to ViewDataBinding. The six views are stored as passed, so
   * callers must give them in this order: bottom navigation, filter list, toolbar, post list,
   * coordinator, app bar.
   */
  protected ActivityPostListBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavViewPost, RecyclerView filterList, Toolbar myToolbar, RecyclerView postList, CoordinatorLayout quickreturnCoordinator, AppBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavViewPost = bottomNavViewPost;
    this.filterList = filterList;
    this.myToolbar = myToolbar;
    this.postList = postList;
    this.quickreturnCoordinator = quickreturnCoordinator;
    this.topbar = topbar;
  }

  public abstract void setViewModel(@Nullable PostListViewModel viewModel);

  @Nullable
  public PostListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, and root may be
   * null.
   */
  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_post_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument overload with a null parent and no attaching, and the default
   * component passed through.
   */
  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_post_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, null, false, component);
  }

  /**
   * view must be the root of an activity_post_list tree. The two-argument overload casts whatever
   * binding bind finds to this type.
   */
  public static ActivityPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPostListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostListBinding)bind(component, view, R.layout.activity_post_list);
  }
}
