/*
 * Sets the postApi field of a ShopDetailViewModel. It works either by pulling the value from a
 * held provider in injectMembers, or by passing an existing value to the static injectPostApi.
 */
package net.zentetro.mvvmposts.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

public final class ShopDetailViewModel_MembersInjector
    implements MembersInjector<ShopDetailViewModel> {
  private final Provider<PostApi> postApiProvider;

  public ShopDetailViewModel_MembersInjector(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<ShopDetailViewModel> create(
      Provider<PostApi> postApiProvider) {
    return new ShopDetailViewModel_MembersInjector(postApiProvider);
  }

  @Override
  public void injectMembers(ShopDetailViewModel instance) {
    // Fetches from the provider on each injection, so caching behaviour comes from the provider,
    // not from this class.
    injectPostApi(instance, postApiProvider.get());
  }

  public static void injectPostApi(ShopDetailViewModel instance, PostApi postApi) {
    // Writes the field directly, so it must be reachable from this package, and a null argument is
    // kept unchanged.
    instance.postApi = postApi;
  }
}
