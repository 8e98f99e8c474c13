package net.zentetro.mvvmposts.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.BounceInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.utils.App

class SplashActivity: AppCompatActivity() {
    /**
     * Splash length in milliseconds (3000 ms = 3 s), from scale 0 to full size.
     */
    val ANIMATION_DURATION: Long = 3000
    private lateinit var valueAnimator: ValueAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        this.startAnimation()
    }

    /** Leaving before the end stops the run; its listener goes first, since cancel() also ends it. */
    override fun onDestroy() {
        valueAnimator.removeAllListeners()
        valueAnimator.cancel()
        super.onDestroy()
    }

    /**
     * This method starts the animation.
     * If the user has logged in, he goes to the post list, or to the password change
     * screen while his password is still the default one.
     * Otherwise, he goes on the login activity.
     */
    private fun startAnimation() {

        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // Title scales from 0 (invisible) to 1 (normal size) on both axes.
            findViewById<TextView>(R.id.textTitle).scaleX = progress
            findViewById<TextView>(R.id.textTitle).scaleY = progress
        }
        // The bounce happens near the end of the run, so the title settles at full size just
        // before navigation.
        valueAnimator.interpolator = BounceInterpolator()
        valueAnimator.duration = ANIMATION_DURATION

      val changePasswordScreenIntent = Intent(
                this@SplashActivity,
                ChangePasswordActivity::class.java
        )
        val mainScreenIntent = Intent(this, PostListActivity::class.java)
        val loginScreenIntent = Intent(this, LoginActivity::class.java)
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Navigation happens only when the animation ends; onDestroy removes this listener
            // before it cancels the run.
            override fun onAnimationEnd(animation: Animator?) {
                // Throws if App.prefs is null. A positive user id takes the logged-in path; zero
                // or negative goes to login.
                if(App.prefs?.getUserId()!! > 0){
                   if(!App.prefs!!.defaultPassword.isNullOrEmpty()){
                      // Only "Y" (any case) forces the password change. Any other non-empty value
                      // behaves like null or empty and opens the post list.
                      if(App.prefs!!.defaultPassword.equals("Y",true)){
                         startActivity(changePasswordScreenIntent)
                      }else{
                          startActivity(mainScreenIntent)
                      }
                   }else{
                      startActivity(mainScreenIntent)
                   }
                }else{
                   startActivity(loginScreenIntent)
                }

                // Removes the splash from the back stack so Back from the next screen does not
                // return here.
                finish()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        valueAnimator.start()
    }
}
