// Stands in for the obfuscated name popup.AppDialog of androidx.appcompat.app.AppCompatDialog.
package popup

typealias AppDialog = androidx.appcompat.app.AppCompatDialog
