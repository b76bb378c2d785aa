// Stands in for the renamed androidx.recyclerview.widget.AsyncListDiffer (the profile menu's list differ).
package app.core

typealias AppContext = androidx.recyclerview.widget.AsyncListDiffer<app.gig.ProfileMenuItem>
