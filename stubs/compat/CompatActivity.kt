// Adapter: androidx AppCompatActivity under its renamed name.
package compat

typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
