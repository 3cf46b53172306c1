/*
 * Builds a three-level tree for multi-level selection: a section at the top, a fixed set of
 * structure types under it, and that section's structures of each type, read from the local
 * database, at the bottom. Every level implements the same interface, giving a display value
 * through getMlsValue and the next level through getChildren. Children are not cached: each
 * getChildren call builds the list again and, for a type, queries the database again.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SectionPo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class StructureSelectBean implements EleMaintenanceMultiLevelSelectInterface {

    private SectionPo sectionPo;

    public StructureSelectBean(SectionPo section) {
        this.sectionPo = section;
    }

    @Override
    public String getMlsValue() {
        return sectionPo.getName();
    }

    @Override
    public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
        // Returns the eleven types in this fixed order, each carrying this section's id so its own
        // children are limited to this section. Here blockingGet only collects the array into a
        // list on the calling thread.
        return Observable.fromArray(new StructureTypeBean[]{//构造结构物类型列表
                new StructureTypeBean("桥梁", CProfession.BRIDGE, sectionPo.getId()),
                new StructureTypeBean("城市桥梁", CProfession.CITY_BRIDGE, sectionPo.getId()),
                new StructureTypeBean("道路", CProfession.ROAD, sectionPo.getId()),
                new StructureTypeBean("涵洞", CProfession.CULVERT, sectionPo.getId()),
                new StructureTypeBean("隧道", CProfession.TUNNEL, sectionPo.getId()),
                new StructureTypeBean("收费站", CProfession.TOLL_STATION, sectionPo.getId()),
                new StructureTypeBean("路基及边坡", CProfession.SUBGRADE, sectionPo.getId()),
                new StructureTypeBean("绿化设施", CProfession.GREENING, sectionPo.getId()),
                new StructureTypeBean("交安设施", CProfession.SAFETY, sectionPo.getId()),
                new StructureTypeBean("排水设施", CProfession.DRAINAGE, sectionPo.getId()),
                new StructureTypeBean("房建设施", CProfession.HOUSE, sectionPo.getId()),
        }).toList().blockingGet(); //同步等待结果
    }

    /**
     * Leaf of the tree: wraps one MISStructure, shows its name and returns an empty child list, so
     * there is no level below it.
     */
    public static class StructureInfo implements EleMaintenanceMultiLevelSelectInterface {
        MISStructure structure;

        public MISStructure getStructure() {
            return structure;
        }

        public StructureInfo(MISStructure structure) {
            this.structure = structure;
        }

        @Override
        public String getMlsValue() {
            return structure.getName();
        }

        @Override
        public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
            return new ArrayList<>();
        }
    }

    public static class StructureTypeBean implements EleMaintenanceMultiLevelSelectInterface {
        private String name;
        private Byte type;
        private String sectionId;

        public StructureTypeBean(String name, Byte type, String sectionId) {
            this.name = name;
            this.type = type;
            this.sectionId = sectionId;
        }

        @Override
        public String getMlsValue() {
            return name;
        }

        @Override
        public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
            // Runs the database query on the calling thread, so calling this from the main thread
            // blocks it until the query finishes. Each row is wrapped in a StructureInfo, and an
            // empty result gives an empty list.
            return Observable.fromIterable(CommonDBHelper.get().queryStructureList(type, sectionId))
                    .map(StructureInfo::new).toList().blockingGet(); //同步等待结果
        }
    }
}
