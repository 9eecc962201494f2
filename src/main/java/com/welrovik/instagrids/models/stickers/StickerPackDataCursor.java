/*
 * Writes StickerPackData objects into an ObjectBox store and keeps their stickers relation in
 * step. StickerPackData_ exposes Factory, so the store can create a cursor for a transaction.
 * put() sends the three strings and the four converted enum fields in one call and stores the
 * returned id on the entity. It then attaches the store to the entity and applies the stickers
 * list to the database.
 */
package com.welrovik.instagrids.models.stickers;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StickerPackDataCursor extends Cursor<StickerPackData> {
    private final StateType.StateTypeConverter stateTypeConverter = new StateType.StateTypeConverter();
    private final Price.PriceConverter priceConverter = new Price.PriceConverter();
    private final FolderType.FolderTypeConverter folderTypeConverter = new FolderType.FolderTypeConverter();
    private final StickerType.StickerTypeConverter stickerTypeConverter = new StickerType.StickerTypeConverter();

    @Override
    public long getId(StickerPackData entity) {
        return ID_GETTER.getId(entity);
    }

    public StickerPackDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StickerPackData_.__INSTANCE, boxStore);
    }

    @Override
    public long put(StickerPackData entity) {
        String productId = entity.getProductId();
        // Null fields are skipped by sending property id 0; for example, a null title leaves __id4
        // at 0 and passes title as null.
        int __id2 = productId != null ? __ID_productId : 0;
        String previewPath = entity.getPreviewPath();
        int __id3 = previewPath != null ? __ID_previewPath : 0;
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;

        StateType stateType = entity.getStateType();
        int __id5 = stateType != null ? __ID_stateType : 0;
        Price price = entity.getPrice();
        int __id6 = price != null ? __ID_price : 0;
        FolderType folderType = entity.getFolderType();
        int __id7 = folderType != null ? __ID_folderType : 0;
        StickerType stickerType = entity.getStickerType();
        int __id8 = stickerType != null ? __ID_stickerType : 0;

        // Both flags are set because this one call carries the whole record. The unused string
        // slot is filled with 0 and null, and the unused number slots with zeros. Converters run
        // only for non-null fields, and the entity's current id goes in while the stored id comes
        // back.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, productId, __id3, previewPath, __id4, title, 0, null,
                __id5, __id5 != 0 ? stateTypeConverter.convertToDatabaseValue(stateType) : 0, __id6, __id6 != 0 ? priceConverter.convertToDatabaseValue(price) : 0, __id7, __id7 != 0 ? folderTypeConverter.convertToDatabaseValue(folderType) : 0, __id8, __id8 != 0 ? stickerTypeConverter.convertToDatabaseValue(stickerType) : 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        // attachEntity and the relation step come after setId, so the pack already carries its
        // stored id when its stickers are written.
        attachEntity(entity);
        checkApplyToManyToDb(entity.stickers, StickerData.class);
        return __assignedId;
    }

    private void attachEntity(StickerPackData entity) {
        // Gives the entity this cursor's store through its __boxStore field.
        entity.__boxStore = boxStoreForEntities;
    }

    private final static StickerPackData_.StickerPackDataIdGetter ID_GETTER = StickerPackData_.__ID_GETTER;

    private final static int __ID_productId = StickerPackData_.productId.id;
    private final static int __ID_previewPath = StickerPackData_.previewPath.id;
    private final static int __ID_title = StickerPackData_.title.id;
    private final static int __ID_stateType = StickerPackData_.stateType.id;
    private final static int __ID_price = StickerPackData_.price.id;
    private final static int __ID_folderType = StickerPackData_.folderType.id;
    private final static int __ID_stickerType = StickerPackData_.stickerType.id;

    static final class Factory implements CursorFactory<StickerPackData> {
        @Override
        public Cursor<StickerPackData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StickerPackDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
