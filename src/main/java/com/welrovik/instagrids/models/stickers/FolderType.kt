/*
 * Folder kind of a sticker or pack. ObjectBox stores it as its int id through the nested
 * converter, and Gson reads it from the string names "0" and "1".
 */
package com.welrovik.instagrids.models.stickers

import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

enum class FolderType(val id:Int) {
    @SerializedName("0") ASSETS(0),
    @SerializedName("1") SYSTEM(1),;

    class FolderTypeConverter: PropertyConverter<FolderType, Int> {
        override fun convertToDatabaseValue(entityProperty: FolderType): Int {
            return entityProperty.id
        }
        /**
         * A stored id with no match, such as 5, falls back to ASSETS, even though the entity
         * fields default to SYSTEM.
         */
        override fun convertToEntityProperty(databaseValue: Int): FolderType {
            values().forEach {
                if (it.id == databaseValue) return it
            }
            return ASSETS
        }
    }

}
