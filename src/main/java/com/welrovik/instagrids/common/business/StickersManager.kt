/*
 * Gathers the sticker packs the app can show into one sorted list, merging packs stored in an
 * ObjectBox box with packs built in code from bundled assets. The constructor subscribes to a
 * query over the box, so each delivery of stored packs passes through onData. onData drops already
 * stored packs from the pre-installed catalogue, appends the asset packs, sorts, and replays the
 * result through the update subject. getAllStickers builds the same list once on demand from a
 * direct box read, and getStickerPackById searches that list. Asset and pre-installed packs are
 * fresh objects on every call.
 */
package com.welrovik.instagrids.common.business

import com.welrovik.instagrids.models.stickers.FolderType
import com.welrovik.instagrids.models.stickers.Price
import com.welrovik.instagrids.models.stickers.StateType
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import com.welrovik.instagrids.models.stickers.StickerType
import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import io.objectbox.reactive.DataObserver
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import java.io.File

/**
 * Acts as the observer of its own query, so constructing it is enough to start receiving updates;
 * no separate start call is needed.
 */
class StickersManager (private val stickerPackBox: Box<StickerPackData>) : DataObserver<List<StickerPackData>> {

    companion object {
        val TAG = "logd"
    }

    /**
     * The builder gets no conditions, so the built query matches every stored pack.
     */
    private val query: QueryBuilder<StickerPackData> = stickerPackBox.query()
    private val stickerPacksQuery: Query<StickerPackData> = query.build()
    /**
     * Size 1 means a late subscriber first receives only the most recent merged list, then every
     * later one.
     */
    private val updateSubject : ReplaySubject<ArrayList<StickerPackData>> = ReplaySubject.createWithSize(1)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the query and
     * updateSubject already exist here; moving this block above them would let onData run against
     * an uninitialized subject.
     */
    init { stickerPacksQuery.subscribe().observer(this) }

    /**
     * Receives the full current result of the query, not a diff. For that reason the whole list is
     * rebuilt from scratch each time.
     */
    override fun onData(data: List<StickerPackData>) {

        val stickers = ArrayList<StickerPackData>()
        val preInstalled = getPreInstalledStickerPacks()

        // Matching relies on StickerPackData equality. A pre-installed entry is dropped only when
        // a stored pack compares equal, so the stored version replaces the catalogue placeholder
        // instead of appearing twice.
        data.forEach {
            if (preInstalled.contains(it)) {
                preInstalled.remove(it)
            }
        }
        stickers.addAll(data)
        stickers.addAll(getImageStickersFromAssets())
        stickers.addAll(getBackgroundStickersFromAssets())
        stickers.addAll(getTextStickersFromAssets())
        stickers.addAll(preInstalled)
        // Sorts by the natural order of stateType, then by title within the same state. This order
        // also decides which entry getStickerPackById returns first.
        val sortedItems = stickers.sortedWith(compareBy({ it.stateType }, { it.title }))
        // sortedWith returns a read-only List, so it is copied into the ArrayList type the subject
        // carries.
        updateSubject.onNext(ArrayList(sortedItems))
    }

    /**
     * Returns the live subject itself, so subscribers see every merged list emitted by onData.
     */
    fun getUpdateObservable() : ReplaySubject<ArrayList<StickerPackData>> {
        return updateSubject
    }

