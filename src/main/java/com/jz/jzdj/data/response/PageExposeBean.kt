/*
 * Carries one page-exposure record (a date, a page name and three long timings) and writes it to
 * an Android Parcel and reads it back. The field order must stay the same on both sides.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class PageExposeBean(var exposeDate: String, val pageName: String, var exposeTime: Long, var showTime: Long, var hideTime: Long) :
    Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. A null string turns into the text
     * "null" through toString instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exposeDate)
        parcel.writeString(pageName)
        parcel.writeLong(exposeTime)
        parcel.writeLong(showTime)
        parcel.writeLong(hideTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a companion named CREATOR to rebuild the object. newArray returns slots
     * that are all null.
     */
    companion object CREATOR : Parcelable.Creator<PageExposeBean> {
        override fun createFromParcel(parcel: Parcel): PageExposeBean {
            return PageExposeBean(parcel)
        }

        override fun newArray(size: Int): Array<PageExposeBean?> {
            return arrayOfNulls(size)
        }
    }
}
