/*
 * Builds and immediately shows a dialog whose custom layout stacks a large title, a message and a
 * right-aligned row of two tappable text views. All the work happens during construction: the Anko
 * alert builder block runs inside init, assigning the button fields as the view tree is made, and
 * show() returns the DialogInterface kept in dialog. Callers then attach click handling to
 * cancelButton and okButton and close the dialog through dialog, since nothing here wires either
 * of them.
 */
package net.zentetro.mvvmposts.utils

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import net.zentetro.mvvmposts.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalGravity
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.lparams
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Value in density-independent pixels; dip() converts it to device pixels for the outer padding.
 */
private const val ACTIVITY_PADDING: Int = 16

class FeedbackDialog(ui: AnkoContext<View>) {
    lateinit var dialog: DialogInterface
    /**
     * Plain text views styled as buttons. They have no click listeners until a caller sets one.
     */
    lateinit var cancelButton: TextView
    lateinit var okButton: TextView
    lateinit var feedbackText: TextInputEditText

    init {
        dialog = ui.ctx.alert {
            customView {
                verticalLayout {
                    padding = dip(ACTIVITY_PADDING)

                    textView(R.string.update_app_title) {
                        textSize = 24f
                        textColor = context.getColor(R.color.black)
                    }.lparams(wrapContent, wrapContent) {
                        bottomMargin = dip(16)
                    }

                    textView(R.string.update_app_msg).lparams(wrapContent, wrapContent) {
                        bottomMargin = dip(16)
                    }

                    linearLayout {
                        topPadding = dip(24)
                        orientation = LinearLayout.HORIZONTAL
                        // END pushes both text views to the trailing edge, so in a left-to-right
                        // layout they sit at the right, cancel first, with its 16dp end margin
                        // separating it from submit.
                        horizontalGravity = Gravity.END

                        cancelButton = textView(R.string.cancel_lable) {
                            textSize = 14f
                            textColor = context.getColor(R.color.colorAccent)
                        }.lparams(wrapContent, wrapContent){
                            marginEnd = dip(16)
                        }

                        okButton = textView(R.string.submit_lable) {
                            textSize = 14f
                            textColor = context.getColor(R.color.colorAccent)
                        }
                    }
                }
            }

        }.show()
    }
}
