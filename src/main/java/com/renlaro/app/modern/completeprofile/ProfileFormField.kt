/*
 * Names each complete-profile input. CompleteProfileViewModel's three change handlers switch on
 * it, each handling its own subset and ignoring the rest.
 */
package com.renlaro.app.modern.completeprofile

/** The inputs of the complete profile form. */
enum class ProfileFormField {
    FIRST_NAME,
    LAST_NAME,
    DATE_OF_BIRTH,
    RELIGION,
    MARITAL_STATUS,
    OCCUPATION,
    WORKS_AT,
    JOB_DETAIL,
    MONTHLY_INCOME,
    EDUCATION_LEVEL,
    HEIGHT_UNIT,
    HEIGHT_CM,
    HEIGHT_FT,
    HEIGHT_IN,
    WEIGHT,
    WEIGHT_UNIT,
    POLITICAL,
    ALCOHOL,
    SMOKING,
    EXERCISE,
    ETHNICITY,
    HOBBIES,
    CURRENCY,
}
