// Stands in for the renamed Gson ISO-8601 date parser (com.google.gson.internal.bind.util.ISO8601Utils).
package app.date

typealias DateParser = com.google.gson.internal.bind.util.ISO8601Utils
