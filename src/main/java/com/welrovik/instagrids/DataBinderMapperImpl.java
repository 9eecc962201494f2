/*
 * Maps the app's layout resource ids to binding classes for the data binding library. A layout id
 * is first turned into a local code from 1 to 25 through a sparse table. A switch on that code
 * then checks the root view's tag against the expected tag string and constructs the matching
 * binding. Reverse lookups go from a tag string to a layout id and from a binding id to its name,
 * each through a static holder class filled in its static initializer. The only dependency it
 * reports is the base adapters mapper.
 */
package com.welrovik.instagrids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovik.instagrids.databinding.ActivityEditBindingImpl;
import com.welrovik.instagrids.databinding.ActivityExportBindingImpl;
import com.welrovik.instagrids.databinding.ActivityGalleryBindingImpl;
import com.welrovik.instagrids.databinding.ActivityGiantSquareBindingImpl;
import com.welrovik.instagrids.databinding.ActivityMainBindingImpl;
import com.welrovik.instagrids.databinding.ActivityPreviewBackgroundsBindingImpl;
import com.welrovik.instagrids.databinding.ActivityStickersBindingImpl;
import com.welrovik.instagrids.databinding.ActivitySubscriptionBindingImpl;
import com.welrovik.instagrids.databinding.ActivitySubscriptionPromoBindingImpl;
import com.welrovik.instagrids.databinding.BottomColorPickerBindingImpl;
import com.welrovik.instagrids.databinding.ExportItemBindingImpl;
import com.welrovik.instagrids.databinding.FragmentPhotoBindingImpl;
import com.welrovik.instagrids.databinding.FragmentPromoSlideBindingImpl;
import com.welrovik.instagrids.databinding.FragmentPromoSubscribeBindingImpl;
import com.welrovik.instagrids.databinding.GridsItemBindingImpl;
import com.welrovik.instagrids.databinding.ItemColorBindingImpl;
import com.welrovik.instagrids.databinding.ItemImageBindingImpl;
import com.welrovik.instagrids.databinding.ItemPhotoStickerBindingImpl;
import com.welrovik.instagrids.databinding.ItemPreviewBackgroundBindingImpl;
import com.welrovik.instagrids.databinding.ItemStickerBindingImpl;
import com.welrovik.instagrids.databinding.ItemStickerPackBindingImpl;
import com.welrovik.instagrids.databinding.ItemStoreBackgroundBindingImpl;
import com.welrovik.instagrids.databinding.ItemStorePreviewBindingImpl;
import com.welrovik.instagrids.databinding.ItemStoreStickerBindingImpl;
import com.welrovik.instagrids.databinding.ViewColorPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYEXPORT = 2;

  private static final int LAYOUT_ACTIVITYGALLERY = 3;

  private static final int LAYOUT_ACTIVITYGIANTSQUARE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPREVIEWBACKGROUNDS = 6;

  private static final int LAYOUT_ACTIVITYSTICKERS = 7;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 8;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPROMO = 9;

  private static final int LAYOUT_BOTTOMCOLORPICKER = 10;

  private static final int LAYOUT_EXPORTITEM = 11;

  private static final int LAYOUT_FRAGMENTPHOTO = 12;

  private static final int LAYOUT_FRAGMENTPROMOSLIDE = 13;

  private static final int LAYOUT_FRAGMENTPROMOSUBSCRIBE = 14;

  private static final int LAYOUT_GRIDSITEM = 15;

  private static final int LAYOUT_ITEMCOLOR = 16;

  private static final int LAYOUT_ITEMIMAGE = 17;

  private static final int LAYOUT_ITEMPHOTOSTICKER = 18;

  private static final int LAYOUT_ITEMPREVIEWBACKGROUND = 19;

  private static final int LAYOUT_ITEMSTICKER = 20;

  private static final int LAYOUT_ITEMSTICKERPACK = 21;

  private static final int LAYOUT_ITEMSTOREBACKGROUND = 22;

  private static final int LAYOUT_ITEMSTOREPREVIEW = 23;

  private static final int LAYOUT_ITEMSTORESTICKER = 24;

  private static final int LAYOUT_VIEWCOLORPICKER = 25;

  /**
   * Sized for the 25 entries put below, keyed by R.layout id and valued by the local code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once at class initialization. Every layout here also needs a case in the
    // getDataBinder switch and a tag entry in InnerLayoutIdLookup; without them it resolves to
    // null or 0 there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_giant_square, LAYOUT_ACTIVITYGIANTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_preview_backgrounds, LAYOUT_ACTIVITYPREVIEWBACKGROUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_stickers, LAYOUT_ACTIVITYSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.activity_subscription_promo, LAYOUT_ACTIVITYSUBSCRIPTIONPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.bottom_color_picker, LAYOUT_BOTTOMCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.export_item, LAYOUT_EXPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.fragment_promo_slide, LAYOUT_FRAGMENTPROMOSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.fragment_promo_subscribe, LAYOUT_FRAGMENTPROMOSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.grids_item, LAYOUT_GRIDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_photo_sticker, LAYOUT_ITEMPHOTOSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_preview_background, LAYOUT_ITEMPREVIEWBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_sticker_pack, LAYOUT_ITEMSTICKERPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_store_background, LAYOUT_ITEMSTOREBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_store_preview, LAYOUT_ITEMSTOREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.item_store_sticker, LAYOUT_ITEMSTORESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrovik.instagrids.R.layout.view_color_picker, LAYOUT_VIEWCOLORPICKER);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.grids_item maps to code 15, and
   * the switch reaches LAYOUT_GRIDSITEM. If the view's tag equals layout/grids_item_0, a new
   * GridsItemBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that is not in the table gets the default 0, so it skips everything below and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognized, so a view from an unknown layout
      // returns null even if it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognized layout whose root view carries no tag is treated as an error, not as a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      // Only codes 1 to 25 reach this switch, and each code has exactly one case.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYEDIT: {
          // The tag is compared with String.equals, so a tag of another type or with a different
          // suffix fails and reaches the throw below.
          if("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(bindingComponent, view);
          }
          // Example: a view from activity_edit tagged layout/activity_edit_1 matches code 1 but
          // fails the equals test, so the exception reports that tag. Each case either returns or
          // throws; none falls through to the next.
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXPORT: {
          if("layout/activity_export_0".equals(tag)) {
            return new ActivityExportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERY: {
          if("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGIANTSQUARE: {
          if("layout/activity_giant_square_0".equals(tag)) {
            return new ActivityGiantSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_giant_square is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREVIEWBACKGROUNDS: {
          if("layout/activity_preview_backgrounds_0".equals(tag)) {
            return new ActivityPreviewBackgroundsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_backgrounds is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSTICKERS: {
          if("layout/activity_stickers_0".equals(tag)) {
            return new ActivityStickersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stickers is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUBSCRIPTION: {
          if("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUBSCRIPTIONPROMO: {
          if("layout/activity_subscription_promo_0".equals(tag)) {
            return new ActivitySubscriptionPromoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_promo is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMCOLORPICKER: {
          if("layout/bottom_color_picker_0".equals(tag)) {
            return new BottomColorPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_color_picker is invalid. Received: " + tag);
        }
        case LAYOUT_EXPORTITEM: {
          if("layout/export_item_0".equals(tag)) {
            return new ExportItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for export_item is invalid. Received: " + tag);
        }
        // Cases keep the same order and codes as the constants. Adding a layout means a new
        // constant, a lookup table entry, a case here and a tag entry in InnerLayoutIdLookup.
        case LAYOUT_FRAGMENTPHOTO: {
          if("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROMOSLIDE: {
          if("layout/fragment_promo_slide_0".equals(tag)) {
            return new FragmentPromoSlideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_slide is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROMOSUBSCRIBE: {
          if("layout/fragment_promo_subscribe_0".equals(tag)) {
            return new FragmentPromoSubscribeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_subscribe is invalid. Received: " + tag);
        }
        case LAYOUT_GRIDSITEM: {
          if("layout/grids_item_0".equals(tag)) {
            return new GridsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grids_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOLOR: {
          if("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMIMAGE: {
          if("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPHOTOSTICKER: {
          if("layout/item_photo_sticker_0".equals(tag)) {
            return new ItemPhotoStickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_sticker is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPREVIEWBACKGROUND: {
          if("layout/item_preview_background_0".equals(tag)) {
            return new ItemPreviewBackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_background is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTICKER: {
          if("layout/item_sticker_0".equals(tag)) {
            return new ItemStickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTICKERPACK: {
          if("layout/item_sticker_pack_0".equals(tag)) {
            return new ItemStickerPackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_pack is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTOREBACKGROUND: {
          if("layout/item_store_background_0".equals(tag)) {
            return new ItemStoreBackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_store_background is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTOREPREVIEW: {
          if("layout/item_store_preview_0".equals(tag)) {
            return new ItemStorePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_store_preview is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTORESTICKER: {
          if("layout/item_store_sticker_0".equals(tag)) {
            return new ItemStoreStickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_store_sticker is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOLORPICKER: {
          if("layout/view_color_picker_0".equals(tag)) {
            return new ViewColorPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_color_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since every matched case returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It checks the first view's tag for a recognized layout but has no switch,
   * so for these layouts it either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same greater-than-zero test as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root tag back to its R.layout id; a null or unknown tag gives 0. Example:
   * layout/item_color_0 gives R.layout.item_color.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a tag that is not a key cannot throw
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding id. Only 0 is mapped, to _all; any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the data binding base adapters mapper as this mapper's one dependency, creating a new
   * instance on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes: their static tables are built on the first use of sKeys, not when the outer
   * class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding id and holding one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Matches BR._all, the only binding id defined.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each expected root tag to its R.layout id, sized for the 25 entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must equal the string tested in the matching getDataBinder case, or getLayoutId
      // and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_edit_0", com.welrovik.instagrids.R.layout.activity_edit);
      sKeys.put("layout/activity_export_0", com.welrovik.instagrids.R.layout.activity_export);
      sKeys.put("layout/activity_gallery_0", com.welrovik.instagrids.R.layout.activity_gallery);
      sKeys.put("layout/activity_giant_square_0", com.welrovik.instagrids.R.layout.activity_giant_square);
      sKeys.put("layout/activity_main_0", com.welrovik.instagrids.R.layout.activity_main);
      sKeys.put("layout/activity_preview_backgrounds_0", com.welrovik.instagrids.R.layout.activity_preview_backgrounds);
      sKeys.put("layout/activity_stickers_0", com.welrovik.instagrids.R.layout.activity_stickers);
      sKeys.put("layout/activity_subscription_0", com.welrovik.instagrids.R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_promo_0", com.welrovik.instagrids.R.layout.activity_subscription_promo);
      sKeys.put("layout/bottom_color_picker_0", com.welrovik.instagrids.R.layout.bottom_color_picker);
      sKeys.put("layout/export_item_0", com.welrovik.instagrids.R.layout.export_item);
      sKeys.put("layout/fragment_photo_0", com.welrovik.instagrids.R.layout.fragment_photo);
      sKeys.put("layout/fragment_promo_slide_0", com.welrovik.instagrids.R.layout.fragment_promo_slide);
      sKeys.put("layout/fragment_promo_subscribe_0", com.welrovik.instagrids.R.layout.fragment_promo_subscribe);
      sKeys.put("layout/grids_item_0", com.welrovik.instagrids.R.layout.grids_item);
      sKeys.put("layout/item_color_0", com.welrovik.instagrids.R.layout.item_color);
      sKeys.put("layout/item_image_0", com.welrovik.instagrids.R.layout.item_image);
      sKeys.put("layout/item_photo_sticker_0", com.welrovik.instagrids.R.layout.item_photo_sticker);
      sKeys.put("layout/item_preview_background_0", com.welrovik.instagrids.R.layout.item_preview_background);
      sKeys.put("layout/item_sticker_0", com.welrovik.instagrids.R.layout.item_sticker);
      sKeys.put("layout/item_sticker_pack_0", com.welrovik.instagrids.R.layout.item_sticker_pack);
      sKeys.put("layout/item_store_background_0", com.welrovik.instagrids.R.layout.item_store_background);
      sKeys.put("layout/item_store_preview_0", com.welrovik.instagrids.R.layout.item_store_preview);
      sKeys.put("layout/item_store_sticker_0", com.welrovik.instagrids.R.layout.item_store_sticker);
      sKeys.put("layout/view_color_picker_0", com.welrovik.instagrids.R.layout.view_color_picker);
    }
  }
}
