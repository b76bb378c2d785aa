/*
 * Declares function types for reading a string from an operator and for taking a phone string,
 * with default values for each.
 */
package app.mobilemoney

import app.data.result.MobileMoneyOperator

typealias OperatorSelectorFunction =
        (MobileMoneyOperator) -> String
typealias PhoneValidatorFunction = (String) -> Unit

val OPERATOR_EXTRACTOR: OperatorSelectorFunction = { operator -> operator.name }
val PHONE_VALIDATOR: PhoneValidatorFunction = { x -> Unit }
