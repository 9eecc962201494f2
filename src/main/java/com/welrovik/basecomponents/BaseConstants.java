/*
 * Shared string keys: analytics event names, preference keys for last location, permission
 * readiness, session count and onboarding, a bundle key for an image path, and two AES settings.
 */
package com.welrovik.basecomponents;

public interface BaseConstants {
    String FB_EVENT_TERMS_DIALOG_SHOWN = "fb.event.terms.dialog.shown";
    String FB_EVENT_USER_ACCEPT_TERMS = "fb.event.user.accept.terms";
    String FB_EVENT_USER_READ_PRIVACY = "fb.event.user.read.privacy";

    String PREFS_LAST_KNOWN_LAT = "prefs.last.know.lat";
    String PREFS_LAST_KNOWN_LNG = "prefs.last.know.lng";
    String PREFS_READY_TO_REQUEST_PERMISSIONS = "prefs.ready.to.request.permissions";
    String PREFS_SESSIONS_COUNT = "prefs.sessions.count";

    String AES_KEY = "YOUR_AES_KEY";
    String AES_VECTOR = "YOUR_AES_VECTOR";
    String BUNDLE_IMAGE_PATH = "bundle.image.path";
    String PREFS_SHOW_ONBOARDING = "prefs.show.onboarding";
}
