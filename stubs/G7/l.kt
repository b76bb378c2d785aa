// Stands in for the obfuscated name G7.l of Material's com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package G7

typealias l = com.google.android.material.bottomsheet.BottomSheetDialogFragment
