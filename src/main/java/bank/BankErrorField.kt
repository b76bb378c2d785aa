package bank

// The fields of the bank account form that can carry an error.
enum class BankErrorField {
    COUNTRY,
    BANK,
    ACCOUNT_NUMBER,
    BENEFICIARY_NAME,
    BRANCH,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    MOBILE,
    ADDRESS
}
