/*
 * Supplies PostApi to the injector. get() asks retrofitProvider for a Retrofit on each call and
 * passes it to NetworkModule.providePostApi$app_debug. The static method of the same name turns a
 * null result into an exception. Whether the Retrofit is shared depends on the provider given to
 * create.
 */
package net.zentetro.mvvmposts.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zentetro.mvvmposts.network.PostApi;

import retrofit2.Retrofit;

/**
 * Creates the PostApi from the Retrofit that retrofitProvider gives at the time of get().
 */
public final class NetworkModule_ProvidePostApi$app_debugFactory implements Factory<PostApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostApi$app_debugFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApi get() {
    // Each get() calls retrofitProvider.get() again, and this factory caches no PostApi.
    return providePostApi$app_debug(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApi$app_debugFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApi$app_debugFactory(retrofitProvider);
  }

  public static PostApi providePostApi$app_debug(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        NetworkModule.providePostApi$app_debug(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
