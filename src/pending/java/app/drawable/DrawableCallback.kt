/*
 * Starts and cancels image loads for drawables. c builds a request from loader.a for the drawable,
 * launches it in scope and records the job in ImagePlugin.drawableJobs, and a removes that job and
 * cancels it.
 */
package app.drawable

import Lg.E_2
import Q3.e_2
import Q3.j_2
import Uf.b_2
import Uf.f_2
import app.util.dispatch.TaggedHandler
import b4.h_2
import b4.i
import b4.m_2
import java.util.concurrent.atomic.AtomicBoolean

class DrawableCallback(
    val loader: EmojiLoader,
    val scope: j_2
) : f_2()   {
    override fun d(drawable: b_2) {

    }

    override fun a(drawable: b_2) {
        // The job is removed even when job.a.c() is false, and h(null) is called only when it is
        // true.
        ImagePlugin.drawableJobs.remove(drawable)?.let { job ->
            if (job.a.c()) job.a.h(null)
        }
    }

    override fun c(drawable: b_2) {
        val used = AtomicBoolean(false)
        val listener = TaggedHandler(drawable, used)

        val builder = h_2(loader.a)
        builder.c = drawable.a
        val copy = i.a(builder.a())
        copy.d = listener
        copy.b()
        val request = copy.a()

        // The launched task is wrapped in m_2 so that a can reach it later.
        val task = E_2.g(scope.e, null, e_2(scope, request, null), 3)
        val job = m_2(task)

        // Only remember the job if the request has not already finished
        if (!used.get()) {
            used.set(true)
            ImagePlugin.drawableJobs[drawable] = job
        }
    }
}
