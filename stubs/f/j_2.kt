// Adapter: f.j_2 is androidx.activity's ActivityResultLauncher under its shrunk name; a(input) is launch(input).
package f

typealias j_2 = androidx.activity.result.ActivityResultLauncher<Any?>

fun androidx.activity.result.ActivityResultLauncher<Any?>.a(input: Any?) = launch(input)
