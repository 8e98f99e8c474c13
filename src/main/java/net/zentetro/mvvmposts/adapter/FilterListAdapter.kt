package net.zentetro.mvvmposts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.databinding.ItemFilterListBinding
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.ui.adaptermodel.FilterViewModel

/**
 * Adapter displaying filter list in a {@link androidx.recyclerview.widget.RecyclerView}
 */
class FilterListAdapter() : RecyclerView.Adapter<FilterListAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly. Any change made outside
     * updateFilterList needs a notify call, or the RecyclerView goes out of sync.
     */
    var  list = mutableListOf<FilterData>()
    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterListAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFilterListBinding>(LayoutInflater.from(parent.context), R.layout.item_filter_list, parent, false)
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
    override fun onBindViewHolder(holder: FilterListAdapter.ViewHolder, position: Int) {
        // position is always below list.size, because the RecyclerView uses getItemCount to bound
        // its positions.
        holder.bind(list.get(position), position)
    }

    override fun getItemCount(): Int {
        return list.size

    }

    fun updateFilterList(filterList: List<FilterData>) {
        // Clearing and refilling copies the elements, so later changes to filterList do not reach
        // the adapter. An empty filterList empties the adapter.
        list.clear()
        list.addAll(filterList)
        // A full refresh with no diff. Every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    /**
     * Static ViewHolder representing a single item in the RecyclerView
     */
    class ViewHolder(private val binding: ItemFilterListBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Reused across rebinds of this holder, and bind replaces its state each time.
         */
        private val viewModel = FilterViewModel()

        /**
         * Binds the ViewHolder to a specific item
         *
         * @param filterData The filter to bind to this ViewHolder
         * @param position   The position of the filter in the data set
         */
        fun bind(filterData: FilterData, position: Int) {
            viewModel.bind(filterData, position)
            binding.filterViewModel = viewModel
            binding.imageFilterData = filterData
        }
    }

}
