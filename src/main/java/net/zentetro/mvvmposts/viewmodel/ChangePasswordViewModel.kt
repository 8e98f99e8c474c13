/*
 * Sends a password change request through PostApi, shows a loading indicator while it runs, and
 * publishes the server's reply as a Message for the screen to show. Each request carries the user
 * id and IMEI number stored in App.prefs. A SUCCESS_OK body and a parsed error body both end up in
 * errorMessage, and any failure before a response arrives becomes a fixed retry alert. postApi is
 * field-injected, so it must be set before changePassword is called. deleteMainData passes
 * straight through to PostDao.
 */
package net.zentetro.mvvmposts.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.model.dao.PostDao
import net.zentetro.mvvmposts.network.PostApi
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.PLEASE_RETRY_LATER
import net.zentetro.mvvmposts.utils.SUCCESS_OK
import net.zentetro.mvvmposts.utils.UPDATE_URL
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

class ChangePasswordViewModel constructor(private val postDao: PostDao) : BaseViewModel() {
    /**
     * This is lateinit and not a constructor argument, so using it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postApi: PostApi

    /**
     * Holds View.VISIBLE while a request is in flight and View.GONE after it ends.
     */
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Carries both success and failure messages, and is set to null at request start to clear any
     * shown message.
     */
    val errorMessage: MutableLiveData<Message> = MutableLiveData()
    val loginStatus: MutableLiveData<Int> = MutableLiveData()



    fun changePassword(password: String, newPassword: String) {
        // The prefs reads use safe calls, so if App.prefs is null the literal text "null" is sent.
        subscription = postApi.changePassword(
            App.prefs?.userId.toString(),
            "1.6",
            App.prefs?.imeiNumber.toString(),
            App.prefs?.userId.toString(),
            password,
            newPassword
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrieveLoginStart() }
            .doOnTerminate { onRetrieveLoginFinish() }
            .subscribe(
                { result -> handleLoginResponse(result) },
                { error -> onLoginError(error) }
            )
    }


    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun onRetrieveLoginStart() {
        loadingVisibility.value = View.VISIBLE
        errorMessage.value = null
    }

    fun onRetrieveLoginFinish() {
        loadingVisibility.value = View.GONE
    }

    /**
     * A null response changes nothing here, and doOnTerminate still hides the loader.
     */
    private fun handleLoginResponse(loginResponse: Response<Message>?) {
        if (loginResponse != null) {
            if (loginResponse.code() == SUCCESS_OK) {
                handleSuccess(loginResponse.body())
            } else {
                handleErrorHandling(loginResponse)
            }
        }
    }

    private fun handleSuccess(loginResponse: Message?) {
        errorMessage.value = loginResponse
    }

    private fun handleErrorHandling(
        loginResponse: Response<Message>
    ) {
        // Both !! throw if the error body or prefs is null. updateURL becomes null when the
        // UPDATE_URL header is absent.
        val errorBody = loginResponse.errorBody()!!.string()
        App.prefs!!.updateURL = loginResponse.headers()[UPDATE_URL]
        errorMessage.value =
            Gson().fromJson(errorBody, Message::class.java)
    }

    private fun onLoginError(exception: Throwable) {
        // postValue works from any thread. The exception's details are not shown to the user.
        errorMessage.postValue(Message(1, "Alert", PLEASE_RETRY_LATER))
    }


    private fun createJsonRequestBody(vararg params: Pair<String, String>) =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(mapOf(*params)).toString()
        )


    /**
     * Runs synchronously on the calling thread.
     */
    fun deleteMainData() {
        postDao.deleteMainData()
    }
}
