/*
 * Snap-and-score text fields and a list of analysis steps, made Parcelable by hand. writeToParcel
 * writes three strings, a step count, each step, then a final string. CREATOR reads them back in
 * that same order, so the two must change together.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class SnapAndScore(
    val banner: String = "",
    val aiPrompt: String = "",
    val shortDescription: String = "",
    val analysisInProgress: List<AnalysisStep> = emptyList(),
    val shareDefaultMessage: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(banner)
        out.writeString(aiPrompt)
        out.writeString(shortDescription)
        // The count goes first so the reader knows how many steps follow; an empty list writes 0
        // and reads none.
        out.writeInt(analysisInProgress.size)
        analysisInProgress.forEach { it.writeToParcel(out, flags) }
        out.writeString(shareDefaultMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapAndScore> =
            object : Parcelable.Creator<SnapAndScore> {
                override fun createFromParcel(parcel: Parcel): SnapAndScore {
                    // Each readString is forced non-null, which holds because writeToParcel writes
                    // only non-null strings.
                    return SnapAndScore(
                        banner = parcel.readString()!!,
                        aiPrompt = parcel.readString()!!,
                        shortDescription = parcel.readString()!!,
                        analysisInProgress = mutableListOf<AnalysisStep>().apply {
                            val size = parcel.readInt()
                            for (index in 0 until size) {
                                add(AnalysisStep.CREATOR.createFromParcel(parcel))
                            }
                        },
                        shareDefaultMessage = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SnapAndScore?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
