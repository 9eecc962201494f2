package com.android.tagger.billing;

public final class R {
    private R() {}

}
