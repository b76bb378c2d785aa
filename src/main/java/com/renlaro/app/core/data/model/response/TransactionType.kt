package com.renlaro.app.core.data.model.response

/** The kind of a wallet transaction, as the API names it in [TransactionItem.type]. */
enum class TransactionType(val value: String) {
    DEPOSIT("credit")
}
