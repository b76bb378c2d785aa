// Stands in for the obfuscated name com.google.gson.p_2 of Gson's JsonObject (parsed with fromJson, read with get(key)).
package com.google.gson

typealias p_2 = JsonObject
