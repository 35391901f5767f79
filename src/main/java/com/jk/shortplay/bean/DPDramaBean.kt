/*
 * Wraps DPDrama as a Parcelable so it can go into an Intent or Bundle, but no drama fields are
 * written to or read from the parcel.
 */
package com.jk.shortplay.bean

import android.os.Parcel
import android.os.Parcelable

import com.bytedance.sdk.dp.DPDrama

class DPDramaBean():DPDrama(),Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, and the parcel constructor reads nothing. A bean rebuilt from a parcel
     * carries only what DPDrama() sets up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<DPDramaBean> {
        override fun createFromParcel(parcel: Parcel): DPDramaBean {
            return DPDramaBean(parcel)
        }

        override fun newArray(size: Int): Array<DPDramaBean?> {
            return arrayOfNulls(size)
        }
    }


}
