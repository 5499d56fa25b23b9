/*
 * Carries nullable profile fields (name, birthday, gender and email) and can be passed through an
 * Android Parcel. writeToParcel writes them in that order, and the Parcel constructor reads them
 * back in the same order, so both sides must change together. Equality, hashing and toString cover
 * all four fields.
 */
package co.jalrovex.okidokiapp.presentation

import android.os.Parcel
import android.os.Parcelable
import co.jalrovex.okidokiapp.domain.Gender
import org.joda.time.LocalDate

class ProfileModel(
        val name: String?,
        val birthday: LocalDate?,
        val gender: Gender?,
        val email: String?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readSerializable() as? LocalDate,
            parcel.readInt().takeUnless { it == -1 }?.let{ Gender.values()[it] },
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The LocalDate goes in as a Serializable and is read back with a safe cast, so null
        // round-trips as null.
        parcel.writeSerializable(birthday)
        parcel.writeInt(gender?.ordinal ?: -1)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileModel) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.birthday != other.birthday) {
            return false
        }
        if (this.gender != other.gender) {
            return false
        }
        if (this.email != other.email) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileModel(name=$name, birthday=$birthday, gender=$gender, email=$email)"
    }

    /**
     * Android rebuilds Parcelable objects through a static CREATOR field, and naming the companion
     * CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<ProfileModel> {

        override fun createFromParcel(parcel: Parcel) : ProfileModel {
            return ProfileModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
