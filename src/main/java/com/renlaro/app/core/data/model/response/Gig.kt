/*
 * Describes one survey assignment for a user, filled by Gson from snake_case keys and made
 * Parcelable by hand. The JSON key survey_id fills gigId. writeToParcel and createFromParcel must
 * stay in lockstep: two ints, the embedded task, two more ints, then a flag and an optional long.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Gig(
    val id: Int = -1,
    @SerializedName("survey_id") val gigId: Int = -1,
    @SerializedName("survey_task") val surveyTask: GigTask,
    @SerializedName("user_id") val userId: Int = -1,
    @SerializedName("user_submitted_count") var userSubmittedCount: Int = 0,
    @SerializedName("recurring_run_id") val recurringRunId: Long? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(gigId)
        // The nested task writes its fields inline into this same parcel, so GigTask.CREATOR must
        // read them back at the matching point.
        surveyTask.writeToParcel(parcel, flags)
        parcel.writeInt(userId)
        parcel.writeInt(userSubmittedCount)
        // A leading 0/1 flag marks whether a recurring run id follows
        if (recurringRunId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recurringRunId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gig> {
        override fun createFromParcel(parcel: Parcel): Gig {
            // Arguments follow the write order exactly; a gig with recurringRunId 42 is read back
            // as flag 1 then long 42, while null leaves only flag 0.
            return Gig(
                parcel.readInt(),
                parcel.readInt(),
                GigTask.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Gig?> {
            return arrayOfNulls(size)
        }
    }
}
