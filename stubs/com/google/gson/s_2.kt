// Stands in for the obfuscated name of Gson's parse failure (JsonParseException, the base of JsonSyntaxException).
package com.google.gson

typealias s_2 = JsonParseException
