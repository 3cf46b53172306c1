/* Stand-in for CityPickerView (com.lljjcoder): the picker's settings: the place shown first, whether each
 * wheel wraps around, shadows on the wheels, and whether Hong Kong, Macau and Taiwan are offered. */
package com.lljjcoder.citywheel;

/**
 * If no province, city or district is set, their getters return null here. The library's
 * CityConfig starts from a default place instead, and it also holds display settings, such as the
 * title, colours and visible wheel items, that this stub lacks.
 */
public class CityConfig {
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private boolean mProvinceCyclic = true;
    private boolean mCityCyclic = true;
    private boolean mDistrictCyclic = true;
    private boolean mDrawShadows = true;
    private boolean mShowGAT;

    public String getDefaultProvinceName() {
        return mProvince;
    }

    public String getDefaultCityName() {
        return mCity;
    }

    public String getDefaultDistrict() {
        return mDistrict;
    }

    public boolean isProvinceCyclic() {
        return mProvinceCyclic;
    }

    public boolean isCityCyclic() {
        return mCityCyclic;
    }

    public boolean isDistrictCyclic() {
        return mDistrictCyclic;
    }

    public boolean isDrawShadows() {
        return mDrawShadows;
    }

    public boolean isShowGAT() {
        return mShowGAT;
    }

    public static class Builder {
        private final CityConfig mConfig = new CityConfig();

        public Builder province(String province) {
            mConfig.mProvince = province;
            return this;
        }

        public Builder city(String city) {
            mConfig.mCity = city;
            return this;
        }

        public Builder district(String district) {
            mConfig.mDistrict = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            mConfig.mProvinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            mConfig.mCityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            mConfig.mDistrictCyclic = cyclic;
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            mConfig.mDrawShadows = drawShadows;
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            mConfig.mShowGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return mConfig;
        }
    }
}
