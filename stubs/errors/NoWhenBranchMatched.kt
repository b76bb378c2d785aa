// Renamed Kotlin name: errors.NoWhenBranchMatched is kotlin.NoWhenBranchMatchedException.
package errors

typealias NoWhenBranchMatched = NoWhenBranchMatchedException
