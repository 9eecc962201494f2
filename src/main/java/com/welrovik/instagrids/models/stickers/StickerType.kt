package com.welrovik.instagrids.models.stickers

import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

/**
 * Sticker content kind. ObjectBox stores it as its int id through the nested converter, and Gson
 * maps it from the names "0" to "2".
 */
enum class StickerType(val id:Int) {
    @SerializedName("0") TEXT(0),
    @SerializedName("1") IMAGE(1),
    @SerializedName("2") BACKGROUND(2),;

    class StickerTypeConverter: PropertyConverter<StickerType, Int> {
        override fun convertToDatabaseValue(entityProperty: StickerType): Int {
            return entityProperty.id
        }
        /**
         * A stored id outside 0 to 2, such as 9, is read back as IMAGE, the entity default.
         */
        override fun convertToEntityProperty(databaseValue: Int): StickerType {
            values().forEach {
                if (it.id == databaseValue) return it
            }
            return IMAGE
        }
    }

}
