// Stands in for Groupie's com.xwray.groupie.ExpandableGroup (the library is not served here): a parent group whose
// children are shown only while it is expanded; onToggleExpanded() flips that state.
package com.xwray.groupie

open class ExpandableGroup(private val parent: Group?, expanded: Boolean = false) : Group {

    constructor(parent: Group?) : this(parent, false)

    private val children = ArrayList<Group>()

    var isExpanded: Boolean = expanded
        private set

    fun getGroups(): List<Group> = children

    fun add(group: Group) {
        children.add(group)
    }

    fun addAll(groups: Collection<Group>) {
        children.addAll(groups)
    }

    fun remove(group: Group) {
        children.remove(group)
    }

    fun onToggleExpanded() {
        isExpanded = !isExpanded
    }

    override fun getItemCount(): Int =
        (parent?.getItemCount() ?: 0) + if (isExpanded) children.sumOf { it.getItemCount() } else 0
}
