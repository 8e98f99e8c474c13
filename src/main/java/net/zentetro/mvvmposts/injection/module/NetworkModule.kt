/*
 * Dagger module that supplies a Retrofit instance and the PostApi built from it, both resting on
 * one OkHttp client. Dagger calls provideRetrofitInterface first and passes its result to
 * providePostApi.
 */
package net.zentetro.mvvmposts.injection.module

import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import net.zentetro.mvvmposts.network.PostApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module which provides all required dependencies about network
 */
@Module
object NetworkModule {

    var logging  = HttpLoggingInterceptor()

    /**
     * Built once when the object is initialised and shared by every Retrofit it provides, with 10
     * second connect and write limits and a 30 second read limit.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Provides the Post service implementation.
     * @param retrofit the Retrofit object used to instantiate the service
     * @return the Post service implementation.
     */
    @Provides
    @Reusable
    @JvmStatic
    internal fun providePostApi(retrofit: Retrofit): PostApi {
        // Retrofit generates the implementation from the annotated methods of the PostApi
        // interface.
        return retrofit.create(PostApi::class.java)
    }


    @Provides
    @Reusable
    @JvmStatic
    internal fun provideRetrofitInterface(): Retrofit {
        // The base URL comes from the api.base.url system property, with the fallback used when
        // the property is unset. Gson parses the bodies, and calls are subscribed on the RxJava io
        // scheduler.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
            .client(client).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

}
