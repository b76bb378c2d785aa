// Adapters: gson's FieldNamingStrategy and Excluder under the shrunk names.
package jsonconfig

typealias FieldNamer = com.google.gson.FieldNamingStrategy
typealias FieldFilter = com.google.gson.internal.Excluder
