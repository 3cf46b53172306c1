/*
 * Plain mutable holder: the constructor sets all three values at once and each setter replaces
 * one. Nothing here parses or checks the text, so values stay as passed in, null included.
 */
package com.calmemex.bluetooth.beans;

/**
 * A total-station reading: easting, northing and height, as decimal text.
 */
public class ENHData {

    private String e;
    private String n;
    private String h;

    public ENHData(String e, String n, String h) {
        this.e = e;
        this.n = n;
        this.h = h;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }
}
