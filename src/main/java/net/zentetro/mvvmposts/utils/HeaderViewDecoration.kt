package net.zentetro.mvvmposts.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the header view above the first item of the list: the first item is pushed down by the
 * header's height and the header is drawn in the space left.
 */
class HeaderViewDecoration(private val headerView: View) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            measureHeader(parent)
            outRect.set(0, headerView.measuredHeight, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == 0) {
                measureHeader(parent)
                c.save()
                c.translate(parent.paddingLeft.toFloat(), (child.top - headerView.measuredHeight).toFloat())
                headerView.draw(c)
                c.restore()
                break
            }
        }
    }

    /**
     * The header has no parent, so it is measured and laid out here to the list's inner width.
     */
    private fun measureHeader(parent: RecyclerView) {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        headerView.measure(
            View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(0), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
    }
}
