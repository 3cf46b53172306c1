/*
 * Helpers for common-disease records. They prepare a record for reuse by giving its child rows
 * fresh UUIDs or clearing attachments, shorten crack disease names, and order or filter records by
 * the numbers inside their member codes. Both member-code helpers extract digit runs with the same
 * \d+ regex and compare them position by position.
 */
package com.calmemex.module_bridge.app.utils;

import android.text.TextUtils;

import com.calmemex.commonsdk.utils.RegexUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * 常见病工具
 */

public class RCRecordUtil {
    /**
     * 根据已有病害记录生成新的随工单的病害记录
     * @param rcDisRecordPo
     * @param doRandomReplace 是否重新生成唯一id
     * @return
     */
    public static RCDisRecordPo copy(RCDisRecordPo rcDisRecordPo, boolean doRandomReplace){
        //重新拷贝数据属性
        if(doRandomReplace){
            //生成唯一id
            List<BridgeAttachmentPo> attachmentPos = rcDisRecordPo.getAttachments();
            //生成唯一id
            if(attachmentPos != null){
                for(BridgeAttachmentPo bridgeAttachmentPo:attachmentPos){
                    // Ids are replaced in place on the record's own attachment objects; nothing is
                    // cloned.
                    bridgeAttachmentPo.setId(UUID.randomUUID().toString());
                }
            }

            List<BridgeAttachmentPo> extraPhotos = rcDisRecordPo.getExtraPhotos();
            //生成唯一id
            if(extraPhotos != null){
                for(BridgeAttachmentPo bridgeAttachmentPo:extraPhotos){
                    bridgeAttachmentPo.setId(UUID.randomUUID().toString());
                }
            }
        }else{
            // Without the random replace, attachments and extra photos are dropped and replaced by
            // empty lists.
            rcDisRecordPo.setExtraPhotos(new ArrayList<>());
            rcDisRecordPo.setAttachments(new ArrayList<>());
        }
        //生成唯一id  因为id是自己生成的 一起走这个逻辑
        List<AttributeRecordPo> attrRecordPos = rcDisRecordPo.getAttrRecords();
        if(attrRecordPos != null){
            // Attribute rows get new ids in both branches, so they do not reuse the source rows'
            // ids.
            for(AttributeRecordPo attr:attrRecordPos){
                attr.setId(UUID.randomUUID().toString());
            }
        }
        // Returns the same instance it was given, so the caller's original record has been
        // changed.
        return rcDisRecordPo;
    }

    /**
     * 根据已有病害记录生成新的随工单的病害记录
     * @param rcDisRecordPo
     * @return
     */
    public static RCDisRecordPo copy(RCDisRecordPo rcDisRecordPo){
        // Defaults to clearing attachments instead of keeping them with new ids.
        return copy(rcDisRecordPo, false);
    }


    /**获取友好的病害名字*/
    public static String friendlyDisName(String disName){
        //如果字符串存在裂缝的话，并且不等于空
        if(!TextUtils.isEmpty(disName) && disName.contains("裂缝")){
            // Any name containing 裂缝 collapses to just 裂缝; null and empty names are returned
            // unchanged.
            disName = "裂缝";
        }
        return disName;
    }

    /**
     * Orders codes by their digit runs compared as integers, so B2 sorts before B10; an empty code
     * sorts first, and non-digit text is ignored, so A1 equals B1.
     */
    public static int compareMemberCode(String code, String otherCode) {
        if(StringUtils.isEmpty(code) && StringUtils.isNotEmpty(otherCode)){
            return -1;
        }
        if(StringUtils.isNotEmpty(code) && StringUtils.isEmpty(otherCode)){
            return 1;
        }
        if(StringUtils.isEmpty(code) && StringUtils.isEmpty(otherCode)){
            return 0;
        }
        List<String> runs = RegexUtils.getMatches("\\d+", code);
        List<String> otherRuns = RegexUtils.getMatches("\\d+", otherCode);
        int maxLength = Math.max(runs.size(), otherRuns.size());

        for(int i=0;i<maxLength; i++){
            // When all shared runs tie, the code with fewer runs is smaller: 1-2 against 1-2-3
            // ties twice, then returns -1 at the third run.
            if(runs.size() <= i){
                return -1;
            }
            if(otherRuns.size() <= i){
                return 1;
            }
            String run = runs.get(i);
            String otherRun = otherRuns.get(i);

            // A digit run too long for int makes parseInt throw NumberFormatException.
            Integer runNumber = Integer.valueOf(Integer.parseInt(run));
            Integer otherRunNumber = Integer.valueOf(Integer.parseInt(otherRun));

            int compareTo = runNumber.compareTo(otherRunNumber);
            if(compareTo != 0){
                return compareTo;
            }
        }
        return 0;
    }

    /**
     * 编号前模糊过滤掉差别较大的部件
     * @param srcList
     * @param keyMemberCode
     */
    public static void filterMemberCode(List<RCDisRecordPo> srcList, String keyMemberCode) {
        if(null == srcList || TextUtils.isEmpty(keyMemberCode)){
            return;
        }
        // Example: key 3-1 gives runs 3 and 1; a record coded 13-10 stays, since 13 contains 3 and
        // 10 contains 1, while 2-1 is removed.
        List<String> keys = RegexUtils.getMatches("\\d+", keyMemberCode);

        Iterator<RCDisRecordPo> iterator = srcList.iterator();
        while (iterator.hasNext()){
            RCDisRecordPo src = iterator.next();
            String srcMemberCode = src.getMemberCode();
            List<String> srcs = RegexUtils.getMatches("\\d+", srcMemberCode);

            //如果src的数字段比key还少的 直接删除
            if(srcs.size() < keys.size()){
                // Removal goes through the iterator so the loop does not throw
                // ConcurrentModificationException.
                iterator.remove();
                continue;
            }

            //选择key  比较key的每个段 在srcs中是否包含
            for(int i=0;i<keys.size();i++){
                // Runs are matched as substrings, not numbers, so key run 1 also keeps 10 and 21.
                String k = keys.get(i);
                String s = srcs.get(i);

                //如果src对应的段 不包含key  就删除
                if(!s.contains(k)){
                    // The break is needed because calling remove again for a later run of the same
                    // record would throw IllegalStateException.
                    iterator.remove();
                    break;
                }
            }//选择key
        }
    }
}
