// Stand-in for Compose's Constraints as a lazy grid's prefetch info boxes them (value: the packed constraints; the
// real value is internal in compose-ui).
package units

class DensityUnits(@JvmField val value: Long)
