/*
 * Sets the postApi field of a MapViewModel. It works from a stored provider through injectMembers,
 * or from a ready value through the static injectPostApi.
 */
package net.zentetro.mvvmposts.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

public final class MapViewModel_MembersInjector implements MembersInjector<MapViewModel> {
  private final Provider<PostApi> postApiProvider;

  public MapViewModel_MembersInjector(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<MapViewModel> create(Provider<PostApi> postApiProvider) {
    return new MapViewModel_MembersInjector(postApiProvider);
  }

  @Override
  public void injectMembers(MapViewModel instance) {
    // Calls get each time; only a caching provider makes repeated injections share one PostApi.
    injectPostApi(instance, postApiProvider.get());
  }

  public static void injectPostApi(MapViewModel instance, PostApi postApi) {
    // A plain field assignment, so the field needs package or wider access; null passes through.
    instance.postApi = postApi;
  }
}
