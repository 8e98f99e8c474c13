/*
 * Two helpers: one walks a view's context wrapper chain to find its hosting AppCompatActivity and
 * returns null if none is found; the other formats a Date as year-month-day text.
 */
package net.zentetro.mvvmposts.utils.extension

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import java.text.SimpleDateFormat
import java.util.Date

fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}


fun Date.toSimpleString() : String{
    val format = SimpleDateFormat("yyyy-MM-dd")
    return format.format(this)
}
