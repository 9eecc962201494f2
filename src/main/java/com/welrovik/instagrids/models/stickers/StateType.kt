/*
 * Install state of a sticker or pack. ObjectBox stores it as its int id through the nested
 * converter, and Gson maps it from "0" or "1".
 */
package com.welrovik.instagrids.models.stickers

import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

enum class StateType(val id:Int) {
    @SerializedName("0") INSTALLED(0),
    @SerializedName("1") PRE_INSTALLED(1),;

    class StateTypeConverter: PropertyConverter<StateType, Int> {
        override fun convertToDatabaseValue(entityProperty: StateType): Int {
            return entityProperty.id
        }
        /**
         * An unrecognised stored value, such as 4, becomes INSTALLED, which matches the entity
         * default.
         */
        override fun convertToEntityProperty(databaseValue: Int): StateType {
            values().forEach {
                if (it.id == databaseValue) return it
            }
            return INSTALLED
        }
    }

}
