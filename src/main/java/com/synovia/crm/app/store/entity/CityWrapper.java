/*
 * Holds cities grouped under the letter keys A to Z of a JSON object, one list per letter, which
 * fastjson binds through the JSONField names. It also lets the whole grouping travel between
 * Android components as a Parcelable. A letter missing from the JSON leaves its list null.
 * writeToParcel and the Parcel constructor handle the 26 lists in the same fixed order, A to Z,
 * and CREATOR passes incoming parcels to that constructor, so those two must always be changed
 * together.
 */
package com.synovia.crm.app.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CityWrapper implements Parcelable {

    /**
     * 按字母分隔
     */
    @JSONField(name = "A")
    public List<City> aCitys;
    @JSONField(name = "B")
    public List<City> bCitys;
    @JSONField(name = "C")
    public List<City> cCitys;
    @JSONField(name = "D")
    public List<City> dCitys;
    @JSONField(name = "E")
    public List<City> eCitys;
    @JSONField(name = "F")
    public List<City> fCitys;
    @JSONField(name = "G")
    public List<City> gCitys;
    @JSONField(name = "H")
    public List<City> hCitys;
    @JSONField(name = "I")
    public List<City> iCitys;
    @JSONField(name = "J")
    public List<City> jCitys;
    @JSONField(name = "K")
    public List<City> kCitys;
    @JSONField(name = "L")
    public List<City> lCitys;
    @JSONField(name = "M")
    public List<City> mCitys;
    @JSONField(name = "N")
    public List<City> nCitys;
    @JSONField(name = "O")
    public List<City> oCitys;
    @JSONField(name = "P")
    public List<City> pCitys;
    @JSONField(name = "Q")
    public List<City> qCitys;
    @JSONField(name = "R")
    public List<City> rCitys;
    @JSONField(name = "S")
    public List<City> sCitys;
    @JSONField(name = "T")
    public List<City> tCitys;
    @JSONField(name = "U")
    public List<City> uCitys;
    @JSONField(name = "V")
    public List<City> vCitys;
    @JSONField(name = "W")
    public List<City> wCitys;
    @JSONField(name = "X")
    public List<City> xCitys;
    @JSONField(name = "Y")
    public List<City> yCitys;
    @JSONField(name = "Z")
    public List<City> zCitys;

    /**
     * Unlike the other accessors, this pair is spelled with a capital M (getMCitys and setMCitys),
     * but it still reads and writes the same mCitys field that JSON key "M" fills.
     */
    public List<City> getMCitys() {
        return mCitys;
    }

    /**
     * Each getter returns the stored list reference itself, so a change made through the returned
     * list changes this wrapper and anything parceled from it afterwards.
     */
    public List<City> getaCitys() {
        return aCitys;
    }

    public List<City> getbCitys() {
        return bCitys;
    }

    public List<City> getcCitys() {
        return cCitys;
    }

    public List<City> getdCitys() {
        return dCitys;
    }

    public List<City> geteCitys() {
        return eCitys;
    }

    public List<City> getfCitys() {
        return fCitys;
    }

    public List<City> getgCitys() {
        return gCitys;
    }

    public List<City> gethCitys() {
        return hCitys;
    }

    public List<City> getiCitys() {
        return iCitys;
    }

    public List<City> getjCitys() {
        return jCitys;
    }

    public List<City> getkCitys() {
        return kCitys;
    }

    public List<City> getlCitys() {
        return lCitys;
    }

    public List<City> getnCitys() {
        return nCitys;
    }

    public List<City> getoCitys() {
        return oCitys;
    }

    public List<City> getpCitys() {
        return pCitys;
    }

    public List<City> getqCitys() {
        return qCitys;
    }

    public List<City> getrCitys() {
        return rCitys;
    }

    public List<City> getsCitys() {
        return sCitys;
    }

    public List<City> gettCitys() {
        return tCitys;
    }

    public List<City> getuCitys() {
        return uCitys;
    }

    public List<City> getvCitys() {
        return vCitys;
    }

    public List<City> getwCitys() {
        return wCitys;
    }

    public List<City> getxCitys() {
        return xCitys;
    }

    public List<City> getyCitys() {
        return yCitys;
    }

    public List<City> getzCitys() {
        return zCitys;
    }

    /**
     * Setters replace the list reference outright, and passing null clears that letter's group. A
     * null group is written to a parcel as a null marker and read back as null.
     */
    public void setMCitys(List<City> mCitys) {
        this.mCitys = mCitys;
    }

    public void setaCitys(List<City> aCitys) {
        this.aCitys = aCitys;
    }

    public void setbCitys(List<City> bCitys) {
        this.bCitys = bCitys;
    }

    public void setcCitys(List<City> cCitys) {
        this.cCitys = cCitys;
    }

    public void setdCitys(List<City> dCitys) {
        this.dCitys = dCitys;
    }

    public void seteCitys(List<City> eCitys) {
        this.eCitys = eCitys;
    }

    public void setfCitys(List<City> fCitys) {
        this.fCitys = fCitys;
    }

    public void setgCitys(List<City> gCitys) {
        this.gCitys = gCitys;
    }

    public void sethCitys(List<City> hCitys) {
        this.hCitys = hCitys;
    }

    public void setiCitys(List<City> iCitys) {
        this.iCitys = iCitys;
    }

    public void setjCitys(List<City> jCitys) {
        this.jCitys = jCitys;
    }

    public void setkCitys(List<City> kCitys) {
        this.kCitys = kCitys;
    }

    public void setlCitys(List<City> lCitys) {
        this.lCitys = lCitys;
    }

    public void setnCitys(List<City> nCitys) {
        this.nCitys = nCitys;
    }

    public void setoCitys(List<City> oCitys) {
        this.oCitys = oCitys;
    }

    public void setpCitys(List<City> pCitys) {
        this.pCitys = pCitys;
    }

    public void setqCitys(List<City> qCitys) {
        this.qCitys = qCitys;
    }

    public void setrCitys(List<City> rCitys) {
        this.rCitys = rCitys;
    }

    public void setsCitys(List<City> sCitys) {
        this.sCitys = sCitys;
    }

    public void settCitys(List<City> tCitys) {
        this.tCitys = tCitys;
    }

    public void setuCitys(List<City> uCitys) {
        this.uCitys = uCitys;
    }

    public void setvCitys(List<City> vCitys) {
        this.vCitys = vCitys;
    }

    public void setwCitys(List<City> wCitys) {
        this.wCitys = wCitys;
    }

    public void setxCitys(List<City> xCitys) {
        this.xCitys = xCitys;
    }

    public void setyCitys(List<City> yCitys) {
        this.yCitys = yCitys;
    }

    public void setzCitys(List<City> zCitys) {
        this.zCitys = zCitys;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the parcel contents carry no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each letter group as a length-prefixed list of City entries, A first, and each
        // City is flattened through its own writeToParcel. A null list is written with a -1
        // length, so the reader can tell it apart from an empty list. The flags argument is not
        // used here.
        dest.writeTypedList(this.aCitys);
        dest.writeTypedList(this.bCitys);
        dest.writeTypedList(this.cCitys);
        dest.writeTypedList(this.dCitys);
        dest.writeTypedList(this.eCitys);
        dest.writeTypedList(this.fCitys);
        dest.writeTypedList(this.gCitys);
        dest.writeTypedList(this.hCitys);
        dest.writeTypedList(this.iCitys);
        dest.writeTypedList(this.jCitys);
        dest.writeTypedList(this.kCitys);
        dest.writeTypedList(this.lCitys);
        // mCitys sits between lCitys and nCitys in the stream, although its accessors are declared
        // apart from the others. Only its position in this sequence matters for reading back.
        dest.writeTypedList(this.mCitys);
        dest.writeTypedList(this.nCitys);
        dest.writeTypedList(this.oCitys);
        dest.writeTypedList(this.pCitys);
        dest.writeTypedList(this.qCitys);
        dest.writeTypedList(this.rCitys);
        dest.writeTypedList(this.sCitys);
        dest.writeTypedList(this.tCitys);
        dest.writeTypedList(this.uCitys);
        dest.writeTypedList(this.vCitys);
        dest.writeTypedList(this.wCitys);
        dest.writeTypedList(this.xCitys);
        dest.writeTypedList(this.yCitys);
        dest.writeTypedList(this.zCitys);
    }

    /**
     * Leaves every list null until JSON binding or the setters fill it in.
     */
    public CityWrapper() {
    }

    /**
     * Rebuilds the groups in the exact order writeToParcel wrote them, A to Z. Reading one list
     * out of order would shift every later letter onto the wrong field. City.CREATOR builds each
     * entry, and a -1 length yields null rather than an empty list.
     */
    public CityWrapper(Parcel in) {
        this.aCitys = in.createTypedArrayList(City.CREATOR);
        this.bCitys = in.createTypedArrayList(City.CREATOR);
        this.cCitys = in.createTypedArrayList(City.CREATOR);
        this.dCitys = in.createTypedArrayList(City.CREATOR);
        this.eCitys = in.createTypedArrayList(City.CREATOR);
        this.fCitys = in.createTypedArrayList(City.CREATOR);
        this.gCitys = in.createTypedArrayList(City.CREATOR);
        this.hCitys = in.createTypedArrayList(City.CREATOR);
        this.iCitys = in.createTypedArrayList(City.CREATOR);
        this.jCitys = in.createTypedArrayList(City.CREATOR);
        this.kCitys = in.createTypedArrayList(City.CREATOR);
        this.lCitys = in.createTypedArrayList(City.CREATOR);
        this.mCitys = in.createTypedArrayList(City.CREATOR);
        this.nCitys = in.createTypedArrayList(City.CREATOR);
        this.oCitys = in.createTypedArrayList(City.CREATOR);
        this.pCitys = in.createTypedArrayList(City.CREATOR);
        this.qCitys = in.createTypedArrayList(City.CREATOR);
        this.rCitys = in.createTypedArrayList(City.CREATOR);
        this.sCitys = in.createTypedArrayList(City.CREATOR);
        this.tCitys = in.createTypedArrayList(City.CREATOR);
        this.uCitys = in.createTypedArrayList(City.CREATOR);
        this.vCitys = in.createTypedArrayList(City.CREATOR);
        this.wCitys = in.createTypedArrayList(City.CREATOR);
        this.xCitys = in.createTypedArrayList(City.CREATOR);
        this.yCitys = in.createTypedArrayList(City.CREATOR);
        this.zCitys = in.createTypedArrayList(City.CREATOR);
    }

    /**
     * Android uses this to recreate a CityWrapper from a parcel, for example when reading it back
     * out of a Bundle. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<CityWrapper> CREATOR = new Parcelable.Creator<CityWrapper>() {
        @Override
        public CityWrapper createFromParcel(Parcel source) {
            return new CityWrapper(source);
        }

        @Override
        public CityWrapper[] newArray(int size) {
            return new CityWrapper[size];
        }
    };
}
