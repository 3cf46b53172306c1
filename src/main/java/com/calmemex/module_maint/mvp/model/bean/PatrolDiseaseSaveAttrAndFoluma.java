/*
 * Builds a payload of disease attributes plus a single quantity formula record. addAttr appends
 * id, name and flag triples to a list it creates on first use, while addEng replaces the single
 * formula record each time it is called. Both nested classes are non-static inner classes, so they
 * can only be created through an instance of the outer class, which is what the add methods do.
 */
package com.calmemex.module_maint.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class PatrolDiseaseSaveAttrAndFoluma {

    /**
     * attr : [{"id":"","name":"","flag":""}]
     * eng : {"id":"","workAmountUnit":"","formulaAPP":[""],"formulaWeb":[""]}
     */

    private List<DiseasePropVo> attr;
    private DiseaseFormulaBo eng;

    public List<DiseasePropVo> getAttr() {
        return attr;
    }

    public void setAttr(List<DiseasePropVo> attr) {
        this.attr = attr;
    }

    public DiseaseFormulaBo getEng() {
        return eng;
    }

    public void setEng(DiseaseFormulaBo eng) {
        this.eng = eng;
    }

    // 添加病害属性
    public void addAttr(String id, String name, String flag) {
        // Creates the list on first use, so attr is null only until the first addAttr or after a
        // setter passes null. Duplicates are kept: adding the same id twice yields two entries.
        if (this.attr == null) {
            this.attr = new ArrayList<>();
        }
        DiseasePropVo diseasePropVo = new DiseasePropVo(id, name, flag);
        this.attr.add(diseasePropVo);
    }

    // 添加病害工程量公式
    public void addEng(String id, String workAmountUnit, String formulaAPP, String formulaWeb) {
        // Each call discards the previous record: calling with app formulas "a" and then "b"
        // leaves formulaAPP as just ["b"].
        this.eng = new DiseaseFormulaBo(id, workAmountUnit, formulaAPP, formulaWeb);
    }

    class DiseasePropVo {
        private String id;
        private String name;
        private String flag;

        public DiseasePropVo(String id, String name, String flag) {
            this.id = id;
            this.name = name;
            this.flag = flag;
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

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }

    class DiseaseFormulaBo {
        private String id;
        private String workAmountUnit;
        private List<String> formulaAPP;
        private List<String> formulaWeb;

        public DiseaseFormulaBo(String id, String workAmountUnit, String formulaAPP, String formulaWeb) {
            this.id = id;
            this.workAmountUnit = workAmountUnit;
            // In a new object the fields are always null at this point, so both lists are always
            // created and each ends with exactly one element. A null argument gives a one-element
            // list that holds null.
            if (this.formulaAPP == null) {
                this.formulaAPP = new ArrayList<>();
            }
            this.formulaAPP.add(formulaAPP);
            if (this.formulaWeb == null) {
                this.formulaWeb = new ArrayList<>();
            }
            this.formulaWeb.add(formulaWeb);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorkAmountUnit() {
            return workAmountUnit;
        }

        public void setWorkAmountUnit(String workAmountUnit) {
            this.workAmountUnit = workAmountUnit;
        }

        public List<String> getFormulaAPP() {
            return formulaAPP;
        }

        public void setFormulaAPP(List<String> formulaAPP) {
            this.formulaAPP = formulaAPP;
        }

        public List<String> getFormulaWeb() {
            return formulaWeb;
        }

        public void setFormulaWeb(List<String> formulaWeb) {
            this.formulaWeb = formulaWeb;
        }
    }
}
