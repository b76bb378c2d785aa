/*
 * Models one survey question that Gson fills from JSON and that is passed between Android
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, and nested sub-questions go through that same pair recursively. The
 * answer, uploaded files and barcode file are filled in while the question is answered. Gson skips
 * the @Transient fields, but they still go into the parcel, except nameState. Equality and hashing
 * use questionId alone.
 */
package com.renlaro.app.core.data.model.response

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File

data class Question(
    @SerializedName("question_id")
    val questionId: Int,
    var ans: Any? = null,
    val inputType: String,
    val isSingleLine: Boolean,
    val multiple: Boolean,
    val mandatory: Boolean,
    @SerializedName("max_value")
    var maxValue: Any,
    @SerializedName("min_value")
    var minValue: Any,
    val options: ArrayList<Option>? = arrayListOf(),
    val prefix: String,
    var ques: String,
    val type: String,
    val key: String?,
    @SerializedName("metadata")
    var metadata: SurveyMetadata?,
    @SerializedName("group_key")
    val groupKey: String?,
    @SerializedName("sub_questions")
    val subQuestionsMap: Map<String, List<Question>>?,
    @Transient var barcodeFile: File? = null,
    @Transient var uploadedFiles: MutableList<File>? = null,
) : Parcelable{
    /**
     * Gson skips this field and writeToParcel never writes it, so a Question rebuilt from a parcel
     * starts with nameState null.
     */
    @Transient var nameState: Bundle? = null
    /**
     * Creates the list on first use, so callers need not check uploadedFiles for null.
     */
    fun addUploadFile(file: File) {
        if (uploadedFiles == null) {
            uploadedFiles = arrayListOf()
        }
        uploadedFiles?.add(file)
    }

    /**
     * Clears any earlier files first so the list ends up with just this one; when the list is
     * still null, clear is skipped and addUploadFile creates it.
     */
    fun addSingleUploadFile(file: File) {
        uploadedFiles?.clear()
        addUploadFile(file)
    }

    /**
     * Compares only class and questionId, so two copies of one question with different answers or
     * files are equal; hashCode below follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Question
        return questionId == other.questionId
    }

    override fun hashCode(): Int = questionId

    /**
     * Returns true when otherStr matches no trimmed, lowercased value of the options not flagged
     * isOther, while otherStr itself is compared as given. With values "Red" and an isOther
     * "Other", "red" gives false but "Red" or "blue" give true. Null options lists and null values
     * are skipped.
     */
    fun isOtherOptionValid(otherStr: String?) =
        (options.orEmpty())
            .asSequence()
            .filter { !(it.metadata?.isOther == true) }
            .map { option -> option.value?.trim()?.lowercase() }
            .filterNotNull()
            .none { it == otherStr }

    /**
     * True only for that exact key; a null key gives false.
     */
    fun checkProductImage() = key == "product_image_extracted_by_ai"

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, and each nullable list, map or metadata is preceded by 0 for
     * null or 1 for present. createFromParcel reads the same sequence, so adding or moving a field
     * needs the same change in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        parcel.writeValue(ans)
        parcel.writeString(inputType)
        parcel.writeInt(if (isSingleLine) 1 else 0)
        parcel.writeInt(if (multiple) 1 else 0)
        parcel.writeInt(if (mandatory) 1 else 0)
        parcel.writeValue(maxValue)
        parcel.writeValue(minValue)
        options.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(prefix)
        parcel.writeString(ques)
        parcel.writeString(type)
        parcel.writeString(key)
        metadata.let { md ->
            if (md == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                md.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(groupKey)
        // Layout is flag, entry count, then for each entry the key, the list size and each
        // question written by this same method.
        subQuestionsMap.let { map ->
            if (map == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(map.size)
                map.forEach { (key, list) ->
                    parcel.writeString(key)
                    parcel.writeInt(list.size)
                    list.forEach { it.writeToParcel(parcel, flags) }
                }
            }
        }
        // Files are written as Serializable; uploadedFiles gets a flag, a size, then one File per
        // entry.
        parcel.writeSerializable(barcodeFile)
        uploadedFiles.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { parcel.writeSerializable(it) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            // The !! reads assume writeToParcel wrote non-null values for these non-null fields; a
            // parcel with a different layout throws here.
            override fun createFromParcel(parcel: Parcel): Question = Question(
                questionId = parcel.readInt(),
                ans = parcel.readValue(Question::class.java.classLoader),
                inputType = parcel.readString()!!,
                isSingleLine = parcel.readInt() != 0,
                multiple = parcel.readInt() != 0,
                mandatory = parcel.readInt() != 0,
                maxValue = parcel.readValue(Question::class.java.classLoader)!!,
                minValue = parcel.readValue(Question::class.java.classLoader)!!,
                options = if (parcel.readInt() == 0) {
                    null
                } else {
                    arrayListOf<Option>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            this.add(Option.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                prefix = parcel.readString()!!,
                ques = parcel.readString()!!,
                type = parcel.readString()!!,
                key = parcel.readString(),
                metadata = if (parcel.readInt() == 0) {
                    null
                } else {
                    SurveyMetadata.CREATOR.createFromParcel(parcel)
                },
                groupKey = parcel.readString(),
                subQuestionsMap = if (parcel.readInt() == 0) {
                    null
                } else {
                    val mapSize = parcel.readInt()
                    // Keys are typed nullable because readString may return null; at the end the
                    // map is cast to non-null keys without a check.
                    val map = mutableMapOf<String?, List<Question>>()

                    repeat(mapSize) {
                        val key = parcel.readString()
                        val listSize = parcel.readInt()
                        val questionsList = mutableListOf<Question>()

                        repeat(listSize) {
                            // Each nested question reads its whole layout from the parcel before
                            // the next key is read.
                            val question = Question.CREATOR.createFromParcel(parcel)
                            questionsList.add(question)
                        }

                        map.put(key, questionsList.toList())
                    }
                    @Suppress("UNCHECKED_CAST")
                    (map as Map<String, List<Question>>)
                },
                barcodeFile = parcel.readSerializable() as File?,
                uploadedFiles = if (parcel.readInt() == 0) {
                    null
                } else {
                    arrayListOf<File>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            this.add(parcel.readSerializable() as File)
                        }
                    }
                },
            )

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls<Question?>(size)
        }
    }
}
