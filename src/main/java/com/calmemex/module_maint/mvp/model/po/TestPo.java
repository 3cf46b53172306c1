/*
 * Plain two-field row holding an id and a name, with no behaviour beyond constructors and
 * accessors.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Test table of the module database.
 */
public class TestPo {

    private String id;
    private String name;

    public TestPo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public TestPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
