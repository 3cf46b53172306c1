/*
 * Entity row for one service address in one environment. The sv fields name the service, the en
 * fields name the environment, ip holds the address, and id joins the two codes as the key. The
 * nested interfaces only hold code strings; for example, EnCode.XS is the default environment in
 * IPConfigHelper.
 */
package com.calmemex.common_ip.po;

import android.support.annotation.NonNull;

public class IPConfig {

    private String id; //id = svCode + "-" + enCode

    private String enCode;//环境编码

    private String enName;//环境名称

    private String svCode;//服务编码

    private String svName;//服务名称

    private String ip;    //地址


    public interface EnCode {
        String YS = "ys";
        String CS = "cs";
        String KF = "kf";
        String XS = "xs";
    }

    public interface SvCode {
        String MAINTAIN = "maintain";   // 运维
        String QUESTIONNAIRE = "questionnaire";   // 问卷
        String ELE_MAINT = "ele_maint"; // 机电
        String REPAIR = "repair";//维修
        String OFTEN = "often";//土建
        String BRIDGE = "bridge"; //桥梁列表的基本数据
        String CITY_BRIDGE = "city_bridge";//城市桥梁基本数据
        String OTHERBRIDGE = "otherBridge";
        String IPM_BASIC = "ipm_basic";//ipm 基本信息，上传，下载
        String BASIC = "basic";//基本数据，上传
        String TUNNEL= "tunnel";
        String SLOPE= "slope"; //高边坡
    }


    public IPConfig(String id, String enCode, String enName, String svCode,
            String svName, String ip) {
        this.id = id;
        this.enCode = enCode;
        this.enName = enName;
        this.svCode = svCode;
        this.svName = svName;
        this.ip = ip;
    }

    public IPConfig() {
    }

    public String getId() {
        return this.id;
    }

    /**
     * Builds the key from both codes, so ("bridge", "cs") gives "bridge-cs". A null code appears
     * as "null" inside the key.
     */
    public void setId(String svCode, String enCode) {
        this.id = svCode + "-" + enCode;
    }

    public String getEnCode() {
        return this.enCode;
    }

    public void setEnCode(String enCode) {
        this.enCode = enCode;
    }

    public String getEnName() {
        return this.enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getSvCode() {
        return this.svCode;
    }

    public void setSvCode(String svCode) {
        this.svCode = svCode;
    }

    public String getSvName() {
        return this.svName;
    }

    public void setSvName(String svName) {
        this.svName = svName;
    }

    public String getIp() {
        return this.ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @NonNull
    @Override
    public String toString() {
        return enName + "-" + ip;
    }

    /**
     * Stores the id exactly as given, without the svCode-enCode pattern that the two-argument
     * overload builds. An id that breaks the pattern can let two rows share one pair, and then
     * queryIPConfig's unique() fails.
     */
    public void setId(String id) {
        this.id = id;
    }
}
