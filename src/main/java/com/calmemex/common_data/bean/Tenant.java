package com.calmemex.common_data.bean;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A tenant (单位) a user can log in to, looked up by the user's phone number before login.
 */
public class Tenant implements SelectItem {

    private String code;
    private String name;
    private String loginBackground;     //登录页背景图地址
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoginBackground() {
        return loginBackground;
    }

    public void setLoginBackground(String loginBackground) {
        this.loginBackground = loginBackground;
    }

    /**
     * The tenant code is its id in a pick list.
     */
    @Override
    public String getId() {
        return code;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
