/*
 * Holds one drama category as a title plus the ids of its dramas. LoadActivity builds a list of
 * these and hands it to MainActivity through a Parcel.
 */
package com.jk.shortplay.bean

import android.os.Parcel
import android.os.Parcelable

data class DramaAllTypeBean(val title:String,val idList:LongArray):Parcelable{
    /**
     * Fields are read back in the order writeToParcel writes them: title first, then the id array.
     * The !! throws if the parcel holds a null string or array at either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createLongArray()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLongArray(idList)
    }

    /**
     * Overridden so that equality compares idList element by element. For example, [1,2] equals
     * another [1,2] array with the same title, not only the same array instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DramaAllTypeBean

        if (title != other.title) return false
        if (!idList.contentEquals(other.idList)) return false

        return true
    }

    /**
     * Uses contentHashCode to stay consistent with the contentEquals check in equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + idList.contentHashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DramaAllTypeBean> {
        override fun createFromParcel(parcel: Parcel): DramaAllTypeBean {
            return DramaAllTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<DramaAllTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
