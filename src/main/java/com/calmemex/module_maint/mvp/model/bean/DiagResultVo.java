/*
 * Carries a diagnosis result for one disease: its name, lists of matching and non-matching
 * features, causes, solution methods, a DiagnoseSolution result and media attachments. It is
 * Parcelable. Nested Parcelable types are written as typed lists or as a parcelable, so the
 * receiver rebuilds them with their own CREATORs. isEmpty decides whether the diagnosis has enough
 * content to count.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.common_data.po.MediaAttachment;

import java.util.ArrayList;
import java.util.List;

public class DiagResultVo implements Parcelable {
  private String name;//病害名称
  private List<String> feature;//病害特征
  private List<String> unFeature;//非病害特征
  private List<DiagnoseSolution.SolutionWaysBean> solutionWays;//处置方法
  private List<DiagnoseSolution.ReasonsBean> reasons;//原因
  private DiagnoseSolution results;//诊断结果
  private ArrayList<MediaAttachment> attachmentVos;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public List<String> getFeature() {
    return feature;
  }

  public void setFeature(List<String> feature) {
    this.feature = feature;
  }

  public List<String> getUnFeature() {
    return unFeature;
  }

  public void setUnFeature(List<String> unFeature) {
    this.unFeature = unFeature;
  }

  public List<DiagnoseSolution.SolutionWaysBean> getSolutionWays() {
    return solutionWays;
  }

  public void setSolutionWays(List<DiagnoseSolution.SolutionWaysBean> solutionWays) {
    this.solutionWays = solutionWays;
  }

  public List<DiagnoseSolution.ReasonsBean> getReasons() {
    return reasons;
  }

  public void setReasons(List<DiagnoseSolution.ReasonsBean> reasons) {
    this.reasons = reasons;
  }

  public DiagnoseSolution getResults() {
    return results;
  }

  public void setResults(DiagnoseSolution results) {
    this.results = results;
  }

  public ArrayList<MediaAttachment> getAttachmentVos() {
    return attachmentVos;
  }

  public void setAttachmentVos(ArrayList<MediaAttachment> attachmentVos) {
    this.attachmentVos = attachmentVos;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // DiagResultVo(Parcel) reads these back in the same order. Each writeTypedList pairs with
    // createTypedArrayList using the element type's CREATOR, and writeParcelable pairs with
    // readParcelable.
    dest.writeString(this.name);
    dest.writeStringList(this.feature);
    dest.writeStringList(this.unFeature);
    dest.writeTypedList(this.solutionWays);
    dest.writeTypedList(this.reasons);
    dest.writeParcelable(this.results, flags);
    dest.writeTypedList(this.attachmentVos);
  }

  protected DiagResultVo(Parcel in) {
    this.name = in.readString();
    this.feature = in.createStringArrayList();
    this.unFeature = in.createStringArrayList();
    this.solutionWays = in.createTypedArrayList(DiagnoseSolution.SolutionWaysBean.CREATOR);
    this.reasons = in.createTypedArrayList(DiagnoseSolution.ReasonsBean.CREATOR);
    // The DiagnoseSolution class loader lets readParcelable find that type's CREATOR.
    this.results = in.readParcelable(DiagnoseSolution.class.getClassLoader());
    this.attachmentVos = in.createTypedArrayList(MediaAttachment.CREATOR);
  }

  public static final Creator<DiagResultVo> CREATOR = new Creator<DiagResultVo>() {
    @Override
    public DiagResultVo createFromParcel(Parcel source) {
      return new DiagResultVo(source);
    }

    @Override
    public DiagResultVo[] newArray(int size) {
      return new DiagResultVo[size];
    }
  };

  /**
   * A static accessor that returns the same CREATOR instance.
   */
  public static Creator<DiagResultVo> getCREATOR() {
    return CREATOR;
  }

  /**
   * Returns false only when feature, unFeature, solutionWays and reasons are all non-null and
   * non-empty and results is set. Any single missing part makes it true. Example: three filled
   * lists with an empty unFeature gives true. name and attachmentVos are not checked.
   */
  public boolean isEmpty() {
    if (null != feature
            && feature.size() > 0
            && null != unFeature
            && unFeature.size() > 0
            && null != solutionWays
            && solutionWays.size() > 0
            && null != reasons
            && reasons.size() > 0
            && results != null) {
      return false;
    } else {
      return true;
    }
  }
}
