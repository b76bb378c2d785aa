/*
 * Waits for a pointer of type 3 or 4 to go down, then follows its changes until it lifts, stays
 * past a time limit, brings an event with c equal to 2, or moves farther than a distance limit
 * from its start. Only the distance case goes on. Unless i0 is set, one t_2 node of kind 0x400 is
 * then handled, searched first through this node's delegates and then through its subtree. After
 * that h0() runs, and the crossing change and every later change of that pointer get a().
 */
package app.pointer

import C1.J_2
import C1.l
import C1.r_2
import F1.a_2
import I1.f_2
import I1.n_2
import Y0.e_2
import j1.p_2
import o1.t_2
import p1.b_2

internal suspend fun PointerNode.settle(scope: J_2) {
    // The first change supplies the id a, the time b and the packed position c that every later
    // check compares against.
    val initial = scope.b(true, l.Initial)

    // Only pointer types 3 and 4 are handled
    if (!r_2.f(initial.i, 3) && !r_2.f(initial.i, 4)) return

    // The position is packed as two float bit patterns, x in the high half
    val x = Float.fromBits((initial.c shr 32).toInt())
    // For c = 0x42C8000043480000 this gives x = 100f and y = 200f.
    val y = Float.fromBits((initial.c and 0xffffffffL).toInt())
    // p0 packs two ints with width in the high half, so a width of 1080 rejects x = 1080f because
    // the test is strict.
    val inBounds = x >= 0f && x < (scope.f.p0 shr 32).toInt() &&
            y >= 0f && y < (scope.f.p0 and 0xffffffffL).toInt()
    var type = l.Initial
    // An initial position outside the bounds switches later waits to l.Main, but only when i0 is
    // false.
    if (!i0 && !inBounds) type = l.Main

    var current = scope.a(type)
    while (true) {
        // A change counts if b() is false, r_2.e matches it to the first id, and d is set; without
        // one the function returns and handles nothing.
        val event = current.a.find { !it.b() && r_2.e(it.a, initial.a) && it.d } ?: return
        // With a limit of 400 from scope.c().b(), a change 450 later ends the function.
        val long = event.b - initial.b >= scope.c().b()
        if (long || current.c == 2) return
        // A limit of 10 from scope.c().c() is crossed by a change 12 away from the start, which
        // leaves the loop; a nearer change waits for the next event.
        val far = b_2.c(b_2.f(event.c, initial.c)) > scope.c().c()
        if (far) break
        current = scope.a(type)
    }

    val event = current.a.find { !it.b() && r_2.e(it.a, initial.a) && it.d } ?: return
    if (!i0) {
        // Handle the first node of kind 0x400, looking at this node's delegates first, then at its children
        var node: p_2? = a
        // Stays null until some node has two or more delegates with bit 0x400.
        var stack: e_2<p_2>? = null
        while (true) {
            if (node == null) {
                // The subtree search needs a to be attached (e0), otherwise a_2.b is called with
                // this message.
                if (!a.e0) a_2.b("visitChildren called on an unattached node")
                val branches = e_2(arrayOfNulls<p_2>(16))
                val root = a
                val child = root.f
                // The search is seeded with a's f when present, else through f_2.b on a.
                if (child == null) f_2.b(branches, root) else branches.b(child)
                children@ while (true) {
                    if (branches.c == 0) break
                    val next = branches.l(branches.c - 1)
                    // When d lacks bit 0x400, no node here is checked and only what f_2.b adds for
                    // next is searched.
                    if ((next.d and 0x400) == 0) {
                        f_2.b(branches, next)
                        continue
                    }
                    var branch: p_2? = next
                    chain@ while (true) {
                        if (branch == null) continue@children
                        if ((branch.c and 0x400) != 0) {
                            var delegates: e_2<p_2>? = null
                            while (branch != null) {
                                if (branch is t_2) {
                                    // The first t_2 found is handled once, and the breaks below
                                    // end the whole search.
                                    if (branch.P0().a) t_2.T0(branch) else o1.f_2.i(branch, 7, o1.l.d)
                                    break@chain
                                }
                                if ((branch.c and 0x400) != 0 && branch is n_2) {
                                    var delegate = branch.g0
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            // A first match becomes the next candidate; from a
                                            // second match on, the held candidate and every
                                            // further match go onto delegates.
                                            if (++count == 1) {
                                                branch = delegate
                                            } else {
                                                if (delegates == null) delegates = e_2(arrayOfNulls<p_2>(16))
                                                if (branch != null) {
                                                    delegates.b(branch)
                                                    branch = null
                                                }
                                                delegates.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    // With exactly one match the walk goes on from it without
                                    // using the stack.
                                    if (count == 1) continue
                                }
                                // A null result ends this walk and the next entry of branches is
                                // taken.
                                branch = f_2.f(delegates)
                            }
                            continue@children
                        }
                        branch = branch.f
                    }
                    break
                }
                break
            }
            if (node is t_2) {
                // Handled in the same way as a match in the subtree.
                if (node.P0().a) t_2.T0(node) else o1.f_2.i(node, 7, o1.l.d)
                break
            }
            if ((node.c and 0x400) != 0 && node is n_2) {
                var delegate = node.g0
                var count = 0
                while (delegate != null) {
                    if ((delegate.c and 0x400) != 0) {
                        if (++count == 1) {
                            node = delegate
                        } else {
                            if (stack == null) stack = e_2(arrayOfNulls<p_2>(16))
                            if (node != null) {
                                stack.b(node)
                                node = null
                            }
                            stack.b(delegate)
                        }
                    }
                    delegate = delegate.f
                }
                if (count == 1) continue
            }
            // When the stack yields null the search moves on to the subtree.
            node = f_2.f(stack)
        }
    }
    // Also reached when i0 is true, so then no node is handled before h0().
    h0()
    event.a()

    // Consume the rest of the gesture until the pointer is gone
    var next = scope.a(l.Initial)
    while (true) {
        // The loop stops at the first event with no unconsumed pressed change for this id.
        val change = next.a.find { !it.b() && r_2.e(it.a, initial.a) && it.d } ?: return
        change.a()
        next = scope.a(l.Initial)
    }
}
