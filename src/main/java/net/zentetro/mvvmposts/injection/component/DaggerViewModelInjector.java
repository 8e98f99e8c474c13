/*
 * Builds a component that fills the postApi field of four view models with a PostApi. At
 * construction it links two caching providers in a chain: one for Retrofit, and one for PostApi
 * that takes its Retrofit from the first. Each public inject method hands off to a private helper.
 * The helper fetches the PostApi and passes it to the matching members injector, which writes the
 * field directly. Both providers are cached per component, so every view model injected through
 * one component shares the same PostApi, while each component made by builder() or create() gets
 * its own.
 */
package net.zentetro.mvvmposts.injection.component;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.zentetro.mvvmposts.injection.module.NetworkModule;
import net.zentetro.mvvmposts.injection.module.NetworkModule_ProvidePostApi$app_debugFactory;
import net.zentetro.mvvmposts.injection.module.NetworkModule_ProvideRetrofitInterface$app_debugFactory;
import net.zentetro.mvvmposts.network.PostApi;
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel;
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel_MembersInjector;
import net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel;
import net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel_MembersInjector;
import net.zentetro.mvvmposts.viewmodel.LoginViewModel;
import net.zentetro.mvvmposts.viewmodel.LoginViewModel_MembersInjector;
import net.zentetro.mvvmposts.viewmodel.PostListViewModel;
import net.zentetro.mvvmposts.viewmodel.PostListViewModel_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerViewModelInjector implements ViewModelInjector {
  /**
   * Holds the Retrofit instance behind a SingleCheck, so it is built on the first get, not at
   * construction, and the same value is reused after that.
   */
  private Provider<Retrofit> provideRetrofitInterface$app_debugProvider;

  /**
   * Takes its Retrofit from the provider above, so the first PostApi lookup also builds Retrofit.
   */
  private Provider<PostApi> providePostApi$app_debugProvider;

  /**
   * Private, so instances come only from Builder.build, reached through builder() or create().
   */
  private DaggerViewModelInjector(Builder builder) {
    initialize(builder);
  }

  public static ViewModelInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(); the builder needs no settings before build.
   */
  public static ViewModelInjector create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the PostApi provider, because that factory captures this field's
    // current value; swapping the two steps would hand it null.
    this.provideRetrofitInterface$app_debugProvider =
        SingleCheck.provider(
            NetworkModule_ProvideRetrofitInterface$app_debugFactory.create());

    this.providePostApi$app_debugProvider =
        SingleCheck.provider(
            NetworkModule_ProvidePostApi$app_debugFactory.create(
                provideRetrofitInterface$app_debugProvider));
  }

  @Override
  public void inject(PostListViewModel postListViewModel) {
    // Each of the four inject methods follows the same path: resolve the cached PostApi, then
    // store it in the view model's field.
    injectPostListViewModel(postListViewModel);
  }

  @Override
  public void injectLogin(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  @Override
  public void injectCategoryDetail(CategoryDetailViewModel categoryDetailViewModel) {
    injectCategoryDetailViewModel(categoryDetailViewModel);
  }

  @Override
  public void injectChangePassword(ChangePasswordViewModel changePasswordViewModel) {
    injectChangePasswordViewModel(changePasswordViewModel);
  }

  /**
   * Returns the instance it was given; inject ignores the return value.
   */
  private PostListViewModel injectPostListViewModel(PostListViewModel instance) {
    PostListViewModel_MembersInjector.injectPostApi(instance, providePostApi$app_debugProvider.get());
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectPostApi(instance, providePostApi$app_debugProvider.get());
    return instance;
  }

  private CategoryDetailViewModel injectCategoryDetailViewModel(CategoryDetailViewModel instance) {
    CategoryDetailViewModel_MembersInjector.injectPostApi(instance, providePostApi$app_debugProvider.get());
    return instance;
  }

  private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
    ChangePasswordViewModel_MembersInjector.injectPostApi(instance, providePostApi$app_debugProvider.get());
    return instance;
  }

  /**
   * Keeps no state, so build can be called at once, and each call yields a new component with its
   * own caches.
   */
  private static final class Builder implements ViewModelInjector.Builder {

    private Builder() {}

    @Override
    public ViewModelInjector build() {
      return new DaggerViewModelInjector(this);
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      return this;
    }
  }
}
