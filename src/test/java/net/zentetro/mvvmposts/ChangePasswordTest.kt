/*
 * Checks the change-password screen through its views. It covers reaching the screen from the post
 * list's Settings menu and the strength rule that enables the confirm field and the button. It
 * also covers the local and server errors with their action buttons, and logout. Each test first
 * sets prefs.userId so that the stub server knows which account is meant; user 101 has the old
 * password Field@2020 and user 102 has Welcome@1. Results are read as shown texts through waitFor,
 * because the request runs in the background.
 */
package net.zentetro.mvvmposts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import net.zentetro.mvvmposts.model.database.AppDatabase
import net.zentetro.mvvmposts.ui.ChangePasswordActivity
import net.zentetro.mvvmposts.ui.LoginActivity
import net.zentetro.mvvmposts.ui.PostListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 3: changing the password, its strength gate, its errors, and logging out. */
class ChangePasswordTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Passes % as the shop title; these tests use it to read every stored row.
     */
    private val rows get() = AppDatabase.getAppDatabase(app).postDao().findByShopTitle("%")

    @Test
    fun passwordChangedFromThePostListMenuEndsOnThePostList() {
        prefs.userId = 101
        val screen = changePasswordFromPostList()

        screen.fill(old = "Field@2020", new = "Field@2021!", confirm = "Field@2021!")
        screen.findViewById<View>(R.id.login_btn).performClick()
        waitFor("the answer") { "Password changed successfully" in texts(screen.window.decorView) }
        // Done on the success message finishes the screen and starts the post list.
        tapText(screen.window.decorView, "Done")

        assertTrue(screen.isFinishing)
        assertEquals(PostListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun onlyLevelFiveEnablesTheConfirmFieldAndTheButton() {
        prefs.userId = 102
        val screen = start(ChangePasswordActivity::class.java)
        val confirm = screen.findViewById<View>(R.id.new_match_password)
        val button = screen.findViewById<View>(R.id.login_btn)
        // Level 5 needs 9 to 16 characters with upper and lower case, a digit and a special one.
        for ((password, level5) in listOf(
            "Welcome@1" to true, "Welcom@1" to false, "Welcome123" to false,
            "Welcome@12345678" to true, "Welcome@123456789" to false
        )) {
            // Each text change re-rates the password at once, so the enabled states are read right
            // after setText. The pairs sit on the edges: 8 characters fails, 9 passes, 16 passes,
            // 17 fails, and a password without a special character fails.
            screen.findViewById<EditText>(R.id.new_password).setText(password)
            assertEquals(password, level5, confirm.isEnabled)
            assertEquals(password, level5, button.isEnabled)
        }
    }

    @Test
    fun emptyFieldsAndMismatchShowTheirErrors() {
        prefs.userId = 102
        val screen = start(ChangePasswordActivity::class.java)

        // The confirm field differs from the new one by a single digit.
        screen.fill(old = "Welcome@1", new = "Welcome@2021", confirm = "Welcome@2022")
        screen.findViewById<View>(R.id.login_btn).performClick()
        waitFor("the mismatch error") { "The passwords do not match." in texts(screen.window.decorView) }

        // An empty old field gives its own error even though the new pair matches.
        screen.fill(old = "", new = "Welcome@2021", confirm = "Welcome@2021")
        screen.findViewById<View>(R.id.login_btn).performClick()
        waitFor("the empty field error") { "Please fill in all the fields." in texts(screen.window.decorView) }
    }

    @Test
    fun serverErrorsOfferRetryOrTheUpdateLink() {
        prefs.userId = 102
        val screen = start(ChangePasswordActivity::class.java)

        screen.fill(old = "Welcome@2", new = "Welcome@2021", confirm = "Welcome@2021")
        screen.findViewById<View>(R.id.login_btn).performClick()
        // Welcome@2 is not user 102's password, so the server answers with its error.
        waitFor("the error") { "Old password is incorrect" in texts(screen.window.decorView) }

        screen.findViewById<EditText>(R.id.old_password).setText("Welcome@1")
        // Retry sends the fields as they stand now, so correcting the old password first lets the
        // second try succeed.
        tapText(screen.window.decorView, "Retry")
        waitFor("the answer") { "Password changed successfully" in texts(screen.window.decorView) }

        // The server asks a newer version than the app's 1.6 and sends the update link.
        server.setMinimumVersion("1.7")
        // The same fields are sent again; this time they fail only on the version.
        screen.findViewById<View>(R.id.login_btn).performClick()
        waitFor("the update error") {
            "A new version of the app is available. Please update." in texts(screen.window.decorView)
        }
        tapText(screen.window.decorView, "Submit")
        val update = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals(Uri.parse("https://updates.example/app/latest"), update.data)
    }

    @Test
    fun logoutClearsTheUserAndTheUnsavedRowsAndOpensLogin() {
        prefs.userId = 101
        prefs.defaultPassword = "N"
        val screen = changePasswordFromPostList()
        // Precondition: the list load left both saved and unsaved rows. Without that, the check
        // after logout would prove nothing about removal.
        assertTrue(rows.any { it.isSaved == "N" } && rows.any { it.isSaved == "Y" })

        tapText(screen.window.decorView, "Logout")

        // -1 is the stored value for no logged-in user.
        assertEquals(-1, prefs.userId)
        assertEquals(listOf("Y"), rows.map { it.isSaved }.distinct())
        assertTrue(screen.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Opens the post list, waits for its rows, and picks Settings in its menu. */
    private fun changePasswordFromPostList(): Activity {
        val postList = start(PostListActivity::class.java)
        // The test waits on stored rows, not on the list view, because logout and the row checks
        // act on the table.
        waitFor("the rows") { rows.isNotEmpty() }
        shadowOf(postList).clickMenuItem(R.id.menu_setting)
        return startNext(postList).also { assertTrue(it is ChangePasswordActivity) }
    }

    private fun Activity.fill(old: String, new: String, confirm: String) {
        findViewById<EditText>(R.id.old_password).setText(old)
        findViewById<EditText>(R.id.new_password).setText(new)
        findViewById<EditText>(R.id.new_match_password).setText(confirm)
    }
}
