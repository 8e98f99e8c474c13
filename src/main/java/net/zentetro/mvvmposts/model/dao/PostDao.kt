/*
 * Room data-access interface over two tables: shop_asset_images, which holds the image rows, and
 * filter_data, which holds saved filter rows. Rows count as unsaved when is_saved is NULL or 'N';
 * the delete queries and the main list remove or show only those rows, and leave all others in
 * place. Paged lists come back as DataSource.Factory, while the @RawQuery methods run SQL that the
 * caller builds with SimpleSQLiteQuery.
 */
package net.zentetro.mvvmposts.model.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.ShopAssetImage

@Dao
interface PostDao {

    @Query("SELECT  *  FROM filter_data")
    fun getFilterData(): List<FilterData>



    /**
     * REPLACE means an incoming row with an existing primary key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilterData(filterData: FilterData)

    @Query("DELETE FROM filter_data")
    fun deleteFilter()


    /**
     * LIKE gets the argument as given, so the caller must add % wildcards for a partial match; a
     * null argument matches no rows.
     */
    @Query("SELECT * FROM shop_asset_images WHERE shop_name LIKE :shopName")
    fun findByShopTitle(shopName: String?): MutableList<ShopAssetImage>

    /**
     * Returns the shop's other images, e.g. shopId 5 and id 12 pages every shop 5 row except _id
     * 12.
     */
    @Query("SELECT * FROM shop_asset_images WHERE shop_id = :shopId AND _id !=:id")
    fun findByShop(shopId: Int, id: Int): DataSource.Factory<Int, ShopAssetImage>


    /**
     * IGNORE skips any incoming row whose key already exists, so the stored row keeps its values,
     * such as is_saved.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(shopImages: List<ShopAssetImage>?)

    /**
     * Runs insertAll inside one transaction, so the whole batch is committed together or not at
     * all.
     */
    @Transaction
    fun insertAndDeleteInTransaction(shopImages: List<ShopAssetImage>?) {
        // Anything inside this method runs in a single transaction.
        insertAll(shopImages)
    }

    /**
     * Only rows with is_saved NULL or 'N' are removed; rows with any other is_saved value survive.
     */
    @Query("DELETE FROM shop_asset_images WHERE is_saved ISNULL OR is_saved='N' ")
    fun deleteMainData()

    /**
     * Same rule as deleteMainData, limited to rows whose image_type is 'OOS'.
     */
    @Query("DELETE FROM shop_asset_images WHERE (is_saved ISNULL OR is_saved='N') AND image_type='OOS' ")
    fun deleteOOSImages()

    @Query("DELETE FROM filter_data WHERE column_title=:columnTitle")
    fun deleteFilterByColumn(columnTitle: String)

    /**
     * Returns the number of rows changed; 0 means no row had that _id.
     */
    @Query("UPDATE shop_asset_images SET is_saved = :isSaved WHERE _id = :tid")
    fun markCategorySaved(tid: Int, isSaved: String): Int

    /**
     * Sets the flag on every row of the shop, not on a single image.
     */
    @Query("UPDATE shop_asset_images SET is_subscribed = :subcribe WHERE shop_id = :shopId")
    fun markSubscribeOrUnsubscribe(shopId: Int, subcribe: String?): Int

    /**
     * Keeps only rows where both latitude and longitude are non-null and non-empty.
     */
    @Query("SELECT  * FROM shop_asset_images WHERE    latitude IS NOT NULL AND latitude != '' AND longitude IS NOT NULL AND longitude != '' ")
    fun getShopLocation(): List<ShopAssetImage>


    @Query("SELECT  * FROM shop_asset_images WHERE  shop_id=:shopId AND  latitude IS NOT NULL AND latitude != '' AND longitude IS NOT NULL AND longitude != '' ")
    fun getShopLocation(shopId: Int): List<ShopAssetImage>


    /**
     * observedEntities lets Room invalidate the paged source when shop_asset_images changes, and
     * the SQL must return columns that match ShopAssetImage.
     */
    @RawQuery(observedEntities = [ShopAssetImage::class])
    fun getImageDataBasedOnFilterDataSource(query: SimpleSQLiteQuery): DataSource.Factory<Int, ShopAssetImage>

    /**
     * Without observedEntities this is a one-shot read that is not refreshed on table changes.
     */
    @RawQuery()
    fun getImageDataBasedOnFilter(query: SimpleSQLiteQuery): List<ShopAssetImage>


    /**
     * The caller's SQL must yield a single integer column in its first row.
     */
    @RawQuery()
    fun getMinimumSurveyId(query: SimpleSQLiteQuery): Int

    @RawQuery()
    fun getFilterSubSet(query: SimpleSQLiteQuery): List<String>


    @Query("SELECT  DISTINCT  asset_name FROM shop_asset_images WHERE   asset_name  != ''")
    fun getAssetName(): List<String>

    /**
     * Distinct non-empty values ordered by their companion *_order column; getChannelName and
     * getRegion follow the same pattern.
     */
    @Query("SELECT  DISTINCT  zone FROM shop_asset_images WHERE   zone  != ''  ORDER BY zone_order ")
    fun getZone(): List<String>

    @Query("SELECT  DISTINCT  channel_name FROM shop_asset_images WHERE   channel_name  != '' ORDER BY channel_order ")
    fun getChannelName(): List<String>

    @Query("SELECT  DISTINCT  image_type FROM shop_asset_images WHERE   image_type  != ''")
    fun getImageType(): List<String>

    @Query("SELECT  DISTINCT  region FROM shop_asset_images  WHERE   region  != '' ORDER BY region_order  ")
    fun getRegion(): List<String>

    @Query("SELECT  DISTINCT  region FROM shop_asset_images  WHERE   region  != '' AND zone = :zoneTitle  ORDER BY region_order  ")
    fun getRegionList(zoneTitle: String): List<String>

    /**
     * Uses the same filter as getAll, so the count matches the size of that paged list.
     */
    @Query("SELECT Count(*) FROM shop_asset_images WHERE (is_saved ISNULL OR is_saved='N') AND  image_type  != 'Planogram' AND image_type  != 'OOS'  ")
    fun getCount(): Int

    @Query("SELECT * FROM shop_asset_images WHERE (is_saved ISNULL OR is_saved='N')  AND  image_type  != 'Planogram' AND image_type  != 'OOS' ORDER BY date(image_date) DESC")
    fun getAll(): DataSource.Factory<Int, ShopAssetImage>


    /**
     * GROUP BY gives one row per shop_name, with _id and address taken from one row of each group;
     * the caller must close the Cursor.
     */
    @Query("SELECT  shop_name , _id ,address  FROM shop_asset_images WHERE shop_name LIKE :shopName   GROUP BY shop_name ")
    fun getShopCursor(shopName: String): Cursor


    /**
     * checkbox_status 1 marks a checked row; only those URLs are returned.
     */
    @Query("SELECT  asset_image_url   FROM shop_asset_images WHERE   checkbox_status  =1")
    fun getImageUrl(): List<String>


    /**
     * Has no WHERE clause, so every row in the table is updated.
     */
    @Query("UPDATE shop_asset_images SET checkbox_show_hide = :checkBoxShowHide")
    fun updateCheckBoxShowHide(checkBoxShowHide: Int?): Int

    @Query("UPDATE shop_asset_images SET checkbox_status = :checkStatus WHERE _id=:id")
    fun updateCheckStatus(id: Int, checkStatus: Int?): Int

    @Query("UPDATE shop_asset_images SET checkbox_status = :checkStatus")
    fun updateCheckStatusAll(checkStatus: Int?): Int

}
