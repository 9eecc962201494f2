/*
 * Price tier of a sticker or pack. ObjectBox stores it as its int id through the nested converter,
 * and Gson maps it from the names "0" to "2".
 */
package com.welrovik.instagrids.models.stickers

import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

enum class Price(val id:Int) {
    @SerializedName("0") FREE(0),
    @SerializedName("1") PAID(1),
    @SerializedName("2") ACTION(2),;

    class PriceConverter: PropertyConverter<Price, Int> {
        override fun convertToDatabaseValue(entityProperty: Price): Int {
            return entityProperty.id
        }
        /**
         * Any id without a matching constant, such as 7, is read back as FREE.
         */
        override fun convertToEntityProperty(databaseValue: Int): Price {
            values().forEach {
                if (it.id == databaseValue) return it
            }
            return FREE
        }
    }

}
