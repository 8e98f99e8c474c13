/*
 * Covers the map view model's shop-location query and the database upgrade from older files. The
 * map tests start the post list as user 101 so that the stub server fills the database, then read
 * MapViewModel's live data after each call. The upgrade tests write a database file at version 2
 * or 3 by hand, let AppDatabase open it so its migrations run, and then read back the rows that
 * remain.
 */
package net.zentetro.mvvmposts

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.android.gms.maps.model.LatLng
import net.zentetro.mvvmposts.bo.ShopItem
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.model.database.AppDatabase
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.viewmodel.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MapAndDatabaseTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun shopLocationsAreTheRowsThatHaveCoordinates() {
        prefs.userId = 101
        val list = start(PostListActivity::class.java)
        // Waiting for list items means the server's rows are stored before locations are asked
        // for.
        waitFor("the post list") { list.findViewById<RecyclerView>(R.id.post_list).adapter!!.itemCount > 0 }
        // ViewModelProviders.of with the activity scopes this view model to the running list
        // screen.
        val map = ViewModelProviders.of(list, ViewModelFactory(list)).get(MapViewModel::class.java)
        fun locations(load: () -> Unit): List<ShopItem> {
            // The value is cleared first, so the wait sees this call's answer and not the previous
            // one.
            map.shopItem.value = null
            load()
            waitFor("the shop locations") { map.shopItem.value != null }
            return map.shopItem.value!!
        }

        // The last day's rows: shops 1, 2, 3 and 5 have coordinates, 4 has none and 6 empty ones.
        assertEquals(listOf("Bayview Grocers", "Bayview Grocers", "Corner Fresh Store", "Corner Fresh Store",
            "Green Valley Mart", "Green Valley Mart", "Northline Supermarket"),
            locations { map.getShopLocations() }.map { it.shopName!! }.sorted())
        // A shop id narrows the result to that shop's rows; shop 3 yields exactly one located
        // item.
        assertEquals(listOf(ShopItem(LatLng(28.6139, 77.2090), "Northline Supermarket", "88 Ring Road")),
            locations { map.getShopLocations(3) })
        // Shops whose coordinates are missing or empty give an empty list, not an error.
        assertEquals(emptyList<ShopItem>(), locations { map.getShopLocations(4) })
        assertEquals(emptyList<ShopItem>(), locations { map.getShopLocations(6) })
    }

    @Test
    fun aBadStoredRowEndsTheLoadWithAnErrorAndClearingBeforeAnyLoadIsSafe() {
        prefs.userId = 101
        val list = start(PostListActivity::class.java)
        val dao = AppDatabase.getAppDatabase(app).postDao()
        waitFor("the rows") { dao.getShopLocation(3).isNotEmpty() }
        // Copies a stored row of shop 3 under a new id, with a latitude that is not a number. The
        // image is changed as well, because asset_image_url carries a unique index.
        dao.insertAll(listOf(dao.getShopLocation(3)[0].copy(_id = 100, assetFullImg = "bad.png", latitude = "north")))
        val store = ViewModelStore()
        // A store of the test's own lets it clear the view model directly.
        val map = ViewModelProvider(store, ViewModelFactory(list)).get(MapViewModel::class.java)
        map.getShopLocations(3)
        waitFor("the error") { map.errorMessage.value != null }
        // The loading indicator is hidden once the error is set.
        assertEquals(View.GONE, map.loadingVisibility.value)

        // A second view model that never loaded anything is cleared together with the first.
        ViewModelProvider(store, ViewModelFactory(list)).get("unused", MapViewModel::class.java)
        store.clear()
    }

    /** Columns of shop_asset_images that version 2 already had (version 3 added the orders and check boxes). */
    private val version2Columns = "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `survey_id` INTEGER NOT NULL, " +
        "`shop_id` INTEGER NOT NULL, `asset_image_url` TEXT, `image_date` TEXT, `shop_image_url` TEXT, `shop_name` TEXT, " +
        "`asset_name` TEXT, `image_type` TEXT, `region` TEXT, `zone` TEXT, `city` TEXT, `asm` TEXT, `visit_date_time` TEXT, " +
        "`channel_name` TEXT, `address` TEXT, `is_saved` TEXT, `is_subscribed` TEXT, `asset_Info` TEXT NOT NULL, " +
        "`shop_Info` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT"
    private val version3Columns = "$version2Columns, `region_order` INTEGER NOT NULL, `channel_order` INTEGER NOT NULL, " +
        "`zone_order` INTEGER NOT NULL, `checkbox_status` INTEGER NOT NULL, `checkbox_show_hide` INTEGER NOT NULL"

    /**
     * Writes the app's database file at [version] with [columns], holding a photo saved ("Y"), one
     * not saved ("N") and one never marked (null), each with [extra] values.
     */
    private fun oldDatabase(version: Int, columns: String, extra: Map<String, Int> = emptyMap()) {
        // getDatabasePath gives the app's database folder, which may not exist yet in a fresh
        // test.
        val file = app.getDatabasePath("posts").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `shop_asset_images` ($columns)")
            db.execSQL("CREATE UNIQUE INDEX `index_shop_asset_images_asset_image_url` ON `shop_asset_images` (`asset_image_url`)")
            db.execSQL("CREATE TABLE `filter_data` (`column_title` TEXT NOT NULL, `column_value` TEXT NOT NULL, PRIMARY KEY(`column_title`))")
            db.execSQL("CREATE UNIQUE INDEX `index_filter_data_column_title` ON `filter_data` (`column_title`)")
            // Writes one row for each isSaved state, all in shop 3, so the rows that survive show
            // which state is kept.
            listOf(1 to "Y", 2 to "N", 3 to null).forEach { (id, saved) ->
                db.insert("shop_asset_images", null, ContentValues().apply {
                    put("_id", id); put("survey_id", 1000 + id); put("shop_id", 3)
                    put("asset_image_url", "asset_$id.png"); put("shop_name", "Northline Supermarket"); put("is_saved", saved)
                    // asset_Info holds a JSON list of key and value pairs, which the test later
                    // reads through assetItemList.
                    put("asset_Info", """[{"key":"Asset code","value":"A-$id"}]"""); put("shop_Info", "[]")
                    extra.forEach { (column, value) -> put(column, value) }
                })
            }
            // Setting the version last stamps the file. On the next open, that version is compared
            // with the current one to choose the upgrade steps.
            db.version = version
        }
    }

    /**
     * Reading through the DAO opens the database, so the upgrade runs before any row comes back.
     */
    private fun rowsAfterUpgrade(): List<ShopAssetImage> =
        AppDatabase.getAppDatabase(app).postDao().getImageDataBasedOnFilter(SimpleSQLiteQuery("SELECT * FROM shop_asset_images"))

    @Test
    fun version2DatabaseUpgradesThroughBothMigrationsKeepingOnlySavedRows() {
        prefs.userId = 101
        oldDatabase(2, version2Columns)
        // Only the Y row remains; the rows marked N and null are dropped.
        val saved = rowsAfterUpgrade().single()
        assertEquals(1, saved._id)
        assertEquals("Y", saved.isSaved)
        assertEquals("Northline Supermarket", saved.shopName)
        assertEquals("A-1", saved.assetItemList.single().value)
        // Columns added by version 3 come back as 0 for rows that came from version 2.
        assertEquals(listOf(0, 0, 0, 0, 0), with(saved) { listOf(zoneOrder, regionOrder, channelOrder, checkBoxShowHide, checkBoxStatus) })
        assertEquals(-1, prefs.userId) // the upgrade to 4 also clears the stored user
    }

    @Test
    fun version3DatabaseUpgradesKeepingOnlySavedRows() {
        oldDatabase(3, version3Columns, mapOf("zone_order" to 2, "region_order" to 3, "channel_order" to 1,
            "checkbox_show_hide" to 1, "checkbox_status" to 1))
        val saved = rowsAfterUpgrade().single()
        assertEquals(1, saved._id)
        // Values already present in a version 3 file are kept through the later upgrade.
        assertEquals(listOf(2, 3, 1, 1, 1), with(saved) { listOf(zoneOrder, regionOrder, channelOrder, checkBoxShowHide, checkBoxStatus) })
    }
}
