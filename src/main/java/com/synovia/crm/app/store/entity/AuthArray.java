/*
 * Holds two lists of IdName entries parsed from the JSON keys is_auth and no_auth, and carries
 * them through a Parcel. writeToParcel writes yes and then no, and the Parcel constructor reads
 * them back in that same order. The two methods must stay in step, or the lists come back swapped
 * or corrupted.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.entity.IdName;

import java.util.List;

public class AuthArray
    implements Parcelable {

  // is_auth
  @JSONField(name = "is_auth")
  public List<IdName> yes;

  // no_auth
  @JSONField(name = "no_auth")
  public List<IdName> no;

  public List<IdName> getNo() {
    return no;
  }

  public List<IdName> getYes() {
    return yes;
  }

  public void setNo(List<IdName> no) {
    this.no = no;
  }

  public void setYes(List<IdName> yes) {
    this.yes = yes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null list is written as a marker rather than skipped, so the read side still lines up.
    dest.writeTypedList(this.yes);
    dest.writeTypedList(this.no);
  }

  public AuthArray() {
  }

  public AuthArray(Parcel in) {
    // createTypedArrayList gives null back for a list written as null, so either list may be null
    // after unparceling.
    this.yes = in.createTypedArrayList(IdName.CREATOR);
    this.no = in.createTypedArrayList(IdName.CREATOR);
  }

  public static final Parcelable.Creator<AuthArray> CREATOR =
      new Parcelable.Creator<AuthArray>() {
        @Override
        public AuthArray createFromParcel(Parcel source) {
          return new AuthArray(source);
        }

        @Override
        public AuthArray[] newArray(int size) {
          return new AuthArray[size];
        }
      };
}
