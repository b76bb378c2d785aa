// Renamed Kotlin name: errors.UnexpectedCaseException is kotlin.NoWhenBranchMatchedException.
package errors

typealias UnexpectedCaseException = NoWhenBranchMatchedException
