/*
 * Sets the postApi field of a ChangePasswordViewModel. It works through an instance that holds a
 * provider, or through the static injectPostApi, which the component calls after resolving the
 * PostApi itself.
 */
package net.zentetro.mvvmposts.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

public final class ChangePasswordViewModel_MembersInjector
    implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<PostApi> postApiProvider;

  public ChangePasswordViewModel_MembersInjector(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<PostApi> postApiProvider) {
    return new ChangePasswordViewModel_MembersInjector(postApiProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    // Asks the provider on each call; a caching provider gives every view model the same PostApi.
    injectPostApi(instance, postApiProvider.get());
  }

  public static void injectPostApi(ChangePasswordViewModel instance, PostApi postApi) {
    // Direct field write, so the field cannot be private; a null PostApi is stored as passed.
    instance.postApi = postApi;
  }
}
