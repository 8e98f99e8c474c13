/*
 * Implements the PostDao contract with Room's runtime classes over two tables, shop_asset_images
 * and filter_data. Writes go through two insertion adapters and a set of reusable prepared
 * statements that the constructor sets up. Each write runs inside a transaction that commits only
 * when the statement finishes, and each statement is handed back in finally. Most reads run
 * parameterized SQL and map cursor rows column by column into ShopAssetImage, FilterData or String
 * values, and three methods return paging factories whose data sources reload when
 * shop_asset_images changes. Methods taking a SimpleSQLiteQuery run caller-built SQL, and two of
 * them map rows through __entityCursorConverter, which tolerates missing columns.
 */
package net.zentetro.mvvmposts.model.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.zentetro.mvvmposts.bo.Tags;
import net.zentetro.mvvmposts.converter.Converter;
import net.zentetro.mvvmposts.model.FilterData;
import net.zentetro.mvvmposts.model.ShopAssetImage;

/**
 * Its only state is the database, the prepared write helpers and one Converter, all set in the
 * constructor and never reassigned. Every call works on its own cursor, or on a statement acquired
 * from a shared helper and returned before the call ends.
 */
public final class PostDao_Impl implements PostDao {
  /**
   * Every method runs against this database: it begins and ends the transactions, serves the
   * DBUtil queries and backs each adapter and shared statement built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Binds a ShopAssetImage to the 27-placeholder insert into shop_asset_images; insertAll hands it
   * the whole list, so one compiled statement is rebound and run once per entity.
   */
  private final EntityInsertionAdapter<ShopAssetImage> __insertionAdapterOfShopAssetImage;

  /**
   * Binds a FilterData's title and value to the two-column insert into filter_data;
   * insertFilterData is the only method that uses it.
   */
  private final EntityInsertionAdapter<FilterData> __insertionAdapterOfFilterData;

  /**
   * Each SharedSQLiteStatement below holds one fixed DELETE or UPDATE. A method acquires it, binds
   * its arguments, runs it and releases it in finally, so a later call can reuse the compiled
   * statement instead of preparing the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilterByColumn;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMainData;

  private final SharedSQLiteStatement __preparedStmtOfMarkCategorySaved;

  private final SharedSQLiteStatement __preparedStmtOfMarkSubscribeOrUnsubscribe;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckStatusAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckBoxShowHide;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOOSImages;

  /**
   * One Converter serves every insert and every row mapping here. It turns the Tags lists stored
   * in asset_Info and shop_Info into a single text value and back. Because the instance is created
   * in this class, getRequiredConverters has nothing to list.
   */
  private final Converter __converter = new Converter();

