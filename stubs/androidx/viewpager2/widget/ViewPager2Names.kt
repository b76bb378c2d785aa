// Adapter: ViewPager2.l0 is isUserInputEnabled and ViewPager2.d(item, smooth) its package-private
// setCurrentItemInternal, under their shrunk names.
package androidx.viewpager2.widget

val ViewPager2.l0: Boolean
    get() = isUserInputEnabled

fun ViewPager2.d(item: Int, smoothScroll: Boolean) {
    setCurrentItemInternal(item, smoothScroll)
}
