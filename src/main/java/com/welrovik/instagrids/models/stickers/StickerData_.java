/*
 * Holds the ObjectBox metadata for StickerData: its names, its entity id, one Property per stored
 * field, and the id getter and cursor factory the store uses. MyObjectBox registers __INSTANCE
 * with the store builder, and StickerDataCursor reads the property ids from the static Property
 * fields. Queries can use the same fields to name columns. All members are static and set during
 * class initialization in declaration order, so the order of the fields matters.
 */
package com.welrovik.instagrids.models.stickers;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StickerData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StickerData_ implements EntityInfo<StickerData> {

    public static final String __ENTITY_NAME = "StickerData";

    public static final int __ENTITY_ID = 2;

    public static final Class<StickerData> __ENTITY_CLASS = StickerData.class;

    public static final String __DB_NAME = "StickerData";

    /**
     * __INSTANCE must be declared before the Property fields because each Property is built with
     * it; if it were moved below them, they would receive null during class initialization.
     */
    public static final StickerData_ __INSTANCE = new StickerData_();

    public static final io.objectbox.Property<StickerData>
            id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<StickerData>
            productId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "productId");
    public static final io.objectbox.Property<StickerData>
            previewPath = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "previewPath");
    public static final io.objectbox.Property<StickerData>
            imagePath = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "imagePath");
    public static final io.objectbox.Property<StickerData>
            fontPath = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "fontPath");
    /**
     * Enum-like fields are stored as int and mapped to and from their type through the named
     * converter class. The first number, 5, is the field's position in __ALL_PROPERTIES, and the
     * second, 6, is the property id declared for stateType in MyObjectBox.
     */
    public static final io.objectbox.Property<StickerData>
            stateType = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "stateType", false, "stateType", StateType.StateTypeConverter.class, StateType.class);
    public static final io.objectbox.Property<StickerData>
            price = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "price", false, "price", Price.PriceConverter.class, Price.class);
    public static final io.objectbox.Property<StickerData>
            folderType = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "folderType", false, "folderType", FolderType.FolderTypeConverter.class, FolderType.class);
    public static final io.objectbox.Property<StickerData>
            stickerType = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "stickerType", false, "stickerType", StickerType.StickerTypeConverter.class, StickerType.class);

    /**
     * The entries follow each Property's first number, from 0 to 8.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<StickerData>[] __ALL_PROPERTIES = (io.objectbox.Property<StickerData>[]) new io.objectbox.Property<?>[]{
            id,
            productId,
            previewPath,
            imagePath,
            fontPath,
            stateType,
            price,
            folderType,
            stickerType
    };

    /**
     * getIdProperty depends on id staying the first element of __ALL_PROPERTIES.
     */
    public static final io.objectbox.Property<StickerData> __ID_PROPERTY = __ALL_PROPERTIES[0];

    static final StickerData_.StickerDataIdGetter __ID_GETTER = new StickerData_.StickerDataIdGetter();

    @Override
    public io.objectbox.Property<StickerData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<StickerData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<StickerData> getEntityClass() {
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
    public IdGetter<StickerData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StickerData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity; StickerDataCursor.getId delegates here.
     */
    static final class StickerDataIdGetter implements IdGetter<StickerData> {
        @Override
        public long getId(StickerData entity) {
            return entity.getId();
        }
    }

    /**
     * The store creates the StickerDataCursor that writes this entity through this factory.
     */
    public static final CursorFactory<StickerData> __CURSOR_FACTORY = new StickerDataCursor.Factory();
}
