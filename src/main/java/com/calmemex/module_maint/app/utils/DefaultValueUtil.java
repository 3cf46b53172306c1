/*
 * Remembers a user's last choices on forms, such as a department, project, route, section, spinner
 * item or set of items, and returns them as defaults later. Every read and write goes through
 * SPStaticUtils under the caller's key with UserHelper.getUserId() appended, so each signed-in
 * user keeps separate defaults. A put method stores only an identifier taken from the chosen
 * object, or an empty string to clear it. The matching get method reads that id back and searches
 * the list the caller passes for the object with the same id. Both sides must use the same key
 * constant and the same id field.
 */
package com.calmemex.module_maint.app.utils;

import android.support.annotation.Nullable;

import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 记住默认值工具类
 */
public class DefaultValueUtil {

    /**
     * Like every key here, this is only a prefix. With a user id of 42 the stored entry becomes
     * default_patrol_sign_inspector42, so a different user never sees this user's choice.
     */
    public static final String PATROL_SIGN_INSPECTOR = "default_patrol_sign_inspector";

    /**
     * Read and written through the same per-user scheme. The get and put calls that use it must
     * agree on which id field is saved.
     */
    public static final String PATROL_SIGN_INSPECT_WAY = "default_patrol_sign_inspect_way";

    /**
     * 日＞巡检巡查：记住巡查车辆(车辆巡查)
     */
    public static final String PATROL_SIGN_VEHICLE = "default_patrol_sign_vehicle";

    /**
     * 日＞巡检巡查＞巡查点：记住上报路线
     */
    public static final String PATROL_POINT_ROUTE = "default_patrol_point_route";

    /**
     * 日＞巡检巡查＞巡查点：记住上报段落
     */
    public static final String PATROL_POINT_SECTION = "default_patrol_point_section";

    /**
     * 日＞巡检巡查＞上报：记住上报段落
     */
    public static final String PATROL_REPORT_SECTION = "default_patrol_report_section";

    /**
     * 日＞巡检巡查＞巡查任务-发布: 计划项目
     */
    public static final String PATROL_TASK_RELEASE_PROJECT = "default_patrol_task_release_project";

    /**
     * 日＞巡检巡查＞巡查任务-发布: 计划责任单位
     */
    public static final String PATROL_TASK_RELEASE_UNIT = "default_patrol_task_release_unit";

    /**
     * 日＞巡检巡查＞巡查任务-发布: 巡查责任单位
     */
    public static final String PATROL_TASK_RELEASE_DEPART = "default_patrol_task_release_depart";

    /**
     * These keys are distinct prefixes and nothing more. Two forms sharing one key would overwrite
     * each other's default.
     */
    public static final String OFTEN_SIGN_VEHICLE = "default_often_sign_vehicle";

    public static final String OFTEN_SIGN_LEADER = "default_often_sign_leader";

    public static final String OFTEN_SIGN_MEMBER = "default_often_sign_member";

    /**
     * 常规＞巡视任务-发布: 计划项目
     */
    public static final String OFTEN_TASK_RELEASE_PROJECT = "default_often_task_release_project";

    /**
     * 常规＞巡视任务-发布: 计划责任单位
     */
    public static final String OFTEN_TASK_RELEASE_UNIT = "default_often_task_release_unit";

    /**
     * 常规＞巡视任务-发布: 巡查责任单位
     */
    public static final String OFTEN_TASK_RELEASE_DEPART = "default_often_task_release_depart";

    /**
     * 常规＞巡视任务-发布: 是否推送
     */
    public static final String OFTEN_TASK_RELEASE_PUSH = "default_often_task_release_push";

    /**
     * 常规＞设备管理＞新增构筑物: 路线
     */
    public static final String OFTEN_ADD_STRUCT_ROUTE = "default_often_add_struct_route";

    /**
     * 常规＞设备管理＞新增构筑物: 段落
     */
    public static final String OFTEN_ADD_STRUCT_SECTION = "default_often_add_struct_section";

    /**
     * 常规＞设备管理＞样号位置换算: 路线
     */
    public static final String STAKE_LOCATION_ROUTE = "default_stake_location_route";

    /**
     * 常规＞设备管理＞样号位置换算: 段落
     */
    public static final String STAKE_LOCATION_SECTION = "default_stake_location_section";

