package com.calmemex.commondesign.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySubTUtil<T> {
    public static <T> List<List<T>> subList(List<T> list, Integer count) {
        List<List<T>> listTemp = new ArrayList<List<T>>();
        Integer index = 0;
        Integer lastIndex = 0;
        Integer ListOfNum = Integer.valueOf(list.size());
        Integer n = ListOfNum / count;
        List<T> newList = new ArrayList<>();
        for (int i = 0; i <= n; i++) {
            // 开始位置
            index = count * i;
            // 结束位置
            lastIndex = index + count;
            // 判断是否到最后一个位置
            if (i == n) {
                newList = list.subList(index, list.size());
            } else {
                newList = list.subList(index, lastIndex);
            }
            if (newList.size() > 0) {
                listTemp.add(newList);
            }
        }
        return listTemp;
    }

    public static <T> Map<Integer,List<T>> subListToMap(List<T> list, Integer count) {
        Map<Integer,List<T>> mapTemp = new HashMap<>();
        Integer index = 0;
        Integer lastIndex = 0;
        Integer ListOfNum = Integer.valueOf(list.size());
        Integer n = ListOfNum / count;
        List<T> newList = new ArrayList<>();
        for (int i = 0; i <= n; i++) {
            // 开始位置
            index = count * i;
            // 结束位置
            lastIndex = index + count;
            // 判断是否到最后一个位置
            if (i == n) {
                newList = list.subList(index, list.size());
            } else {
                newList = list.subList(index, lastIndex);
            }
            if (newList.size() > 0) {
                mapTemp.put(i,newList);
            }
        }
        return mapTemp;
    }

}
