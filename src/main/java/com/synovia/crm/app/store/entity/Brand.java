/*
 * Represents a brand record that fastjson fills from snake_case keys, plus a local isChecked flag
 * that has no JSON name. Equality and hashing use only brandId and brandType, so two records that
 * differ in id, name, cid or timestamps still count as the same brand in lists and sets. Writing
 * to and reading from a Parcel walk all nine fields in one fixed order, which has to match on both
 * sides.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class Brand
    implements Parcelable {

  @JSONField(name = "id")
  public String id;

  @JSONField(name = "brand_id")
  public String brandId;

  @JSONField(name = "cid")
  public String cid;

  @JSONField(name = "created_at")
  public long createdAt;

  @JSONField(name = "updated_at")
  public long updatedAt;

  @JSONField(name = "brand_name")
  public String brandName;

  @JSONField(name = "parent_id")
  public String parentId;

  @JSONField(name = "brand_type")
  public int brandType;

  /**
   * This flag has no JSON name; it does travel through the Parcel as a single byte.
   */
  public boolean isChecked;

  public String getBrandId() {
    return brandId;
  }

  public String getBrandName() {
    return brandName;
  }

  public int getBrandType() {
    return brandType;
  }

  public String getCid() {
    return cid;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public String getId() {
    return id;
  }

  public String getParentId() {
    return parentId;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setBrandId(String brandId) {
    this.brandId = brandId;
  }

  public void setBrandName(String brandName) {
    this.brandName = brandName;
  }

  public void setBrandType(int brandType) {
    this.brandType = brandType;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public void setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // A null argument or any other type fails this check and returns false.
    if (!(obj instanceof Brand)) {
      return false;
    }

    Brand brand = (Brand) obj;
    // TextUtils.equals treats two null brandIds as equal, so records that both lack a brandId
    // still match when their types agree.
    return TextUtils.equals(brandId, brand.getBrandId())
        && brandType == brand.getBrandType();
  }

  @Override
  public int hashCode() {
    // This combines the same two fields equals uses, so equal brands hash alike: a null brandId
    // with brandType 2 hashes to 2.
    return 31 * (brandId == null ? 0 : brandId.hashCode()) + brandType;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.brandId);
    dest.writeString(this.cid);
    dest.writeLong(this.createdAt);
    dest.writeLong(this.updatedAt);
    dest.writeString(this.brandName);
    dest.writeString(this.parentId);
    // The boolean goes out as byte 1 or 0, and any nonzero byte reads back as true.
    dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    // brandType is written last, after the flag, and is read back last as well.
    dest.writeInt(this.brandType);
  }

  public Brand() {
  }

  /**
   * The reads must follow writeToParcel's order exactly: id, brandId, cid, the two longs,
   * brandName, parentId, the flag byte, then brandType.
   */
  public Brand(Parcel in) {
    this.id = in.readString();
    this.brandId = in.readString();
    this.cid = in.readString();
    this.createdAt = in.readLong();
    this.updatedAt = in.readLong();
    this.brandName = in.readString();
    this.parentId = in.readString();
    this.isChecked = in.readByte() != 0;
    this.brandType = in.readInt();
  }

  /**
   * Android looks up this static CREATOR to rebuild a Brand, or an array of them, from a Parcel.
   */
  public static final Parcelable.Creator<Brand> CREATOR =
      new Parcelable.Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
          return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
          return new Brand[size];
        }
      };
}
