/*
 * Room database at schema version 4 that holds the ShopAssetImage and FilterData entities and
 * exposes PostDao. The companion builds one shared instance on first request and returns that same
 * instance on later calls. destroyDbInstance drops the reference so the next call builds a new
 * one. Upgrades from version 2 run MIGRATION_2_3 and then MIGRATION_3_4 in that order. Queries are
 * allowed on the main thread.
 */
package net.zentetro.mvvmposts.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.zentetro.mvvmposts.converter.Converter
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.model.dao.PostDao
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.DATABASE_NAME

@Database(entities = [ShopAssetImage::class, FilterData::class], version = 4)
@TypeConverters(Converter::class)
abstract class AppDatabase : RoomDatabase() {

    /********
     * Start Of Individual Define Abstract Function
     */
    abstract fun postDao(): PostDao


    companion object {

        private var instance: AppDatabase? = null

        fun getAppDatabase(context: Context): AppDatabase {
            if (instance == null) {
                // applicationContext keeps the long-lived instance from holding on to an Activity.
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                        .addMigrations(MIGRATION_2_3,MIGRATION_3_4)
                        .allowMainThreadQueries().build()
            }
            // The branch above has assigned instance, so the !! here does not throw.
            return instance!!
        }


        fun destroyDbInstance() {
            // Only clears the cached reference; the database itself is not closed here.
            instance = null
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite can add a NOT NULL column only with a default, so existing rows get 0 in
                // each new column.
                database.execSQL("ALTER TABLE shop_asset_images  ADD COLUMN zone_order INTEGER  NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE shop_asset_images  ADD COLUMN region_order INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE shop_asset_images  ADD COLUMN channel_order INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE shop_asset_images  ADD COLUMN checkbox_show_hide INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE shop_asset_images  ADD COLUMN checkbox_status INTEGER  NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removes unsaved rows (is_saved NULL or 'N') during the upgrade; the ?. call
                // skips clearData when App.prefs is null.
                database.execSQL("DELETE FROM shop_asset_images WHERE is_saved ISNULL OR is_saved='N' ")
                App.prefs?.clearData();
            }
        }
    }


}
