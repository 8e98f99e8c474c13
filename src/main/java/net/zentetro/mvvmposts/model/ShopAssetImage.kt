/*
 * Defines one row of the Room table shop_asset_images, holding an asset image with its shop,
 * location, visit and ordering fields. @Parcelize makes it Parcelable, so the same object can be
 * passed between Android components. The two Tags lists are each stored in a single column through
 * Converter, while every other field maps to its own column.
 */
package net.zentetro.mvvmposts.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.android.parcel.Parcelize
import net.zentetro.mvvmposts.bo.Tags
import net.zentetro.mvvmposts.converter.Converter

/**
 * Captures an asset image and its metadata.
 */
@SuppressLint("ParcelCreator")
@Parcelize
@Entity(
    tableName = "shop_asset_images",
    indices = arrayOf(
        Index(value = ["asset_image_url"], unique = true),
    )
)
/**
 * Passing _id as 0 lets Room assign the next key on insert. The unique index on asset_image_url
 * makes a second row with the same URL conflict on insert, though SQLite lets any number of rows
 * hold NULL there. Only surveyId and shopId are var, so they alone can be changed after
 * construction.
 */
data class ShopAssetImage (
    @PrimaryKey(autoGenerate = true) val _id: Int,

    @ColumnInfo(name = "survey_id") var surveyId: Int,
    @ColumnInfo(name = "shop_id") var shopId: Int,
    @ColumnInfo(name = "asset_image_url") val assetFullImg: String?,
    @ColumnInfo(name = "image_date") val assetImageDate: String?,
    @ColumnInfo(name = "shop_image_url") val shopFullImg: String?,
    @ColumnInfo(name = "shop_name") val shopName: String?,
    @ColumnInfo(name = "asset_name") val assetName: String?,
    @ColumnInfo(name = "image_type") val imageType: String?,
    @ColumnInfo(name = "region") val region: String?,
    @ColumnInfo(name = "zone") val zone: String?,
    @ColumnInfo(name = "city") val city: String?,
    @ColumnInfo(name = "asm") val asm: String?,
    @ColumnInfo(name = "visit_date_time") val visitDatetime: String?,
    @ColumnInfo(name = "channel_name") val channelName: String?,
    @ColumnInfo(name = "address") val address: String?,
    @ColumnInfo(name = "is_saved") val isSaved: String?,
    @ColumnInfo(name = "is_subscribed") val isSubscribed: String?,
    @ColumnInfo(name = "asset_Info") @TypeConverters(Converter::class) val assetItemList : ArrayList<Tags>,
    @ColumnInfo(name = "shop_Info") @TypeConverters(Converter::class) val itemList : ArrayList<Tags>,
    @ColumnInfo(name = "region_order") val regionOrder : Int,
    @ColumnInfo(name = "channel_order") val channelOrder : Int,
    @ColumnInfo(name = "zone_order") val zoneOrder : Int,
    @ColumnInfo(name = "checkbox_status") val checkBoxStatus : Int,
    @ColumnInfo(name = "checkbox_show_hide") val checkBoxShowHide : Int,
    @ColumnInfo(name = "latitude") val latitude : String?,
    @ColumnInfo(name = "longitude") val longitude : String?
): Parcelable
