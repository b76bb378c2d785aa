/*
 * Hooks drawable loading into a TextView's text. b re-runs only when the text's hash differs from
 * the hash stored on the view. For each drawable span it then attaches a callback that redraws
 * through one shared TaskRunnable. f gives the adapter the DrawableCallback, whose jobs live in
 * the shared drawableJobs map.
 */
package app.drawable

import Hf.a_2
import Hf.c_2
import Hf.e_2
import Ih.n_2
import Q3.j_2
import Uf.b_2
import Uf.d_2
import Uf.f_2
import app.concurrent.dispatch.TaskRunnable
import android.text.SpannableStringBuilder
import android.widget.TextView
import b4.m_2
import java.util.HashMap

class ImagePlugin(loader: EmojiLoader, scope: j_2) : a_2() {
    val callback = DrawableCallback(loader, scope)

    companion object {
        // Running image loads, keyed by the drawable they fill
        val drawableJobs = HashMap<b_2, m_2>(2)
    }

    override fun b(textView: TextView) {
        val key = textView.getTag(R.id.markwon_drawables_cache_key) as Int?
        val hash = textView.text.hashCode()

        // An unchanged text keeps the same hash, so its drawables are not set up again.
        if (key == null || key != hash) {
            textView.setTag(R.id.markwon_drawables_cache_key, hash)

            val drawables = f_2.b(textView)
            if (drawables != null && drawables.size > 0) {
                // The tag keeps more than one attach-state listener from being added to a view.
                if (textView.getTag(R.id.markwon_drawables_all) == null) {
                    val listener = Mf.f_2(textView, 1)
                    textView.addOnAttachStateChangeListener(listener)
                    textView.setTag(R.id.markwon_drawables_all, listener)
                }

                val redraw = TaskRunnable(textView, 1)
                for (span in drawables) {
                    val drawable = span.b
                    // All spans share one redraw runnable and keep their own bounds.
                    drawable.c(d_2(textView, redraw, drawable.bounds))
                }
            }
        }
    }

    override fun d(textView: TextView, builder: SpannableStringBuilder) {
        // The builder is not read here; only f_2.e runs on the view.
        f_2.e(textView)
    }

    override fun f(adapter: c_2) {
        adapter.b = callback
    }

    override fun h(adapter: e_2) {
        adapter.c(n_2::class.java, Jf.a_2(10))
    }
}
