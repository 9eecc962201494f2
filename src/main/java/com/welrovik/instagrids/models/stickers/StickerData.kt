/*
 * Defines the ObjectBox entity for one sticker, marked for ObjectBox Sync. Each enum field is
 * stored as an int through that enum's converter, and the selection flag lives only in memory.
 */
package com.welrovik.instagrids.models.stickers

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Sync
import io.objectbox.annotation.Transient

@Entity
@Sync
class StickerData {
    /**
     * With assignable set, the caller may supply the id; an id left at 0 is assigned by ObjectBox
     * on put.
     */
    @Id(assignable = true) var id: Long = 0
    var productId = ""
    var previewPath = ""
    var imagePath = ""
    var fontPath = ""
    /**
     * This field is excluded from the database, so it reads false again after the entity is
     * loaded.
     */
    @Transient var selected = false

    @Convert(converter = StateType.StateTypeConverter::class, dbType = Int::class)
    var stateType: StateType = StateType.INSTALLED

    @Convert(converter = Price.PriceConverter::class, dbType = Int::class)
    var price: Price = Price.FREE

    @Convert(converter = FolderType.FolderTypeConverter::class, dbType = Int::class)
    var folderType: FolderType = FolderType.SYSTEM

    @Convert(converter = StickerType.StickerTypeConverter::class, dbType = Int::class)
    var stickerType: StickerType = StickerType.IMAGE

    /**
     * Equality looks only at productId. Two records with different ids but the same productId
     * count as equal, for example in a set.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as StickerData
        if (productId != other.productId) return false
        return true
    }

    override fun hashCode(): Int {
        return productId.hashCode() * previewPath.hashCode()
    }

    override fun toString(): String {
        return "StickerData(id=$id, productId='$productId', previewPath='$previewPath', imagePath='$imagePath', fontPath='$fontPath', selected=$selected, stateType=$stateType, price=$price, folderType=$folderType, stickerType=$stickerType)"
    }
}
