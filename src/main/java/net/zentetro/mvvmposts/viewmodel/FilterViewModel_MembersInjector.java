/*
 * Sets the postApi field of a FilterViewModel. It works either by looking the value up from a
 * stored provider in injectMembers, or by taking a value already in hand through the static
 * injectPostApi.
 */
package net.zentetro.mvvmposts.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

public final class FilterViewModel_MembersInjector
    implements MembersInjector<FilterViewModel> {
  private final Provider<PostApi> postApiProvider;

  public FilterViewModel_MembersInjector(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<FilterViewModel> create(Provider<PostApi> postApiProvider) {
    return new FilterViewModel_MembersInjector(postApiProvider);
  }

  @Override
  public void injectMembers(FilterViewModel instance) {
    // The provider is queried each time, so sharing depends on whether it caches.
    injectPostApi(instance, postApiProvider.get());
  }

  public static void injectPostApi(FilterViewModel instance, PostApi postApi) {
    // Writes the field straight from this package, storing null as is if that is what arrives.
    instance.postApi = postApi;
  }
}
