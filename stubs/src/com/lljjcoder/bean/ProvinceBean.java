/* Stand-in for CityPickerView (com.lljjcoder): a province of China, by administrative code and name. */
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String mId;
    private final String mName;

    public ProvinceBean(String id, String name) {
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
