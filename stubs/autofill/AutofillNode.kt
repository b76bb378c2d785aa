// Stand-in for compose-ui's AutofillNode (merged by R8 into the app's lambdas): the virtual id autofill knows it by.
package autofill

class AutofillNode(@JvmField val id: Int)