    /**
     * Nothing runs until subscription. Each subscriber triggers its own box read on the io
     * scheduler and gets its own list.
     */
    fun getAllStickers() : Single<ArrayList<StickerPackData>> {
        return Single.create<ArrayList<StickerPackData>> {
            // Copies the box contents into a mutable list so the asset and pre-installed packs can
            // be appended to it.
            val stickers = ArrayList<StickerPackData>(stickerPackBox.all) // Database stickers
            val preInstalled = getPreInstalledStickerPacks()

            // Iterates the stored list while removing only from preInstalled, so no list is
            // modified during its own iteration.
            stickers.forEach {
                if (preInstalled.contains(it)) {
                    preInstalled.remove(it)
                }
            }
            stickers.addAll(getImageStickersFromAssets())
            stickers.addAll(getBackgroundStickersFromAssets())
            stickers.addAll(getTextStickersFromAssets())
            stickers.addAll(preInstalled)

            val sortedItems = stickers.sortedWith(compareBy({ it.stateType }, { it.title }))
            it.onSuccess(ArrayList(sortedItems))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds the bundled image pack, marked installed and free. 1 until 11 yields Stick1 through
     * Stick10, so ten stickers.
     */
    fun getImageStickersFromAssets() : ArrayList<StickerPackData> {
        val sPack = StickerPackData()
        sPack.price = Price.FREE
        sPack.stickerType = StickerType.IMAGE
        sPack.folderType = FolderType.ASSETS
        sPack.stateType = StateType.INSTALLED
        sPack.productId = "IG_SUB_US_GST_01"
        sPack.title = "Retro"
        // File.separator is "/" on Android, so these join into ordinary android_asset URLs.
        sPack.previewPath = "file:///android_asset/stickers_images${File.separator}hello${File.separator}Stick1.webp"
        for (i in 1 until 11) {
            val stickerData = StickerData()
            stickerData.price = Price.FREE
            stickerData.stickerType = StickerType.IMAGE
            stickerData.folderType = FolderType.ASSETS
            stickerData.stateType = StateType.INSTALLED
            stickerData.productId = "IG_SUB_US_GST_01"
            stickerData.previewPath = "file:///android_asset/stickers_images${File.separator}hello${File.separator}Stick$i.webp"
            stickerData.imagePath = "file:///android_asset/stickers_images${File.separator}hello${File.separator}Stick$i.webp"
            sPack.stickers.add(stickerData)
        }
        return arrayListOf(sPack)
    }

    /**
     * Builds the bundled background pack, marked installed and paid. 1 until 6 yields back1
     * through back5, so five stickers.
     */
    fun getBackgroundStickersFromAssets() : ArrayList<StickerPackData> {
        val sPack = StickerPackData()
        sPack.price = Price.PAID
        sPack.stickerType = StickerType.BACKGROUND
        sPack.folderType = FolderType.ASSETS
        sPack.stateType = StateType.INSTALLED
        sPack.productId = "IG_SUB_US_FRG_01"
        sPack.title = "Simple Backgrounds"
        sPack.previewPath = "file:///android_asset/stickers_backgrounds${File.separator}simple${File.separator}back1.webp"
        for (i in 1 until 6) {
            val stickerData = StickerData()
            stickerData.price = Price.PAID
            stickerData.stickerType = StickerType.IMAGE
            stickerData.folderType = FolderType.ASSETS
            stickerData.stateType = StateType.INSTALLED
            stickerData.productId = "IG_SUB_US_FRG_01"
            stickerData.previewPath = "file:///android_asset/stickers_backgrounds${File.separator}simple${File.separator}back$i.webp"
            stickerData.imagePath = "file:///android_asset/stickers_backgrounds${File.separator}simple${File.separator}back$i.webp"
            sPack.stickers.add(stickerData)
        }
        return arrayListOf(sPack)
    }

    /**
     * Builds the bundled text pack. 1 until 16 yields fifteen stickers, each pairing
     * text_icons_i.webp as its preview with font_i.ttf.
     */
    fun getTextStickersFromAssets() : ArrayList<StickerPackData> {
        val sPack = StickerPackData()
        sPack.price = Price.PAID
        sPack.stickerType = StickerType.TEXT
        sPack.folderType = FolderType.ASSETS
        sPack.stateType = StateType.INSTALLED
        sPack.productId = "IG_DEFAULT_FONT_PACK_384"
        sPack.title = "Hello"
        sPack.previewPath = "file:///android_asset/stickers_fonts${File.separator}text_icons${File.separator}text_icons_1.webp"
        for (i in 1 until 16) {
            val stickerData = StickerData()
            stickerData.price = Price.PAID
            stickerData.stickerType = StickerType.TEXT
            stickerData.folderType = FolderType.ASSETS
            stickerData.stateType = StateType.INSTALLED
            stickerData.productId = "IG_DEFAULT_FONT_PACK_384"
            stickerData.previewPath = "file:///android_asset/stickers_fonts${File.separator}text_icons${File.separator}text_icons_$i.webp"
            stickerData.fontPath = "stickers_fonts${File.separator}font_$i.ttf"
            sPack.stickers.add(stickerData)
        }
        return arrayListOf(sPack)
    }

    /**
     * Case-insensitive match on productId, emitting the first match in the sorted order. Several
     * packs can share an id: the asset Retro pack and the pre-installed Retro entry both use the
     * same one. In that case, whichever sorts earlier by stateType is the one returned.
     */
    fun getStickerPackById(productId: String): Single<StickerPackData> {
        // elementAtOrError(0) fails the Single with NoSuchElementException when no pack has the
        // id.
        return getAllStickers().flattenAsObservable { it }.filter {
            it.productId.equals(productId, true)
        }.elementAtOrError(0)
    }

    /**
     * Placeholder catalogue of nine packs marked PRE_INSTALLED. Each has only metadata and a
     * preview image, with no stickers added. Callers mutate the returned list, so a new list is
     * built every time.
     */
    fun getPreInstalledStickerPacks(): ArrayList<StickerPackData> {
        val spGuest = StickerPackData()
        spGuest.price = Price.FREE
        spGuest.stickerType = StickerType.IMAGE
        spGuest.folderType = FolderType.ASSETS
        spGuest.stateType = StateType.PRE_INSTALLED
        spGuest.productId = "IG_SUB_US_GST_01"
        spGuest.title = "Retro"
        spGuest.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_retro_preview.webp"

        val spDenim = StickerPackData()
        spDenim.price = Price.FREE
        spDenim.stickerType = StickerType.IMAGE
        spDenim.folderType = FolderType.ASSETS
        spDenim.stateType = StateType.PRE_INSTALLED
        spDenim.productId = "IG_SUB_US_DNM_03"
        spDenim.title = "Denim"
        spDenim.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_denim_preview.webp"

        val spPopart = StickerPackData()
        spPopart.price = Price.FREE
        spPopart.stickerType = StickerType.IMAGE
        spPopart.folderType = FolderType.ASSETS
        spPopart.stateType = StateType.PRE_INSTALLED
        spPopart.productId = "IG_SUB_US_PPR_02"
        spPopart.title = "Popart stickers"
        spPopart.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_popart_preview.webp"

        val spShopping = StickerPackData()
        spShopping.price = Price.PAID
        spShopping.stickerType = StickerType.IMAGE
        spShopping.folderType = FolderType.ASSETS
        spShopping.stateType = StateType.PRE_INSTALLED
        spShopping.productId = "IG_SUB_US_SHP_02"
        spShopping.title = "Shopping"
        spShopping.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_shopping_preview.webp"

        val spHeartfelt = StickerPackData()
        spHeartfelt.price = Price.PAID
        spHeartfelt.stickerType = StickerType.IMAGE
        spHeartfelt.folderType = FolderType.ASSETS
        spHeartfelt.stateType = StateType.PRE_INSTALLED
        spHeartfelt.productId = "IG_SUB_US_HRT_02"
        spHeartfelt.title = "Heartfelt"
        spHeartfelt.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_heartfelt_preview.webp"

        val spYummy = StickerPackData()
        spYummy.price = Price.PAID
        spYummy.stickerType = StickerType.IMAGE
        spYummy.folderType = FolderType.ASSETS
        spYummy.stateType = StateType.PRE_INSTALLED
        spYummy.productId = "IG_SUB_US_MML_01"
        spYummy.title = "Yummy"
        spYummy.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_yummy_preview.webp"

        val spCasual = StickerPackData()
        spCasual.price = Price.PAID
        spCasual.stickerType = StickerType.IMAGE
        spCasual.folderType = FolderType.ASSETS
        spCasual.stateType = StateType.PRE_INSTALLED
        spCasual.productId = "IG_SUB_US_CSL_01"
        spCasual.title = "Casual"
        spCasual.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_casual_preview.webp"

        val spNeon = StickerPackData()
        spNeon.price = Price.FREE
        spNeon.stickerType = StickerType.IMAGE
        spNeon.folderType = FolderType.ASSETS
        spNeon.stateType = StateType.PRE_INSTALLED
        spNeon.productId = "IG_SUB_US_NNS_01"
        spNeon.title = "Neon Signs"
        spNeon.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_neon_preview.webp"

        val spPanda = StickerPackData()
        spPanda.price = Price.PAID
        spPanda.stickerType = StickerType.IMAGE
        spPanda.folderType = FolderType.ASSETS
        spPanda.stateType = StateType.PRE_INSTALLED
        spPanda.productId = "IG_SUB_US_PND_01"
        spPanda.title = "Panda Emoji"
        spPanda.previewPath = "file:///android_asset/stickers_previews${File.separator}sticker_pack_panda_preview.webp"

        // onData and getAllStickers remove entries from this list after it is returned, so it must
        // stay a mutable ArrayList.
        return arrayListOf(spGuest, spDenim, spPopart, spShopping, spHeartfelt, spYummy, spCasual, spNeon, spPanda)
    }
}
