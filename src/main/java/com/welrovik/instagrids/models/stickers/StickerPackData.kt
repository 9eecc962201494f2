/*
 * Defines the ObjectBox entity for a sticker pack, marked for Sync. It has a title, the same
 * int-converted enum fields as StickerData and a to-many relation to its stickers. The relation is
 * created at construction, and the store reaches it through the __boxStore field. Equality depends
 * on productId alone, and toString walks every related sticker.
 */
package com.welrovik.instagrids.models.stickers

import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Sync
import io.objectbox.relation.ToMany

@Entity
@Sync
class StickerPackData {
    /**
     * The caller may assign this id; an id left at 0 gets one from ObjectBox on put.
     */
    @Id(assignable = true) var id: Long = 0

    var productId = ""
    var previewPath = ""
    var title = ""
    @Convert(converter = StateType.StateTypeConverter::class, dbType = Int::class)
    var stateType: StateType = StateType.INSTALLED

    @Convert(converter = Price.PriceConverter::class, dbType = Int::class)
    var price: Price = Price.FREE

    @Convert(converter = FolderType.FolderTypeConverter::class, dbType = Int::class)
    var folderType: FolderType = FolderType.SYSTEM

    @Convert(converter = StickerType.StickerTypeConverter::class, dbType = Int::class)
    var stickerType: StickerType = StickerType.IMAGE

    /**
     * The relation to this pack's stickers; the store that reads or puts the pack attaches itself.
     */
    lateinit var stickers: ToMany<StickerData>

    /**
     * Sets the lateinit relation at construction, so reading stickers never throws for being
     * uninitialised. StickerPackData_.stickers names the relation property it binds to.
     */
    init {
        stickers = ToMany(this, StickerPackData_.stickers)
    }

    /**
     * ObjectBox expects a public field of this name on entities that hold relations. It is marked
     * transient so it is never stored as a column.
     */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Only productId decides equality, so the title, the paths and the related stickers are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as StickerPackData
        if (productId != other.productId) return false
        return true
    }

    override fun hashCode(): Int {
        return productId.hashCode() * previewPath.hashCode() * title.hashCode()
    }

    override fun toString(): String {
        return "StickerPackData(id=$id, productId='$productId', previewPath='$previewPath', title='$title', stateType=$stateType, price=$price, folderType=$folderType, stickerType=$stickerType, stickers=${stickersToString()})"
    }

    /**
     * Converts each related sticker to its string. Reading the ToMany here can load the stickers
     * from the store.
     */
    private fun stickersToString(): List<String> {
        return stickers.map { it.toString() }
    }
}
