/*
 * Converts any Number to Int with toInt, so 3.9 becomes 3.
 */
package app.skills

class  IntValueLambda : Function1<Number, Int> {
       override fun invoke(n: Number): Int = n.toInt()

       companion object {
           @JvmField
           val INSTANCE = IntValueLambda()
       }
   }
