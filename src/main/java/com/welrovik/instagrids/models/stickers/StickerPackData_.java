/*
 * Holds the ObjectBox metadata for StickerPackData: its names, entity id 1, one Property per
 * stored field, the id getter, the cursor factory and the stickers relation. MyObjectBox registers
 * __INSTANCE with the store builder, and StickerPackDataCursor reads its property ids from these
 * fields. The RelationInfo tells the store how to reach a pack's list of StickerData. Everything
 * is static and set during class initialization in declaration order.
 */
package com.welrovik.instagrids.models.stickers;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "StickerPackData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StickerPackData_ implements EntityInfo<StickerPackData> {

    public static final String __ENTITY_NAME = "StickerPackData";

    public static final int __ENTITY_ID = 1;

    public static final Class<StickerPackData> __ENTITY_CLASS = StickerPackData.class;

    public static final String __DB_NAME = "StickerPackData";

    /**
     * This must stay above the Property and RelationInfo fields, which are all built with
     * __INSTANCE and would otherwise receive null.
     */
    public static final StickerPackData_ __INSTANCE = new StickerPackData_();

    public static final io.objectbox.Property<StickerPackData>
            id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<StickerPackData>
            productId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "productId");
    public static final io.objectbox.Property<StickerPackData>
            previewPath = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "previewPath");
    public static final io.objectbox.Property<StickerPackData>
            title = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "title");
    /**
     * The field is stored as int through StateTypeConverter. The 4 is its position in
     * __ALL_PROPERTIES, and the 5 is the property id declared for stateType in MyObjectBox.
     */
    public static final io.objectbox.Property<StickerPackData>
            stateType = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "stateType", false, "stateType", StateType.StateTypeConverter.class, StateType.class);
    public static final io.objectbox.Property<StickerPackData>
            price = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "price", false, "price", Price.PriceConverter.class, Price.class);
    public static final io.objectbox.Property<StickerPackData>
            folderType = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "folderType", false, "folderType", FolderType.FolderTypeConverter.class, FolderType.class);
    public static final io.objectbox.Property<StickerPackData>
            stickerType = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "stickerType", false, "stickerType", StickerType.StickerTypeConverter.class, StickerType.class);

    /**
     * The order follows each Property's first number, from 0 to 7; the stickers relation is not a
     * property and does not appear here.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<StickerPackData>[] __ALL_PROPERTIES = (io.objectbox.Property<StickerPackData>[]) new io.objectbox.Property<?>[]{
            id,
            productId,
            previewPath,
            title,
            stateType,
            price,
            folderType,
            stickerType
    };

    /**
     * id must remain element 0 for getIdProperty to return it.
     */
    public static final io.objectbox.Property<StickerPackData> __ID_PROPERTY = __ALL_PROPERTIES[0];

    static final StickerPackData_.StickerPackDataIdGetter __ID_GETTER = new StickerPackData_.StickerPackDataIdGetter();

    @Override
    public io.objectbox.Property<StickerPackData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<StickerPackData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<StickerPackData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<StickerPackData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StickerPackData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class StickerPackDataIdGetter implements IdGetter<StickerPackData> {
        @Override
        public long getId(StickerPackData entity) {
            return entity.getId();
        }
    }

    /**
     * The store obtains StickerPackDataCursor instances through this factory.
     */
    public static final CursorFactory<StickerPackData> __CURSOR_FACTORY = new StickerPackDataCursor.Factory();


    /**
     * {@link io.objectbox.relation.ToMany} from {@link StickerPackData} to {@link StickerData}.
     */
    public static final RelationInfo<StickerPackData, StickerData> stickers =
            new RelationInfo<>(__INSTANCE, StickerData_.__INSTANCE,
                    new ToManyGetter<StickerPackData, StickerData>() {
                        // With relation id 2 as the last constructor argument, matching the id the
                        // model gives the stickers relation, this getter lets the store read a
                        // pack's stickers toward StickerData_.__INSTANCE.
                        @Override
                        public List<StickerData> getToMany(StickerPackData entity) {
                            // Returns the entity's own stickers field, the same list
                            // StickerPackDataCursor passes to checkApplyToManyToDb.
                            return entity.stickers;
                        }
                    }, 2);
}
