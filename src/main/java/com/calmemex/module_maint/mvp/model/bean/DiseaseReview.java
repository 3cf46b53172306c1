/*
 * Request parameters for a disease review: a disease category, the disease ids and last item ids
 * to review, and a monthly plan id. It is Parcelable. A public no-argument constructor builds it
 * in code, and CREATOR uses the protected Parcel constructor.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//病害复核请求参数实体类
public class DiseaseReview implements Parcelable {
  /**
   * A String here, while other beans in this package keep diseaseCategory as an int.
   */
  private String diseaseCategory;
  private List<String> diseaseIds;
  private List<String> lastItemIds;
  private String monthlyPlanId;

  public DiseaseReview() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads these four values in this same order. String lists go through
    // writeStringList and createStringArrayList, so a null list comes back null and an empty one
    // comes back empty.
    dest.writeString(this.diseaseCategory);
    dest.writeStringList(this.diseaseIds);
    dest.writeStringList(this.lastItemIds);
    dest.writeString(this.monthlyPlanId);
  }

  protected DiseaseReview(Parcel in) {
    this.diseaseCategory = in.readString();
    this.diseaseIds = in.createStringArrayList();
    this.lastItemIds = in.createStringArrayList();
    this.monthlyPlanId = in.readString();
  }

  public static final Parcelable.Creator<DiseaseReview> CREATOR = new Parcelable.Creator<DiseaseReview>() {
    @Override
    public DiseaseReview createFromParcel(Parcel source) {
      return new DiseaseReview(source);
    }

    @Override
    public DiseaseReview[] newArray(int size) {
      return new DiseaseReview[size];
    }
  };

  public String getDiseaseCategory() {
    return diseaseCategory;
  }

  public void setDiseaseCategory(String diseaseCategory) {
    this.diseaseCategory = diseaseCategory;
  }

  public List<String> getDiseaseIds() {
    return diseaseIds;
  }

  public void setDiseaseIds(List<String> diseaseIds) {
    this.diseaseIds = diseaseIds;
  }

  public List<String> getLastItemIds() {
    return lastItemIds;
  }

  public void setLastItemIds(List<String> lastItemIds) {
    this.lastItemIds = lastItemIds;
  }

  public String getMonthlyPlanId() {
    return monthlyPlanId;
  }

  public void setMonthlyPlanId(String monthlyPlanId) {
    this.monthlyPlanId = monthlyPlanId;
  }

  /**
   * A static accessor that returns the same CREATOR instance.
   */
  public static Parcelable.Creator<DiseaseReview> getCREATOR() {
    return CREATOR;
  }
}
