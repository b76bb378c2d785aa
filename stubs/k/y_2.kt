// Stands in for the obfuscated name k.y_2 of androidx.appcompat.app.AppCompatDialog.
package k

typealias y_2 = androidx.appcompat.app.AppCompatDialog
