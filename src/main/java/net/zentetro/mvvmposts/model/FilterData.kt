/*
 * Room entity for the filter_data table, holding title and value string pairs, with the title as
 * primary key, so each title has one row.
 */
package net.zentetro.mvvmposts.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "filter_data",
    indices = [Index(value = ["column_title"], unique = true)]
)
data class FilterData(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "column_title")
    var columnTitle:String,
    @ColumnInfo(name = "column_value")
    var columnValue:String)
