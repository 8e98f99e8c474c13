/*
 * Connects the "posts" database to Room. Room calls createOpenHelper, whose delegate creates,
 * drops, validates and opens the two tables; createInvalidationTracker, which watches those same
 * two tables; and postDao, which hands out the DAO. When the database opens, the delegate stores
 * it in mDatabase and starts the tracker before any callback runs. clearAllTables empties both
 * tables in one transaction, then checkpoints the WAL and vacuums the file.
 */
package net.zentetro.mvvmposts.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.zentetro.mvvmposts.model.dao.PostDao;
import net.zentetro.mvvmposts.model.dao.PostDao_Impl;

/**
 * Schema version 4 of the "posts" database: shop_asset_images and filter_data. A database of
 * version 2 or 3 is brought here by the builder's migrations and must then pass onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Stored in room_master_table; a database holding another hash is refused when opened.
   */
  private static final String IDENTITY_HASH = "6d752f58f7085261d8bd542ff452e902";

  // volatile, so the unlocked first check in postDao sees a fully built DAO that another thread
  // has published.
  private volatile PostDao _postDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) is the schema version this helper expects. The last argument below is a second
    // hash that is accepted in room_master_table besides IDENTITY_HASH.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the database is created, or rebuilt after dropAllTables. The columns here must
        // match onValidateSchema exactly, or the open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_asset_images` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `survey_id` INTEGER NOT NULL, `shop_id` INTEGER NOT NULL, `asset_image_url` TEXT, `image_date` TEXT, `shop_image_url` TEXT, `shop_name` TEXT, `asset_name` TEXT, `image_type` TEXT, `region` TEXT, `zone` TEXT, `city` TEXT, `asm` TEXT, `visit_date_time` TEXT, `channel_name` TEXT, `address` TEXT, `is_saved` TEXT, `is_subscribed` TEXT, `asset_Info` TEXT NOT NULL, `shop_Info` TEXT NOT NULL, `region_order` INTEGER NOT NULL, `channel_order` INTEGER NOT NULL, `zone_order` INTEGER NOT NULL, `checkbox_status` INTEGER NOT NULL, `checkbox_show_hide` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT)");
        // SQLite refuses a second row with the same asset_image_url unless the insert resolves the
        // conflict. Several NULL urls are allowed, because SQLite treats NULLs as distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shop_asset_images_asset_image_url` ON `shop_asset_images` (`asset_image_url`)");
        // column_title is the primary key and also has a unique index, so each filter title has at
        // most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_data` (`column_title` TEXT NOT NULL, `column_value` TEXT NOT NULL, PRIMARY KEY(`column_title`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filter_data_column_title` ON `filter_data` (`column_title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and INSERT OR REPLACE keeps exactly one row with that
        // id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[] {42, IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped. room_master_table stays, and createAllTables
        // rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `shop_asset_images`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_data`");
        // Callbacks hear of the destructive migration only after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first, so the tracker and the callbacks below see this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations change the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares each table with what the entities expect. Columns that a migration added with
       * DEFAULT 0 still match, since the entities declare no default of their own.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives a name, a type affinity, not-null, and a primary-key position that is
        // 0 when the column is not part of the key. For example, _id is INTEGER, not null, at key
        // position 1. A change in an entity must be made both here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsShopAssetImages = new HashMap<String, TableInfo.Column>(27);
        _columnsShopAssetImages.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("survey_id", new TableInfo.Column("survey_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("asset_image_url", new TableInfo.Column("asset_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("image_date", new TableInfo.Column("image_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("shop_image_url", new TableInfo.Column("shop_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("asset_name", new TableInfo.Column("asset_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("image_type", new TableInfo.Column("image_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("asm", new TableInfo.Column("asm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("visit_date_time", new TableInfo.Column("visit_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("is_saved", new TableInfo.Column("is_saved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("is_subscribed", new TableInfo.Column("is_subscribed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("asset_Info", new TableInfo.Column("asset_Info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("shop_Info", new TableInfo.Column("shop_Info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("region_order", new TableInfo.Column("region_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("channel_order", new TableInfo.Column("channel_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("zone_order", new TableInfo.Column("zone_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("checkbox_status", new TableInfo.Column("checkbox_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("checkbox_show_hide", new TableInfo.Column("checkbox_show_hide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAssetImages.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopAssetImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopAssetImages = new HashSet<TableInfo.Index>(1);
        _indicesShopAssetImages.add(new TableInfo.Index("index_shop_asset_images_asset_image_url", true, Arrays.asList("asset_image_url")));
        final TableInfo _infoShopAssetImages = new TableInfo("shop_asset_images", _columnsShopAssetImages, _foreignKeysShopAssetImages, _indicesShopAssetImages);
        // TableInfo.read reads the live table. Any difference in columns, foreign keys or indices
        // fails the open with this expected/found message.
        final TableInfo _existingShopAssetImages = TableInfo.read(_db, "shop_asset_images");
        if (! _infoShopAssetImages.equals(_existingShopAssetImages)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_asset_images(net.zentetro.mvvmposts.model.ShopAssetImage).\n"
                  + " Expected:\n" + _infoShopAssetImages + "\n"
                  + " Found:\n" + _existingShopAssetImages);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterData = new HashMap<String, TableInfo.Column>(2);
        _columnsFilterData.put("column_title", new TableInfo.Column("column_title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("column_value", new TableInfo.Column("column_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterData = new HashSet<TableInfo.Index>(1);
        _indicesFilterData.add(new TableInfo.Index("index_filter_data_column_title", true, Arrays.asList("column_title")));
        final TableInfo _infoFilterData = new TableInfo("filter_data", _columnsFilterData, _foreignKeysFilterData, _indicesFilterData);
        // filter_data is checked the same way, and only after shop_asset_images has passed.
        final TableInfo _existingFilterData = TableInfo.read(_db, "filter_data");
        if (! _infoFilterData.equals(_existingFilterData)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_data(net.zentetro.mvvmposts.model.FilterData).\n"
                  + " Expected:\n" + _infoFilterData + "\n"
                  + " Found:\n" + _existingFilterData);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "cab1f1c1601d15214f3318f4bae54780");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two entity
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shop_asset_images","filter_data");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because this writes to the database and may run VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shop_asset_images`");
      _db.execSQL("DELETE FROM `filter_data`");
      // Both DELETEs commit together or not at all.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed fully and VACUUM shrinks the file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * One PostDao_Impl per database instance, built on first use.
   */
  @Override
  public PostDao postDao() {
    // The fast path reads the volatile field without locking. The lock and the second check make
    // two threads calling at the same moment share one PostDao_Impl.
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }
}
