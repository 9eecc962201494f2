package com.welrovik.core;

public final class R {
    private R() {
    }
}