  /**
   * Builds every adapter and shared statement up front. Only the SQL text is fixed here; a
   * statement is compiled when it is first acquired, so an error in the SQL shows up on the first
   * call that uses it, not at construction.
   */
  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopAssetImage = new EntityInsertionAdapter<ShopAssetImage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a constraint, such as a duplicate key, without
        // raising an error. Re-inserting a list that overlaps stored rows therefore keeps the
        // stored versions, including their is_saved and checkbox columns. nullif(?, 0) turns an
        // _id of 0 into NULL, so an entity built with id 0 leaves _id for SQLite to fill when that
        // column is the integer primary key; any other id is stored as given.
        return "INSERT OR IGNORE INTO `shop_asset_images` (`_id`,`survey_id`,`shop_id`,`asset_image_url`,`image_date`,`shop_image_url`,`shop_name`,`asset_name`,`image_type`,`region`,`zone`,`city`,`asm`,`visit_date_time`,`channel_name`,`address`,`is_saved`,`is_subscribed`,`asset_Info`,`shop_Info`,`region_order`,`channel_order`,`zone_order`,`checkbox_status`,`checkbox_show_hide`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAssetImage value) {
        // Placeholder numbers follow the column list in the SQL above, 1 for _id through 27 for
        // longitude. Adding or reordering a column means changing that SQL and these indexes
        // together, or values land in the wrong columns without any error.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getSurveyId());
        stmt.bindLong(3, value.getShopId());
        if (value.getAssetFullImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetFullImg());
        }
        if (value.getAssetImageDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetImageDate());
        }
        if (value.getShopFullImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShopFullImg());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShopName());
        }
        if (value.getAssetName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssetName());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageType());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegion());
        }
        if (value.getZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZone());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getAsm() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAsm());
        }
        if (value.getVisitDatetime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVisitDatetime());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChannelName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        // is_saved and is_subscribed are Strings and are stored as text. The delete and query
        // filters below test is_saved for NULL and for 'N' as text, so only those exact stored
        // values count as unsaved.
        if (value.isSaved() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isSaved());
        }
        if (value.isSubscribed() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isSubscribed());
        }
        final String _tmp;
        // The tag list is stored as the text that __converter.toTagJson returns, and a null return
        // binds NULL. The readers below pass that NULL back to toItemList as null, so what a null
        // list turns into on reading is up to Converter.
        _tmp = __converter.toTagJson(value.getAssetItemList());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converter.toTagJson(value.getItemList());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        // The order and checkbox values are bound with bindLong without a null check, so whatever
        // the getter returns, 0 for example, is stored as a number and never as NULL.
        stmt.bindLong(21, value.getRegionOrder());
        stmt.bindLong(22, value.getChannelOrder());
        stmt.bindLong(23, value.getZoneOrder());
        stmt.bindLong(24, value.getCheckBoxStatus());
        stmt.bindLong(25, value.getCheckBoxShowHide());
        // Latitude and longitude are text. getShopLocation later treats NULL and '' alike as
        // missing, so either one keeps a row off the location lists.
        if (value.getLatitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLongitude());
        }
      }
    };
    this.__insertionAdapterOfFilterData = new EntityInsertionAdapter<FilterData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that collides with the new one on a unique or
        // primary key and then inserts it. Saving a filter whose key is already stored therefore
        // overwrites that row instead of failing or adding a duplicate.
        return "INSERT OR REPLACE INTO `filter_data` (`column_title`,`column_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterData value) {
        // A null title or value binds SQL NULL rather than an empty string. getFilterData returns
        // such a field as null, and deleteFilterByColumn cannot remove the row by title, because
        // column_title=NULL is never true.
        if (value.getColumnTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColumnTitle());
        }
        if (value.getColumnValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColumnValue());
        }
      }
    };
    this.__preparedStmtOfDeleteFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filter_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilterByColumn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches with =, so only titles exactly equal to the argument under the column's
        // collation are removed; partial names and wildcards do nothing here.
        final String _query = "DELETE FROM filter_data WHERE column_title=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMainData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows whose is_saved is NULL or 'N' and keeps every row holding any other value.
        // The ISNULL test is needed because is_saved='N' evaluates to NULL, not true, for rows
        // with no value, and those rows would otherwise be left in place.
        final String _query = "DELETE FROM shop_asset_images WHERE is_saved ISNULL OR is_saved='N' ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkCategorySaved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets one row by _id. is_saved becomes whatever text is passed, or NULL for null, so
        // setting null or 'N' brings a row back under deleteMainData, deleteOOSImages and the
        // getAll filter.
        final String _query = "UPDATE shop_asset_images SET is_saved = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSubscribeOrUnsubscribe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on shop_id rather than _id, so one call updates the subscription text on every
        // image row of that shop.
        final String _query = "UPDATE shop_asset_images SET is_subscribed = ? WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shop_asset_images SET checkbox_status = ? WHERE _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckStatusAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of shop_asset_images gets the same checkbox_status.
        // Passing 1 puts every row into getImageUrl's result; any other value, or NULL, takes
        // every row out.
        final String _query = "UPDATE shop_asset_images SET checkbox_status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckBoxShowHide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also unconditional: every row gets the same checkbox_show_hide value, or NULL when null
        // is bound.
        final String _query = "UPDATE shop_asset_images SET checkbox_show_hide = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOOSImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same unsaved test as deleteMainData, narrowed to rows whose image_type is
        // exactly 'OOS'. Rows of every other type, and any row whose is_saved holds a value other
        // than 'N', stay.
        final String _query = "DELETE FROM shop_asset_images WHERE (is_saved ISNULL OR is_saved='N') AND image_type='OOS' ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ShopAssetImage> shopImages) {
    // Throws if a suspending Room transaction is in progress, because this method opens its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any bind or insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call,
      // so a list is stored completely or not at all, apart from the rows IGNORE skips. An empty
      // list commits nothing.
      __insertionAdapterOfShopAssetImage.insert(shopImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFilterData(final FilterData filterData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row, committed on its own; a row it collides with is replaced, as the REPLACE
      // clause of the adapter's SQL states.
      __insertionAdapterOfFilterData.insert(filterData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndDeleteInTransaction(final List<ShopAssetImage> shopImages) {
    // Anything the default body does through the passed-in this opens nested transactions inside
    // this one. Android's SQLite commits only when the outermost transaction ends successfully, so
    // an exception anywhere in the sequence rolls all of it back.
    __db.beginTransaction();
    try {
      // Runs the interface's default body inside a single transaction
      PostDao.DefaultImpls.insertAndDeleteInTransaction(this, shopImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFilter() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilter.acquire();
    __db.beginTransaction();
    try {
      // Every filter row is removed. The count of deleted rows is discarded, so callers cannot
      // tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilter.release(_stmt);
    }
  }

  @Override
  public void deleteFilterByColumn(final String columnTitle) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilterByColumn.acquire();
    int _argIndex = 1;
    // A null title binds NULL. Because column_title = NULL is never true, the delete then removes
    // nothing; it does not remove the rows whose title is NULL.
    if (columnTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, columnTitle);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilterByColumn.release(_stmt);
    }
  }

  @Override
  public void deleteMainData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMainData.acquire();
    __db.beginTransaction();
    try {
      // Runs the unsaved-row delete; like deleteFilter it discards the number of removed rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMainData.release(_stmt);
    }
  }

  /**
   * Sets is_saved on the row whose _id is tid and returns how many rows changed. The result is 0
   * when no row has that _id, which lets a caller see that the id no longer exists.
   */
  @Override
  public int markCategorySaved(final int tid, final String isSaved) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkCategorySaved.acquire();
    int _argIndex = 1;
    if (isSaved == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isSaved);
    }
    _argIndex = 2;
    // Arguments bind in placeholder order: the new text at 1, then the row selector at 2. Swapping
    // them would write tid into is_saved and compare _id against the text.
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows this UPDATE changed, counting matched rows even
      // when the stored value was already the same.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The return inside try still runs finally first, so the commit, endTransaction and release
      // all happen before the caller receives the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkCategorySaved.release(_stmt);
    }
  }

  /**
   * Updates is_subscribed on every row with this shopId. The returned count is the number of those
   * rows, e.g. 3 for a shop with three stored images and 0 for a shopId with none.
   */
  @Override
  public int markSubscribeOrUnsubscribe(final int shopId, final String subcribe) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSubscribeOrUnsubscribe.acquire();
    int _argIndex = 1;
    if (subcribe == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subcribe);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, shopId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSubscribeOrUnsubscribe.release(_stmt);
    }
  }

  /**
   * checkStatus is a nullable Integer. null binds NULL, and a NULL checkbox_status never equals 1,
   * so that row drops out of getImageUrl's result just as it would with 0.
   */
  @Override
  public int updateCheckStatus(final int id, final Integer checkStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckStatus.acquire();
    int _argIndex = 1;
    if (checkStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, checkStatus);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckStatus.release(_stmt);
    }
  }

  /**
   * Every row is updated, so the return value equals the number of rows in shop_asset_images at
   * the time, and 0 for an empty table.
   */
  @Override
  public int updateCheckStatusAll(final Integer checkStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckStatusAll.acquire();
    int _argIndex = 1;
    if (checkStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, checkStatus);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckStatusAll.release(_stmt);
    }
  }

  /**
   * Overwrites checkbox_show_hide on every row with one value, or NULL when null is passed; the
   * count returned equals the table's row count.
   */
  @Override
  public int updateCheckBoxShowHide(final Integer checkBoxShowHide) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckBoxShowHide.acquire();
    int _argIndex = 1;
    if (checkBoxShowHide == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, checkBoxShowHide);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckBoxShowHide.release(_stmt);
    }
  }

  /**
   * Removes only the unsaved rows whose image_type is 'OOS' and leaves the other unsaved rows for
   * deleteMainData; no count is returned.
   */
  @Override
  public void deleteOOSImages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOOSImages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOOSImages.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, ShopAssetImage> getAll() {
    // Lists unsaved rows (is_saved NULL or 'N') and leaves out the 'Planogram' and 'OOS' image
    // types. A NULL image_type also drops out, because NULL != 'x' is not true. date(image_date)
    // sorts by calendar day, newest first. The time part is cut off, so rows from the same day
    // have no fixed order between them, and values date() cannot parse become NULL and sort after
    // all valid days in DESC order.
    final String _sql = "SELECT * FROM shop_asset_images WHERE (is_saved ISNULL OR is_saved='N')  AND  image_type  != 'Planogram' AND image_type  != 'OOS' ORDER BY date(image_date) DESC";
    // The query has no arguments. It is acquired once here and shared by every data source that
    // create() makes from this factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ShopAssetImage>() {
      @Override
      public LimitOffsetDataSource<ShopAssetImage> create() {
        // LimitOffsetDataSource loads the query one page at a time with LIMIT and OFFSET and
        // watches shop_asset_images. Any write to that table, including the inserts, deletes and
        // updates in this class, invalidates the source, so the pager calls create() again and
        // reloads.
        return new LimitOffsetDataSource<ShopAssetImage>(__db, _statement, false, true, "shop_asset_images") {
          @Override
          protected List<ShopAssetImage> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, not once per row.
            // getColumnIndexOrThrow throws if a column is absent, which cannot happen with SELECT
            // * as long as the table has every column the entity reads.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(cursor, "survey_id");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shop_id");
            final int _cursorIndexOfAssetFullImg = CursorUtil.getColumnIndexOrThrow(cursor, "asset_image_url");
            final int _cursorIndexOfAssetImageDate = CursorUtil.getColumnIndexOrThrow(cursor, "image_date");
            final int _cursorIndexOfShopFullImg = CursorUtil.getColumnIndexOrThrow(cursor, "shop_image_url");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(cursor, "shop_name");
            final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(cursor, "asset_name");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(cursor, "image_type");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
            final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(cursor, "zone");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            final int _cursorIndexOfAsm = CursorUtil.getColumnIndexOrThrow(cursor, "asm");
            final int _cursorIndexOfVisitDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "visit_date_time");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "is_saved");
            final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "is_subscribed");
            final int _cursorIndexOfAssetItemList = CursorUtil.getColumnIndexOrThrow(cursor, "asset_Info");
            final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(cursor, "shop_Info");
            final int _cursorIndexOfRegionOrder = CursorUtil.getColumnIndexOrThrow(cursor, "region_order");
            final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(cursor, "channel_order");
            final int _cursorIndexOfZoneOrder = CursorUtil.getColumnIndexOrThrow(cursor, "zone_order");
            final int _cursorIndexOfCheckBoxStatus = CursorUtil.getColumnIndexOrThrow(cursor, "checkbox_status");
            final int _cursorIndexOfCheckBoxShowHide = CursorUtil.getColumnIndexOrThrow(cursor, "checkbox_show_hide");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            // Sized to the page's row count so the list never has to grow. The cursor starts
            // before the first row, so moveToNext visits each row once, and an empty page yields
            // an empty list.
            final List<ShopAssetImage> _result = new ArrayList<ShopAssetImage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ShopAssetImage _item;
              final int _tmpId;
              // Integer columns are read directly with getInt and no NULL check. Every text column
              // checks isNull first, so a NULL reaches the entity as null and not as the cursor's
              // own conversion of NULL.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpSurveyId;
              _tmpSurveyId = cursor.getInt(_cursorIndexOfSurveyId);
              final int _tmpShopId;
              _tmpShopId = cursor.getInt(_cursorIndexOfShopId);
              final String _tmpAssetFullImg;
              if (cursor.isNull(_cursorIndexOfAssetFullImg)) {
                _tmpAssetFullImg = null;
              } else {
                _tmpAssetFullImg = cursor.getString(_cursorIndexOfAssetFullImg);
              }
              final String _tmpAssetImageDate;
              if (cursor.isNull(_cursorIndexOfAssetImageDate)) {
                _tmpAssetImageDate = null;
              } else {
                _tmpAssetImageDate = cursor.getString(_cursorIndexOfAssetImageDate);
              }
              final String _tmpShopFullImg;
              if (cursor.isNull(_cursorIndexOfShopFullImg)) {
                _tmpShopFullImg = null;
              } else {
                _tmpShopFullImg = cursor.getString(_cursorIndexOfShopFullImg);
              }
              final String _tmpShopName;
              if (cursor.isNull(_cursorIndexOfShopName)) {
                _tmpShopName = null;
              } else {
                _tmpShopName = cursor.getString(_cursorIndexOfShopName);
              }
              final String _tmpAssetName;
              if (cursor.isNull(_cursorIndexOfAssetName)) {
                _tmpAssetName = null;
              } else {
                _tmpAssetName = cursor.getString(_cursorIndexOfAssetName);
              }
              final String _tmpImageType;
              if (cursor.isNull(_cursorIndexOfImageType)) {
                _tmpImageType = null;
              } else {
                _tmpImageType = cursor.getString(_cursorIndexOfImageType);
              }
              final String _tmpRegion;
              if (cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpZone;
              if (cursor.isNull(_cursorIndexOfZone)) {
                _tmpZone = null;
              } else {
                _tmpZone = cursor.getString(_cursorIndexOfZone);
              }
              final String _tmpCity;
              if (cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpAsm;
              if (cursor.isNull(_cursorIndexOfAsm)) {
                _tmpAsm = null;
              } else {
                _tmpAsm = cursor.getString(_cursorIndexOfAsm);
              }
              final String _tmpVisitDatetime;
              if (cursor.isNull(_cursorIndexOfVisitDatetime)) {
                _tmpVisitDatetime = null;
              } else {
                _tmpVisitDatetime = cursor.getString(_cursorIndexOfVisitDatetime);
              }
              final String _tmpChannelName;
              if (cursor.isNull(_cursorIndexOfChannelName)) {
                _tmpChannelName = null;
              } else {
                _tmpChannelName = cursor.getString(_cursorIndexOfChannelName);
              }
              final String _tmpAddress;
              if (cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpIsSaved;
              if (cursor.isNull(_cursorIndexOfIsSaved)) {
                _tmpIsSaved = null;
              } else {
                _tmpIsSaved = cursor.getString(_cursorIndexOfIsSaved);
              }
              final String _tmpIsSubscribed;
              if (cursor.isNull(_cursorIndexOfIsSubscribed)) {
                _tmpIsSubscribed = null;
              } else {
                _tmpIsSubscribed = cursor.getString(_cursorIndexOfIsSubscribed);
              }
              final ArrayList<Tags> _tmpAssetItemList;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAssetItemList)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAssetItemList);
              }
              // The asset_Info text, or null for a NULL column, goes through
              // __converter.toItemList, and whatever it returns becomes the entity's list as it
              // is.
              _tmpAssetItemList = __converter.toItemList(_tmp);
              final ArrayList<Tags> _tmpItemList;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfItemList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfItemList);
              }
              _tmpItemList = __converter.toItemList(_tmp_1);
              final int _tmpRegionOrder;
              _tmpRegionOrder = cursor.getInt(_cursorIndexOfRegionOrder);
              final int _tmpChannelOrder;
              _tmpChannelOrder = cursor.getInt(_cursorIndexOfChannelOrder);
              final int _tmpZoneOrder;
              _tmpZoneOrder = cursor.getInt(_cursorIndexOfZoneOrder);
              final int _tmpCheckBoxStatus;
              _tmpCheckBoxStatus = cursor.getInt(_cursorIndexOfCheckBoxStatus);
              final int _tmpCheckBoxShowHide;
              _tmpCheckBoxShowHide = cursor.getInt(_cursorIndexOfCheckBoxShowHide);
              final String _tmpLatitude;
              if (cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
              }
              // Arguments follow the ShopAssetImage constructor's parameter order, which is also
              // the insert's column order, from _id to longitude. A change to that constructor has
              // to be mirrored in each of the six places in this class that build a
              // ShopAssetImage.
              _item = new ShopAssetImage(_tmpId,_tmpSurveyId,_tmpShopId,_tmpAssetFullImg,_tmpAssetImageDate,_tmpShopFullImg,_tmpShopName,_tmpAssetName,_tmpImageType,_tmpRegion,_tmpZone,_tmpCity,_tmpAsm,_tmpVisitDatetime,_tmpChannelName,_tmpAddress,_tmpIsSaved,_tmpIsSubscribed,_tmpAssetItemList,_tmpItemList,_tmpRegionOrder,_tmpChannelOrder,_tmpZoneOrder,_tmpCheckBoxStatus,_tmpCheckBoxShowHide,_tmpLatitude,_tmpLongitude);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public int getCount() {
    // Uses the same WHERE clause as getAll, so the number matches the rows getAll can page
    // through. COUNT(*) always returns exactly one row, with 0 when nothing matches, so the else
    // branch only covers a cursor with no rows.
    final String _sql = "SELECT Count(*) FROM shop_asset_images WHERE (is_saved ISNULL OR is_saved='N') AND  image_type  != 'Planogram' AND image_type  != 'OOS'  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement with false, so the cursor is read directly rather than
    // copied into memory first, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the RoomSQLiteQuery to
      // Room's shared pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the other images of a shop: every row whose shop_id is shopId except the one whose _id
   * is id. For example, shopId 7 and id 12 returns all rows of shop 7 except row 12. There is no
   * ORDER BY, so page order is whatever SQLite returns.
   */
  @Override
  public DataSource.Factory<Integer, ShopAssetImage> findByShop(final int shopId, final int id) {
    final String _sql = "SELECT * FROM shop_asset_images WHERE shop_id = ? AND _id !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 2;
    // Both arguments are bound once, when the factory is built, so every data source created from
    // it later pages through the same shop and exclusion; different values need a new factory.
    _statement.bindLong(_argIndex, id);
    return new DataSource.Factory<Integer, ShopAssetImage>() {
      @Override
      public LimitOffsetDataSource<ShopAssetImage> create() {
        // Reloads on writes to shop_asset_images in the same way as getAll's source, keeping this
        // shop's list current after saves and checkbox updates.
        return new LimitOffsetDataSource<ShopAssetImage>(__db, _statement, false, true, "shop_asset_images") {
          @Override
          protected List<ShopAssetImage> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(cursor, "survey_id");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shop_id");
            final int _cursorIndexOfAssetFullImg = CursorUtil.getColumnIndexOrThrow(cursor, "asset_image_url");
            final int _cursorIndexOfAssetImageDate = CursorUtil.getColumnIndexOrThrow(cursor, "image_date");
            final int _cursorIndexOfShopFullImg = CursorUtil.getColumnIndexOrThrow(cursor, "shop_image_url");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(cursor, "shop_name");
            final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(cursor, "asset_name");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(cursor, "image_type");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
            final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(cursor, "zone");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            final int _cursorIndexOfAsm = CursorUtil.getColumnIndexOrThrow(cursor, "asm");
            final int _cursorIndexOfVisitDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "visit_date_time");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "is_saved");
            final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "is_subscribed");
            final int _cursorIndexOfAssetItemList = CursorUtil.getColumnIndexOrThrow(cursor, "asset_Info");
            final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(cursor, "shop_Info");
            final int _cursorIndexOfRegionOrder = CursorUtil.getColumnIndexOrThrow(cursor, "region_order");
            final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(cursor, "channel_order");
            final int _cursorIndexOfZoneOrder = CursorUtil.getColumnIndexOrThrow(cursor, "zone_order");
            final int _cursorIndexOfCheckBoxStatus = CursorUtil.getColumnIndexOrThrow(cursor, "checkbox_status");
            final int _cursorIndexOfCheckBoxShowHide = CursorUtil.getColumnIndexOrThrow(cursor, "checkbox_show_hide");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final List<ShopAssetImage> _result = new ArrayList<ShopAssetImage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ShopAssetImage _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpSurveyId;
              _tmpSurveyId = cursor.getInt(_cursorIndexOfSurveyId);
              final int _tmpShopId;
              _tmpShopId = cursor.getInt(_cursorIndexOfShopId);
              final String _tmpAssetFullImg;
              if (cursor.isNull(_cursorIndexOfAssetFullImg)) {
                _tmpAssetFullImg = null;
              } else {
                _tmpAssetFullImg = cursor.getString(_cursorIndexOfAssetFullImg);
              }
              final String _tmpAssetImageDate;
              if (cursor.isNull(_cursorIndexOfAssetImageDate)) {
                _tmpAssetImageDate = null;
              } else {
                _tmpAssetImageDate = cursor.getString(_cursorIndexOfAssetImageDate);
              }
              final String _tmpShopFullImg;
              if (cursor.isNull(_cursorIndexOfShopFullImg)) {
                _tmpShopFullImg = null;
              } else {
                _tmpShopFullImg = cursor.getString(_cursorIndexOfShopFullImg);
              }
              final String _tmpShopName;
              if (cursor.isNull(_cursorIndexOfShopName)) {
                _tmpShopName = null;
              } else {
                _tmpShopName = cursor.getString(_cursorIndexOfShopName);
              }
              final String _tmpAssetName;
              if (cursor.isNull(_cursorIndexOfAssetName)) {
                _tmpAssetName = null;
              } else {
                _tmpAssetName = cursor.getString(_cursorIndexOfAssetName);
              }
              final String _tmpImageType;
              if (cursor.isNull(_cursorIndexOfImageType)) {
                _tmpImageType = null;
              } else {
                _tmpImageType = cursor.getString(_cursorIndexOfImageType);
              }
              final String _tmpRegion;
              if (cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpZone;
              if (cursor.isNull(_cursorIndexOfZone)) {
                _tmpZone = null;
              } else {
                _tmpZone = cursor.getString(_cursorIndexOfZone);
              }
              final String _tmpCity;
              if (cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpAsm;
              if (cursor.isNull(_cursorIndexOfAsm)) {
                _tmpAsm = null;
              } else {
                _tmpAsm = cursor.getString(_cursorIndexOfAsm);
              }
              final String _tmpVisitDatetime;
              if (cursor.isNull(_cursorIndexOfVisitDatetime)) {
                _tmpVisitDatetime = null;
              } else {
                _tmpVisitDatetime = cursor.getString(_cursorIndexOfVisitDatetime);
              }
              final String _tmpChannelName;
              if (cursor.isNull(_cursorIndexOfChannelName)) {
                _tmpChannelName = null;
              } else {
                _tmpChannelName = cursor.getString(_cursorIndexOfChannelName);
              }
              final String _tmpAddress;
              if (cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpIsSaved;
              if (cursor.isNull(_cursorIndexOfIsSaved)) {
                _tmpIsSaved = null;
              } else {
                _tmpIsSaved = cursor.getString(_cursorIndexOfIsSaved);
              }
              final String _tmpIsSubscribed;
              if (cursor.isNull(_cursorIndexOfIsSubscribed)) {
                _tmpIsSubscribed = null;
              } else {
                _tmpIsSubscribed = cursor.getString(_cursorIndexOfIsSubscribed);
              }
              final ArrayList<Tags> _tmpAssetItemList;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAssetItemList)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAssetItemList);
              }
              _tmpAssetItemList = __converter.toItemList(_tmp);
              final ArrayList<Tags> _tmpItemList;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfItemList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfItemList);
              }
              // shop_Info goes through the same NULL check and toItemList call as asset_Info, so
              // both lists of an entity are always built the same way.
              _tmpItemList = __converter.toItemList(_tmp_1);
              final int _tmpRegionOrder;
              _tmpRegionOrder = cursor.getInt(_cursorIndexOfRegionOrder);
              final int _tmpChannelOrder;
              _tmpChannelOrder = cursor.getInt(_cursorIndexOfChannelOrder);
              final int _tmpZoneOrder;
              _tmpZoneOrder = cursor.getInt(_cursorIndexOfZoneOrder);
              final int _tmpCheckBoxStatus;
              _tmpCheckBoxStatus = cursor.getInt(_cursorIndexOfCheckBoxStatus);
              final int _tmpCheckBoxShowHide;
              _tmpCheckBoxShowHide = cursor.getInt(_cursorIndexOfCheckBoxShowHide);
              final String _tmpLatitude;
              if (cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
              }
              _item = new ShopAssetImage(_tmpId,_tmpSurveyId,_tmpShopId,_tmpAssetFullImg,_tmpAssetImageDate,_tmpShopFullImg,_tmpShopName,_tmpAssetName,_tmpImageType,_tmpRegion,_tmpZone,_tmpCity,_tmpAsm,_tmpVisitDatetime,_tmpChannelName,_tmpAddress,_tmpIsSaved,_tmpIsSubscribed,_tmpAssetItemList,_tmpItemList,_tmpRegionOrder,_tmpChannelOrder,_tmpZoneOrder,_tmpCheckBoxStatus,_tmpCheckBoxShowHide,_tmpLatitude,_tmpLongitude);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<ShopAssetImage> findByShopTitle(final String shopName) {
    // LIKE lets the caller choose the pattern, e.g. 'abc%' for names starting with abc or '%abc%'
    // for names containing it. Without wildcards only whole names match, and SQLite's LIKE ignores
    // case for ASCII letters by default.
    final String _sql = "SELECT * FROM shop_asset_images WHERE shop_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. LIKE NULL is never true, so the result is an empty list, not every
    // row.
    if (shopName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and reads every matching row into memory at once,
    // unlike the paged methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfAssetFullImg = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_image_url");
      final int _cursorIndexOfAssetImageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "image_date");
      final int _cursorIndexOfShopFullImg = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_image_url");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAsm = CursorUtil.getColumnIndexOrThrow(_cursor, "asm");
      final int _cursorIndexOfVisitDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date_time");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribed");
      final int _cursorIndexOfAssetItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_Info");
      final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_Info");
      final int _cursorIndexOfRegionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "region_order");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfZoneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_order");
      final int _cursorIndexOfCheckBoxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_status");
      final int _cursorIndexOfCheckBoxShowHide = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_show_hide");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<ShopAssetImage> _result = new ArrayList<ShopAssetImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopAssetImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSurveyId;
        _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        final int _tmpShopId;
        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        final String _tmpAssetFullImg;
        if (_cursor.isNull(_cursorIndexOfAssetFullImg)) {
          _tmpAssetFullImg = null;
        } else {
          _tmpAssetFullImg = _cursor.getString(_cursorIndexOfAssetFullImg);
        }
        final String _tmpAssetImageDate;
        if (_cursor.isNull(_cursorIndexOfAssetImageDate)) {
          _tmpAssetImageDate = null;
        } else {
          _tmpAssetImageDate = _cursor.getString(_cursorIndexOfAssetImageDate);
        }
        final String _tmpShopFullImg;
        if (_cursor.isNull(_cursorIndexOfShopFullImg)) {
          _tmpShopFullImg = null;
        } else {
          _tmpShopFullImg = _cursor.getString(_cursorIndexOfShopFullImg);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        final String _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpAsm;
        if (_cursor.isNull(_cursorIndexOfAsm)) {
          _tmpAsm = null;
        } else {
          _tmpAsm = _cursor.getString(_cursorIndexOfAsm);
        }
        final String _tmpVisitDatetime;
        if (_cursor.isNull(_cursorIndexOfVisitDatetime)) {
          _tmpVisitDatetime = null;
        } else {
          _tmpVisitDatetime = _cursor.getString(_cursorIndexOfVisitDatetime);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpIsSaved;
        if (_cursor.isNull(_cursorIndexOfIsSaved)) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _cursor.getString(_cursorIndexOfIsSaved);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final ArrayList<Tags> _tmpAssetItemList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetItemList);
        }
        _tmpAssetItemList = __converter.toItemList(_tmp);
        final ArrayList<Tags> _tmpItemList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItemList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItemList);
        }
        _tmpItemList = __converter.toItemList(_tmp_1);
        final int _tmpRegionOrder;
        _tmpRegionOrder = _cursor.getInt(_cursorIndexOfRegionOrder);
        final int _tmpChannelOrder;
        _tmpChannelOrder = _cursor.getInt(_cursorIndexOfChannelOrder);
        final int _tmpZoneOrder;
        _tmpZoneOrder = _cursor.getInt(_cursorIndexOfZoneOrder);
        final int _tmpCheckBoxStatus;
        _tmpCheckBoxStatus = _cursor.getInt(_cursorIndexOfCheckBoxStatus);
        final int _tmpCheckBoxShowHide;
        _tmpCheckBoxShowHide = _cursor.getInt(_cursorIndexOfCheckBoxShowHide);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item = new ShopAssetImage(_tmpId,_tmpSurveyId,_tmpShopId,_tmpAssetFullImg,_tmpAssetImageDate,_tmpShopFullImg,_tmpShopName,_tmpAssetName,_tmpImageType,_tmpRegion,_tmpZone,_tmpCity,_tmpAsm,_tmpVisitDatetime,_tmpChannelName,_tmpAddress,_tmpIsSaved,_tmpIsSubscribed,_tmpAssetItemList,_tmpItemList,_tmpRegionOrder,_tmpChannelOrder,_tmpZoneOrder,_tmpCheckBoxStatus,_tmpCheckBoxShowHide,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getZone() {
    // Gives one entry per distinct non-empty zone; NULL zones fail != '' as well and never reach
    // the list. Sorting uses zone_order, which is not selected, so zones sharing a zone_order
    // value have no fixed order between them.
    final String _sql = "SELECT  DISTINCT  zone FROM shop_asset_images WHERE   zone  != ''  ORDER BY zone_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getRegionList(final String zoneTitle) {
    // Gives the regions of one zone in region_order. As with getZone, NULL and empty regions are
    // skipped, and a null zoneTitle binds NULL, so zone = NULL matches nothing and the list comes
    // back empty.
    final String _sql = "SELECT  DISTINCT  region FROM shop_asset_images  WHERE   region  != '' AND zone = ?  ORDER BY region_order  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (zoneTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zoneTitle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getImageType() {
    // Gives distinct non-empty image types with no ORDER BY, so their order is whatever SQLite
    // produces. 'Planogram' and 'OOS' are included here, although getAll and getCount leave them
    // out.
    final String _sql = "SELECT  DISTINCT  image_type FROM shop_asset_images WHERE   image_type  != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getRegion() {
    // Gives regions across all zones, distinct and non-empty, in region_order; getRegionList runs
    // the same query limited to one zone.
    final String _sql = "SELECT  DISTINCT  region FROM shop_asset_images  WHERE   region  != '' ORDER BY region_order  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getChannelName() {
    // Gives distinct non-empty channel names in channel_order. Channels sharing a channel_order
    // value have no fixed order between them.
    final String _sql = "SELECT  DISTINCT  channel_name FROM shop_asset_images WHERE   channel_name  != '' ORDER BY channel_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAssetName() {
    // Gives distinct non-empty asset names with no ORDER BY.
    final String _sql = "SELECT  DISTINCT  asset_name FROM shop_asset_images WHERE   asset_name  != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterData> getFilterData() {
    // Returns every stored filter row in whatever order SQLite yields. Each row becomes a
    // FilterData built from its title and value, and either of these can be null.
    final String _sql = "SELECT  *  FROM filter_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColumnTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "column_title");
      final int _cursorIndexOfColumnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "column_value");
      final List<FilterData> _result = new ArrayList<FilterData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterData _item;
        final String _tmpColumnTitle;
        if (_cursor.isNull(_cursorIndexOfColumnTitle)) {
          _tmpColumnTitle = null;
        } else {
          _tmpColumnTitle = _cursor.getString(_cursorIndexOfColumnTitle);
        }
        final String _tmpColumnValue;
        if (_cursor.isNull(_cursorIndexOfColumnValue)) {
          _tmpColumnValue = null;
        } else {
          _tmpColumnValue = _cursor.getString(_cursorIndexOfColumnValue);
        }
        _item = new FilterData(_tmpColumnTitle,_tmpColumnValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getShopCursor(final String shopName) {
    // GROUP BY shop_name yields one row per distinct name matching the LIKE pattern. _id and
    // address are not grouped, so SQLite takes them from one of that name's rows, and which row it
    // picks is not fixed.
    final String _sql = "SELECT  shop_name , _id ,address  FROM shop_asset_images WHERE shop_name LIKE ?   GROUP BY shop_name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shopName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopName);
    }
    // The open cursor, with the columns shop_name, _id and address, goes straight back to the
    // caller, who must close it once done reading.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public List<String> getImageUrl() {
    // Returns the URLs of every row whose checkbox_status is exactly 1, as set by
    // updateCheckStatus or updateCheckStatusAll. Duplicate URLs are kept, and a NULL URL comes
    // back as null.
    final String _sql = "SELECT  asset_image_url   FROM shop_asset_images WHERE   checkbox_status  =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShopAssetImage> getShopLocation() {
    // Returns rows with both coordinates present; a coordinate counts as missing when it is NULL
    // or the empty string. The values stay text, so a non-numeric string still passes this test.
    final String _sql = "SELECT  * FROM shop_asset_images WHERE    latitude IS NOT NULL AND latitude != '' AND longitude IS NOT NULL AND longitude != '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfAssetFullImg = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_image_url");
      final int _cursorIndexOfAssetImageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "image_date");
      final int _cursorIndexOfShopFullImg = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_image_url");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAsm = CursorUtil.getColumnIndexOrThrow(_cursor, "asm");
      final int _cursorIndexOfVisitDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date_time");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribed");
      final int _cursorIndexOfAssetItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_Info");
      final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_Info");
      final int _cursorIndexOfRegionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "region_order");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfZoneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_order");
      final int _cursorIndexOfCheckBoxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_status");
      final int _cursorIndexOfCheckBoxShowHide = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_show_hide");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<ShopAssetImage> _result = new ArrayList<ShopAssetImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopAssetImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSurveyId;
        _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        final int _tmpShopId;
        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        final String _tmpAssetFullImg;
        if (_cursor.isNull(_cursorIndexOfAssetFullImg)) {
          _tmpAssetFullImg = null;
        } else {
          _tmpAssetFullImg = _cursor.getString(_cursorIndexOfAssetFullImg);
        }
        final String _tmpAssetImageDate;
        if (_cursor.isNull(_cursorIndexOfAssetImageDate)) {
          _tmpAssetImageDate = null;
        } else {
          _tmpAssetImageDate = _cursor.getString(_cursorIndexOfAssetImageDate);
        }
        final String _tmpShopFullImg;
        if (_cursor.isNull(_cursorIndexOfShopFullImg)) {
          _tmpShopFullImg = null;
        } else {
          _tmpShopFullImg = _cursor.getString(_cursorIndexOfShopFullImg);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        final String _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpAsm;
        if (_cursor.isNull(_cursorIndexOfAsm)) {
          _tmpAsm = null;
        } else {
          _tmpAsm = _cursor.getString(_cursorIndexOfAsm);
        }
        final String _tmpVisitDatetime;
        if (_cursor.isNull(_cursorIndexOfVisitDatetime)) {
          _tmpVisitDatetime = null;
        } else {
          _tmpVisitDatetime = _cursor.getString(_cursorIndexOfVisitDatetime);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpIsSaved;
        if (_cursor.isNull(_cursorIndexOfIsSaved)) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _cursor.getString(_cursorIndexOfIsSaved);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final ArrayList<Tags> _tmpAssetItemList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetItemList);
        }
        _tmpAssetItemList = __converter.toItemList(_tmp);
        final ArrayList<Tags> _tmpItemList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItemList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItemList);
        }
        _tmpItemList = __converter.toItemList(_tmp_1);
        final int _tmpRegionOrder;
        _tmpRegionOrder = _cursor.getInt(_cursorIndexOfRegionOrder);
        final int _tmpChannelOrder;
        _tmpChannelOrder = _cursor.getInt(_cursorIndexOfChannelOrder);
        final int _tmpZoneOrder;
        _tmpZoneOrder = _cursor.getInt(_cursorIndexOfZoneOrder);
        final int _tmpCheckBoxStatus;
        _tmpCheckBoxStatus = _cursor.getInt(_cursorIndexOfCheckBoxStatus);
        final int _tmpCheckBoxShowHide;
        _tmpCheckBoxShowHide = _cursor.getInt(_cursorIndexOfCheckBoxShowHide);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item = new ShopAssetImage(_tmpId,_tmpSurveyId,_tmpShopId,_tmpAssetFullImg,_tmpAssetImageDate,_tmpShopFullImg,_tmpShopName,_tmpAssetName,_tmpImageType,_tmpRegion,_tmpZone,_tmpCity,_tmpAsm,_tmpVisitDatetime,_tmpChannelName,_tmpAddress,_tmpIsSaved,_tmpIsSubscribed,_tmpAssetItemList,_tmpItemList,_tmpRegionOrder,_tmpChannelOrder,_tmpZoneOrder,_tmpCheckBoxStatus,_tmpCheckBoxShowHide,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShopAssetImage> getShopLocation(final int shopId) {
    // Applies the same coordinate test as the overload above, limited to one shop_id; a shopId
    // with no stored rows gives an empty list.
    final String _sql = "SELECT  * FROM shop_asset_images WHERE  shop_id=? AND  latitude IS NOT NULL AND latitude != '' AND longitude IS NOT NULL AND longitude != '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfAssetFullImg = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_image_url");
      final int _cursorIndexOfAssetImageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "image_date");
      final int _cursorIndexOfShopFullImg = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_image_url");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAsm = CursorUtil.getColumnIndexOrThrow(_cursor, "asm");
      final int _cursorIndexOfVisitDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date_time");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribed");
      final int _cursorIndexOfAssetItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_Info");
      final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_Info");
      final int _cursorIndexOfRegionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "region_order");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfZoneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_order");
      final int _cursorIndexOfCheckBoxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_status");
      final int _cursorIndexOfCheckBoxShowHide = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_show_hide");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<ShopAssetImage> _result = new ArrayList<ShopAssetImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopAssetImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSurveyId;
        _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        final int _tmpShopId;
        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        final String _tmpAssetFullImg;
        if (_cursor.isNull(_cursorIndexOfAssetFullImg)) {
          _tmpAssetFullImg = null;
        } else {
          _tmpAssetFullImg = _cursor.getString(_cursorIndexOfAssetFullImg);
        }
        final String _tmpAssetImageDate;
        if (_cursor.isNull(_cursorIndexOfAssetImageDate)) {
          _tmpAssetImageDate = null;
        } else {
          _tmpAssetImageDate = _cursor.getString(_cursorIndexOfAssetImageDate);
        }
        final String _tmpShopFullImg;
        if (_cursor.isNull(_cursorIndexOfShopFullImg)) {
          _tmpShopFullImg = null;
        } else {
          _tmpShopFullImg = _cursor.getString(_cursorIndexOfShopFullImg);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        final String _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpAsm;
        if (_cursor.isNull(_cursorIndexOfAsm)) {
          _tmpAsm = null;
        } else {
          _tmpAsm = _cursor.getString(_cursorIndexOfAsm);
        }
        final String _tmpVisitDatetime;
        if (_cursor.isNull(_cursorIndexOfVisitDatetime)) {
          _tmpVisitDatetime = null;
        } else {
          _tmpVisitDatetime = _cursor.getString(_cursorIndexOfVisitDatetime);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpIsSaved;
        if (_cursor.isNull(_cursorIndexOfIsSaved)) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _cursor.getString(_cursorIndexOfIsSaved);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final ArrayList<Tags> _tmpAssetItemList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetItemList);
        }
        _tmpAssetItemList = __converter.toItemList(_tmp);
        final ArrayList<Tags> _tmpItemList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItemList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItemList);
        }
        _tmpItemList = __converter.toItemList(_tmp_1);
        final int _tmpRegionOrder;
        _tmpRegionOrder = _cursor.getInt(_cursorIndexOfRegionOrder);
        final int _tmpChannelOrder;
        _tmpChannelOrder = _cursor.getInt(_cursorIndexOfChannelOrder);
        final int _tmpZoneOrder;
        _tmpZoneOrder = _cursor.getInt(_cursorIndexOfZoneOrder);
        final int _tmpCheckBoxStatus;
        _tmpCheckBoxStatus = _cursor.getInt(_cursorIndexOfCheckBoxStatus);
        final int _tmpCheckBoxShowHide;
        _tmpCheckBoxShowHide = _cursor.getInt(_cursorIndexOfCheckBoxShowHide);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item = new ShopAssetImage(_tmpId,_tmpSurveyId,_tmpShopId,_tmpAssetFullImg,_tmpAssetImageDate,_tmpShopFullImg,_tmpShopName,_tmpAssetName,_tmpImageType,_tmpRegion,_tmpZone,_tmpCity,_tmpAsm,_tmpVisitDatetime,_tmpChannelName,_tmpAddress,_tmpIsSaved,_tmpIsSubscribed,_tmpAssetItemList,_tmpItemList,_tmpRegionOrder,_tmpChannelOrder,_tmpZoneOrder,_tmpCheckBoxStatus,_tmpCheckBoxShowHide,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ShopAssetImage> getImageDataBasedOnFilterDataSource(
      SimpleSQLiteQuery query) {
    // The caller's query runs as given. No arguments are bound here, so any values it needs must
    // already be inside the SimpleSQLiteQuery.
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, ShopAssetImage>() {
      @Override
      public LimitOffsetDataSource<ShopAssetImage> create() {
        // The table list makes the source reload only on writes to shop_asset_images, whatever
        // other tables the caller's SQL reads. A filter that also joins filter_data would not
        // refresh when only filter_data changes.
        return new LimitOffsetDataSource<ShopAssetImage>(__db, _internalQuery, false, true, "shop_asset_images") {
          @Override
          protected List<ShopAssetImage> convertRows(Cursor cursor) {
            final List<ShopAssetImage> _result = new ArrayList<ShopAssetImage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ShopAssetImage _item;
              // Rows are mapped by __entityCursorConverter, which looks each column up by name and
              // fills the absent ones with defaults, because the caller's SELECT may pick any
              // subset of columns.
              _item = __entityCursorConverter(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<ShopAssetImage> getImageDataBasedOnFilter(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // Works like the paged variant but loads every matching row at once. Only the cursor is
    // closed, because a SimpleSQLiteQuery is not taken from Room's statement pool.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<ShopAssetImage> _result = new ArrayList<ShopAssetImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopAssetImage _item;
        _item = __entityCursorConverter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<String> getFilterSubSet(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Reads only the first column of each row as text, so the caller's query must select the
      // wanted column first. A NULL value is added as null rather than skipped, and duplicates
      // stay unless the query uses DISTINCT.
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getMinimumSurveyId(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      // Takes the first column of the first row as an int. A query whose result row holds 42
      // returns 42, and a query returning no rows gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, because this DAO creates its own Converter field and needs no converter
   * instances handed in by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one ShopAssetImage from the cursor's current row without moving the cursor.
   * getColumnIndex returns -1 for a column the query did not select, and that field then takes a
   * default: 0 for numbers, null for text and lists. For example, a query selecting only _id and
   * shop_name yields an entity with those two set, the survey and shop ids, order and checkbox
   * values at 0, and every other field null.
   */
  private ShopAssetImage __entityCursorConverter(Cursor cursor) {
    // Indexes are resolved again for every row, since this helper receives only the cursor and
    // keeps nothing between calls.
    final int _cursorIndexOfId = cursor.getColumnIndex("_id");
    final int _cursorIndexOfSurveyId = cursor.getColumnIndex("survey_id");
    final int _cursorIndexOfShopId = cursor.getColumnIndex("shop_id");
    final int _cursorIndexOfAssetFullImg = cursor.getColumnIndex("asset_image_url");
    final int _cursorIndexOfAssetImageDate = cursor.getColumnIndex("image_date");
    final int _cursorIndexOfShopFullImg = cursor.getColumnIndex("shop_image_url");
    final int _cursorIndexOfShopName = cursor.getColumnIndex("shop_name");
    final int _cursorIndexOfAssetName = cursor.getColumnIndex("asset_name");
    final int _cursorIndexOfImageType = cursor.getColumnIndex("image_type");
    final int _cursorIndexOfRegion = cursor.getColumnIndex("region");
    final int _cursorIndexOfZone = cursor.getColumnIndex("zone");
    final int _cursorIndexOfCity = cursor.getColumnIndex("city");
    final int _cursorIndexOfAsm = cursor.getColumnIndex("asm");
    final int _cursorIndexOfVisitDatetime = cursor.getColumnIndex("visit_date_time");
    final int _cursorIndexOfChannelName = cursor.getColumnIndex("channel_name");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfIsSaved = cursor.getColumnIndex("is_saved");
    final int _cursorIndexOfIsSubscribed = cursor.getColumnIndex("is_subscribed");
    final int _cursorIndexOfAssetItemList = cursor.getColumnIndex("asset_Info");
    final int _cursorIndexOfItemList = cursor.getColumnIndex("shop_Info");
    final int _cursorIndexOfRegionOrder = cursor.getColumnIndex("region_order");
    final int _cursorIndexOfChannelOrder = cursor.getColumnIndex("channel_order");
    final int _cursorIndexOfZoneOrder = cursor.getColumnIndex("zone_order");
    final int _cursorIndexOfCheckBoxStatus = cursor.getColumnIndex("checkbox_status");
    final int _cursorIndexOfCheckBoxShowHide = cursor.getColumnIndex("checkbox_show_hide");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final ShopAssetImage _item;
    final int _tmpId;
    // The -1 check has to come before getInt, because reading at index -1 fails instead of giving
    // a default.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpSurveyId;
    if (_cursorIndexOfSurveyId == -1) {
      _tmpSurveyId = 0;
    } else {
      _tmpSurveyId = cursor.getInt(_cursorIndexOfSurveyId);
    }
    final int _tmpShopId;
    if (_cursorIndexOfShopId == -1) {
      _tmpShopId = 0;
    } else {
      _tmpShopId = cursor.getInt(_cursorIndexOfShopId);
    }
    final String _tmpAssetFullImg;
    if (_cursorIndexOfAssetFullImg == -1) {
      _tmpAssetFullImg = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssetFullImg)) {
        _tmpAssetFullImg = null;
      } else {
        _tmpAssetFullImg = cursor.getString(_cursorIndexOfAssetFullImg);
      }
    }
    final String _tmpAssetImageDate;
    if (_cursorIndexOfAssetImageDate == -1) {
      _tmpAssetImageDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssetImageDate)) {
        _tmpAssetImageDate = null;
      } else {
        _tmpAssetImageDate = cursor.getString(_cursorIndexOfAssetImageDate);
      }
    }
    final String _tmpShopFullImg;
    if (_cursorIndexOfShopFullImg == -1) {
      _tmpShopFullImg = null;
    } else {
      if (cursor.isNull(_cursorIndexOfShopFullImg)) {
        _tmpShopFullImg = null;
      } else {
        _tmpShopFullImg = cursor.getString(_cursorIndexOfShopFullImg);
      }
    }
    final String _tmpShopName;
    if (_cursorIndexOfShopName == -1) {
      _tmpShopName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfShopName)) {
        _tmpShopName = null;
      } else {
        _tmpShopName = cursor.getString(_cursorIndexOfShopName);
      }
    }
    final String _tmpAssetName;
    if (_cursorIndexOfAssetName == -1) {
      _tmpAssetName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssetName)) {
        _tmpAssetName = null;
      } else {
        _tmpAssetName = cursor.getString(_cursorIndexOfAssetName);
      }
    }
    final String _tmpImageType;
    if (_cursorIndexOfImageType == -1) {
      _tmpImageType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfImageType)) {
        _tmpImageType = null;
      } else {
        _tmpImageType = cursor.getString(_cursorIndexOfImageType);
      }
    }
    final String _tmpRegion;
    if (_cursorIndexOfRegion == -1) {
      _tmpRegion = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRegion)) {
        _tmpRegion = null;
      } else {
        _tmpRegion = cursor.getString(_cursorIndexOfRegion);
      }
    }
    final String _tmpZone;
    if (_cursorIndexOfZone == -1) {
      _tmpZone = null;
    } else {
      if (cursor.isNull(_cursorIndexOfZone)) {
        _tmpZone = null;
      } else {
        _tmpZone = cursor.getString(_cursorIndexOfZone);
      }
    }
    final String _tmpCity;
    if (_cursorIndexOfCity == -1) {
      _tmpCity = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
    }
    final String _tmpAsm;
    if (_cursorIndexOfAsm == -1) {
      _tmpAsm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAsm)) {
        _tmpAsm = null;
      } else {
        _tmpAsm = cursor.getString(_cursorIndexOfAsm);
      }
    }
    final String _tmpVisitDatetime;
    if (_cursorIndexOfVisitDatetime == -1) {
      _tmpVisitDatetime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfVisitDatetime)) {
        _tmpVisitDatetime = null;
      } else {
        _tmpVisitDatetime = cursor.getString(_cursorIndexOfVisitDatetime);
      }
    }
    final String _tmpChannelName;
    if (_cursorIndexOfChannelName == -1) {
      _tmpChannelName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfChannelName)) {
        _tmpChannelName = null;
      } else {
        _tmpChannelName = cursor.getString(_cursorIndexOfChannelName);
      }
    }
    final String _tmpAddress;
    if (_cursorIndexOfAddress == -1) {
      _tmpAddress = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      }
    }
    final String _tmpIsSaved;
    if (_cursorIndexOfIsSaved == -1) {
      _tmpIsSaved = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsSaved)) {
        _tmpIsSaved = null;
      } else {
        _tmpIsSaved = cursor.getString(_cursorIndexOfIsSaved);
      }
    }
    final String _tmpIsSubscribed;
    if (_cursorIndexOfIsSubscribed == -1) {
      _tmpIsSubscribed = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsSubscribed)) {
        _tmpIsSubscribed = null;
      } else {
        _tmpIsSubscribed = cursor.getString(_cursorIndexOfIsSubscribed);
      }
    }
    final ArrayList<Tags> _tmpAssetItemList;
    // When asset_Info is absent the list is null and the converter is not called. When the column
    // is present but NULL, toItemList decides the value, so the two cases can give different
    // results.
    if (_cursorIndexOfAssetItemList == -1) {
      _tmpAssetItemList = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAssetItemList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAssetItemList);
      }
      _tmpAssetItemList = __converter.toItemList(_tmp);
    }
    final ArrayList<Tags> _tmpItemList;
    if (_cursorIndexOfItemList == -1) {
      _tmpItemList = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfItemList)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfItemList);
      }
      _tmpItemList = __converter.toItemList(_tmp_1);
    }
    final int _tmpRegionOrder;
    if (_cursorIndexOfRegionOrder == -1) {
      _tmpRegionOrder = 0;
    } else {
      _tmpRegionOrder = cursor.getInt(_cursorIndexOfRegionOrder);
    }
    final int _tmpChannelOrder;
    if (_cursorIndexOfChannelOrder == -1) {
      _tmpChannelOrder = 0;
    } else {
      _tmpChannelOrder = cursor.getInt(_cursorIndexOfChannelOrder);
    }
    final int _tmpZoneOrder;
    if (_cursorIndexOfZoneOrder == -1) {
      _tmpZoneOrder = 0;
    } else {
      _tmpZoneOrder = cursor.getInt(_cursorIndexOfZoneOrder);
    }
    final int _tmpCheckBoxStatus;
    if (_cursorIndexOfCheckBoxStatus == -1) {
      _tmpCheckBoxStatus = 0;
    } else {
      _tmpCheckBoxStatus = cursor.getInt(_cursorIndexOfCheckBoxStatus);
    }
    final int _tmpCheckBoxShowHide;
    if (_cursorIndexOfCheckBoxShowHide == -1) {
      _tmpCheckBoxShowHide = 0;
    } else {
      _tmpCheckBoxShowHide = cursor.getInt(_cursorIndexOfCheckBoxShowHide);
    }
    final String _tmpLatitude;
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = cursor.getString(_cursorIndexOfLatitude);
      }
    }
    final String _tmpLongitude;
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
      }
    }
    // Uses the same constructor call as the other mappers, so a query that selects few columns
    // still yields a complete object, with defaults in the fields it did not select.
    _item = new ShopAssetImage(_tmpId,_tmpSurveyId,_tmpShopId,_tmpAssetFullImg,_tmpAssetImageDate,_tmpShopFullImg,_tmpShopName,_tmpAssetName,_tmpImageType,_tmpRegion,_tmpZone,_tmpCity,_tmpAsm,_tmpVisitDatetime,_tmpChannelName,_tmpAddress,_tmpIsSaved,_tmpIsSubscribed,_tmpAssetItemList,_tmpItemList,_tmpRegionOrder,_tmpChannelOrder,_tmpZoneOrder,_tmpCheckBoxStatus,_tmpCheckBoxShowHide,_tmpLatitude,_tmpLongitude);
    return _item;
  }
}
