// Stands in for the renamed superclass of the app's injecting BaseActivity: androidx AppCompatActivity (the class Hilt's
// generated activity base extends).
package ui

typealias ActivityComponentBase = androidx.appcompat.app.AppCompatActivity
