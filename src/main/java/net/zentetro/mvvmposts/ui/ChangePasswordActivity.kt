/*
 * Screen for changing the account password. onCreate binds the layout to a ChangePasswordViewModel
 * and observes its errorMessage and loginStatus LiveData. It also wires a password strength meter
 * whose custom calculator enables the confirmation field and submit button only at level 5. Both
 * the submit click and the snackbar retry check that all three fields are filled and the two new
 * passwords match before calling viewModel.changePassword. Messages become indefinite snackbars
 * whose action depends on the message id, and logout wipes stored data and opens the login screen.
 */
package net.zentetro.mvvmposts.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText
import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.databinding.ActivityChangePasswordBinding
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.ERROR_MESSAGE
import net.zentetro.mvvmposts.utils.SUCCESS_MESSAGE
import net.zentetro.mvvmposts.utils.UPDATE_VERSION_TYPE
import net.zentetro.mvvmposts.utils.Utility
import net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel
import se.zalnono.gustav.passwordstrengthmeter.PasswordStrengthCalculator
import se.zalnono.gustav.passwordstrengthmeter.PasswordStrengthMeter
import java.util.regex.Pattern

/**
 * Activity used to change the password
 */
class ChangePasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var viewModel: ChangePasswordViewModel
    /**
     * Holds the last snackbar shown so hideError can dismiss it; each showError call replaces the
     * reference, so only the latest one is dismissed.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtain ViewDataBinding using DataBindingUtil
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        // Instantiation of the ChangePasswordViewModel
        viewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(ChangePasswordViewModel::class.java)

        // When an error occurs
        viewModel.errorMessage.observe(this, Observer {
            // A null value is the signal to clear the current snackbar; any other value is passed
            // to the matching showError overload.
            if(it!=null){
                showError(it)
            }else{
                hideError()
            }
        })

        // When the login status becomes positive
        viewModel.loginStatus.observe(this, Observer {
            // Only a positive status navigates; null, zero and negative values are ignored.
            if(it!=null && it > 0) {
                moveToMainScreen()
            }
        })

        binding.viewModel = viewModel

        val passwordStrengthMeter = findViewById<PasswordStrengthMeter>(R.id.passwordInputMeter)
        passwordStrengthMeter.setEditText(findViewById(R.id.new_password))
        passwordStrengthMeter.setAnimationDuration(300)
        passwordStrengthMeter.setShowStrengthIndicator(true)
        passwordStrengthMeter.setShowStrengthLabel(true)

        val newMatchPass= findViewById<ShowHidePasswordEditText>(R.id.new_match_password)
        // The confirmation field and the submit button start disabled and are enabled only by the
        // calculator below.
        newMatchPass.isEnabled = false

        val submitButton=findViewById<Button>(R.id.login_btn)
        submitButton.isEnabled = false

        // Custom calculator that enables the confirmation field and the button only for strong passwords
        passwordStrengthMeter.setPasswordStrengthCalculator(object : PasswordStrengthCalculator {
            // Each later check overwrites the level rather than adding to it, so the result is the
            // last rule that holds. "Abcdefgh1" (9 characters) skips level 1, reaches 2, 3 and
            // then 4 with the digit, and stays at 4 with no special character. "Abcdefgh1!"
            // reaches 5. A 20-character password with every character kind stays at 4 because
            // level 5 is capped at 16 characters.
            override fun calculatePasswordSecurityLevel(password: String): Int {
                val mediumPassword = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+\$") // Match at lest a lowercase, at lest a capital and at least a digit
                val lengthMin = 9
                var securityLevel = 0

                // Strictly more than 9 characters are needed here, while the level-5 rule below
                // accepts exactly 9.
                if (password.length > lengthMin) { // More than 9 characters
                    securityLevel = 1
                }
                val containsLetter = Pattern.compile("[a-zA-Z]")
                val containsDigit = Pattern.compile("[0-9]")
                // Only the characters in this class count as special, so a period or a space does
                // not.
                val containsSpecialCharacters = Pattern.compile("[!@#\$%&*()_+=|<>?{}\\[\\]~-]")
                val hasLetter = containsLetter.matcher(password).find()
                val hasDigit = containsDigit.matcher(password).find()
                val hasSpecialCharacters = containsSpecialCharacters.matcher(password).find()
                // A string changes under toLowerCase only if it holds an uppercase letter, so
                // inequality with the converted copy detects that case; the next line does the
                // same for lowercase.
                val hasUpperCase = password != password.toLowerCase()
                val hasLowerCase = password != password.toUpperCase()

                if (hasLetter) { // Has letter
                    if (hasUpperCase) { // Has uppercase
                        securityLevel = 2
                    }
                    if (hasUpperCase && hasLowerCase) {
                        securityLevel = 3
                    }
                }
                if (hasLetter && hasUpperCase && hasLowerCase && hasDigit) { // Has letter and number
                    securityLevel = 4
                }
                if (password.length >= lengthMin && password.length <= 16 && hasLetter
                    && hasUpperCase && hasLowerCase
                    && hasDigit && hasSpecialCharacters
                ) { // Has letter, number and special character, 9 to 16 characters
                    securityLevel = 5
                }
                // The controls are toggled each time the meter recalculates, so their enabled
                // state follows the current text of the new password field.
                if(securityLevel>4){
                    findViewById<ShowHidePasswordEditText>(R.id.new_match_password).isEnabled = true
                    findViewById<Button>(R.id.login_btn).isEnabled=true
                }else{
                    findViewById<ShowHidePasswordEditText>(R.id.new_match_password).isEnabled=false
                    findViewById<Button>(R.id.login_btn).isEnabled=false
                }
                return securityLevel
            }

            // Matches lengthMin in the calculator above.
            override fun getMinimumLength(): Int {
                return 9
            }

            override fun onPasswordAccepted(password: String) {

            }

            // Uses the same threshold that enables the controls, so only level 5 is accepted.
            override fun passwordAccepted(strengthLevel: Int): Boolean {
                return strengthLevel > 4
            }

        })
    }

    /**
     * Shows an error (in a snackbar).
     *
     * @param errorMessage the error message to show
     */
    private fun showError(@StringRes errorMessage: Int) {
        // An indefinite snackbar stays visible until hideError dismisses it or another snackbar
        // replaces it.
        errorSnackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_INDEFINITE)
        errorSnackbar?.show()
    }

    /**
     * Shows an error (in a snackbar).
     *
     * @param errorMessage the error message to show
     */
    private fun showError(errorMessage: Message) {
        errorSnackbar = Snackbar.make(binding.root, errorMessage.description, Snackbar.LENGTH_INDEFINITE)
        // The id picks the action. A success message goes to the main screen, an update message
        // opens the stored update URL, and an error message retries the change. Any other id shows
        // the text with no action.
        if(errorMessage.id == SUCCESS_MESSAGE) {
            errorSnackbar?.setAction(R.string.done_lable) {
                moveToMainScreen()
            }
        }else if (errorMessage.id == UPDATE_VERSION_TYPE){
            errorSnackbar?.setAction(R.string.submit_lable){
                // App.prefs is force-unwrapped, so tapping throws if prefs is null at that moment.
                Utility.openNewTabWindow(App.prefs!!.updateURL,this)

            }
        }else if (errorMessage.id == ERROR_MESSAGE){
            errorSnackbar?.setAction(R.string.retry){
                // The retry reads the fields as they are now, so edits made after the error are
                // submitted, and it applies the same empty and mismatch checks as
                // changePasswordClick.
                if(findViewById<ShowHidePasswordEditText>(R.id.old_password).text.toString().isNotEmpty() &&
                    findViewById<ShowHidePasswordEditText>(R.id.new_match_password).text.toString().isNotEmpty() &&
                    findViewById<ShowHidePasswordEditText>(R.id.new_password).text.toString().isNotEmpty()){
                    if(findViewById<ShowHidePasswordEditText>(R.id.new_match_password).text.toString() == findViewById<ShowHidePasswordEditText>(R.id.new_password).text.toString()){
                        viewModel.changePassword(findViewById<ShowHidePasswordEditText>(R.id.old_password).text.toString(), findViewById<ShowHidePasswordEditText>(R.id.new_password).text.toString())
                    }
                    else{
                        showError(R.string.mis_match)
                    }
                }
                else{
                    showError(R.string.emtpy_string)
                }
            }
        }
        errorSnackbar?.show()
    }

    /**
     * Hides the error
     */
    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    /**
     * Moves to the main screen (PostListActivity)
     */
    private fun moveToMainScreen() {
        val intent = Intent(this, PostListActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back does not return to it.
        finish()
    }

    /**
     * Moves to the login screen (LoginActivity)
     */
    private fun moveToLoginScreen(){
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The empty check runs before the match check, and the view model is called only when both
     * pass. For example, new "Abc" with confirmation "Abd" gives mis_match, while an empty old
     * password gives emtpy_string, whatever the other fields hold.
     */
    fun changePasswordClick(view: View) {
        if(findViewById<ShowHidePasswordEditText>(R.id.old_password).text.toString().isNotEmpty() &&
            findViewById<ShowHidePasswordEditText>(R.id.new_match_password).text.toString().isNotEmpty() &&
            findViewById<ShowHidePasswordEditText>(R.id.new_password).text.toString().isNotEmpty()){
            if(findViewById<ShowHidePasswordEditText>(R.id.new_match_password).text.toString() == findViewById<ShowHidePasswordEditText>(R.id.new_password).text.toString()){
                viewModel.changePassword(findViewById<ShowHidePasswordEditText>(R.id.old_password).text.toString(), findViewById<ShowHidePasswordEditText>(R.id.new_password).text.toString())
            }
            else{
                showError(R.string.mis_match)
            }
        }
        else{
            showError(R.string.emtpy_string)
        }
    }

    fun onLogoutClick(view: View){
        clear()
    }

    private fun clear(){
        // The wipe of prefs and view model data is placed between the view model's
        // onRetrieveLoginStart and onRetrieveLoginFinish calls.
        viewModel.onRetrieveLoginStart()
        App.prefs?.clearData()
        viewModel.deleteMainData()
        viewModel.onRetrieveLoginFinish()

        // This screen is finished and the login screen started, so Back does not return here after
        // logout.
        this.finish()
        moveToLoginScreen()
    }
}
