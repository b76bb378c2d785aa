// Adapter: compat.DelegateHost, androidx.appcompat's AppCompatActivity seen as the holder of its AppCompatDelegate.
package compat

typealias DelegateHost = androidx.appcompat.app.AppCompatActivity
