/*
 * Describes the schema of the two sticker entities to ObjectBox and hands it to a store builder,
 * together with each entity's metadata instance. builder() serializes the model from getModel(),
 * which adds StickerData and then StickerPackData with their properties and the stickers relation.
 * It then registers StickerData_ and StickerPackData_ so the store can reach their cursors. Each
 * id given here must agree with the matching ids in those metadata classes.
 */
package com.welrovik.instagrids.models.stickers;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Both metadata instances are registered, so the store can create a cursor for each entity
        // type through their factories.
        builder.entity(StickerData_.__INSTANCE);
        builder.entity(StickerPackData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity 2 (StickerData) and relation 2 (stickers) are the highest ids defined below, and
        // these calls repeat their long unique ids exactly.
        modelBuilder.lastEntityId(2, 7912930224468521134L);
        modelBuilder.lastIndexId(1, 8103179357214597614L);
        modelBuilder.lastRelationId(2, 1519704704950080249L);
        buildEntityStickerData(modelBuilder);
        buildEntityStickerPackData(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityStickerData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StickerData");
        entityBuilder.id(2, 7912930224468521134L).lastPropertyId(10, 4159634036661312566L);
        entityBuilder.flags(1);
        // The numeric ids 1 to 9 here are the ids passed as the third argument of each Property in
        // StickerData_, and the cursor reads them from there when writing.
        entityBuilder.property("id", 6).id(1, 7112106680181428757L).flags(1);
        entityBuilder.property("productId", 9).id(2, 5095398869697592400L);
        entityBuilder.property("previewPath", 9).id(3, 7467437203742727751L);
        entityBuilder.property("imagePath", 9).id(4, 2593377223713233521L);
        entityBuilder.property("fontPath", 9).id(5, 7379603342613728536L);
        entityBuilder.property("stateType", 5).id(6, 3978175101241194498L).flags(2);
        entityBuilder.property("price", 5).id(7, 7397901356351778029L).flags(2);
        entityBuilder.property("folderType", 5).id(8, 5850993339072261484L).flags(2);
        entityBuilder.property("stickerType", 5).id(9, 3534303507537973060L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityStickerPackData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StickerPackData");
        entityBuilder.id(1, 4369612315329961498L).lastPropertyId(8, 1095241661885504143L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4865734441524171312L).flags(1);
        entityBuilder.property("productId", 9).id(2, 1403516328822210624L);
        entityBuilder.property("previewPath", 9).id(3, 751901995176440806L);
        entityBuilder.property("title", 9).id(4, 2775319613719419155L);
        entityBuilder.property("stateType", 5).id(5, 5298647220322824957L).flags(2);
        entityBuilder.property("price", 5).id(6, 1768749066199184500L).flags(2);
        entityBuilder.property("folderType", 5).id(7, 8454798371829749460L).flags(2);
        entityBuilder.property("stickerType", 5).id(8, 1095241661885504143L).flags(2);
        // The target is entity id 2 with the same long unique id given to StickerData above, so
        // this pair must change whenever that entity's ids change.
        entityBuilder.relation("stickers", 2, 1519704704950080249L, 2, 7912930224468521134L);
        entityBuilder.entityDone();
    }
}
