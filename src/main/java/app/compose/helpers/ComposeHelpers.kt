/*
 * Gathers unrelated static helpers in the companion of an abstract class: reads of the hint stored
 * under "sentry:typeCheckHint", rounding with NaN checks, status-line parsing, SDK-dependent
 * edge-effect and handler helpers, span and bit packing, signature building, and composables for a
 * kids poster lane, its items, a hover-animated image and a themed scaffold. Each composable
 * threads a composer and integer change flags through the call, fills flag slots the caller left
 * empty by asking the composer, and finally stores a value built from its arguments on the scope
 * from composer.s(). kidsPosterLaneItem sizes an item through getScreenSizeDp and draws it with
 * kidsImage. The abstract members declare a contract for subclasses; only subscribe has a body,
 * wrapping subscribeActual.
 */
package app.compose.helpers

import Aa.h_2
import Aa.l
import B.g_2
import B.i0_2
import B.j_2
import B.z_2
import B3.q_2
import Bb.p_2
import Db.C_2
import Db.G_2
import F1.f_2
import P.E_2
import P.L_2
import P.l0_2
import Pa.b0_2
import S.Q_2
import S.W_2
import Va.e_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.widget.EdgeEffect
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import da.T_2
import e0.i_2
import i3.V_2
import io.sentry.android.core.B_2
import io.sentry.hints.b_2
import io.sentry.hints.d_2
import io.sentry.t_2
import j.r_2
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import java.nio.charset.Charset
import l0.K_2
import l0.S_2
import l0.u_2
import kids.lanes.A_2
import kids.lanes.y_2
import app.data.B0_2
import app.data.y0_2
import zb.j0_2

abstract class ComposeHelpers {

    companion object {

        /**
         * Reads the value stored under "sentry:typeCheckHint" through getHint and tests it with
         * Class.isInstance, so an absent or null hint gives false for every type.
         */
        @JvmStatic
        fun t_2.hasHintOfType(type: Class<*>): Boolean = type.isInstance(this.getHint())

        /**
         * Yields null whenever a(interner) is true on the receiver, and the receiver's description
         * otherwise.
         */
        @JvmStatic
        fun e_2.getDescriptionOrNull(interner: la.e_2): String? =
            if (this.a(interner)) null else this.getDescription()

        /**
         * The value under "sentry:isFromHybridSdk" is fetched with Boolean as the expected class;
         * putting Boolean.TRUE on the left makes a missing or false entry give false instead of
         * failing on null.
         */
        @JvmStatic
        fun t_2.isFromHybridSdk(): Boolean =
            java.lang.Boolean.TRUE == this.b(java.lang.Boolean::class.java, "sentry:isFromHybridSdk")

        @JvmStatic
        fun EdgeEffect.pullEdgeEffect(deltaDistance: Float, displacement: Float): Float {
            // From API 31 (S) the call goes to f_2.c and its result is returned; below that,
            // F1.e_2.a is called only for its effect and deltaDistance is returned unchanged.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                f_2.c(this, deltaDistance, displacement)
            } else {
                F1.e_2.a(this, deltaDistance, displacement)
                deltaDistance
            }
        }

        /**
         * Accepts "HTTP/1.x " with x being 0 or 1, putting the code at index 9, or "ICY ", treated
         * as HTTP 1.0 with the code at index 4; any other shape throws ProtocolException carrying
         * the whole line. Example: "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK", while "ICY 200"
         * gives HTTP_1_0, 200 and an empty message.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun String.parseStatusLine(): p_2 {
            val codeStart: Int
            val protocol: C_2
            if (this.startsWith("HTTP/1.")) {
                // The length check comes first so that reading this[8] on a short line such as
                // "HTTP/1.1" cannot throw StringIndexOutOfBoundsException.
                if (this.length < 9 ||
                    this[8] != ' '
                ) { // "HTTP/1.x " must be a prefix.
                    throw ProtocolException("Unexpected status line: ".plus(this))
                }
                // Index 7 holds the minor version digit, so "HTTP/1.2 200" falls to the else
                // branch and is rejected.
                when (this[7]) {
                    // Version digit.
                    '0' -> protocol = C_2.HTTP_1_0
                    '1' -> protocol = C_2.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: ".plus(this))
                }
                codeStart = 9 // "HTTP/1.x " is a prefix.
            } else if (this.startsWith("ICY ")) {
                protocol = C_2.HTTP_1_0
                codeStart = 4 // "ICY " is a prefix.
            } else {
                throw ProtocolException("Unexpected status line: ".plus(this))
            }
            // The status line contains the status code and an optional reason phrase
            // (separated by white space, e.g. '200 OK' or '200'). Status code is required.

            // The status code takes exactly three characters, e.g. '200'.
            if (this.length < codeStart + 3) {
                // Reached by lines such as "HTTP/1.1 20", where fewer than three characters follow
                // the prefix.
                throw ProtocolException("Unexpected status line: ".plus(this))
            }
            val code: Int
            val codeString =
                this.substring(codeStart, codeStart + 3)
            try {
                // A NumberFormatException from a code such as "2x0" is turned into
                // ProtocolException, so callers deal with a single exception type for every
                // malformed line.
                code = codeString.toInt()
            } catch (e: NumberFormatException) {
                // Parsing failure
                throw ProtocolException("Unexpected status line: ".plus(this))
            }
            val message: String
            // Anything after the three digits must begin with exactly one space, and all the rest,
            // possibly empty, becomes the message: "HTTP/1.0 404 Not Found" yields "Not Found",
            // while "HTTP/1.0 404X" throws.
            if (this.length > codeStart + 3) {
                // There must be a single white space between the status code and the reason phrase.
                if (this[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: ".plus(this))
                }
                message =
                    this.substring(codeStart + 4) // Ignore the white space after the code.
            } else {
                message = "" // The optional reason phrase doesn't exist.
            }
            return p_2(protocol, code, message, 5)
        }

        /**
         * Rejects NaN through require, clamps values beyond the Int range, and otherwise rounds
         * half up with Math.round(Double) before narrowing the Long: 2.5 gives 3, -2.5 gives -2
         * and 1e12 gives 2147483647.
         */
        @JvmStatic
        fun Double.roundToInt(): Int {
            require(!this.isNaN()) { "Cannot round NaN value." }
            return when {
                // Clamping happens before rounding because toInt on the Long from Math.round keeps
                // only its low 32 bits, which would turn a large value into an unrelated number.
                this > Int.MAX_VALUE -> {
                    Int.MAX_VALUE
                }

                this < Int.MIN_VALUE -> {
                    Int.MIN_VALUE
                }

                else -> java.lang.Math
                    .round(this)
                    .toInt()
            }
        }

