/*
 * Supplies Retrofit from NetworkModule.provideRetrofitInterface$app_debug, which takes no
 * arguments, and throws if that method returns null. The factory has no state, so create always
 * returns the one shared instance from InstanceHolder.
 */
package net.zentetro.mvvmposts.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds a new Retrofit on every get(); the injector wraps this factory to keep one instance.
 */
public final class NetworkModule_ProvideRetrofitInterface$app_debugFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitInterface$app_debug();
  }

  public static NetworkModule_ProvideRetrofitInterface$app_debugFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitInterface$app_debug() {
    return Preconditions.checkNotNull(
        NetworkModule.provideRetrofitInterface$app_debug(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder class, and class
   * initialization keeps that single even across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitInterface$app_debugFactory INSTANCE =
        new NetworkModule_ProvideRetrofitInterface$app_debugFactory();
  }
}
