// Stand-in for the marker of dependencies the shrunk dependency sorter puts first.
package depkinds

interface PriorityDependency
