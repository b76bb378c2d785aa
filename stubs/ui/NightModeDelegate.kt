// Stands in for the renamed androidx AppCompatDelegate (setDefaultNightMode); hands on to the real class.
package ui

typealias NightModeDelegate = androidx.appcompat.app.AppCompatDelegate
