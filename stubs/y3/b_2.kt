// Stand-in for ProfileInstaller's DiagnosticsCallback as R8 reshaped it (a: the result of an install with its data,
// b: the one diagnostic code reported), so app/measurement/TaggedHolder compiles.
package y3

import java.io.Serializable

interface b_2 {
    fun a(resultCode: Int, resultData: Serializable?)

    fun b()
}
