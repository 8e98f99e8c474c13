package net.zentetro.mvvmposts.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zentetro.mvvmposts.bo.Tags

class Converter {

    @TypeConverter
    public fun toItemList(value: String): ArrayList<Tags> {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // Tags objects rather than plain maps.
                val listType = object : TypeToken<ArrayList<Tags>>() {}.type
                return Gson().fromJson(value, listType)
        }

    @TypeConverter public fun toTagJson(value: ArrayList<Tags>): String {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<Tags>>() {}.type
                val json = gson.toJson(value, type)
                return json
        }
}
