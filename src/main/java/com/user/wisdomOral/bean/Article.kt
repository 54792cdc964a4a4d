/*
 * Article is a parcelable content item that also serves as a MultiItemEntity, so a multi-type list
 * adapter can pick a layout from its type field. writeToParcel writes the fields in declaration
 * order, with the booleans as 1 or 0 and the embedded AuthorInfo last through its own
 * writeToParcel. CREATOR reads the fields back in that same order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Article(
        val id: String,
        val title: String,
        val coverUrl: String,
        val type: Int,
        val content: String?,
        val readCnt: Int,
        var favoriteCnt: Int,
        val gmtCreate: String,
        var favorite: Boolean,
        var collection: Boolean,
        val authorInfo: AuthorInfo
) : Parcelable, MultiItemEntity {

    /**
     * Returns type unchanged, so an article whose type is 2 reports VIDEO_TYPE as its view type.
     */
    override val itemType: Int get() = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(coverUrl)
        out.writeInt(type)
        out.writeString(content)
        out.writeInt(readCnt)
        out.writeInt(favoriteCnt)
        out.writeString(gmtCreate)
        out.writeInt(if (favorite) 1 else 0)
        out.writeInt(if (collection) 1 else 0)
        authorInfo.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            override fun createFromParcel(`in`: Parcel): Article {
                // Each !! read throws a NullPointerException if its string arrives as null; only
                // content is read as nullable.
                return Article(
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        AuthorInfo.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }
        }

        const val PIC_TEXT_TYPE = 1

        const val VIDEO_TYPE = 2
    }
}
