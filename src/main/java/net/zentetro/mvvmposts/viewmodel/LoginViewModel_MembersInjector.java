/*
 * Sets the postApi field of a LoginViewModel. The component calls the static injectPostApi with
 * its cached PostApi, while injectMembers first resolves one from the stored provider.
 */
package net.zentetro.mvvmposts.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<PostApi> postApiProvider;

  public LoginViewModel_MembersInjector(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<PostApi> postApiProvider) {
    return new LoginViewModel_MembersInjector(postApiProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Resolves a PostApi on every call, so the supplied provider decides whether instances share
    // it.
    injectPostApi(instance, postApiProvider.get());
  }

  public static void injectPostApi(LoginViewModel instance, PostApi postApi) {
    // The field is assigned directly, so it must stay visible within this package.
    instance.postApi = postApi;
  }
}
