/*
 * Packs two different composable calls into one two-argument lambda. The constructor taking three
 * Strings records variant 0, and the one taking two callbacks and a LatLng records variant 1.
 * invoke casts the shared untyped fields back to the matching types, then calls o5.i.h or i6.g_2.b
 * with the Composer and the derived flags. The fields first, second and third therefore change
 * type with the variant, so they must only be read through the branch that matches the
 * constructor.
 */
package app.modern.profile

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    val variant: Int
    val modifier: j1.q_2
    val intValue: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val floatValue: Float
    val changed: Int

    constructor(
        modifier: j1.q_2,
        intValue: Int,
        first: Function1<*, *>,
        second: Function1<*, *>,
        location: LatLng,
        floatValue: Float,
        changed: Int
    ) : super(2) {
        this.variant = 1
        this.modifier = modifier
        this.intValue = intValue
        this.first = first
        this.second = second
        this.third = location
        this.floatValue = floatValue
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The lowest bit is always set before changed is passed on, so changed 6 becomes 7
                // and 7 stays 7.
                val flags = W0.b_2.C(changed or 1)
                val secondText = second as String
                val thirdText = third as String
                o5.i.h(modifier, this.first as String, secondText, thirdText, intValue, floatValue, composer, flags)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = W0.b_2.C(changed or 1)
                // These casts rely on the variant-1 constructor; a String stored by the variant-0
                // constructor would throw ClassCastException here.
                val firstCallback = this.first as Function1<*, *>
                val secondCallback = second as Function1<*, *>
                i6.g_2.b(modifier, intValue, firstCallback, secondCallback, third as LatLng, floatValue, composer, flags)
                return Unit
            }
        }
    }

    constructor(
        modifier: j1.q_2,
        firstText: String,
        secondText: String,
        thirdText: String,
        intValue: Int,
        floatValue: Float,
        changed: Int
    ) : super(2) {
        this.variant = 0
        this.modifier = modifier
        this.first = firstText
        this.second = secondText
        this.third = thirdText
        this.intValue = intValue
        this.floatValue = floatValue
        this.changed = changed
    }
}
