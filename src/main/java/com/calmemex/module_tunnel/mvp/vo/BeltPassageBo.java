/*
 * Groups four lists into one object so they move together: park belts, cross aisles, template
 * designs and construction joint records. All fields start null, and each getter returns the
 * stored list object itself, so a caller that modifies a returned list changes this object.
 */
package com.calmemex.module_tunnel.mvp.vo;

import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;

import java.util.List;

public class BeltPassageBo {

    /**
     * Stays null until setEmergencyStops is called, and the same holds for the other three lists.
     * Code that loops over them must check for null and not assume an empty list.
     */
    private List<BasicTunnelParkBelt> emergencyStops;

    private List<BasicTunnelCrossAisle> wayPassages;

    private List<BasicsTunnelTemplateDesign> templateDesigns;

    private List<RcConstructionJointRecord> joints;

    public List<BasicTunnelParkBelt> getEmergencyStops() {
        return emergencyStops;
    }

    public void setEmergencyStops(List<BasicTunnelParkBelt> emergencyStops) {
        this.emergencyStops = emergencyStops;
    }

    public List<BasicTunnelCrossAisle> getWayPassages() {
        return wayPassages;
    }

    public void setWayPassages(List<BasicTunnelCrossAisle> wayPassages) {
        this.wayPassages = wayPassages;
    }

    public List<BasicsTunnelTemplateDesign> getTemplateDesigns() {
        return templateDesigns;
    }

    public void setTemplateDesigns(List<BasicsTunnelTemplateDesign> templateDesigns) {
        this.templateDesigns = templateDesigns;
    }

    public List<RcConstructionJointRecord> getJoints() {
        return joints;
    }

    public void setJoints(List<RcConstructionJointRecord> joints) {
        this.joints = joints;
    }
}
