package com.aldavia.xtwebadapter;

public final class R {
    private R() {
    }
}
