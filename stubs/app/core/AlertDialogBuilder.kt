// Stands in for the renamed androidx AlertDialog.Builder (setTitle/setMessage/set*Button/setCancelable/show);
// hands on to the real appcompat class.
package app.core

typealias AlertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
