package net.zentetro.mvvmposts.bo

import com.google.android.gms.maps.model.LatLng

/**
 * A shop on the map: its position, name and address.
 */
data class ShopItem(val position: LatLng, val shopName: String?, val address: String?)
