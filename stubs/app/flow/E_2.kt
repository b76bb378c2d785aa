// Stand-in for a shrunk paging hint event (paging internals, not served as such): hint is what it carries,
// so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package app.flow

class E_2(@JvmField val hint: Any?)
