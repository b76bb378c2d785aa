// Stands in for kotlinx.serialization's internal string-building JSON encoder (StreamingJsonEncoder over a
// JsonToStringWriter): an encoder whose output is a StringBuilder.
package textencoding

class TextOutput {
    val builder = StringBuilder()
}

interface StringEncoder {
    val output: TextOutput
}
