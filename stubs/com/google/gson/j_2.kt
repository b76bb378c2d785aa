// Stands in for the obfuscated names of Gson (j_2) and its members b = fromJson(json, class) and g = toJson(src)
// as the decompiled models call them.
package com.google.gson

typealias j_2 = Gson

fun <T> Gson.b(classOfT: Class<T>, json: String?): T? = fromJson(json, classOfT)

fun Gson.g(src: Any?): String = toJson(src)
