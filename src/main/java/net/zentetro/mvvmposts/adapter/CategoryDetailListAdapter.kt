package net.zentetro.mvvmposts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.databinding.CategoryItemPostBinding
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.ui.adaptermodel.CategoryViewModel

/**
 * Adapter displaying category list in a {@link androidx.recyclerview.widget.RecyclerView}
 */
class CategoryDetailListAdapter() : PagedListAdapter<ShopAssetImage, CategoryDetailListAdapter.ViewHolder>(diffCallback) {

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryDetailListAdapter.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<CategoryItemPostBinding>(LayoutInflater.from(parent.context), R.layout.category_item_post, parent, false)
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
    override fun onBindViewHolder(holder: CategoryDetailListAdapter.ViewHolder, position: Int) {
        // getItem can return null for a PagedList placeholder that is not loaded yet, so the
        // holder and view model both accept null.
        holder.bind(getItem(position), position)
    }

    /**
     * Static ViewHolder representing a single item in the RecyclerView
     */
    class ViewHolder(private val binding: CategoryItemPostBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one view model and rebinds it for every item, so nothing from a
         * previous item remains unless bind overwrites it.
         */
        private val viewModel = CategoryViewModel()

        /**
         * Binds the ViewHolder to a specific item
         *
         * @param post     The post to bind to this ViewHolder
         * @param position The position of the post in the data set
         */
        fun bind(post: ShopAssetImage?, position: Int) {
            // The view model is updated before it is set on the binding, so the binding reads the
            // new item's state.
            viewModel.bind(post, position)
            binding.viewModel = viewModel
            binding.shopAsset = post
        }
    }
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
                // Identity is _id. Two items with the same _id and different fields count as one
                // item that changed, so the row is rebound instead of removed and inserted.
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
                // Relies on ShopAssetImage's equals. Any difference it reports causes this row to
                // be rebound.
                return oldItem == newItem
            }
        }
    }
}
