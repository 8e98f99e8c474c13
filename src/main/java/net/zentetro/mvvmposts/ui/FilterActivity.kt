/*
 * Builds a filter screen whose dropdowns each record a column name and a chosen value in the
 * FilterViewModel, then opens the post list with a filter query. The view model supplies every
 * dropdown's items, receives each selection through insertFilterData, and exposes an error message
 * that drives a snackbar. The region dropdown depends on the zone: picking a zone reveals it and
 * reloads its items for that zone. The search button reads the stored filters back to build the
 * query.
 */
package net.zentetro.mvvmposts.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.skydoves.powerspinner.PowerSpinnerView
import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.databinding.ActivityFilterBinding
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.utils.FILTER_QUERY
import net.zentetro.mvvmposts.utils.IMAGE_URL
import net.zentetro.mvvmposts.utils.Utility
import net.zentetro.mvvmposts.viewmodel.FilterViewModel

class FilterActivity : AppCompatActivity(){

    /**
     * Created in onCreate before any listener that uses it is registered, so the spinner callbacks
     * can rely on it being set.
     */
    private lateinit var viewModel: FilterViewModel
    private lateinit var binding: ActivityFilterBinding
    /**
     * Holds the snackbar last shown, so hideError can dismiss it when the error message becomes
     * null.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

       binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)
        // Gives the layout a reference to this activity, alongside the viewModel and placeholder
        // colour set below.
        binding.activity = this
        setSupportActionBar(findViewById(R.id.category_toolbar_detail))
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Filters")
        findViewById<Toolbar>(R.id.category_toolbar_detail).setNavigationOnClickListener {
            onBackPressed()
        }

        binding.placeHolderColor = Utility.getBackgroundColor(this)

        viewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(FilterViewModel::class.java)

        // A non-null value is a string resource id shown as an indefinite snackbar, and null
        // dismisses the current one.
        viewModel.errorMessage.observe(this, Observer { errorMessage ->
            if(errorMessage != null) {
                showError(errorMessage)
            } else {
                hideError()
            }
        })

        binding.viewModel = viewModel

        // Each dropdown is filled once from the view model; the region list is filled later, from
        // the zone selection.
        findViewById<PowerSpinnerView>(R.id.zone_list_spinner).setItems(viewModel.getZoneList())
        findViewById<PowerSpinnerView>(R.id.image_type_list).setItems(viewModel.getImageTypeList())
        findViewById<PowerSpinnerView>(R.id.channel_name).setItems(viewModel.getChannelList())
        findViewById<PowerSpinnerView>(R.id.asset_name).setItems(viewModel.getAssetName())
        // The region list stays hidden until a zone has been picked
        findViewById<PowerSpinnerView>(R.id.region_list).visibility = View.GONE

        // Choosing a zone shows the region list, clears any earlier region choice and loads the
        // regions for the new zone, so a region from another zone cannot stay selected.
        findViewById<PowerSpinnerView>(R.id.zone_list_spinner).setOnSpinnerItemSelectedListener<String>{oldIndex, oldItem, newIndex, newItem ->
            findViewById<PowerSpinnerView>(R.id.region_list).visibility = View.VISIBLE
            findViewById<PowerSpinnerView>(R.id.region_list).clearSelectedItem()
            findViewById<PowerSpinnerView>(R.id.region_list).spinnerPopupHeight = 350
            findViewById<PowerSpinnerView>(R.id.region_list).setItems(viewModel.getRegionList(newItem))
            // The zone is stored under the key "zone"; the other dropdowns use "region",
            // "image_type", "channel_name" and "asset_name".
            viewModel.insertFilterData(FilterData("zone",newItem))
        }

        findViewById<PowerSpinnerView>(R.id.region_list).setOnSpinnerItemSelectedListener<String>{oldIndex, oldItem, newIndex, newItem ->
            viewModel.insertFilterData(FilterData("region",newItem))
        }

        findViewById<PowerSpinnerView>(R.id.image_type_list).setOnSpinnerItemSelectedListener<String>{oldIndex, oldItem, newIndex, newItem ->
            viewModel.insertFilterData(FilterData("image_type",newItem))
        }

        findViewById<PowerSpinnerView>(R.id.channel_name).setOnSpinnerItemSelectedListener<String>{oldIndex, oldItem, newIndex, newItem ->
            viewModel.insertFilterData(FilterData("channel_name",newItem))
        }

        findViewById<PowerSpinnerView>(R.id.asset_name).setOnSpinnerItemSelectedListener<String>{oldIndex, oldItem, newIndex, newItem ->
            viewModel.insertFilterData(FilterData("asset_name",newItem))
        }

        findViewById<Button>(R.id.search_filter).setOnClickListener {
            val intent = Intent(this, PostListActivity::class.java)
            intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            // With no stored filter the screen just closes; otherwise only the entry at index 0 is
            // turned into JSON and sent under FILTER_QUERY.
            if(viewModel.getFilterData().size >0) {
                intent.putExtra(FILTER_QUERY, Utility.toFilterJson(FilterData(viewModel.getFilterData().get(0).columnTitle,
                    viewModel.getFilterData().get(0).columnValue)))
                startActivity(intent)
            }
            else{
                finish()
            }
        }


    }

    /**
     * Builds a new indefinite snackbar on the root view and keeps it in errorSnackbar.
     */
    private fun showError(@StringRes errorMessage: Int) {
        errorSnackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_INDEFINITE)
        errorSnackbar?.show()
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
       finish()
    }

    /**
     * The view argument is not used; the URL is passed on to open the full-screen viewer.
     */
    fun showFullImage(view: View, imageUrl: String){
        fullScreenImage(imageUrl)
    }

    /**
     * Sends the URL under IMAGE_URL, the key FullScreenImageActivity reads in its onCreate.
     */
    private fun fullScreenImage(url: String){
        val intent = Intent(this, FullScreenImageActivity::class.java)
        intent.putExtra(IMAGE_URL,url)
        startActivity(intent)
    }
}
