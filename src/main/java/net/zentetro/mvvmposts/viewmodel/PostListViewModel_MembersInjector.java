package net.zentetro.mvvmposts.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

/**
 * Sets postApi on an existing PostListViewModel through a direct field write; the postDao given
 * to its constructor is not touched.
 */
public final class PostListViewModel_MembersInjector implements MembersInjector<PostListViewModel> {
  private final Provider<PostApi> postApiProvider;

  public PostListViewModel_MembersInjector(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<PostListViewModel> create(Provider<PostApi> postApiProvider) {
    return new PostListViewModel_MembersInjector(postApiProvider);
  }

  @Override
  public void injectMembers(PostListViewModel instance) {
    injectPostApi(instance, postApiProvider.get());
  }

  public static void injectPostApi(PostListViewModel instance, PostApi postApi) {
    instance.postApi = postApi;
  }
}
