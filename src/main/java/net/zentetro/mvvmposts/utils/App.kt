/*
 * Creates Prefs at startup and keeps it in a shared nullable static.
 */
package net.zentetro.mvvmposts.utils

import android.app.Application

class App: Application(){
    override fun onCreate() {
        prefs = Prefs(applicationContext)
        super.onCreate()
    }

    companion object {
        var prefs: Prefs? = null
    }


}