        @JvmStatic
        fun Float.roundToInt(): Int {
            // No clamping branch is needed here because Math.round(Float) already returns an Int
            // and saturates at the Int bounds; 1.5f gives 2.
            if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return (java.lang.Math.round(this) as Int)
        }

        @JvmStatic
        fun Double.roundToLong(): Long {
            // Math.round(Double) saturates at Long.MIN_VALUE and Long.MAX_VALUE, so NaN is the
            // only input needing a check.
            require(!this.isNaN()) { "Cannot round NaN value." }
            return java.lang.Math
                .round(this)
        }

        // True unless the hint is of type d_2 or b_2; a B_2 hint always yields true.
        @JvmStatic
        fun t_2.shouldSkipCapture(): Boolean =
            !d_2::class.java.isInstance(this.getHint()) &&
                !b_2::class.java.isInstance(this.getHint()) ||
                B_2::class.java.isInstance(this.getHint())

        @JvmStatic
        fun Context.getThemeResourceId(
            attrId: Int,
        ): Int {
            // Resolves the single attribute attrId through obtainStyledAttributes against the
            // style resource shown; index 0 of the array corresponds to that attribute.
            val array = this.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrId))
            // -1 is what comes back when the attribute holds no resource id.
            val result = array.getResourceId(0, -1)
            // The id is copied out before recycle, because a TypedArray must not be read once it
            // has been recycled.
            array.recycle()
            return result
        }

        @JvmStatic
        fun buildConfig(applyConfig: l.() -> Unit): h_2 {
            // A fresh l is configured by the caller's block, and field a is set to true only after
            // the block runs, so the block cannot leave it false before the object is wrapped in
            // h_2.
            val config = l()
            config.applyConfig()
            config.a = true
            return h_2(config)
        }

        /**
         * Lays out a column tagged "EmptyProfilePosterLaneItemOverlay" with a background from
         * theme values, holding an image loaded by resource id and a fixed text message.
         */
        @JvmStatic
        fun EmptyProfileOverlay(modifier: e0.l, composer: S.p_2, changed: Int) {
            composer.T(1616653653)
            val resultModifier: e0.l
            // changed or 6 always sets bit 1, so the masked value is 2 exactly when bit 0 of
            // changed is clear; only then, and if composer.z() is true, is the body bypassed and
            // the incoming modifier kept.
            if (((changed or 6) and 3) == 2 && composer.z()) {
                composer.M()
                resultModifier = modifier
            } else {
                val base = i_2.h
                val alignment = e0.a_2.r
                val verticalArrangement = g_2(8f, false, j_2(alignment, 0))
                val horizontalAlignment = e0.a_2.u
                val backgroundModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        c4.e_2.b,
                        K_2.a,
                    ),
                    (composer.k(Z3.k.a) as Z3.j_2).d.d,
                    0.0f,
                    2,
                )
                val columnModifier =
                    io.sentry.compose.b_2.a(base, "EmptyProfilePosterLaneItemOverlay").f(backgroundModifier)
                val measurePolicy = z_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = e0.m_2.d(composer, columnModifier)
                val constructor = D0.j_2.b
                // Emits a layout node in a fixed order: composer.V(), then composer.l(constructor)
                // when composer.O is true or composer.e0() otherwise, then measure policy, local
                // map, composite key and materialized modifier through the D0.j_2 setters; the
                // later composer.q(true) closes this node, so the two must stay paired.
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                S.e_2.T(D0.j_2.f, composer, measurePolicy)
                S.e_2.T(D0.j_2.e, composer, localMap)
                val setCompositeKey = D0.j_2.h
                // The composite key is written only for a new node or when composer.I() holds a
                // value other than composer.P.
                if (composer.O || composer.I() != compositeKey) {
                    r_2.r(compositeKey, composer, compositeKey, setCompositeKey)
                }
                S.e_2.T(D0.j_2.c, composer, materialized)
                L_2.a(
                    P6.a_2.R(2131231507, composer, 0),
                    null,
                    io.sentry.compose.b_2.a(base, "EmptyProfilePosterLaneItemOverlay"),
                    0L,
                    composer,
                    48,
                    12,
                )
                // The text style is field g of the value read through N3.b_2.a; the long
                // positional run after it fills the remaining parameters of P6.a_2.j.
                val textStyle = (composer.k(N3.b_2.a) as N3.a_2).g
                P6.a_2.j(
                    "Ist gerade offline, schau später nochmal vorbei.",
                    io.sentry.compose.b_2.a(base, "EmptyProfilePosterLaneItemOverlay"),
                    0L, 0L, null, null, null, 0L, null, W0.i_2(3), 0L, 0, false, 0, 0, null,
                    textStyle, null, composer, 6, 0, 196094,
                )
                composer.q(true)
                resultModifier = base
            }
            // composer.s() may return null, in which case nothing is stored; otherwise scope.d
            // gets a value holding resultModifier, which is the incoming modifier on the bypassed
            // path and i_2.h otherwise.
            val scope = composer.s()
            if (scope != null) {
                scope.d = A4.d_2(resultModifier, changed, 6)
            }
        }

        /**
         * Passes isFavorite, a remembered y_2 wrapping onClick, icons from g6.h_2.w, size Medium
         * and a tagged modifier padded by 4f to g6.h_2.o; the modifier argument reaches only the
         * value stored on the scope.
         */
        @JvmStatic
        fun favoriteButton(
            isFavorite: Boolean,
            onClick: () -> Unit,
            modifier: e0.l,
            composer: S.p_2,
            changed: Int,
        ) {
            composer.T(-1215638305)
            // Bits 1 to 3 of changed describe isFavorite: when they are zero,
            // composer.g(isFavorite) decides between 4 and 2; otherwise the caller's bits are
            // kept.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer.g(isFavorite)) 4 else 2)
            } else {
                changed
            }
            // onClick is handled the same way in bits 4 to 6 through composer.h, giving 32 or 16,
            // and 0x180 is added unconditionally for the modifier slot.
            val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) or 0x180
            val resultModifier: e0.l
            // Example: changed 0 with both composer answers false gives 2 or 16 or 0x180 = 402,
            // and 402 and 0x93 = 146, so composer.z() decides whether to bypass; if isFavorite had
            // produced 4 instead, the masked value is 144 and the body runs.
            if ((dirtyAll and 0x93) == 146 && composer.z()) {
                composer.M()
                resultModifier = modifier
            } else {
                val base = i_2.h
                val icons = g6.h_2.w(composer)
                val size = G3.k.Medium
                val paddingModifier = androidx.compose.foundation.layout.a_2.j(base, 4f)
                composer.R(-542306729)
                // The y_2 is rebuilt when onClick's slot holds 32 or when composer.I() returns the
                // empty marker S.l.a; otherwise the stored instance is reused, so the callback
                // keeps its identity across recompositions with an unchanged onClick.
                val onClickChanged = (dirtyAll and 0x70) == 32
                var cached = composer.I()
                if (onClickChanged || cached === S.l.a) {
                    cached = y_2(0, onClick)
                    composer.b0(cached)
                }
                val onCheckedChange = cached as Function1<*, *>
                composer.q(false)
                // ((dirtyAll shl 3) and 0x70) moves isFavorite's bits up by three into the second
                // slot, matching its position as the second argument, combined with the constant
                // 0x180e00.
                g6.h_2.o(
                    onCheckedChange,
                    isFavorite,
                    icons,
                    io.sentry.compose.b_2.a(base, "FavoriteButton").f(paddingModifier),
                    false,
                    size,
                    0L,
                    null,
                    null,
                    composer,
                    ((dirtyAll shl 3) and 0x70) or 0x180e00,
                )
                resultModifier = base
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = t4.z_2(isFavorite, onClick, resultModifier, changed, 0)
            }
        }

        /**
         * Draws an outer box holding two children: a layer whose corner radius grows with an
         * animated width and which is painted with the highlight color, and an inner box with the
         * painter clipped to shape, scaled and backed by the brush. Hover state in a remembered
         * W_2 drives a transition that animates both that width and the scale, and the overlay and
         * bottom content are then run with the content color provided.
         */
        @JvmStatic
        fun kidsImage(
            painter: q0.c_2,
            contentDescription: String?,
            modifier: e0.l,
            cornerRadius: Float,
            backgroundBrush: l0.p_2?,
            contentColor: Long,
            hoverStyle: Z3.f_2,
            highlightColor: Long,
            highlightWidth: Float,
            aspectRatio: u4.a_2,
            scaleStyle: Z3.g_2,
            interactionSource: A.j_2,
            overlay: (S.p_2, Int) -> Unit,
            bottomContent: (S.p_2, Int) -> Unit,
            composer: S.p_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // These four start from the arguments but are replaced by theme values on the path
            // that resolves defaults, and whatever they end as is what the scope value captures.
            var radius = cornerRadius
            var contentColorValue = contentColor
            var highlight = highlightColor
            var width = highlightWidth
            composer.T(-1926271012)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // Slots for cornerRadius (0xc00), backgroundBrush (0x2000), contentColor (0x10000),
            // highlightColor (0x400000) and highlightWidth (0x2000000) get constants without a
            // composer check; hoverStyle and a passed aspectRatio are compared through composer.f
            // instead.
            var dirtyAll = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirty or 0x2c00
            }
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x10000
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(hoverStyle)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x2000000
            }
            // Bit 0x200 of defaults marks aspectRatio, the tenth parameter, as omitted; its slot
            // is then set to 0x30000000 and u4.a_2.b is substituted further down.
            val aspectDefault = defaults and 0x200
            var aspect = aspectRatio
            if (aspectDefault != 0) {
                dirtyAll = dirtyAll or 0x30000000
            } else if ((0x30000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(aspectRatio)) 536870912 else 268435456)
            }
            // changed1 holds the slots for the parameters after aspectRatio: scaleStyle in bits 1
            // to 3, interactionSource in 4 to 6, overlay in 7 to 9 and bottomContent in 10 to 12;
            // omitted overlay and bottomContent (defaults bits 0x1000 and 0x2000) get fixed
            // values.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.f(scaleStyle)) 4 else 2)
            } else {
                changed1
            }
            dirty1 = if ((changed1 and 0x30) == 0) dirty1 or (if (composer.f(interactionSource)) 32 else 16) else dirty1
            val overlayDefault = defaults and 0x1000
            if (overlayDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.h(overlay)) 256 else 128)
            }
            val bottomDefault = defaults and 0x2000
            if (bottomDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(bottomContent)) 2048 else 1024)
            }
            val brush: l0.p_2?
            val overlayContent: (S.p_2, Int) -> Unit
            val bottom: (S.p_2, Int) -> Unit
            // The body is bypassed only when both words match their patterns (306783378, which is
            // 0x12492492, and 1170, which is 0x492) and composer.z() is true; the brush and
            // content lambdas passed in are then kept as they are.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.z()) {
                composer.M()
                brush = backgroundBrush
                overlayContent = overlay
                bottom = bottomContent
            } else {
                composer.O()
                val dirtyMasked: Int
                // When bit 0 of changed is set and composer.y() is false, the arguments are used
                // as given; otherwise radius becomes 12f, and highlight, width, content color and
                // brush come from the theme, whatever values were passed for them.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    brush = backgroundBrush
                    overlayContent = overlay
                    bottom = bottomContent
                    // 0xf0381fff clears bits 13 to 18 and 22 to 27, the slots of backgroundBrush,
                    // contentColor, highlightColor and highlightWidth, whose values may have been
                    // replaced above.
                    dirtyMasked = dirtyAll and 0xf0381fff.toInt()
                } else {
                    radius = 12f
                    val themeLocal = Z3.i_2.a
                    val solidBrush = S_2((composer.k(themeLocal) as Z3.h_2).c)
                    val colors = (composer.k(themeLocal) as Z3.h_2).a
                    val theme = composer.k(themeLocal) as Z3.h_2
                    // hoverStyle.ordinal chooses one of five theme colors d to h; for example
                    // ordinal 2 gives theme.f, and an ordinal above 4 throws
                    // NoWhenBranchMatchedException.
                    highlight = when (hoverStyle.ordinal) {
                        0 -> theme.d
                        1 -> theme.e
                        2 -> theme.f
                        3 -> theme.g
                        4 -> theme.h
                        else -> throw NoWhenBranchMatchedException()
                    }
                    width = (composer.k(Z3.k.a) as Z3.j_2).b
                    dirtyMasked = dirtyAll and 0xf0381fff.toInt()
                    if (aspectDefault != 0) {
                        aspect = u4.a_2.b
                    }
                    // Omitted overlay and bottom content are replaced by p4.b_2.a and p4.b_2.b,
                    // and the brush is the same solid S_2 of theme color c whichever branch runs.
                    overlayContent = if (overlayDefault != 0) p4.b_2.a else overlay
                    contentColorValue = colors.j_3
                    if (bottomDefault != 0) {
                        bottom = p4.b_2.b
                        brush = solidBrush
                    } else {
                        brush = solidBrush
                        bottom = bottomContent
                    }
                }
                composer.r()
                val dirty1Shifted = dirty1 shr 3
                var hovered = composer.I()
                val empty = S.l.a
                // The hover flag is created once, starting at false, when composer.I() returns the
                // empty marker, and is reused from then on.
                if (hovered === empty) {
                    hovered = S.e_2.M(false, Q_2.m)
                    composer.b0(hovered)
                }
                val hoveredState = hovered as W_2
                // After shifting dirty1 right by three, interactionSource's slot sits in bits 1 to
                // 3: a slot of 0 makes composer.f decide, a slot of 4 forces a new A.p_2, and
                // slots of 2 or 6 keep the stored one.
                val sourceChanged =
                    (((dirty1Shifted and 0xe) xor 6) > 4 && composer.f(interactionSource)) || (dirty1Shifted and 6) == 4
                var hoverEffect = composer.I()
                if (sourceChanged || hoverEffect === empty) {
                    hoverEffect = A.p_2(interactionSource, hoveredState, null)
                    composer.b0(hoverEffect)
                }
                // S.e_2.f runs the A.p_2 built from interactionSource and hoveredState, with
                // interactionSource passed as its key.
                S.e_2.f(hoverEffect as Function2<*, *, *>, composer, interactionSource)
                // The transition labelled "hover transition" follows hoveredState; its field a
                // supplies the current state and field d the target state read below.
                val hoverTransition = y0_2.c(hoveredState.value as Boolean, "hover transition", composer, 48)
                val pointerType = composer.k(x4.g_2.a) as x4.f_2
                val dpConverter = B0_2.c
                val currentState = hoverTransition.a
                val currentHovered = currentState.s0() as Boolean
                composer.R(-13700707)
                // The width is 0 when not hovered, unless the pointer type is Coarse, where the
                // full width is used even without hover: width 2f, not hovered and Fine gives 0f,
                // while the same with Coarse gives 2f. The target width below follows the same
                // rule.
                val startWidth = if (!currentHovered && pointerType != x4.f_2.Coarse) 0f else width
                composer.q(false)
                val startDp = X0.e_2(startWidth)
                val targetState = hoverTransition.d
                val targetHovered = targetState.value as Boolean
                composer.R(-13700707)
                val targetWidth: Float
                if (!targetHovered && pointerType != x4.f_2.Coarse) {
                    targetWidth = 0f
                } else {
                    targetWidth = width
                }
                composer.q(false)
                val targetDp = X0.e_2(targetWidth)
                hoverTransition.f()
                composer.R(-575880366)
                // Each spec and start or target value is computed inside its own R and q(false)
                // pair, so the group calls stay balanced around every branch.
                val widthSpec = w.d_2.p(0.0f, 3, X0.e_2(0.1f))
                composer.q(false)
                val widthAnimation = y0_2.b(hoverTransition, startDp, targetDp, widthSpec, dpConverter, composer)
                // The outer layer's radius adds the current animated width to radius: radius 12f
                // with an animated width of 2f gives corners of 14f.
                val animatedRadius = (widthAnimation.q.value as X0.e_2).h + radius
                val floatConverter = B0_2.a
                val currentHoveredForScale = currentState.s0() as Boolean
                composer.R(1903584868)
                val dimensionsLocal = Z3.k.a
                composer.k(dimensionsLocal) as Z3.j_2
                val startFine = currentHoveredForScale && pointerType == x4.f_2.Fine
                // Z3.j_2.a turns scaleStyle and a flag that is true only when hovered on a Fine
                // pointer into a scale, once for the current and once for the target state.
                val startScale = Z3.j_2.a(scaleStyle, startFine)
                composer.q(false)
                val startScaleValue: Float = startScale
                val targetHoveredForScale = targetState.value as Boolean
                composer.R(1903584868)
                composer.k(dimensionsLocal) as Z3.j_2
                val targetFine = targetHoveredForScale && pointerType == x4.f_2.Fine
                val targetScale = Z3.j_2.a(scaleStyle, targetFine)
                composer.q(false)
                val targetScaleValue: Float = targetScale
                hoverTransition.f()
                composer.R(-522164544)
                val scaleSpec = w.d_2.p(0.0f, 7, null)
                composer.q(false)
                val scaleAnimation =
                    y0_2.b(hoverTransition, startScaleValue, targetScaleValue, scaleSpec, floatConverter, composer)
                // shape uses the unanimated radius and is shared by the clipped image and the
                // content lambda, while the outer layer gets its own shape from animatedRadius.
                val shape = I.e_2.a(radius)
                val base = i_2.h
                val rootModifier = io.sentry.compose.b_2.a(base, "KidsImage").f(modifier)
                val topStart = e0.a_2.h
                val boxPolicy = B.r_2.e(topStart, false)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = e0.m_2.d(composer, rootModifier)
                val constructor = D0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = D0.j_2.f
                S.e_2.T(setMeasurePolicy, composer, boxPolicy)
                val setLocals = D0.j_2.e
                S.e_2.T(setLocals, composer, localMap)
                val setCompositeKey = D0.j_2.h
                if (composer.O || composer.I() != compositeKey) {
                    r_2.r(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier = D0.j_2.c
                S.e_2.T(setModifier, composer, materialized)
                val taggedModifier = io.sentry.compose.b_2.a(base, "KidsImage")
                // Both the outer layer and the image are scaled by the current value of the scale
                // animation.
                val scaledModifier = B6.f_2.c0(base, (scaleAnimation.q.value as Number).toFloat())
                composer.R(-1908956123)
                // A new B4.g_2 is stored when scaleStyle's slot in dirty1 holds 4 or
                // composer.f(widthAnimation) reports a change; otherwise the cached lambda is
                // reused.
                val offsetChanged = ((dirty1 and 0xe) == 4) or composer.f(widthAnimation)
                var offsetLambda = composer.I()
                if (offsetChanged || offsetLambda === empty) {
                    offsetLambda = B4.g_2(8, scaleStyle, widthAnimation)
                    composer.b0(offsetLambda)
                }
                val offsetBlock = offsetLambda as Function1<*, *>
                composer.q(false)
                // The outer layer chains scale, offset, the shape from p4.f_2.a, the rounded clip
                // from animatedRadius, a background in the highlight color and the aspect ratio a;
                // it is emitted with flags 0.
                B.r_2.a(
                    taggedModifier.f(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.a_2.b(
                                u3.a_2.p(
                                    p4.f_2.a(androidx.compose.foundation.layout.a_2.g(scaledModifier, offsetBlock), shape),
                                    I.e_2.a(animatedRadius),
                                ),
                                highlight,
                                K_2.a,
                            ),
                            aspect.a,
                        ),
                    ),
                    composer,
                    0,
                )
                io.sentry.compose.b_2.a(base, "KidsImage")
                // A second box node opens here with the same setters and the plain base modifier;
                // the first composer.q(true) at the end closes this inner box and the second
                // closes the outer one.
                val innerPolicy = B.r_2.e(topStart, false)
                val innerKey = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = e0.m_2.d(composer, base)
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                S.e_2.T(setMeasurePolicy, composer, innerPolicy)
                S.e_2.T(setLocals, composer, innerLocals)
                if (composer.O || composer.I() != innerKey) {
                    r_2.r(innerKey, composer, innerKey, setCompositeKey)
                }
                S.e_2.T(setModifier, composer, innerMaterialized)
                // The image modifier clips to shape at the current scale, paints the brush behind
                // the image and applies the aspect ratio.
                val imageModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.a_2.a(
                        u3.a_2.p(B6.f_2.c0(base, (scaleAnimation.q.value as Number).toFloat()), shape),
                        brush,
                    ),
                    aspect.a,
                )
                val contentScale = B0.i_2.a
                // painter's and contentDescription's slots pass straight through from dirtyMasked
                // (0xe and 0x70), joined with the constant 0x6000, and 104 is the second flag
                // word.
                s3.h_2.a(
                    painter,
                    contentDescription,
                    io.sentry.compose.b_2.a(base, "KidsImage").f(imageModifier),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composer,
                    (dirtyMasked and 0xe) or 0x6000 or (dirtyMasked and 0x70),
                    104,
                )
                // The content color is provided through E_2.a while the lambda from b4.f_2 runs;
                // it receives shape, interactionSource, aspect, the scale animation and both
                // content lambdas.
                S.e_2.a(
                    E_2.a.a(u_2(contentColorValue)),
                    a0.b_2.c(
                        -826596129,
                        b4.f_2(shape, interactionSource, aspect, scaleAnimation, overlayContent, bottom, 1),
                        composer,
                    ),
                    composer,
                    56,
                )
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The stored value holds the resolved radius, brush, colors, width and aspect
                // rather than the raw arguments, together with the original changed, changed1 and
                // defaults.
                scope.d = p4.c_2(
                    painter, contentDescription, modifier, radius, brush, contentColorValue, hoverStyle, highlight,
                    width, aspect, scaleStyle, interactionSource, overlayContent, bottom, changed, changed1, defaults,
                )
            }
        }

        /**
         * Builds a lane through B9.g_2.a from a header made by J3.e_2, padding derived from theme
         * dimensions and a content lambda A_2 that receives the model, the click callback, a saved
         * index and an item list, both obtained through B6.f_2.Z.
         */
        @JvmStatic
        fun kidsPosterLane(
            model: u4.l,
            onPosterItemClick: (Any?) -> Unit,
            onClickHeaderMore: () -> Unit,
            modifier: e0.l,
            composer: S.p_2,
            changed: Int,
        ) {
            composer.T(1936995313)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(model)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onPosterItemClick)) 32 else 16)
            }
            val dirtyAll =
                (if ((changed and 0x180) == 0) dirty or (if (composer.h(onClickHeaderMore)) 256 else 128) else dirty) or 0xc00
            val resultModifier: e0.l
            // 0x493 picks bit 0 and the middle bit of each of the four slots, and the result
            // equals 1170 when every slot holds 2 or 6: changed 0 with all checks false gives 2 or
            // 16 or 128 or 0xc00 = 3218, and 3218 and 0x493 = 1170.
            if ((dirtyAll and 0x493) == 1170 && composer.z()) {
                composer.M()
                resultModifier = modifier
            } else {
                val base = i_2.h
                // The empty input array gives B6.f_2.Z no keys; the initializer J_2(5) is created
                // once, when composer.I() returns the empty marker.
                val indexInputs = arrayOf<Any>()
                composer.R(1914283972)
                var cachedIndexInit = composer.I()
                val empty = S.l.a
                if (cachedIndexInit === empty) {
                    cachedIndexInit = app.navigation.routes.J_2(5)
                    composer.b0(cachedIndexInit)
                }
                val indexInit = cachedIndexInit as Function0<*>
                composer.q(false)
                val savedIndex = (B6.f_2.Z(indexInputs, null, indexInit, composer, 3072, 6) as Number).toInt()
                val itemsInputs = arrayOf<Any>()
                composer.R(1914289731)
                val modelChanged = composer.h(model)
                var cachedItemsInit = composer.I()
                // The item initializer B4.a_2(model, 6) is replaced when composer.h(model) reports
                // a change or nothing is stored yet.
                if (modelChanged || cachedItemsInit === empty) {
                    cachedItemsInit = B4.a_2(model, 6)
                    composer.b0(cachedItemsInit)
                }
                val itemsInit = cachedItemsInit as Function0<*>
                composer.q(false)
                val items = B6.f_2.Z(itemsInputs, null, itemsInit, composer, 0, 6) as List<*>
                val taggedModifier = io.sentry.compose.b_2.a(base, "KidsPosterLane")
                val dimensionsLocal = Z3.k.a
                // The lane modifier and the content padding are both derived from field c of the
                // dimensions read through Z3.k.a.
                val laneModifier = taggedModifier.f(
                    androidx.compose.foundation.layout.a_2.i(base, s3.h_2.Z((composer.k(dimensionsLocal) as Z3.j_2).c)),
                )
                val header = a0.b_2.c(-777266148, J3.e_2(2, onClickHeaderMore, model), composer)
                val contentPadding = s3.h_2.Y((composer.k(dimensionsLocal) as Z3.j_2).c)
                composer.R(1914316513)
                // Boolean or does not short-circuit, so each of the four composer checks runs
                // every time; A_2 is rebuilt when any reports a change or onClick's slot holds 32.
                val contentChanged = composer.h(model) or ((dirtyAll and 0x70) == 32) or
                    composer.d(savedIndex) or composer.h(items)
                var cachedContent = composer.I()
                if (contentChanged || cachedContent === empty) {
                    cachedContent = A_2(model, onPosterItemClick, savedIndex, items)
                    composer.b0(cachedContent)
                }
                val laneContent = cachedContent as Function1<*, *>
                composer.q(false)
                B9.g_2.a(laneModifier, header, contentPadding, laneContent, composer, 48, 0)
                resultModifier = base
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B4.b_2(model, onPosterItemClick, onClickHeaderMore, resultModifier, changed, 8)
            }
        }

        /**
         * Renders one poster through kidsImage: the painter comes from b5.r_2.c with imageUrl, the
         * width is picked from the ordinal of the value read through B3.r_2.a, and one remembered
         * A.j_2 goes both to the clickable modifier and to kidsImage.
         */
        @JvmStatic
        fun kidsPosterLaneItem(
            imageUrl: String?,
            onClick: () -> Unit,
            modifier: e0.l,
            contentDescription: String?,
            hoverStyle: Z3.f_2,
            scaleStyle: Z3.g_2,
            itemState: u4.h_2,
            overlay: (S.p_2, Int) -> Unit,
            composer: S.p_2,
            changed: Int,
            defaults: Int,
        ) {
            var state = itemState
            composer.T(1089131703)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(imageUrl)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // Bits 4, 0x40 and 0x80 of defaults mark modifier, itemState and overlay as omitted,
            // matching their positions 2, 6 and 7 in the parameter list.
            val modifierDefault = defaults and 4
            var itemModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(hoverStyle)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(scaleStyle)) 131072 else 65536)
            }
            val stateDefault = defaults and 0x40
            var stateFlag = 1572864
            if (stateDefault == 0) {
                if ((0x180000 and changed) == 0) {
                    // For itemState, bit 0x200000 of changed chooses the check: composer.f when
                    // clear, composer.h when set, giving 1048576 or 524288; an omitted itemState
                    // gets 1572864.
                    stateFlag = if (if ((0x200000 and changed) == 0) composer.f(itemState) else composer.h(itemState)) {
                        1048576
                    } else {
                        524288
                    }
                    dirty = dirty or stateFlag
                }
            } else {
                dirty = dirty or stateFlag
            }
            val overlayDefault = defaults and 0x80
            var overlayContent = overlay
            if (overlayDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(overlay)) 8388608 else 4194304)
            }
            // 0x492493 selects bit 0 and the middle bit of each of the eight slots, and 4793490
            // (0x492492) is that mask without bit 0, so bypassing needs bit 0 clear, every middle
            // bit set and composer.z() true.
            if ((dirty and 0x492493) == 4793490 && composer.z()) {
                composer.M()
            } else {
                val base = i_2.h
                if (modifierDefault != 0) {
                    itemModifier = base
                }
                // Defaults are substituted only on the composing path: base for modifier, u4.f_2.a
                // for itemState and t4.e_2.a for overlay; on the bypassed path the passed values
                // go into the scope value unchanged.
                state = if (stateDefault != 0) u4.f_2.a else state
                if (overlayDefault != 0) {
                    overlayContent = t4.e_2.a
                }
                composer.R(2043445372)
                var cachedSource = composer.I()
                if (cachedSource === S.l.a) {
                    cachedSource = A.j_2()
                    composer.b0(cachedSource)
                }
                val interactionSource = cachedSource as A.j_2
                composer.q(false)
                val painter = b5.r_2.c(imageUrl, composer.k(a4.a_2.a) as a5.j_2, null, null, null, 0, composer, 124)
                composer.R(1211822620)
                // Ordinal 0 sizes the item with getScreenSizeDp, while ordinal 1 takes 65% of the
                // screen width left after subtracting s3.h_2.G of the dimensions: 400 dp less 32
                // gives (400 - 32) * 0.65 = 239.2.
                val screenWidth =
                    (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
                val ordinal = (composer.k(B3.r_2.a) as q_2).ordinal
                val itemWidth: Float
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.R(-1114050020)
                        composer.q(false)
                        // The group opened with -1114050020 is closed before the throw, so any
                        // other ordinal fails with its group balanced.
                        throw NoWhenBranchMatchedException()
                    }
                    composer.R(-1114045407)
                    itemWidth = (screenWidth - s3.h_2.G((composer.k(Z3.k.a) as Z3.j_2).c)) * 0.65f
                    composer.q(false)
                } else {
                    composer.R(-1114046919)
                    // defaults 2 leaves bit 0 clear, so getScreenSizeDp uses the screenWidth
                    // passed here instead of reading the Configuration again.
                    val size = getScreenSizeDp(screenWidth, composer, 2)
                    composer.q(false)
                    itemWidth = size.a
                }
                composer.q(false)
                // The computed width is applied first and the clickable wrapper is built on top,
                // with the shared interaction source, the click label from s3.h_2.X and onClick.
                val clickableModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.k(itemModifier, itemWidth),
                    interactionSource,
                    l0_2.b(false, 0L, 7),
                    false,
                    s3.h_2.X(2131952234, composer),
                    null,
                    onClick,
                    20,
                )
                val aspect = u4.a_2.c
                val taggedModifier = io.sentry.compose.b_2.a(base, "KidsPosterLaneItem").f(clickableModifier)
                val stateContent = a0.b_2.c(10774510, P3.j_2(state, 4), composer)
                val dirtyShifted = dirty shr 15
                // Flags for kidsImage: (dirty shr 6) and 0x70 moves contentDescription from bits
                // 10 to 12 into 4 to 6, (dirty shl 6) and 0x380000 moves hoverStyle from 13 to 15
                // into 19 to 21, and dirty shr 15 brings scaleStyle into 1 to 3 and overlay into 7
                // to 9; defaults 440 marks cornerRadius, backgroundBrush, contentColor,
                // highlightColor and highlightWidth as omitted.
                kidsImage(
                    painter, contentDescription, taggedModifier, 0.0f, null, 0L, hoverStyle, 0L, 0.0f, aspect,
                    scaleStyle, interactionSource, overlayContent, stateContent, composer,
                    ((dirty shr 6) and 0x70) or 0x30000000 or (0x380000 and (dirty shl 6)),
                    (dirtyShifted and 0xe) or 0xc30 or (dirtyShifted and 0x380),
                    440,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = t4.B_2(
                    imageUrl, onClick, itemModifier, contentDescription, hoverStyle, scaleStyle, state,
                    overlayContent, changed, defaults,
                )
            }
        }

        /**
         * Forwards to P.r0_2.a, substituting C3.b_2 lambdas for omitted bars; on the path that
         * resolves defaults, snackbar and button become C3.b_2.c and C3.b_2.d, the container color
         * is field u of the value read through B3.b_2.a, the content color is derived from it and
         * the insets come from B.b_2.e. content is wrapped through C3.h_2.
         */
        @JvmStatic
        fun themedScaffold(
            modifier: e0.l,
            topBar: (S.p_2, Int) -> Unit,
            bottomBar: (S.p_2, Int) -> Unit,
            snackbarHost: (S.p_2, Int) -> Unit,
            floatingActionButton: (S.p_2, Int) -> Unit,
            floatingActionButtonPosition: Int,
            containerColor: Long,
            contentColor: Long,
            contentWindowInsets: i0_2,
            content: a0.a_2,
            composer: S.p_2,
            changed: Int,
            defaults: Int,
        ) {
            var position = floatingActionButtonPosition
            var container = containerColor
            var contentColorValue = contentColor
            composer.T(-801096945)
            val modifierDefault = defaults and 1
            // resolvedPosition stays 2 unless the defaults are skipped, in which case the caller's
            // floatingActionButtonPosition is copied in.
            var resolvedPosition = 2
            var dirty: Int
            var scaffoldModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val topBarDefault = defaults and 2
            var topBarContent = topBar
            if (topBarDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(topBar)) 32 else 16)
            }
            val bottomBarDefault = defaults and 4
            var bottomBarContent = bottomBar
            if (bottomBarDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(bottomBar)) 256 else 128)
            }
            // snackbarHost and floatingActionButton get 0x6c00 outright, position, containerColor,
            // contentColor and insets get constants as well, and only content, in bits 28 to 30,
            // is compared through composer.h.
            var dirtyAll = dirty or 0x6c00
            if ((0x30000 and changed) == 0) {
                dirtyAll = 0x16c00 or dirty
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 536870912 else 268435456)
            }
            val fab: (S.p_2, Int) -> Unit
            val insets: i0_2
            val snackbar: (S.p_2, Int) -> Unit
            if ((0x12492493 and dirtyAll) == 306783378 && composer.z()) {
                composer.M()
                fab = floatingActionButton
                insets = contentWindowInsets
                snackbar = snackbarHost
            } else {
                composer.O()
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    snackbar = snackbarHost
                    resolvedPosition = position
                    insets = contentWindowInsets
                    // 0xf000ffff keeps bit 0, the first five slots and content's slot, and clears
                    // position through insets.
                    dirtyMasked = dirtyAll and 0xf000ffff.toInt()
                    fab = floatingActionButton
                } else {
                    if (modifierDefault != 0) {
                        scaffoldModifier = i_2.h
                    }
                    if (topBarDefault != 0) {
                        topBarContent = C3.b_2.a
                    }
                    if (bottomBarDefault != 0) {
                        bottomBarContent = C3.b_2.b
                    }
                    snackbar = C3.b_2.c
                    fab = C3.b_2.d
                    container = (composer.k(B3.b_2.a) as B3.a_2).u
                    contentColorValue = B3.b_2.a(container, composer)
                    insets = B.b_2.e(composer).g
                    dirtyMasked = dirtyAll and 0xf000ffff.toInt()
                }
                composer.r()
                // The first five slots are forwarded from dirtyMasked unchanged, and 0x30000000 is
                // added for the wrapped content.
                P.r0_2.a(
                    scaffoldModifier, topBarContent, bottomBarContent, snackbar, fab, resolvedPosition, container,
                    contentColorValue, insets, a0.b_2.c(-2138751456, C3.h_2(content, 0), composer), composer,
                    0x30000000 or (dirtyMasked and 0xe) or (dirtyMasked and 0x70) or (dirtyMasked and 0x380) or
                        (dirtyMasked and 0x1c00) or (dirtyMasked and 0xe000),
                )
                // position takes the value actually used, so the scope value records 2 whenever
                // the defaults were resolved.
                position = resolvedPosition
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C3.g_2(
                    scaffoldModifier, topBarContent, bottomBarContent, snackbar, fab, position, container,
                    contentColorValue, insets, content, changed, defaults,
                )
            }
        }

        // Packs both floats' raw bits into one long, the first in the upper 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The low word is masked because toLong sign-extends: -0f has bits 0x80000000, which
            // become 0xFFFFFFFF80000000 and would otherwise overwrite all of first's bits in the
            // upper half.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Removes spans of the same type with the same range and flags before setting the new one.
        @JvmStatic
        fun setSpanReplacing(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans may return spans of the same class whose ranges merely overlap start to
            // end; only those with exactly this start, end and flags 33 are removed, so partly
            // overlapping ones stay.
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == 33
                ) {
                    builder.removeSpan(existing)
                }
            }
            // The new span is set with the same flags 33 that the removal compares against, so
            // repeated calls on one range leave a single span of that class.
            builder.setSpan(span, start, end, 33)
        }

        /**
         * Bit 1 of mode prepends the name, or "<init>" for aa.i_2 descriptors, and bit 0 appends a
         * return type; parameter types go in parentheses through H7.n_2.c0. Example: mode 3 on an
         * aa.i_2 with one parameter gives "<init>(", that parameter's mapping, then ")V".
         */
        @JvmStatic
        fun getJvmSignature(descriptor: aa.t_2, mode: Int): String {
            val printReturnType = (mode and 1) != 0
            val printName = (mode and 2) != 0
            val m = StringBuilder()

            if (printName) {
                if (descriptor is aa.i_2) {
                    m.append("<init>")
                } else {
                    m.append((descriptor as da.n_2).getName().b())
                }
            }

            m.append("(")

            val receiverParameter = descriptor.U()

            val vi = Ya.c_2.h

            // The receiver type, when there is one, is written before the value parameters, just
            // as if it were a leading parameter.
            if (receiverParameter != null) {
                val type = receiverParameter.getType()
                m.append(H7.n_2.c0(type, ra.q_2.k, vi))
            }

            for (valueParameterDescriptor in descriptor.L() as List<da.S_2>) {
                val type = (valueParameterDescriptor as T_2).getType()
                m.append(H7.n_2.c0(type, ra.q_2.k, vi))
            }

            m.append(")")

            if (printReturnType) {
                if (descriptor !is aa.i_2) {
                    // For non-constructors the return type is written through c0 unless X9.h_2.C
                    // matches it against X9.m_2.d while b0_2.e is false and the descriptor is not
                    // a da.J_2, in which case "V" is written.
                    if (!X9.h_2.C(descriptor.getReturnType()!!, X9.m_2.d) ||
                        (b0_2.e(descriptor.getReturnType()!!) || descriptor is da.J_2)
                    ) {
                        val returnType = descriptor.getReturnType()!!
                        m.append(
                            H7.n_2.c0(returnType, ra.q_2.k, vi),
                        )
                    } else {
                        m.append("V")
                    }
                } else {
                    m.append("V")
                }
            }

            return m.toString()
        }

        @JvmStatic
        fun getFqNameOrNull(
            descriptor: aa.b_2,
        ): String? {
            // Null results come from four checks in turn: Ba.e_2.o holding, a container that is
            // not an aa.e_2, a container whose name has flag i set, or a() not being a da.L_2.
            if (Ba.e_2.o(descriptor)) return null

            val container = descriptor.i_4() as? aa.e_2 ?: return null
            if (container.getName().i) return null

            val originalFunction = descriptor.a() as? da.L_2 ?: return null

            // Mode 3 requests both the name and the return type, and Lb.l.P joins that signature
            // with the container.
            val signature = getJvmSignature(originalFunction, 3)

            return Lb.l.P(container, signature)
        }

        @JvmStatic
        fun k0.d_2.containsPoint(
            x: Float,
            y: Float,
        ): Boolean {
            val left = this.a
            // All four bounds are inclusive: with a = 0, b = 0, c = 10 and d = 10, the point (10,
            // 10) is inside and (10.1, 5) is not.
            return x <= this.c && left <= x && y <= this.d && this.b <= y
        }

        @JvmStatic
        fun String.stringToResponseBody(contentType: Db.x_2?): G_2 {
            // ab.a_2.a is the charset when contentType is null or names none of its own.
            var charset: Charset = ab.a_2.a
            var finalContentType = contentType
            if (contentType != null) {
                val resolved = contentType.a(null)
                // When contentType yields no charset, the media type is re-parsed with ";
                // charset=utf-8" appended and the body is still encoded with the default;
                // otherwise the charset it yields is used.
                if (resolved == null) {
                    finalContentType = Lb.d_2.K("$contentType; charset=utf-8")
                } else {
                    charset = resolved
                }
            }
            val bytes = this.toByteArray(charset)
            val length = bytes.size
            // Eb.b_2.c receives the array size, 0 and the length before the body is built from the
            // full byte array at offset 0.
            Eb.b_2.c(bytes.size.toLong(), 0L, length.toLong())
            return G_2(finalContentType, length, bytes, 0)
        }

        @JvmStatic
        fun createHandlerCompat(looper: Looper): Handler {
            // From API 28 (P) q.b_2.b supplies the handler; earlier, the Handler(Looper, Callback,
            // boolean) constructor is looked up by reflection and called with a null callback and
            // true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return q.b_2.b(looper)
            }
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE,
                )
                return constructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // Failures to find, access or instantiate the constructor are logged through
                // a.a_2.H and fall through to a plain Handler(looper) below.
                a.a_2.H("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                a.a_2.H("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                a.a_2.H("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: a RuntimeException or
                // Error is rethrown as it is, and any other cause is wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            return Handler(looper)
        }

        @JvmStatic
        fun createHintWithType(
            hint: Any?,
        ): t_2 {
            // Stores hint in a fresh t_2 through c under "sentry:typeCheckHint", the same key
            // getHint reads, so hasHintOfType and shouldSkipCapture can inspect it.
            val tmpHint = t_2()
            tmpHint.c(hint, "sentry:typeCheckHint")
            return tmpHint
        }

        @JvmStatic
        fun getScreenSizeDp(screenDp: Float, composer: S.p_2, defaults: Int): x4.b_2 {
            composer.R(-1053540942)
            // Bit 0 of defaults set means screenDp is ignored and the Configuration's
            // screenWidthDp is read; clear means screenDp is used as given.
            val screenWidth = if ((defaults and 1) != 0) {
                (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
            } else {
                screenDp
            }
            val dimensionsLocal = Z3.k.a
            // The size is computed from the width, the dimensions' t, s3.h_2.G of c and d.d,
            // inside the group opened by composer.R(-1053540942) and closed by composer.q(false).
            val size = com.google.android.gms.internal.cast.m_2.p(
                screenWidth,
                (composer.k(dimensionsLocal) as Z3.j_2).t,
                s3.h_2.G((composer.k(dimensionsLocal) as Z3.j_2).c),
                (composer.k(dimensionsLocal) as Z3.j_2).d.d,
                2,
            )
            composer.q(false)
            return size
        }

        /**
         * Follows j0_2 wrappers through their a field, once per level, until an xb.b_2 is reached
         * and its b returned; any other scope type yields null.
         */
        @JvmStatic
        fun unwrapScope(scope: xb.g_2): R9.d_2? =
            when (scope) {
                is xb.b_2 -> scope.b
                is j0_2 -> unwrapScope(scope.a)
                else -> null
            }

        @JvmStatic
        fun va.f_2.getTextRange(index: Int): ya.b_2 = ya.b_2.e(this.e(index), this.g(index))

        @JvmStatic
        fun EdgeEffect.getEdgeEffectDistance(): Float =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Below API 31 the EdgeEffect is not read at all and 0f is returned.
                f_2.b(this)
            } else {
                0f
            }

        @JvmStatic
        fun getDrawable(
            context: Context,
            drawableResId: Int,
        ): Drawable? {
            return p.I0_2.b().c(context, drawableResId)
        }

        @JvmStatic
        fun va.f_2.getTextRangeOf(index: Int): ya.f_2 = ya.f_2.d(this.f(index))

        /**
         * Utility function for finding a navigator name from a navigator class. Throws an
         * [IllegalArgumentException] if no navigator name can be found.
         * @return the navigator's name
         */
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // Names are cached in V_2.b per class, so the annotation is read at most once per
            // class that resolves successfully.
            val cached = V_2.b[navigatorClass] as String?
            if (cached != null) {
                return cached
            }
            val name =
                navigatorClass.getAnnotation(i3.T_2::class.java)?.value
            // An empty annotation value is rejected just like a missing annotation and is never
            // put into the cache.
            if (name == null || name.isEmpty()) {
                throw IllegalArgumentException(
                    "No @Navigator.Name annotation found for ${navigatorClass.simpleName}",
                )
            }
            V_2.b[navigatorClass] = name
            return name
        }

        @JvmStatic
        fun t_2.getHint(): Any? {
            // Reads the map a while holding the receiver's monitor; an absent key gives null,
            // which makes hasHintOfType false for any type.
            synchronized(this) {
                return this.a["sentry:typeCheckHint"]
            }
        }
    }

    abstract fun start()

    abstract fun isReady(): Boolean

    abstract fun onError(error: Throwable)

    abstract fun accept(value: Db.l)

    abstract fun putNext(waiter: H7.l, next: H7.l)

    abstract fun putThread(waiter: H7.l, thread: Thread)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setVisible(visible: Boolean)

    abstract fun reset()

    abstract fun update(value: Int)

    /**
     * A NullPointerException from subscribeActual is rethrown untouched; any other Throwable is
     * first passed to m_2.F and a.a_2.B and then leaves this method as the cause of a new
     * NullPointerException, unless one of those two calls throws first.
     */
    open fun subscribe(observer: b9.a_2) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            // This branch comes before the Throwable branch, so a NullPointerException is not
            // wrapped a second time.
            throw e
        } catch (e: Throwable) {
            com.google.android.gms.internal.cast.m_2.F(e)
            a.a_2.B(e)
            // Any other failure is rethrown wrapped as the cause of a NullPointerException.
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
    }

    /**
     * In the code shown it is called only from subscribe, which supplies the exception handling
     * around it.
     */
    abstract fun subscribeActual(observer: b9.a_2)

    /**
     * These compare-and-set and get-and-set members on H7.m_2, like putNext and putThread above,
     * have no body here, so every concrete subclass must supply them.
     */
    abstract fun casValue(future: H7.m_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: H7.m_2, expect: H7.l, update: H7.l): Boolean

    abstract fun getAndSetListeners(future: H7.m_2): H7.d_2

    abstract fun getAndSetWaiters(future: H7.m_2): H7.l
}
