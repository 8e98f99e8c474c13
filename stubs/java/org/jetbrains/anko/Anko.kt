// Stand-in for the Anko library's DSL members that FeedbackDialog calls; not the original.
// It builds real views and shows them in a real android.app.AlertDialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.TextView

const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * A context for building views, owned by [owner]. As a ViewManager it keeps the (last) view
 * added to it in [view].
 */
class AnkoContext<out T>(val ctx: Context, val owner: T) : ViewManager {
    lateinit var view: View
        private set

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        if (params != null) {
            view.layoutParams = params
        }
        this.view = view
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        view.layoutParams = params
    }

    override fun removeView(view: View) {
    }
}

/** Collects the dialog's parts in [builder]; [show] creates and shows the dialog. */
class AlertBuilder(val ctx: Context) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)

    fun show(): DialogInterface = builder.show()
}

/** Builds the dialog's content: the view that [dsl] adds becomes the dialog's view. */
fun AlertBuilder.customView(dsl: ViewManager.() -> Unit) {
    val scope = AnkoContext(ctx, ctx)
    scope.dsl()
    builder.setView(scope.view)
}

fun Context.alert(init: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(this).apply(init)

private val ViewManager.ankoContext: Context
    get() = when (this) {
        is ViewGroup -> context
        is AnkoContext<*> -> ctx
        else -> throw IllegalArgumentException("No context for $this")
    }

/** Runs [init] on [view], then adds it to this manager. */
private fun <V : View> ViewManager.addAnkoView(view: V, init: V.() -> Unit): V {
    view.init()
    if (this is ViewGroup) {
        addView(view)
    } else {
        addView(view, null)
    }
    return view
}

fun ViewManager.verticalLayout(init: LinearLayout.() -> Unit): LinearLayout {
    val layout = LinearLayout(ankoContext)
    layout.orientation = LinearLayout.VERTICAL
    return addAnkoView(layout, init)
}

fun ViewManager.linearLayout(init: LinearLayout.() -> Unit): LinearLayout =
    addAnkoView(LinearLayout(ankoContext), init)

fun ViewManager.textView(text: Int, init: TextView.() -> Unit = {}): TextView {
    val view = TextView(ankoContext)
    view.setText(text)
    return addAnkoView(view, init)
}

/** Gives this view (a child of a LinearLayout) LinearLayout params of the given size. */
fun <T : View> T.lparams(width: Int, height: Int, init: LinearLayout.LayoutParams.() -> Unit): T {
    val params = LinearLayout.LayoutParams(width, height)
    params.init()
    layoutParams = params
    return this
}

/** Converts density-independent pixels to pixels. */
fun View.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** Padding on all four sides (reads the left padding). */
var View.padding: Int
    get() = paddingLeft
    set(value) = setPadding(value, value, value, value)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var LinearLayout.horizontalGravity: Int
    get() = gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
    set(value) = setHorizontalGravity(value)
