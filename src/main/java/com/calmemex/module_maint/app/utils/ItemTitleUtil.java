/*
 * Builds one-line display titles for inspection and decision records. It joins the non-empty
 * fields in a fixed order with "-" and skips any empty field. A patrol record's title is made from
 * section, pile number, structure type description, structure name and patrol item. The IDisRecord
 * overload passes daily and periodic decisions to private builders, each with its own field
 * choice. getSubtitle joins the first disease description with the position description.
 */
package com.calmemex.module_maint.app.utils;

import android.text.TextUtils;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.module_maint.mvp.model.bean.DecisionDaily;
import com.calmemex.module_maint.mvp.model.bean.DecisionOften;
import com.calmemex.module_maint.mvp.model.bean.IDisRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;

public class ItemTitleUtil {

    public static final String SPLIT = "-";

    public static String getTitle(PatrolRecord record) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(record.getSectionName())) {
            stringBuilder.append(record.getSectionName());
        }

        Byte structureType = record.getStructureType();
        // The pile number is added only for known structure types other than toll stations. Commas
        // become "～" so that "K10,K12" shows as the range "K10～K12".
        if (structureType != null && structureType != CStructure.TOLL_STATION) { //收费站
            if (!TextUtils.isEmpty(record.getPileNo())) {
                stringBuilder.append(SPLIT);
                stringBuilder.append(record.getPileNo().replace(",", "～"));
            }
        }


        // The structure type may be null here. Whether a description is added depends only on
        // getDes returning a non-empty string.
        if (!TextUtils.isEmpty(CStructure.getDes(structureType))) {
            stringBuilder.append(SPLIT);
            stringBuilder.append(CStructure.getDes(structureType));
        }

        if (!TextUtils.isEmpty(record.getStructureName())) {
            stringBuilder.append(SPLIT);
            stringBuilder.append(record.getStructureName());
        }

        if (!TextUtils.isEmpty(record.getPatrolItemName())) {
            stringBuilder.append(SPLIT);
            stringBuilder.append(record.getPatrolItemName());
        }

        return stringBuilder.toString();
    }

    public static String getTitle(IDisRecord record) {
        // Any other IDisRecord implementation gets an empty title.
        if (record instanceof DecisionDaily) {
            return getTitle((DecisionDaily) record);
        } else if (record instanceof DecisionOften) {
            return getTitle((DecisionOften) record);
        }
        return "";
    }

    public static String getSubtitle(PatrolRecord record) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(record.getFirstDisNameDesc())) {
            stringBuilder.append(record.getFirstDisNameDesc());
        }
        // There is no check that a first part exists. An empty disease description with position
        // "左侧" yields "-左侧".
        if (!TextUtils.isEmpty(record.getDiseasePositionDes())) {
            stringBuilder.append(SPLIT);
            stringBuilder.append(record.getDiseasePositionDes());
        }

        return stringBuilder.toString();

    }


    /**
     * This follows the patrol title order but leaves out the structure name.
     */
    private static String getTitle(DecisionDaily decisionOften) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(decisionOften.getSectionName())) {
            stringBuilder.append(decisionOften.getSectionName());
        }

        Byte structureType = decisionOften.getStructureType();
        if (structureType != null && !structureType.equals(CStructure.TOLL_STATION)) { //收费站
            if (!TextUtils.isEmpty(decisionOften.getPileNo())) {
                stringBuilder.append(SPLIT);
                stringBuilder.append(decisionOften.getPileNo().replace(",", "～"));
            }
        }


        String des = CStructure.getDes(decisionOften.getStructureType());
        if (!TextUtils.isEmpty(des)) {
            stringBuilder.append(SPLIT);
            stringBuilder.append(des);
        }

        if (!TextUtils.isEmpty(decisionOften.getPatrolItemName())) {
            stringBuilder.append(SPLIT);
            stringBuilder.append(decisionOften.getPatrolItemName());
        }

        return stringBuilder.toString();
    }

    private static String getTitle(DecisionOften decisionOften) {
        StringBuilder stringBuilder = new StringBuilder();
        // Bridges give structure-component-check item. Culverts give structure-component. Tunnels
        // give structure-tunnel cave-check item. Any other type returns an empty string.
        if (decisionOften.getStructureType() == CStructure.BRIDGE.byteValue()) { //桥梁
            if (!TextUtils.isEmpty(decisionOften.getStructureName())) {
                stringBuilder.append(decisionOften.getStructureName());
            }

            // If the structure name is empty, the title begins with "-", for example "-桥面-裂缝".
            if (!TextUtils.isEmpty(decisionOften.getCompName())) {
                stringBuilder.append(SPLIT);
                stringBuilder.append(decisionOften.getCompName());
            }


            if (!TextUtils.isEmpty(decisionOften.getCheckItemName())) {
                stringBuilder.append(SPLIT);
                stringBuilder.append(decisionOften.getCheckItemName());
            }
        } else if (decisionOften.getStructureType() == CStructure.CULVERT.byteValue()) { //涵洞
            if (!TextUtils.isEmpty(decisionOften.getStructureName())) {
                stringBuilder.append(decisionOften.getStructureName());
            }

            if (!TextUtils.isEmpty(decisionOften.getCompName())) {
                stringBuilder.append(SPLIT);
                stringBuilder.append(decisionOften.getCompName());
            }
        } else if (decisionOften.getStructureType() == CStructure.TUNNEL.byteValue()) { //隧道
            if (!TextUtils.isEmpty(decisionOften.getStructureName())) {
                stringBuilder.append(decisionOften.getStructureName());
            }

            if (!TextUtils.isEmpty(decisionOften.getTunnelCaveName())) {
                stringBuilder.append(SPLIT);
                stringBuilder.append(decisionOften.getTunnelCaveName());
            }


            if (!TextUtils.isEmpty(decisionOften.getCheckItemName())) {
                stringBuilder.append(SPLIT);
                stringBuilder.append(decisionOften.getCheckItemName());
            }
        }

        return stringBuilder.toString();
    }

}
