/* Stand-in for CityPickerView (com.lljjcoder): a city of China, by administrative code and name. */
package com.lljjcoder.bean;

public class CityBean {
    private final String mId;
    private final String mName;

    public CityBean(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
