/*
 * Splits a list into consecutive chunks of count elements, returned either as a list or as a map
 * keyed by chunk index.
 */
package com.calmemex.commondesign.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySubTUtil<T> {
    /**
     * The last piece holds the remainder. Example: 7 items with count 3 give fullChunkCount 2 and
     * pieces [0,3), [3,6), [6,7). With 6 items the third piece [6,6) is empty and is dropped.
     * Pieces are subList views backed by list. count must be positive, since zero makes the
     * division throw ArithmeticException.
     */
    public static <T> List<List<T>> subList(List<T> list, Integer count) {
        List<List<T>> subLists = new ArrayList<List<T>>();
        Integer index = 0;
        Integer lastIndex = 0;
        Integer listSize = Integer.valueOf(list.size());
        Integer fullChunkCount = listSize / count;
        List<T> newList = new ArrayList<>();
        for (int i = 0; i <= fullChunkCount; i++) {
            // 开始位置
            index = count * i;
            // 结束位置
            lastIndex = index + count;
            // 判断是否到最后一个位置
            if (i == fullChunkCount) {
                newList = list.subList(index, list.size());
            } else {
                newList = list.subList(index, lastIndex);
            }
            if (newList.size() > 0) {
                subLists.add(newList);
            }
        }
        return subLists;
    }

    /**
     * Same chunking, but each non-empty piece is stored under its index from 0. With 6 items and
     * count 3, the map holds keys 0 and 1 only.
     */
    public static <T> Map<Integer,List<T>> subListToMap(List<T> list, Integer count) {
        Map<Integer,List<T>> subListMap = new HashMap<>();
        Integer index = 0;
        Integer lastIndex = 0;
        Integer listSize = Integer.valueOf(list.size());
        Integer fullChunkCount = listSize / count;
        List<T> newList = new ArrayList<>();
        for (int i = 0; i <= fullChunkCount; i++) {
            // 开始位置
            index = count * i;
            // 结束位置
            lastIndex = index + count;
            // 判断是否到最后一个位置
            if (i == fullChunkCount) {
                newList = list.subList(index, list.size());
            } else {
                newList = list.subList(index, lastIndex);
            }
            if (newList.size() > 0) {
                subListMap.put(i,newList);
            }
        }
        return subListMap;
    }

}
