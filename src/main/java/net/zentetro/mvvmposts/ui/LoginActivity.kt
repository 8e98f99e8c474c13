/*
 * Shows the login screen with a slowly panning background image and passes the entered user name
 * and password to LoginViewModel. The activity observes two LiveData values from the view model.
 * Error messages appear as an indefinite Snackbar, and its action depends on the message. A
 * positive login status opens either the password-change screen or the post list and closes this
 * screen. The animator started in onCreate is cancelled in onDestroy.
 */
package net.zentetro.mvvmposts.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.databinding.ActivityLoginBinding
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.PERMISSION_ALERT
import net.zentetro.mvvmposts.utils.UPDATE_VERSION_TYPE
import net.zentetro.mvvmposts.utils.Utility
import net.zentetro.mvvmposts.viewmodel.LoginViewModel

/**
 * This activity displays the login screen and handle login process
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Each showError replaces this reference, so hideError dismisses only the most recently shown
     * Snackbar.
     */
    private var errorSnackbar: Snackbar? = null
    private lateinit var viewModel: LoginViewModel
    private lateinit var backgroundAnimator: ObjectAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Moves the image from its current translationY to -700 and back, taking 30 seconds each
        // way, with no end.
        backgroundAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.login_background_image), "translationY", -700f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            duration = 30000
            start()
        }


        // The factory receives this activity, and the provider gives back the same view model
        // after a configuration change, so the observers below attach to the existing state again.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(LoginViewModel::class.java)

        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                showError(it)
            } else hideError()
        })

        viewModel.loginStatus.observe(this, Observer {
            // A null, zero or negative status does nothing; only a positive value leads to
            // navigation.
            if (it != null && it > 0) {
                // Any casing of "Y" counts, so "y" also sends the user to change the password
                // first.
                if (!App.prefs!!.defaultPassword.isNullOrEmpty() &&
                        App.prefs!!.defaultPassword.equals("Y", true)) {
                    changePasswordScreen()
                } else
                    moveToMainScreen()
            }
        })

        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        // The animator repeats forever, so it has to be stopped explicitly when the activity is
        // destroyed.
        backgroundAnimator.cancel()
        super.onDestroy()
    }

    private fun showError(@StringRes errorMessage: Int) {
        errorSnackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_INDEFINITE)
        errorSnackbar?.show()
    }

    private fun showError(errorMessage: Message) {
        errorSnackbar = Snackbar.make(binding.root, errorMessage.description, Snackbar.LENGTH_INDEFINITE)

        when {
            // The action depends on the message id: update messages open the stored update URL,
            // permission alerts open the app settings, and anything else retries the login.
            errorMessage.id == UPDATE_VERSION_TYPE -> errorSnackbar?.setAction(R.string.submit_lable) {
                Utility.openNewTabWindow(App.prefs!!.updateURL, this@LoginActivity)
            }
            errorMessage.id == PERMISSION_ALERT -> errorSnackbar?.setAction(R.string.setting) {
                openSettingScreen()
            }
            else -> errorSnackbar?.setAction(R.string.retry) {
                // Retrying applies the same empty-field checks as onLoginClick before calling the
                // view model.
                val login = findViewById<EditText>(R.id.user_name).text.toString()
                if (login.isNotEmpty()) {
                    val pass = findViewById<EditText>(R.id.password).text.toString()
                    if (pass.isNotEmpty()) {
                        viewModel.login(login, pass)
                    } else
                        showError(R.string.emtpy_string)
                } else
                    showError(R.string.emtpy_string)
            }
        }

        errorSnackbar?.show()
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    private fun changePasswordScreen() {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
        // Finishing takes the login screen off the back stack, so Back does not return to it.
        finish()
    }

    private fun moveToMainScreen() {
        val intent = Intent(this, PostListActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Called from a layout click; if either field is empty, it shows the emtpy_string message and
     * does not call login.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onLoginClick(view: View) {
        val login = findViewById<EditText>(R.id.user_name).text.toString()
        if (login.isNotEmpty()) {
            val pass = findViewById<EditText>(R.id.password).text.toString()
            if (pass.isNotEmpty()) {
                viewModel.login(login, pass)
            } else
                showError(R.string.emtpy_string)
        } else
            showError(R.string.emtpy_string)
    }

    /**
     * This method call the setting for app info of the app.
     */
    private fun openSettingScreen() {
        // Opens the system app-details page for this package, where the user can change
        // permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
