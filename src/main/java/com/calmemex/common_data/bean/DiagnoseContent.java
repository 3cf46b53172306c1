/*
 * Pairs a list of DiagnoseSolution results with a list of keyword strings; both are stored by
 * reference and stay null until set. Unlike its solutions, this holder is not Parcelable.
 */
package com.calmemex.common_data.bean;

import java.util.List;

public class DiagnoseContent {

    private List<DiagnoseSolution> solutions;
    private List<String> kwords;

    public List<DiagnoseSolution> getSolutions() {
        return solutions;
    }

    public void setSolutions(List<DiagnoseSolution> solutions) {
        this.solutions = solutions;
    }

    public List<String> getKwords() {
        return kwords;
    }

    public void setKwords(List<String> kwords) {
        this.kwords = kwords;
    }


}
