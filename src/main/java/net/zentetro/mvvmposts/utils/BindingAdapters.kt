/*
 * Data-binding adapters that let layout XML attributes drive views: LiveData-backed text and
 * visibility, Glide image loading, checkbox state, constraint ratios, inflated child lists and a
 * RecyclerView header decoration. The LiveData adapters observe against the view's parent
 * activity. Nothing is observed when no activity is found, and the observers last as long as that
 * activity.
 */
package net.zentetro.mvvmposts.utils

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.zentetro.mvvmposts.BR
import net.zentetro.mvvmposts.utils.extension.getParentActivity

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    // A null owner or null LiveData skips observing entirely, and a null emitted value falls back
    // to VISIBLE.
    view.getParentActivity()?.let { lifecycleOwner ->
        visibility?.observe(lifecycleOwner, Observer { value ->
            view.visibility = value ?: View.VISIBLE
        })
    }
}

@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: MutableLiveData<String>?) {
    // A null emitted value is shown as empty text rather than clearing to null.
    view.getParentActivity()?.let { lifecycleOwner ->
        text?.observe(lifecycleOwner, Observer { value ->
            view.text = value ?: ""
        })
    }
}

@BindingAdapter("bind:imageUrl")
fun loadImage(view: ImageView, url: String) {
    Glide.with(view.context)
        .load(url)
        .into(view)
    // The background colour comes from Utility and is applied whether or not the Glide load
    // succeeds.
    view.setBackgroundColor(Utility.getBackgroundColor(view.context))
}

/**
 * With requireAll false, an attribute left out arrives as 0, which means hidden and unchecked.
 * Values other than 0 or 1 leave that property untouched.
 */
@BindingAdapter("showHide", "checkUncheck", requireAll = false)
fun setShowHide(view: CheckBox, showHide: Int, checkStatus: Int) {
    when (showHide) {
        CHECKBOX_HIDDEN -> view.visibility = View.GONE
        CHECKBOX_SHOWN -> view.visibility = View.VISIBLE
    }
    when (checkStatus) {
        CHECKBOX_UN_CHECKED -> view.isChecked = false
        CHECKBOX_CHECKED -> view.isChecked = true
    }
}

@BindingAdapter("bind:changeBackground")
fun setBackgroundColor(view: TextView, color: String) {
    // Tints the existing background drawable with SRC_OVER, so the TextView must already have a
    // background.
    view.background.setColorFilter(Utility.getBackgroundColor(view.context), PorterDuff.Mode.SRC_OVER)
}

@BindingAdapter("bind:layout_constraintDimensionRatio")
fun setConstraintRatio(view: ImageView, percent: String) {
    // The image's parent must be a ConstraintLayout, or the cast throws. Cloning keeps every
    // existing constraint so only this view's ratio changes, for example to THUMBNAIL_RATIO "1:1".
    val constraintLayout: ConstraintLayout = view.parent as ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    constraintSet.setDimensionRatio(view.id, percent)
    constraintLayout.setConstraintSet(constraintSet)
}

@BindingAdapter("entries", "layout")
fun <Tags> setEntries(viewGroup: ViewGroup, entries: ArrayList<Tags>?, layoutId: Int) {
    // Clearing first makes each rebind replace the children instead of appending more.
    viewGroup.removeAllViews()

    entries?.let {
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        for (entry in entries) {
            // attachToParent true adds each inflated row to the group. The layout must declare a
            // variable named data to receive the entry.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, true)
            binding.setVariable(BR.data, entry)
        }
    }
}

@BindingAdapter("headerView") fun setHeaderDecoration(view: RecyclerView, @LayoutRes headerViewRes: Int){
    // Inflated with no parent, so the header gets no RecyclerView layout params.
    val headerView: View = LayoutInflater.from(view.context).inflate(headerViewRes, null)
    view.addItemDecoration(HeaderViewDecoration(headerView))
}
