/*
 * Holds a question with its images, tags, counts and author, and implements Parcelable by hand.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. Each
 * nullable list is preceded by a 1/0 presence flag. When the list is present, its size follows,
 * then each item in that item's own parcel form.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Question(val content: String,
                    val fileImgDtos: List<FileImgDto>? = null,
                    val gmtCreate: String? = "",
                    val gmtModified: String,
                    val icon: String? = "",
                    val id: Int,
                    val nickname: String? = "",
                    val readCount: Int,
                    val replyCount: Int,
                    val starCount: Int,
                    val tags: List<Tag2>? = null,
                    val userId: Int): Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        // A null list writes only 0. A present list writes 1 and then its size, so an empty list
        // writes 1, 0 and reads back as an empty list, not as null.
        fileImgDtos?.let {
            dest.writeInt(1)
            dest.writeInt(fileImgDtos.size)
            for (item: FileImgDto in fileImgDtos){
                item.writeToParcel(dest, flags)
            }
        }?:dest.writeInt(0)

        // Nullable strings go straight to writeString, which accepts null. The fields that are
        // non-null in the constructor are read back with !! in createFromParcel.
        dest.writeString(gmtCreate)
        dest.writeString(gmtModified)
        dest.writeString(icon)
        dest.writeInt(id)
        dest.writeString(nickname)
        dest.writeInt(readCount)
        dest.writeInt(replyCount)
        dest.writeInt(starCount)
        tags?.let {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            for (item: Tag2 in tags){
                item.writeToParcel(dest, flags)
            }
        }?:dest.writeInt(0)

        // userId is written last, after the tags block, and createFromParcel reads it last as
        // well.
        dest.writeInt(userId)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable loading looks up.
     */
    companion object CREATOR : Parcelable.Creator<Question> {

        override fun createFromParcel(parcel: Parcel): Question {


            // content and gmtModified are non-null in the constructor, so a null read here throws
            // instead of building a Question.
            val content = parcel.readString()!!
            var fileImgDtos: List<FileImgDto>? = null
            // Reads the presence flag from writeToParcel. Any nonzero value means a size and that
            // many items follow; for example, flag 1 and size 2 read two FileImgDto entries.
            if (parcel.readInt()!=0){
                fileImgDtos = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    val file = FileImgDto.CREATOR.createFromParcel(parcel)
                    fileImgDtos.add(file)
                }
            }

            val gmtCreate = parcel.readString()
            val gmtModified = parcel.readString()!!
            val icon = parcel.readString()
            val id = parcel.readInt()
            val nickname = parcel.readString()
            val readCount = parcel.readInt()
            val replyCount = parcel.readInt()
            val starCount = parcel.readInt()

            var tags: List<Tag2>? = null
            if (parcel.readInt()!=0){
                tags = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    val tag2 = Tag2.CREATOR.createFromParcel(parcel)
                    tags.add(tag2)
                }
            }

            val userId = parcel.readInt()

            // The positional arguments follow the constructor's order, which matches the order the
            // fields were read.
            return Question(content,fileImgDtos,gmtCreate,gmtModified,icon,id,nickname,readCount,replyCount,starCount,tags,userId)
        }

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)

    }
}
