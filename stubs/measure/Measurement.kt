// Stands in for a library's parsed measurement (a number with an optional unit suffix); its library is not named.
package measure

class Measurement(val unit: String?, val value: Float)
