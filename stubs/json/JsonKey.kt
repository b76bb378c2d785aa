// Stands in for the obfuscated name of Gson's @SerializedName in the decompiled models.
package json

typealias JsonKey = com.google.gson.annotations.SerializedName
