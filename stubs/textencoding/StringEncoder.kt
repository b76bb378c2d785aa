// Stands in for kotlinx.serialization's string-building JSON encoder: an encoder whose output is a StringBuilder.
package textencoding

import encoding.ValueEncoder

class TextOutput {
    val builder = StringBuilder()
}

class StringEncoder(val output: TextOutput = TextOutput()) : ValueEncoder
