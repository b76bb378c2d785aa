// Adapter: I5.b_2 is the Facebook SDK's login button (the class its crash shield guards the log-out click under).
package I5

typealias b_2 = com.facebook.login.widget.LoginButton
