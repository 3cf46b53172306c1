/* Stand-in for CityPickerView (com.lljjcoder): a bottom dialog with three wheels (province, city, district)
 * over the administrative divisions in the app asset china_area_data.json (GB/T 2260 codes: a map from each
 * code to its children, "86" holding the provinces). Municipalities, Hong Kong and Macau have one city named
 * after themselves; a city without districts is its own district. "确定" reports the chosen three, "取消" or
 * dismissing reports a cancel. */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {
    private static final String ASSET = "china_area_data.json";
    private static final List<String> MUNICIPALITIES = Arrays.asList("110000", "120000", "310000", "500000");
    private static final List<String> GAT = Arrays.asList("710000", "810000", "820000");
    private static JSONObject sAreas;

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    private List<ProvinceBean> mProvinces;
    private final Map<String, List<CityBean>> mCities = new LinkedHashMap<>();
    private final Map<String, List<DistrictBean>> mDistricts = new LinkedHashMap<>();

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
        mProvinces = null;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mContext == null) throw new IllegalStateException("CityPickerView.init(context) was not called");
        try {
            load();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("can't read the asset " + ASSET, e);
        }
        // The picker opens as a Dialog at the bottom of the window and uses system NumberPickers,
        // whereas the library shows a PopupWindow with wheel views of its own, so the picker looks
        // and scrolls differently.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        Button cancel = new Button(mContext);
        cancel.setText("取消");
        Button ok = new Button(mContext);
        ok.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        final NumberPicker province = new NumberPicker(mContext);
        final NumberPicker city = new NumberPicker(mContext);
        final NumberPicker district = new NumberPicker(mContext);
        // This always builds three wheels, while the library's CityConfig can also ask for only
        // the province wheel, or for province and city.
        for (NumberPicker wheel : new NumberPicker[]{province, city, district}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        int p = indexOf(mProvinces, mConfig.getDefaultProvinceName());
        fill(province, mProvinces, p, mConfig.isProvinceCyclic());
        List<CityBean> cities = mCities.get(mProvinces.get(p).getId());
        int c = indexOf(cities, mConfig.getDefaultCityName());
        fill(city, cities, c, mConfig.isCityCyclic());
        List<DistrictBean> districts = mDistricts.get(cities.get(c).getId());
        fill(district, districts, indexOf(districts, mConfig.getDefaultDistrict()), mConfig.isDistrictCyclic());

        province.setOnValueChangedListener((picker, oldVal, newVal) -> {
            List<CityBean> list = mCities.get(mProvinces.get(newVal).getId());
            fill(city, list, 0, mConfig.isCityCyclic());
            fill(district, mDistricts.get(list.get(0).getId()), 0, mConfig.isDistrictCyclic());
        });
        city.setOnValueChangedListener((picker, oldVal, newVal) -> {
            List<CityBean> list = mCities.get(mProvinces.get(province.getValue()).getId());
            fill(district, mDistricts.get(list.get(newVal).getId()), 0, mConfig.isDistrictCyclic());
        });

        final boolean[] answered = {false};
        ok.setOnClickListener(v -> {
            answered[0] = true;
            ProvinceBean pb = mProvinces.get(province.getValue());
            CityBean cb = mCities.get(pb.getId()).get(city.getValue());
            DistrictBean db = mDistricts.get(cb.getId()).get(district.getValue());
            dialog.dismiss();
            if (mListener != null) mListener.onSelected(pb, cb, db);
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (!answered[0] && mListener != null) {
                answered[0] = true;
                mListener.onCancel();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static <T> int indexOf(List<T> items, String name) {
        for (int i = 0; name != null && i < items.size(); i++) {
            if (name.equals(items.get(i).toString())) return i;
        }
        return 0;
    }

    private static <T> void fill(NumberPicker wheel, List<T> items, int selected, boolean cyclic) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).toString();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private void load() throws IOException, JSONException {
        if (mProvinces != null) return;
        JSONObject areas = areas(mContext);
        mProvinces = new ArrayList<>();
        mCities.clear();
        mDistricts.clear();
        JSONObject provinces = areas.getJSONObject("86");
        for (String code : sortedKeys(provinces)) {
            if (GAT.contains(code) && !mConfig.isShowGAT()) continue;
            ProvinceBean province = new ProvinceBean(code, provinces.getString(code));
            mProvinces.add(province);
            List<CityBean> cities = new ArrayList<>();
            JSONObject children = areas.optJSONObject(code);
            boolean twoLevel = children == null || !areas.has(sortedKeys(children).get(0));
            if (children == null) {
                cities.add(new CityBean(code, province.getName()));
                mDistricts.put(code, Collections.singletonList(new DistrictBean(code, province.getName())));
            } else if (twoLevel && !MUNICIPALITIES.contains(code)) {
                // Hong Kong, Macau: the districts hang under the region itself
                cities.add(new CityBean(code, province.getName()));
                mDistricts.put(code, districtsOf(children));
            } else if (MUNICIPALITIES.contains(code)) {
                List<String> parts = sortedKeys(children);
                List<DistrictBean> districts = new ArrayList<>();
                for (String part : parts) {
                    JSONObject d = areas.optJSONObject(part);
                    if (d != null) districts.addAll(districtsOf(d));
                }
                cities.add(new CityBean(parts.get(0), province.getName()));
                mDistricts.put(parts.get(0), districts);
            } else {
                for (String cityCode : sortedKeys(children)) {
                    CityBean city = new CityBean(cityCode, children.getString(cityCode));
                    cities.add(city);
                    JSONObject d = areas.optJSONObject(cityCode);
                    mDistricts.put(cityCode, d != null ? districtsOf(d)
                            : Collections.singletonList(new DistrictBean(cityCode, city.getName())));
                }
            }
            mCities.put(code, cities);
        }
    }

    private static List<DistrictBean> districtsOf(JSONObject children) throws JSONException {
        List<DistrictBean> districts = new ArrayList<>();
        for (String code : sortedKeys(children)) districts.add(new DistrictBean(code, children.getString(code)));
        return districts;
    }

    private static List<String> sortedKeys(JSONObject object) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) keys.add(it.next());
        Collections.sort(keys);
        return keys;
    }

    private static synchronized JSONObject areas(Context context) throws IOException, JSONException {
        if (sAreas == null) {
            try (InputStream in = context.getAssets().open(ASSET)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                sAreas = new JSONObject(out.toString("UTF-8"));
            }
        }
        return sAreas;
    }
}
