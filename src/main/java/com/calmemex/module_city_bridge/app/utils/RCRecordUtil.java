/*
 * Prepares a record, either a RcCityBridgeRecordPo or an RCDisRecordPo, for saving as a duplicate.
 * Its child rows get fresh random UUID ids, and its photos and attachments can optionally be
 * dropped. Separately, the class collapses crack disease names. The record passed in is changed in
 * place and the same instance is returned, with its own id left untouched.
 */
package com.calmemex.module_city_bridge.app.utils;

import android.text.TextUtils;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RCRecordUtil {
    public static RcCityBridgeRecordPo copy(RcCityBridgeRecordPo p, boolean copyFiles) {
        // With copyFiles true, each attachment and extra photo keeps its content but gets a new
        // id, so it no longer shares a key with the source's file rows.
        if (copyFiles) {
            List<RcCityBridgeRecordFilePo> attachments = p.getAttachments();
            if (attachments != null) {
                for (RcCityBridgeRecordFilePo att : attachments) {
                    att.setId(UUID.randomUUID().toString());
                }
            }

            List<RcCityBridgeRecordFilePo> extraPhotos = p.getExtraPhotos();
            if (extraPhotos != null) {
                for (RcCityBridgeRecordFilePo extra : extraPhotos) {
                    extra.setId(UUID.randomUUID().toString());
                }
            }
        } else {
            // 不拷贝关联文件
            p.setExtraPhotos(new ArrayList<>());
            // Both lists become empty rather than null.
            p.setAttachments(new ArrayList<>());
        }

        // Attribute rows are re-keyed in both modes; a null list is skipped.
        List<RcCityBridgeRecordAttributePo> attrRecords = p.getAttrRecords();
        if (attrRecords != null) {
            for (RcCityBridgeRecordAttributePo attr : attrRecords) {
                attr.setId(UUID.randomUUID().toString());
            }
        }

        return p;
    }

    /**
     * The one-argument form drops files, so copy(p) equals copy(p, false).
     */
    public static RcCityBridgeRecordPo copy(RcCityBridgeRecordPo p) {
        // 默认不拷贝关联文件
        return copy(p, false);
    }

    /**
     * Runs the same steps as copy, for RCDisRecordPo with BridgeAttachmentPo files and
     * AttributeRecordPo attributes.
     */
    public static RCDisRecordPo copy1(RCDisRecordPo p, boolean copyFiles) {
        if (copyFiles) {
            List<BridgeAttachmentPo> attachments = p.getAttachments();
            if (attachments != null) {
                for (BridgeAttachmentPo att : attachments) {
                    att.setId(UUID.randomUUID().toString());
                }
            }

            List<BridgeAttachmentPo> extraPhotos = p.getExtraPhotos();
            if (extraPhotos != null) {
                for (BridgeAttachmentPo extra : extraPhotos) {
                    extra.setId(UUID.randomUUID().toString());
                }
            }
        } else {
            // 不拷贝关联文件
            p.setExtraPhotos(new ArrayList<>());
            p.setAttachments(new ArrayList<>());
        }

        List<AttributeRecordPo> attrRecords = p.getAttrRecords();
        if (attrRecords != null) {
            for (AttributeRecordPo attr : attrRecords) {
                attr.setId(UUID.randomUUID().toString());
            }
        }

        return p;
    }

    public static RCDisRecordPo copy1(RCDisRecordPo p) {
        // 默认不拷贝关联文件
        return copy1(p, false);
    }

    /**
     * 美化裂缝名称
     */
    public static String friendlyDisName(String disName) {
        // A non-empty name containing 裂缝 collapses to 裂缝 (for example 横向裂缝 gives 裂缝), except the
        // exact name 裂缝处渗水. Null, empty and other names are returned unchanged.
        if (!TextUtils.isEmpty(disName) && disName.contains("裂缝") && !disName.equals("裂缝处渗水")) {
            return "裂缝";
        } else {
            return disName;
        }
    }
}
