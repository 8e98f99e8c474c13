package net.zentetro.mvvmposts.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.databinding.ActivityShopDetailBinding
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.utils.ASSET_IMAGE_BO
import net.zentetro.mvvmposts.utils.IMAGE_URL
import net.zentetro.mvvmposts.utils.Utility
import net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel

/**
 * Detail screen for the shop of the shop asset image received from the previous screen
 */
class ShopDetailActivity : AppCompatActivity() {

    lateinit private var binding: ActivityShopDetailBinding

    /**
     * Null until onCreate reads the intent extra.
     */
    private var assetImage: ShopAssetImage? = null

    lateinit private var viewModel: ShopDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityShopDetailBinding>(this, R.layout.activity_shop_detail)
        assetImage = intent.getParcelableExtra<ShopAssetImage>(ASSET_IMAGE_BO)
        setSupportActionBar(binding.categoryToolbarDetail)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // toolbar back button click listener
        binding.categoryToolbarDetail.setNavigationOnClickListener { onBackPressed() }
        Utility.setOnNavigationItemSelectedListener(binding.bottamPanelShopDetail, this, null)

        // Setting binding data: the shop's photo, name and info rows
        if (assetImage?.shopFullImg.orEmpty().contains("http"))
            binding.setImageUrl(assetImage?.shopFullImg)
        else
            binding.setImageUrl("http://upload.example/" + assetImage?.shopFullImg)
        binding.setValues(assetImage?.itemList)
        binding.setShopName(assetImage?.shopName)
        binding.setPlaceHolderColor(Utility.getBackgroundColor(this))
        binding.setActivity(this)

        viewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(ShopDetailViewModel::class.java)
        binding.setViewModel(viewModel)
    }

    /**
     * Method called when the shop image is clicked: opens it full screen
     *
     * @param view  clicked
     * @param url of the image shown
     */
    fun showFullImage(view: View, url: String?) {
        val intent = Intent(this, FullScreenImageActivity::class.java)
        intent.putExtra(IMAGE_URL, url)
        startActivity(intent)
    }
}
