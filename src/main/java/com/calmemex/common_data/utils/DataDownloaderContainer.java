/*
 * Process-wide registry of DataDownloader instances keyed by class name, so injecting a second
 * instance of the same class replaces the first. The holder class creates the single instance on
 * the first getInstance call. values() returns the map's live view in no fixed order.
 */
package com.calmemex.common_data.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * DataDownloader的单例容器，按类名保存注入的DataDownloader
 */
public class DataDownloaderContainer {
    private Map<String, DataDownloader> map = new HashMap<>();

    private static class InstanceHolder {
        private static final DataDownloaderContainer INSTANCE = new DataDownloaderContainer();
    }

    private DataDownloaderContainer() {
    }

    public static DataDownloaderContainer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void inject(DataDownloader dataDownloader) {
        map.put(dataDownloader.getClass().getName(), dataDownloader);
    }

    public Iterable<DataDownloader> values() {
        return map.values();
    }
}
