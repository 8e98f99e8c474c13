/*
 * Room type converters that store an ArrayList of Tags as one JSON string column and rebuild the
 * list from it with Gson.
 */
package net.zentetro.mvvmposts.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zentetro.mvvmposts.bo.Tags

class Converter {

    @TypeConverter
    fun toItemList(value: String): ArrayList<Tags> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds Tags objects instead of generic maps.
        val listType = object : TypeToken<ArrayList<Tags>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun toTagJson(value: ArrayList<Tags>): String {
        val type = object : TypeToken<ArrayList<Tags>>() {}.type
        return Gson().toJson(value, type)
    }
}
