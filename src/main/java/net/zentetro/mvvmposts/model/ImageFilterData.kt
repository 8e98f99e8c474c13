package net.zentetro.mvvmposts.model

/**
 * Pairs shop asset images with filter rows; either list may be null.
 */
data class ImageFilterData(var shopAssetImage: List<ShopAssetImage?>?, val filterData: List<FilterData?>?)
