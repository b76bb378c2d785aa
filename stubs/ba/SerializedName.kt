// Stands in for the renamed ba.SerializedName of Gson's com.google.gson.annotations.SerializedName.
package ba

typealias SerializedName = com.google.gson.annotations.SerializedName
