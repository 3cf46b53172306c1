/*
 * Stores a list of keys and answers whether a search string matches one of them; setFilterKey
 * never leaves the list null, so match can loop over it without checking it.
 */
package com.calmemex.commondesign.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：过滤关键字集合，一条数据可提供多个关键字，任一关键字包含搜索内容即匹配
 */
public class ResultKeys {

    private List<String> filterKey = new ArrayList<>();

    public List<String> getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(List<String> filterKey) {
        this.filterKey = filterKey == null ? new ArrayList<>() : filterKey;
    }

    /**
     * An empty key matches everything.
     */
    public boolean match(String key) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        for (String s : filterKey) {
            // Null entries are skipped and contains is case-sensitive, e.g. key "Ab" matches "A"
            // but not "a".
            if (s != null && s.contains(key)) {
                return true;
            }
        }
        return false;
    }
}
