// Stand-in for the shrunk owner whose properties SwitchLambda's case 2 reads into a reference (a library name that
// matches no served class).
package properties

interface ModernMainActivityHost {
    fun fetchProperties(): Any?
}
