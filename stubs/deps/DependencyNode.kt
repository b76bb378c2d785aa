// Stand-in for a node of the shrunk dependency sorter: it registers what it depends on with the registry first.
package deps

interface DependencyNode {
    fun collectDependencies(registry: Any)
}
