/*
 * Packs four unrelated three-argument callbacks into one class, where kind picks the body and the
 * captured fields are cast to the types that body expects. Any kind value above 2 runs the drag
 * body. Each body casts its arguments on entry, so a mismatch throws ClassCastException before any
 * side effect.
 */
package app.ui2

import C.j_2
import Db.l
import M0.B_2
import Q0.C_2
import Q0.Q_2
import Q0.p_2
import T0.c_2
import android.graphics.Typeface
import android.support.v4.media.session.x_2
import android.text.Spannable
import i3.d_2
import kotlin.jvm.internal.Lambda
import rc.h_2
import app.data.i_2
import x.Y_2
import x.b0_2
import y.H_2
import y.I_2

/**
 * Three-argument function whose body is selected by [kind].
 *
 * Kinds and their captured fields:
 *   0  typeface span    receiver=Spannable                   payload=j_2
 *   1  route argument   receiver=Map<String, List<String>>   payload=l
 *   2  remembered state receiver=Y_2                         payload=A.i_2
 *   3  drag handling    receiver=I_2                         payload=y0.c_2
 */
class LambdaDispatcher(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {

        // ── kind 0: resolves the span's typeface and sets it on the text ──────
        0 -> {
            val spans = p1 as B_2
            val start = (p2 as Number).toInt()
            val end = (p3 as Number).toInt()
            val fontFamily = spans.f
            // Missing span attributes fall back to C_2.m for weight, 0 for style and 1 for
            // synthesis before the font lookup.
            val fontWeight = spans.c ?: C_2.m
            val style = spans.d?.a ?: 0
            val fontSynthesis = spans.e?.a ?: 1
            val intrinsics = (payload as j_2).i as c_2
            val result = (intrinsics.l_2 as p_2).b(fontFamily, fontWeight, style, fontSynthesis)
            // A lookup result that is not a Q_2 is combined with the previous intrinsics.q into a
            // new x_2, which replaces q and supplies the typeface. A Q_2 result supplies its
            // typeface directly.
            val typeface = if (result !is Q_2) {
                val platformStyle = x_2(result, intrinsics.q)
                intrinsics.q = platformStyle
                platformStyle.k_3 as Typeface
            } else {
                result.h as Typeface
            }
            val spannable = receiver as Spannable
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
            // start..end does not take this typeface.
            spannable.setSpan(O0.b_2(typeface, 1), start, end, 33)
            Unit
        }

        // ── kind 1: writes a route argument as path segment or query ─────────
        1 -> {
            val index = (p1 as Number).toInt()
            val argName = p2 as String
            val navType = p3 as i3.S_2
            // The !! throws NullPointerException when argName has no entry in the receiver map.
            val paramValues = (receiver as Map<*, *>)[argName]!! as List<*>
            val builder = payload as l
            // The selector is 1 only when navType is not a d_2 and descriptor.i(index) is false;
            // otherwise it is 2. i_2.e maps the selector to branch 0 or 1, and any other result
            // writes nothing.
            when (i_2.e(if (navType !is d_2 && !(builder.i as vb.b_2<*>).descriptor.i(index)) 1 else 2)) {
                0 -> {
                    if (paramValues.size != 1) {
                        throw IllegalArgumentException(
                            "Expected one value for argument $argName, found ${paramValues.size}values instead.",
                        )
                    }
                    val value = paramValues.first() as String
                    // Example: with k = "show" and the single value "7", k becomes "show/7".
                    builder.k = (builder.k as String) + "/" + value
                }
                // Every value is passed to builder.t, so a list of three values adds three entries
                // under the same name.
                1 -> for (value in paramValues) builder.t(argName, value as String)
            }
            Unit
        }

        // ── kind 2: remembers a state object derived from the receiver ───────
        2 -> {
            val composer = p2 as S.p_2
            // R opens a group that the q(false) below closes; the pair must stay balanced on every
            // path.
            composer.R(-353972293)
            val offset = (receiver as Y_2).a(payload as A.i_2, composer)
            val changed = composer.f(offset)
            var remembered = composer.I()
            // A new b0_2 is stored only when the offset changed or the slot still holds S.l.a;
            // otherwise the stored instance is returned as is.
            if (changed || remembered == S.l.a) {
                remembered = b0_2(offset)
                composer.b0(remembered)
            }
            val result = remembered as b0_2
            composer.q(false)
            result
        }

        // ── kind 3: forwards drag deltas to the node's channel ───────────────
        else -> {
            val key = p1 as x0.o_2
            val item = p2 as x0.o_2
            val index = (p3 as k0.c_2).a
            val node = receiver as I_2
            @Suppress("UNCHECKED_CAST")
            if ((node.x_3 as Function1<Any?, Any?>).invoke(key) as Boolean) {
                // Flag C ensures H_2 is started only once per node until C is cleared; node.A is
                // created on first use just before that.
                if (!node.C) {
                    if (node.A == null) {
                        node.A = h_2.s(Int.MAX_VALUE, 6, null)
                    }
                    node.C = true
                    cb.C_2.u(node.m0(), null, null, H_2(node, null), 3)
                }
                Sb.b_2.f(payload as y0.c_2, key)
                // When x_3 rejects the key, nothing is sent. Otherwise the delta from k0.c_2.g is
                // sent to node.A, and only if node.A exists.
                val delta = k0.c_2.g(item.c, index)
                node.A?.k(y.v_2(delta))
            }
            Unit
        }
    }
}
