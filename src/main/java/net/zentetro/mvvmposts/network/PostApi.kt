/*
 * Retrofit declaration of the app's HTTP endpoints. Every call is a POST, and all but postImage
 * carry the fixed OS-Type and Request-Client headers plus per-call userId, version and imei
 * headers. Most return RxJava Observables of Response, so a non-2xx status arrives as a value the
 * caller must check with isSuccessful rather than as a stream error. The list endpoints return
 * ShopAssetImage, the same type PostDao stores. Paths begin with "/", so Retrofit resolves them
 * from the host root and drops any path segment in the base URL.
 */
package net.zentetro.mvvmposts.network

import io.reactivex.Observable
import io.reactivex.Single
import net.zentetro.mvvmposts.bo.LoginResponse
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.model.ShopAssetImage
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PostApi {

    /**
     * The request body is sent as given; Retrofit does not inspect its content.
     */
    @Headers("OS-Type: android","Request-Client:mobile")
    @POST("/clientShopFacia")
    fun getPosts(@Header("userId") userId: String,
                 @Header("version") version: String,
                 @Header("imei") imei: String ,
                 @Body body: RequestBody): Observable<Response<List<ShopAssetImage>>>

    @Headers("OS-Type: android","Request-Client:mobile")
    @POST("/pictureLogin")
    fun login(   @Header("userId") userId: String,
                 @Header("version") version: String,
                 @Header("imei") imei: String ,
                 @Body params: RequestBody):  Observable<Response<LoginResponse>>

    @Headers("OS-Type: android","Request-Client:mobile")
    @POST("/shopfacia-details")
    fun loadMore(   @Header("userId") userId: String,
                    @Header("version") version: String,
                    @Header("imei") imei: String ,
                    @Body body: RequestBody ) :
            Observable<Response<List<ShopAssetImage>>>

    @Headers("OS-Type: android","Request-Client:mobile")
    @POST("/sub-unsub")
    fun subscribe(@Header("userId") userId: String,
                           @Header("version") version: String,
                           @Header("imei") imei: String,
                           @Body params: RequestBody): Observable<Response<Message>>

    @FormUrlEncoded
    @Headers("OS-Type: android","Request-Client:mobile")
    @POST("/update-password")
    fun changePassword(@Header("userId") users: String,
                           @Header("version") version: String,
                           @Header("imei") imei: String,
                           @Field("userId") userId: String,
                           @Field("oldPassword") oldPassword: String ,
                           @Field("newPassword") newPassword: String ): Observable<Response<Message>>


    @Headers("OS-Type: android","Request-Client:mobile")
    @POST("/clientOos")
    fun getClientOOS(@Header("userId") userId: String,
                 @Header("version") version: String,
                 @Header("imei") imei: String ,
                 @Body body: RequestBody): Observable<Response<List<ShopAssetImage>>>


    /**
     * Multipart upload without the fixed or per-user headers; Single emits the raw response body
     * once, or an error.
     */
    @Multipart
    @Headers("OS-Type: android","Request-Client:mobile")
    @POST("/update-profile")
    fun postImage (@Part image: MultipartBody.Part): Single<ResponseBody>
}
