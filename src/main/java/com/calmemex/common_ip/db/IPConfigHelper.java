/*
 * Keeps the table of service addresses. A singleton built on first use opens "common_ip.db" with
 * the upgrading helper, then seeds the table from the bundled "ip_config.json", adding only
 * service/environment pairs that are not already stored. The current environment code lives in
 * SharedPreferences under "sp_en_type". getDomain combines that code with a service code to look
 * up one row and turn its ip into a base address. The other public methods are thin DAO queries,
 * inserts and deletes on the same session, keyed by svCode, enCode or both.
 */
package com.calmemex.common_ip.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calmemex.common_ip.bean.IPEntity;
import com.calmemex.common_ip.dao.DaoMaster;
import com.calmemex.common_ip.dao.DaoSession;
import com.calmemex.common_ip.dao.IPConfigDao;
import com.calmemex.common_ip.po.IPConfig;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ResourceUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 服务配置列表帮助类
 *
 */
public class IPConfigHelper {

    /**
     * Set up in init with no identity scope, so each query builds new entity objects instead of
     * returning cached ones.
     */
    private DaoSession mSession;


    public static IPConfigHelper get() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Runs on the first get(). The database must be open before initServiceList queries it, and
     * both steps do disk work on the calling thread.
     */
    private IPConfigHelper() {
        init(Util.getApp());
        initServiceList();
    }

    /**
     * 获取数据库操作类
     *
     * @param application
     */
    private void init(Application application) {
        IPConfigDBUpgrade helper = new IPConfigDBUpgrade(application, "common_ip.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mSession = daoMaster.newSession(IdentityScopeType.None);
    }

    /**
     * Entries whose pair already has a row are skipped, so the JSON never overwrites rows saved
     * earlier. New rows get the id svCode-enCode; for example, service code "repair" with host
     * code "kf" gives "repair-kf".
     */
    private void initServiceList() {
        final String ipJson = ResourceUtils.getJson("ip_config.json");
        List<IPEntity> list = JsonUtils.getListModel(ipJson, IPEntity.class);
        List<IPConfig> insertConfigs = new ArrayList<>();
        // Each entry is a service and each of its hosts is one environment. The service code and
        // name go to the sv fields; the host code, name and domain go to the en fields and ip.
        for (IPEntity ip : list) {
            for (IPEntity.HostBean host : ip.getHost()) {
                IPConfig config = getIPConfig(ip.getCode(), host.getCode());
                if (config != null) {
                    continue;
                }
                config = new IPConfig();
                config.setId(ip.getCode(), host.getCode());
                config.setSvCode(ip.getCode());
                config.setSvName(ip.getName());
                config.setEnCode(host.getCode());
                config.setEnName(host.getName());
                config.setIp(host.getDomain());
                insertConfigs.add(config);
            }
        }
        saveIPConfigs(insertConfigs);
    }

    /**
     * 当前环境：saveEnCode 保存的环境编码，未保存时为 XS
     *
     * @return
     */
    public String getEnCode() {
        return SPUtils.getInstance().getString("sp_en_type", IPConfig.EnCode.XS);
    }

    /**
     * 保存当前环境
     *
     * @param enCode
     */
    public void saveEnCode(String enCode) {
        SPUtils.getInstance().put("sp_en_type", enCode);
    }

    /**
     * 根据feign key和环境查找对应的domain
     *
     * @param svCode
     * @return
     */
    public String getDomain(String svCode) {
        String path = "";
        String enCode = getEnCode();
        IPConfig ipConfig = queryIPConfig(svCode, enCode);
        boolean isIps = TextUtils.equals(enCode, IPConfig.EnCode.XS);
        if (isIps) {
            if (ipConfig != null) {
                path = ipConfig.getIp();
            }
        } else {
            if (ipConfig != null) {
                path = "http://" + ipConfig.getIp() + "/";
            }
        }
        return path;
    }

    /**
     * getIPConfigsBySvCode
     *
     * @param svCode
     * @return
     */
    public List<IPConfig> getIPConfigsBySvCode(String svCode) {
        return queryIPConfigBySvCode(svCode);
    }

    /**
     * getIPConfigsByEnCode
     *
     * @param enCode
     * @return
     */
    public List<IPConfig> getIPConfigsByEnCode(String enCode) {
        return queryIPConfigByEnCode(enCode);
    }

    /**
     * getIPConfig
     *
     * @param svCode
     * @param enCode
     * @return
     */
    public IPConfig getIPConfig(String svCode, String enCode) {
        return queryIPConfig(svCode, enCode);
    }

    /**
     * saveIPConfigs
     *
     * @param ipConfigs
     */
    public void saveIPConfigs(List<IPConfig> ipConfigs) {
        insertIPConfig(ipConfigs.toArray(new IPConfig[0]));
    }

    public void insertIPConfig(IPConfig... ipConfig) {
        if (ipConfig == null) {
            return;
        }
        // Insert-or-replace matches on the id key, so a config whose id is already stored replaces
        // that row, all within one transaction.
        mSession.getIPConfigDao().insertOrReplaceInTx(ipConfig);
    }

    public List<IPConfig> queryIPConfigByEnCode(String enCode) {
        if (enCode == null) {
            return new ArrayList<>();
        }
        return mSession.getIPConfigDao().queryBuilder().where(IPConfigDao.Properties.EnCode.eq(enCode)).list();
    }

    public List<IPConfig> queryIPConfigBySvCode(String svCode) {
        if (svCode == null) {
            return new ArrayList<>();
        }
        return mSession.getIPConfigDao().queryBuilder().where(IPConfigDao.Properties.SvCode.eq(svCode)).list();
    }

    /**
     * A null svCode returns null without querying. unique() returns null when no row matches and
     * throws if more than one row does.
     */
    public IPConfig queryIPConfig(String svCode, String envCode) {
        if (svCode == null) {
            return null;
        }
        return mSession.getIPConfigDao().queryBuilder().
                where(
                        IPConfigDao.Properties.SvCode.eq(svCode),
                        IPConfigDao.Properties.EnCode.eq(envCode)
                )
                .unique();
    }

    public void deleteIPConfigByEnCode(String enCode) {
        if (enCode == null) {
            return;
        }

        // The bulk delete leaves entities attached, so detachAll follows to drop any that the DAO
        // still holds.
        mSession.getIPConfigDao().queryBuilder().where(IPConfigDao.Properties.EnCode.eq(enCode)).buildDelete().executeDeleteWithoutDetachingEntities();
        mSession.getIPConfigDao().detachAll();
    }


    /**
     * Holder idiom: INSTANCE is created when get() first touches this class, and JVM class
     * initialisation runs that only once, even across threads.
     */
    private static class InstanceHolder {
        private final static IPConfigHelper INSTANCE = new IPConfigHelper();
    }

}
