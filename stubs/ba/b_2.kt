// Stands in for the obfuscated name of Gson's @SerializedName in the decompiled models.
package ba

typealias b_2 = com.google.gson.annotations.SerializedName
