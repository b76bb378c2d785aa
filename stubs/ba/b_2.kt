// Stands in for the obfuscated name ba.b_2 of Gson's com.google.gson.annotations.SerializedName.
package ba

typealias b_2 = com.google.gson.annotations.SerializedName
