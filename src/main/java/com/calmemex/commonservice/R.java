package com.calmemex.commonservice;

public final class R {
    private R() {
    }
}