    /**
     * 机电运维＞运维签到：记住签到-巡查人员
     */
    public static final String ELE_SIGN_INSPECTOR = "default_ele_sign_inspector";

    /**
     * 机电运维＞运维签到：记住签到-车辆
     */
    public static final String ELE_SIGN_VEHICLE = "default_ele_sign_vehicle";

    /**
     * 机电运维＞巡检记录-签到: 巡检人员
     */
    public static final String ELE_RECORD_SIGN_INSPECTOR = "default_ele_record_sign_inspector";

    /**
     * Returns null in three cases: the list is empty, nothing is stored for this user, or the
     * stored id matches no department's getId(). Otherwise it returns the first match. Example: a
     * stored id "7" against departments with ids 5 and 7 returns the second department.
     */
    public static Depart getDefaultDepart(String key, List<Depart> departList) {
        if (ObjectUtils.isEmpty(departList)) {
            return null;
        }

        // Reads what putDefaultDepart wrote under the same key. A cleared default is stored as an
        // empty string and is caught by the emptiness check below, as is a missing entry.
        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (Depart data : departList) {
            if (ObjectUtils.equals(data.getId(), itemId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Matches on getProjectId() rather than getId(), which is the field putDefaultProject(String,
     * ProjectCombox) saves.
     */
    public static ProjectCombox getDefaultProject(String key, List<ProjectCombox> projectList) {
        if (ObjectUtils.isEmpty(projectList)) {
            return null;
        }

        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (ProjectCombox data : projectList) {
            if (ObjectUtils.equals(data.getProjectId(), itemId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Pairs with the SpinnerProjectItem overload of putDefaultProject and, like it, matches on
     * getProjectId().
     */
    public static SpinnerProjectItem getDefaultProjectItem(String key, List<SpinnerProjectItem> projectItemList) {
        if (ObjectUtils.isEmpty(projectItemList)) {
            return null;
        }

        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (SpinnerProjectItem data : projectItemList) {
            if (ObjectUtils.equals(data.getProjectId(), itemId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Counterpart of putDefaultRoute. It follows the same null rules as getDefaultDepart and
     * matches on the route's getId().
     */
    public static RoutePo getDefaultRoute(String key, List<RoutePo> routeList) {
        if (ObjectUtils.isEmpty(routeList)) {
            return null;
        }

        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (RoutePo data : routeList) {
            if (ObjectUtils.equals(data.getId(), itemId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Counterpart of putDefaultSection. It returns null for an empty list, an empty stored id or
     * no matching section id.
     */
    public static SectionPo getDefaultSection(String key, List<SectionPo> sectionPoList) {
        if (ObjectUtils.isEmpty(sectionPoList)) {
            return null;
        }

        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (SectionPo data : sectionPoList) {
            if (ObjectUtils.equals(data.getId(), itemId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Matches on getValue(), the field putDefaultItem saves. It behaves exactly like
     * getDefaultItem, so either method can read what putDefaultItem wrote.
     */
    public static SpinnerItem getDefaultSpinner(String key, List<SpinnerItem> spinnerItemList) {
        if (ObjectUtils.isEmpty(spinnerItemList)) {
            return null;
        }

        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (SpinnerItem data : spinnerItemList) {
            if (ObjectUtils.equals(data.getValue(), itemId)) {
                return data;
            }
        }
        return null;
    }

    public static SpinnerItem getDefaultItem(String key, List<SpinnerItem> contentList) {
        if (ObjectUtils.isEmpty(contentList)) {
            return null;
        }

        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (SpinnerItem data : contentList) {
            if (ObjectUtils.equals(data.getValue(), itemId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Matches on getId(), the field putDefaultItem1 saves, unlike the SpinnerItem readers, which
     * use getValue().
     */
    public static SpinnerItem1 getDefaultItem1(String key, List<SpinnerItem1> spinnerItem1List) {
        if (ObjectUtils.isEmpty(spinnerItem1List)) {
            return null;
        }

        String itemId = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(itemId)) {
            return null;
        }

        for (SpinnerItem1 data : spinnerItem1List) {
            if (ObjectUtils.equals(data.getId(), itemId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Rebuilds a multi-selection from the comma-separated ids saved by putDefaultMisItems. The
     * result follows the stored order, not the list order, and skips ids no longer in the list, so
     * it can be empty rather than null. Example: a stored "3,1,9" against items with ids 1, 2 and
     * 3 gives the item with id 3, then the item with id 1.
     */
    public static List<SelectItem> getDefaultMisItems(String key, List<SelectItem> uncompletedItems) {
        if (ObjectUtils.isEmpty(uncompletedItems)) {
            return null;
        }

        String ids = SPStaticUtils.getString(key + UserHelper.getUserId());
        if (ObjectUtils.isEmpty(ids)) {
            return null;
        }

        // An id that itself contains a comma is split in two here and never matches, so saved ids
        // must not contain commas.
        String[] idArr = ids.split(",");
        List<SelectItem> chooseItems = new ArrayList<>();
        // The inner break keeps only the first item with each id. A repeated id in the stored
        // string adds that item a second time.
        for (String id : idArr) {
            for (SelectItem item : uncompletedItems) {
                if (ObjectUtils.equals(id, item.getId())) {
                    chooseItems.add(item);
                    break;
                }
            }
        }

        return chooseItems;
    }

    /**
     * Returns the raw stored string, or null when the key is empty. For a missing entry it passes
     * on whatever SPStaticUtils returns, unchanged.
     */
    public static String getDefaultValue(String key) {
        if (ObjectUtils.isEmpty(key)) {
            return null;
        }

        return SPStaticUtils.getString(key + UserHelper.getUserId());
    }

    /**
     * An empty key writes nothing. An empty item writes an empty string, which every get method
     * treats as no default.
     */
    public static void putDefaultProject(String key, @Nullable ProjectCombox projectCombox) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(projectCombox)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, projectCombox.getProjectId());
        }
    }

    /**
     * Uses the same storage as the ProjectCombox overload, so a value saved through either
     * overload is read by getDefaultProject or getDefaultProjectItem alike.
     */
    public static void putDefaultProject(String key, @Nullable SpinnerProjectItem projectCombox) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(projectCombox)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, projectCombox.getProjectId());
        }
    }

    /**
     * Saves getId(), which getDefaultDepart matches on. An empty department clears the default.
     */
    public static void putDefaultDepart(String key, @Nullable Depart depart) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(depart)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, depart.getId());
        }
    }

    /**
     * Saves the route's getId() for getDefaultRoute, or an empty string to clear it.
     */
    public static void putDefaultRoute(String key, @Nullable RoutePo routePo) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(routePo)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, routePo.getId());
        }
    }

    /**
     * Saves the section's getId() for getDefaultSection, or an empty string to clear it.
     */
    public static void putDefaultSection(String key, @Nullable SectionPo sectionPo) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(sectionPo)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, sectionPo.getId());
        }
    }

    /**
     * Saves getValue(), the field both getDefaultSpinner and getDefaultItem compare against.
     */
    public static void putDefaultItem(String key, @Nullable SpinnerItem item) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(item)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, item.getValue());
        }
    }

    public static void putDefaultItem1(String key, SpinnerItem1 inspector) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(inspector)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, inspector.getId());
        }
    }

    /**
     * Joins the items' ids with commas for getDefaultMisItems. An empty or null list clears the
     * default and returns before any joining.
     */
    public static void putDefaultMisItems(String key, List<SelectItem> miniItems) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(miniItems)) {
            SPStaticUtils.put(itemKey, "");
            return;
        }

        // Example: ids a and b build "a,b,", and the trailing comma is removed below, leaving
        // "a,b".
        StringBuilder uncompleteIds = new StringBuilder();
        for (SelectItem miniItem : miniItems) {
            uncompleteIds.append(miniItem.getId()).append(",");
        }

        // The list is non-empty at this point, so the builder always holds at least one comma. The
        // check keeps deleteCharAt from ever receiving index -1.
        if (uncompleteIds.length() > 0) {
            uncompleteIds.deleteCharAt(uncompleteIds.length() - 1);
        }

        SPStaticUtils.put(itemKey, uncompleteIds.toString());
    }

    /**
     * Stores the string as given. An empty or null value is written as an empty string, so null
     * never reaches SPStaticUtils.
     */
    public static void putDefaultValue(String key, String value) {
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        String itemKey = key + UserHelper.getUserId();
        if (ObjectUtils.isEmpty(value)) {
            SPStaticUtils.put(itemKey, "");
        } else {
            SPStaticUtils.put(itemKey, value);
        }
    }
}
