/*
 * GreenDao property converter that stores an Integer[] as JSON text through JsonUtils and parses
 * it back. A null array is stored as null. Both null and empty column text read back as null, so
 * an absent value never reaches the JSON parser.
 */
package com.calmemex.common_data.utils;

import android.text.TextUtils;

import com.calmemex.commonsdk.utils.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 数据格式转换化器类
 * 作用：将Integer[]与String相互转换，用于GreenDao
 */
public class IntegerArrayConverter implements PropertyConverter<Integer[], String> {

    @Override
    public Integer[] convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            return JsonUtils.getListModel(databaseValue, Integer.class).toArray(new Integer[0]);
        }
    }

    @Override
    public String convertToDatabaseValue(Integer[] entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return JsonUtils.toJson(entityProperty);
        }
    }
}
