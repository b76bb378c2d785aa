package app.completeprofile.ui

/** The unit-bearing fields of the complete-profile form a unit input or unit toggle reports a change of. */
enum class UnitField {
    WEIGHT,
    HEIGHT_IN,
    HEIGHT_UNIT,
    WEIGHT_UNIT,
}
