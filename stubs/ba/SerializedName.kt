// Stands in for the obfuscated name of Gson's @SerializedName in the decompiled models.
package ba

typealias SerializedName = com.google.gson.annotations.SerializedName
