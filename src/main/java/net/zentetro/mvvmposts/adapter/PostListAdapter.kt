package net.zentetro.mvvmposts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.databinding.ItemPostBinding
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.ui.adaptermodel.PostViewModel
import net.zentetro.mvvmposts.utils.CHECKBOX_CHECKED
import net.zentetro.mvvmposts.utils.CHECKBOX_UN_CHECKED

/**
 * Adapter displaying post list in a {@link androidx.recyclerview.widget.RecyclerView}
 */
class PostListAdapter() : PagedListAdapter<ShopAssetImage, PostListAdapter.ViewHolder>(diffCallback) {

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPostBinding>(LayoutInflater.from(parent.context), R.layout.item_post, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: PostListAdapter.ViewHolder, position: Int) {
        // getItem may return null for a placeholder, so bind and the listeners below can receive a
        // null post.
        holder.bind(getItem(position), position)
    }

    /**
     * Static ViewHolder representing a single item in the RecyclerView
     */
    class ViewHolder(private val binding: ItemPostBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * One view model per holder, updated on every bind.
         */
        private val viewModel = PostViewModel()

        /**
         * Binds the ViewHolder to a specific item
         *
         * @param post     The post to bind to this ViewHolder
         * @param position The position of the post in the data set
         */
        fun bind(post: ShopAssetImage?, position: Int) {
            // Updated before it is assigned to the binding, so the layout sees the current item.
            viewModel.bind(post, position)
            binding.viewModel = viewModel
            binding.shopAsset = post
            // The listener is replaced on every bind and captures this post, so a recycled holder
            // reports its current item. The cast requires the list to be hosted in
            // PostListActivity.
            binding.mediaImage.setOnLongClickListener(object :View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    (v?.context as PostListActivity).onCheckBoxStatusClick(
                            post)
                    // Returning true consumes the long press, so no click follows it.
                    return true
                }
            })
            // The checkbox tag holds the item position
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    (buttonView.context as PostListActivity).onCheckBoxStatusClick(
                        buttonView.tag.toString().toInt(), CHECKBOX_CHECKED
                    )
                }
                else{
                    (buttonView.context as PostListActivity).onCheckBoxStatusClick(
                        buttonView.tag.toString().toInt(), CHECKBOX_UN_CHECKED
                    )
                }


            }
        }
    }
    /**
     * The DiffUtil callback treats items with equal _id as the same item and uses equals to detect
     * changed contents.
     */
    companion object {

        /**
         * Instance of {@link DiffUtil.ItemCallback} which allows
         * "find difference" between two {@link ShopAssetImage}
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ShopAssetImage>() {

            /**
             * Called to check whether two objects represent the same item.
             *
             * @param oldItem         The item in the original list
             * @param newItem         The item in the new list
             * @return {@code true} if the two items represents the same object
             * or {@code false} if they are different.
             */
            override fun areItemsTheSame(oldItem: ShopAssetImage, newItem: ShopAssetImage): Boolean {
                // Same _id means the same item, even if its other fields differ.
                return oldItem._id == newItem._id
            }

            /**
             * Called to check whether two items have the same data.
             *
             * @param oldItem         The item in the original list
             * @param newItem         The item in the new list
             * @return {@code true} if the contents of the items are the same or {@code false}
             * if they are different.
             */
            override fun areContentsTheSame(oldItem: ShopAssetImage, newItem: ShopAssetImage): Boolean {
                // Uses ShopAssetImage's equals. A row is rebound only when this returns false.
                return oldItem == newItem
            }
        }
    }
}
