/*
 * Holds a patient record that can be written into an Android Parcel and rebuilt from one, plus a
 * helper that joins nested area names into one string. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order. Each nullable Int, Long, Boolean
 * or nested Parcelable is preceded by a flag int, 0 for null and 1 for present, while strings use
 * Parcel's own null handling. The CREATOR companion is how the platform reaches that constructor.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Patient(
    var userType: Int? = null,
    var age: Int? = null,
    var birthday: String? = null,
    var certificateCode: String? = null,
    var certificateType: String? = null,
    var creatorId: Int? = null,
    var defaultPatients: Boolean = false,
    var deleted: Boolean? = null,
    var gender: Int = 0,
    var gmtCreate: String? = null,
    var gmtModified: String? = null,
    var healthInfo: HealthInfo? = null,
    var id: Long? = 0,
    var memberType: Int = 0,
    var phoneNum: String? = null,
    var qianmoPatientsId: Long? = null,
    var realname: String? = null,
    var detailArea: String? = null,
    var guardianUserName: String? = null,
    var guardianIdCard: String? = null,
    var area: Area? = null,
    var userId: Long? = null
) : Parcelable {

    /**
     * Joins up to three levels of names (area, its chilren, then that one's chilren) with no
     * separator, treating a null name as empty; for example, names A and B with a null third level
     * give "AB", and a null area gives "".
     */
    fun getAreaString(): String {
        area?.let {
            if (it.chilren != null) {
                if (it.chilren?.chilren != null) {
                    return "${it.name ?: ""}${it.chilren?.name ?: ""}${it.chilren?.chilren?.name ?: ""}"
                }
                return "${it.name ?: ""}${it.chilren?.name ?: ""}"
            }
            return it.name ?: ""
        }
        return ""
    }

    /**
     * Reads in the order writeToParcel writes; for each flagged field a leading 0 means null and
     * anything else means the value follows, so adding or reordering a field on only one side
     * shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt() != 0,
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // deleted arrives as a presence flag followed by 0 or 1, so a present value takes
                // two ints.
                parcel.readInt() != 0
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The nested HealthInfo reads its own fields from the same parcel, consuming
                // exactly what its writeToParcel wrote.
                HealthInfo.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readLong()
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readLong()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                Area.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readLong()
            }
        }
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inner writeInt(1) runs before the outer writeInt, so a present value goes out as 1
        // then the value, while null goes out as a single 0; the constructor's flag-then-value
        // read depends on this order.
        parcel.writeInt(userType.let {
            if (it == null) {
                0
            } else {
                parcel.writeInt(1)
                it
            }
        })
        parcel.writeInt(age.let {
            if (it == null) {
                0
            } else {
                parcel.writeInt(1)
                it
            }
        })
        parcel.writeString(birthday)
        parcel.writeString(certificateCode)
        parcel.writeString(certificateType)
        parcel.writeInt(creatorId.let {
            if (it == null) {
                0
            } else {
                parcel.writeInt(1)
                it
            }
        })
        // defaultPatients is non-null, so it is written as a bare 0 or 1 with no presence flag.
        parcel.writeInt(if (defaultPatients) {
            1
        } else {
            0
        })
        parcel.writeInt(deleted.let {
            if (it == null) {
                0
            } else {
                parcel.writeInt(1)
                if (it) {
                    1
                } else {
                    0
                }
            }
        })
        parcel.writeInt(gender)
        parcel.writeString(gmtCreate)
        parcel.writeString(gmtModified)
        healthInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // id defaults to 0 rather than null, so a Patient built without an id still writes flag 1
        // and then 0.
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }

        parcel.writeInt(memberType)
        parcel.writeString(phoneNum)
        qianmoPatientsId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(realname)
        parcel.writeString(detailArea)
        parcel.writeString(guardianUserName)
        parcel.writeString(guardianIdCard)
        area.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        userId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares no special contents such as file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up to rebuild a Patient.
     */
    companion object CREATOR : Parcelable.Creator<Patient> {
        override fun createFromParcel(parcel: Parcel): Patient {
            return Patient(parcel)
        }

        override fun newArray(size: Int): Array<Patient?> {
            // Gives an array of the requested size with every slot null, for the framework to
            // fill.
            return arrayOfNulls(size)
        }
    }
}
