/*
 * Sets the postApi field of a CategoryDetailViewModel. It works either through an instance that
 * holds a provider, or through the static injectPostApi, which the component calls with a PostApi
 * it has already resolved.
 */
package net.zentetro.mvvmposts.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

public final class CategoryDetailViewModel_MembersInjector
    implements MembersInjector<CategoryDetailViewModel> {
  private final Provider<PostApi> postApiProvider;

  public CategoryDetailViewModel_MembersInjector(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<CategoryDetailViewModel> create(
      Provider<PostApi> postApiProvider) {
    return new CategoryDetailViewModel_MembersInjector(postApiProvider);
  }

  @Override
  public void injectMembers(CategoryDetailViewModel instance) {
    // Calls get on every injection, so whether view models share one PostApi depends on the
    // provider supplied.
    injectPostApi(instance, postApiProvider.get());
  }

  public static void injectPostApi(CategoryDetailViewModel instance, PostApi postApi) {
    // Assigns the field directly, so it must be reachable from this package; a null argument is
    // stored unchanged.
    instance.postApi = postApi;
  }
}
