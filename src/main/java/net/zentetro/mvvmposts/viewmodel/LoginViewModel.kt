/*
 * Logs a user in by sending the username and password as a JSON body to PostApi.login. A progress
 * flag is shown while the call runs. When the response is SUCCESS_OK and user_id is positive, the
 * id and defaultPassword are stored in App.prefs and the id is emitted on loginStatus. A non-OK
 * response is parsed into a Message, and its UPDATE_URL header is saved. A thrown HttpException
 * has its error body parsed the same way, and any other failure gives a fixed retry alert.
 */
package net.zentetro.mvvmposts.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.bo.LoginResponse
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
import retrofit2.HttpException
import retrofit2.Response

class LoginViewModel constructor(private val postDao: PostDao) : BaseViewModel() {
    @Inject
    lateinit var postApi: PostApi

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
    val errorMessage: MutableLiveData<Message> = MutableLiveData()
    val loginStatus: MutableLiveData<Int> = MutableLiveData()



    /**
     * The user id sent here comes from prefs, so it is whatever was stored by an earlier login, or
     * "null" if prefs is missing.
     */
    fun login(userName: String, password: String) {
        subscription = postApi.login(
            App.prefs?.userId.toString(),
            "1.6",
            App.prefs?.imeiNumber.toString(),
            createJsonRequestBody(
                "userName" to userName,
                "password" to password
            )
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


    private fun onRetrieveLoginStart() {
        loadingVisibility.value = View.VISIBLE
        errorMessage.value = null
    }

    private fun onRetrieveLoginFinish() {
        loadingVisibility.value = View.GONE
    }

    private fun handleLoginResponse(loginResponse: Response<LoginResponse>?) {
        if (loginResponse != null) {
            if (loginResponse.code() == SUCCESS_OK) {
                // A user_id of zero or below on a 200 response emits nothing, so observers see
                // neither a status nor an error.
                if (loginResponse.body()!!.user_id > 0) {
                    App.prefs!!.userId = loginResponse.body()!!.user_id
                    App.prefs!!.defaultPassword = loginResponse.body()!!.defaultPassword
                    loginStatus.value = loginResponse.body()!!.user_id
                }
            } else {
                handleErrorHandling(loginResponse)
            }
        }
    }


    private fun handleErrorHandling(
        loginResponse: Response<LoginResponse>
    ) {
        // Both !! throw if the error body or prefs is null. updateURL becomes null when the header
        // is absent.
        val errorBody = loginResponse.errorBody()!!.string()
        App.prefs!!.updateURL = loginResponse.headers()[UPDATE_URL]
        errorMessage.value =
            Gson().fromJson(errorBody, Message::class.java)
    }

    /**
     * An HttpException carries the server response, and its error body is read as a Message. The
     * !! throws if that body is missing.
     */
    private fun onLoginError(exception: Throwable) {
        if (exception is HttpException) {
            errorMessage.value =
                Gson().fromJson(exception.response()?.errorBody()!!.string(), Message::class.java)
        } else {
           errorMessage.postValue(Message(1, "Alert", PLEASE_RETRY_LATER))
        }
    }


    /**
     * For example, "userName" to "a" and "password" to "b" becomes
     * {"userName":"a","password":"b"}. Because the pairs pass through mapOf, a duplicate key keeps
     * its last value.
     */
    private fun createJsonRequestBody(vararg params: Pair<String, String>) =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(mapOf(*params)).toString()
        )
}
