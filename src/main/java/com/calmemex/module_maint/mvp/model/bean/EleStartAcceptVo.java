/*
 * Collects what is needed to start acceptance of a mechanical maintenance task: the task id, the
 * maintenance person and vehicle, and the person ids for the construction and owner units. It has
 * only the implicit empty constructor and plain setters, so every field begins null and stays so
 * until set.
 */
package com.calmemex.module_maint.mvp.model.bean;

public class EleStartAcceptVo {

    /**
     * Person in charge of acceptance unit
     */
    private String acceptanceConstructionPersonId;

    /**
     * acceptance owner unit person in charge
     */
    private String acceptanceOwnerPersonId;

    /**
     * Maintenance Person
     */
    private String repairPerson;

    /**
     * The ID of the mechanical maintenance task
     */
    private String id;

    /**
     * Maintenance vehicles
     */
    private String repairVehicle;

    public String getAcceptanceConstructionPersonId() {
        return acceptanceConstructionPersonId;
    }

    public void setAcceptanceConstructionPersonId(String acceptanceConstructionPersonId) {
        this.acceptanceConstructionPersonId = acceptanceConstructionPersonId;
    }

    public String getAcceptanceOwnerPersonId() {
        return acceptanceOwnerPersonId;
    }

    public void setAcceptanceOwnerPersonId(String acceptanceOwnerPersonId) {
        this.acceptanceOwnerPersonId = acceptanceOwnerPersonId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Values are stored as given; nothing here checks that the person or vehicle values are
     * non-empty.
     */
    public String getRepairPerson() {
        return repairPerson;
    }

    public void setRepairPerson(String repairPerson) {
        this.repairPerson = repairPerson;
    }

    public String getRepairVehicle() {
        return repairVehicle;
    }

    public void setRepairVehicle(String repairVehicle) {
        this.repairVehicle = repairVehicle;
    }
}
