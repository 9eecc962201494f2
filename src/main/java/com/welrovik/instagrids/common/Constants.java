/*
 * Shared string keys for bundle extras, intent actions and preferences, plus the asset URL prefix;
 * it extends the base constants so both sets are reachable through one type.
 */
package com.welrovik.instagrids.common;

import com.welrovik.basecomponents.BaseConstants;

public interface Constants extends BaseConstants {
    String ASSETS_PREFIX = "file:///android_asset/";

    String BUNDLE_IMAGE_LINES = "bundle.image.lines";
    String BUNDLE_PRODUCT_ID = "bundle.product.id";

    String ACTION_PROCESSING_CANCEL = "action.processing.cancel";
    String EXTRAS_OPEN_BANNER_FROM = "extras.open.banner.from";
    String ACTION_SHOW_ADS = "action.show.ads";

    String PREFS_GRIDS_REVIEWED = "prefs.grids.reviewed";
}
