/*
 * Writes StickerData objects into an ObjectBox store. StickerData_ exposes Factory as its cursor
 * factory, so the store builds one StickerDataCursor per cursor handle within a transaction. put()
 * reads each field through the entity's getters and turns the four enum-like fields into ints with
 * converter instances owned by this cursor. It writes the strings and the ints in two calls and
 * stores the resulting id back on the entity.
 */
package com.welrovik.instagrids.models.stickers;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StickerDataCursor extends Cursor<StickerData> {
    private final StateType.StateTypeConverter stateTypeConverter = new StateType.StateTypeConverter();
    private final Price.PriceConverter priceConverter = new Price.PriceConverter();
    private final FolderType.FolderTypeConverter folderTypeConverter = new FolderType.FolderTypeConverter();
    private final StickerType.StickerTypeConverter stickerTypeConverter = new StickerType.StickerTypeConverter();

    @Override
    public long getId(StickerData entity) {
        return ID_GETTER.getId(entity);
    }

    public StickerDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StickerData_.__INSTANCE, boxStore);
    }

    @Override
    public long put(StickerData entity) {
        String productId = entity.getProductId();
        // A null string is sent with property id 0, so that field is not written; for example, a
        // null fontPath gives __id5 = 0 and passes fontPath as null.
        int __id2 = productId != null ? __ID_productId : 0;
        String previewPath = entity.getPreviewPath();
        int __id3 = previewPath != null ? __ID_previewPath : 0;
        String imagePath = entity.getImagePath();
        int __id4 = imagePath != null ? __ID_imagePath : 0;
        String fontPath = entity.getFontPath();
        int __id5 = fontPath != null ? __ID_fontPath : 0;

        // The strings go in a first partial put, the converted enum values complete it
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, productId, __id3, previewPath, __id4, imagePath, __id5, fontPath);

        StateType stateType = entity.getStateType();
        int __id6 = stateType != null ? __ID_stateType : 0;
        Price price = entity.getPrice();
        int __id7 = price != null ? __ID_price : 0;
        FolderType folderType = entity.getFolderType();
        int __id8 = folderType != null ? __ID_folderType : 0;
        StickerType stickerType = entity.getStickerType();
        int __id9 = stickerType != null ? __ID_stickerType : 0;

        // A converter runs only when its field is non-null, so a null price sends id 0 and value 0
        // instead of calling convertToDatabaseValue(null). The current id from getId() goes in
        // here, and the store returns the id the record was saved under.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id6, __id6 != 0 ? stateTypeConverter.convertToDatabaseValue(stateType) : 0, __id7, __id7 != 0 ? priceConverter.convertToDatabaseValue(price) : 0, __id8, __id8 != 0 ? folderTypeConverter.convertToDatabaseValue(folderType) : 0, __id9, __id9 != 0 ? stickerTypeConverter.convertToDatabaseValue(stickerType) : 0);
        // Writing the returned id back means a later put of the same object targets the same
        // record rather than adding a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    private final static StickerData_.StickerDataIdGetter ID_GETTER = StickerData_.__ID_GETTER;

    /**
     * These property ids are read once, at class load, from StickerData_ into static ints, and
     * they must match the model ids declared in MyObjectBox.
     */
    private final static int __ID_productId = StickerData_.productId.id;
    private final static int __ID_previewPath = StickerData_.previewPath.id;
    private final static int __ID_imagePath = StickerData_.imagePath.id;
    private final static int __ID_fontPath = StickerData_.fontPath.id;
    private final static int __ID_stateType = StickerData_.stateType.id;
    private final static int __ID_price = StickerData_.price.id;
    private final static int __ID_folderType = StickerData_.folderType.id;
    private final static int __ID_stickerType = StickerData_.stickerType.id;

    static final class Factory implements CursorFactory<StickerData> {
        @Override
        public Cursor<StickerData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StickerDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
