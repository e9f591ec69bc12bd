package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.media3.common.C
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.LinkedHashSet
import java.util.logging.Level
import java.util.logging.Logger
import mycontent.MyContentError
import mycontent.MyContentInitEffect
import mycontent.MyContentLoaded
import mycontent.MyContentLoading
import mycontent.MyContentRouteRestart
import mycontent.MyContentScreenRestart
import mycontent.MyContentState
import mycontent.MyContentViewModel
import mycontent.ProfilesGridHeader
import mycontent.ProfilesGridItems
import mycontent.ProfilesGridRestart
import navigation.DefaultValueLambda
import navigation.NavigationState
import topbar.FadingBackgroundDraw
import topbar.FadingTopAppBarDefaults
import topbar.FadingTopAppBarRestart
import topbar.OffsetLimitEffect
import trackingclient.TrackingClient
import trackingerror.TrackingError
import trackingparam.ParamKind
import trackingparam.TrackingParam
import trackingsession.TrackingSession
import trackingtask.SendPixelTask
import videogrid.ListLambda
import videogrid.VideoGridContent
import videogrid.VideoGridRestart

/**
 * Assorted static helpers: Compose screens, logging with Sentry breadcrumbs,
 * HTTP header merging and lenient string formatting.
 */
abstract class AppUtils : F1.k {

    abstract fun l(key: String?, items: List<*>?): List<*>?

    companion object {

        // Null until initScaleAndRotateReflection resolves it; holds the public no-argument
        // constructor of the media3 ScaleAndRotateTransformation.Builder.
        @JvmField
        var builderConstructor: Constructor<*>? = null

        // Null until initScaleAndRotateReflection runs; the Builder's setRotationDegrees(float)
        // method, looked up with the primitive float type so it matches that exact overload.
        @JvmField
        var setRotationDegreesMethod: Method? = null

        // Null until initScaleAndRotateReflection runs; the Builder's no-argument build method.
        @JvmField
        var buildMethod: Method? = null

        @JvmField
        var httpComponent: Db.l? = null

        // Volatile so that a handler set on one thread is seen by handleUndeliverableError on
        // another; null selects the print-and-rethrow path there.
        @Volatile
        @JvmField
        var errorHandler: N8.d_2? = null

        /** Two floats packed in one Long (an Offset or a Size). */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long = geometry.PackedSize.pack(first, second)

        // Copies, in order, every element that is neither null nor the Ia.m_2.b instance into a
        // new Ya.f_2. Each element is cast to Ia.n_2?, so a list holding any other type throws
        // ClassCastException on that element. An empty input gives an empty result.
        @JvmStatic
        fun filterActiveItems(list: ArrayList<*>): Ya.f_2<Any> {
            val result = Ya.f_2<Any>()
            for (item in list) {
                val node = item as Ia.n_2?
                if (node != null && node !== Ia.m_2.b) {
                    result.add(node)
                }
            }
            return result
        }

        // Normalises the error, then offers it to errorHandler, and falls back to the current
        // thread's uncaught-exception handler. A null throwable is replaced by the result of
        // p9.d_2.a with a fixed message. The six listed exception types pass through as they are;
        // anything else is wrapped, so an IOException arrives as
        // UndeliverableException(IOException) while an IllegalStateException arrives unwrapped.
        @JvmStatic
        fun handleUndeliverableError(throwable: Throwable?) {
            // The field is read once into a local so that a concurrent change of errorHandler
            // cannot swap handlers between the null check and the call.
            val f = errorHandler
            val t: Throwable = if (throwable == null) {
                p9.d_2.a("onError called with a null Throwable.")
            } else if (throwable !is OnErrorNotImplementedException &&
                throwable !is MissingBackpressureException &&
                throwable !is IllegalStateException &&
                throwable !is NullPointerException &&
                throwable !is IllegalArgumentException &&
                throwable !is CompositeException) {
                UndeliverableException(throwable)
            } else {
                throwable
            }

            // If the handler returns normally the method ends here. If it throws, that second
            // exception is printed and sent to the uncaught handler first, and execution then
            // falls through so the original t is reported as well.
            if (f != null) {
                try {
                    f.accept(t)
                    return
                } catch (ee: Throwable) {
                    ee.printStackTrace()
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, ee)
                }
            }

            // Reached when no handler is set or the handler threw; the error is printed and then
            // passed to the current thread's uncaught-exception handler.
            t.printStackTrace()

            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, t)
        }

        // Resolves the three reflection fields on demand; it runs only while any of them is still
        // null, so repeated calls after success cost only the checks. If the class cannot be
        // loaded, or a method lookup fails part way, the exception propagates and the fields still
        // null make the next call try again.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun initScaleAndRotateReflection() {
            if (builderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
                // The dollar sign is escaped because Class.forName needs the binary name of the
                // nested Builder class, where the nested name follows a literal dollar sign.
                val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                builderConstructor = builderClass.getConstructor()
                setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", Float::class.java)
                buildMethod = builderClass.getMethod("build")
            }
        }

        // Returns C.TIME_UNSET on each failed check and otherwise a 33-bit value built from five
        // bytes. The 13 bits under mask 0x1fff00 must equal pid and the bit under 0x800000 must be
        // clear; then the bit under 0x20 and the 0x10 bit of a further byte must both be set
        // before the bytes are read.
        @JvmStatic
        fun readTimestamp(reader: h2.r_2, position: Int, pid: Int): Long {
            reader.G(position)
            // With fewer than 5 reported by reader.a(), there is not enough data to check the
            // header fields, so no timestamp is produced.
            if (reader.a() < 5) {
                return C.TIME_UNSET
            }

            val `val` = reader.g()
            // Example: val = 0x4101A0 gives (0x4101A0 and 0x1fff00) shr 8 = 0x101, so pid must be
            // 257 for the method to continue.
            val packetPid = (`val` and 0x1fff00) shr 8
            val transportErrorIndicator = (`val` and 0x800000) != 0

            if (transportErrorIndicator || packetPid != pid) {
                return C.TIME_UNSET
            }

            val pcrFlagOffset = 0x20
            val hasPcrFlag = (`val` and pcrFlagOffset) != 0
            // Both reader.u() and reader.a() must be at least 7 before the further byte and the
            // 6-byte block are read; otherwise the method returns C.TIME_UNSET.
            if (hasPcrFlag && reader.u() >= 7 && reader.a() >= 7) {
                val pcrByte = reader.u()
                if ((pcrByte and 0x10) == 0x10) {
                    val pcrBytes = ByteArray(6)
                    reader.e(0, pcrBytes, 6)

                    val a = pcrBytes[0].toLong() and 0xFFL
                    val b = pcrBytes[1].toLong() and 0xFFL
                    val c = pcrBytes[2].toLong() and 0xFFL
                    val d = pcrBytes[3].toLong() and 0xFFL
                    val e = pcrBytes[4].toLong() and 0xFFL

                    // Packs 8+8+8+8+1 bits: the top bit of the fifth byte becomes bit 0. Example:
                    // bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3; the sixth byte does
                    // not enter the result.
                    return (a shl 25) or
                            (b shl 17) or
                            (c shl 9) or
                            (d shl 1) or
                            (e shr 7)
                }
            }

            return C.TIME_UNSET
        }

        // Returns one M0.H_2 built from the three values read through composer.k and the constant
        // 8, rebuilt only when one of them differs or nothing has been stored yet.
        @JvmStatic
        fun rememberTopBarState(composer: S.p_2): M0.H_2 {
            val fontFamilyResolver = composer.k(E0.o0_2.i) as Q0.n_2
            val density = composer.k(E0.o0_2.f) as X0.b_2
            val layoutDirection = composer.k(E0.o0_2.l) as X0.j_2
            // Kotlin's Boolean or does not short-circuit, so all four composer checks run every
            // time, keeping the number and order of calls on composer fixed whichever value
            // differs.
            val invalid = composer.f(fontFamilyResolver) or composer.f(density) or
                    composer.f(layoutDirection) or composer.d(8)

            // the state will only be recreated when values change
            var remembered = composer.I()
            // A new instance is built and stored with composer.b0 when an input differs or
            // composer.I() returns S.l.a; otherwise the stored instance is returned unchanged.
            if (invalid || remembered === S.l.a) {
                remembered = M0.H_2(fontFamilyResolver, density, layoutDirection, 8)
                composer.b0(remembered)
            }
            return remembered as M0.H_2
        }

        // Resolves a serializer for type in two stages and returns null when neither finds one.
        // The first stage asks vb.i_2.a or b for classes without type arguments, and vb.i_2.c or d
        // for parameterised ones, choosing by nullability. The second stage tries X3.e_2 helpers,
        // then context.h, then vb.d_2 when zb.a0_2.i(classifier) holds. A nullable type's result
        // is passed through Lb.d_2.B.
        @JvmStatic
        fun mapKotlinType(
            context: Cb.d_2,
            type: R9.y_2,
            isJavaLangClass: Boolean
        ): vb.b_2<*>? {
            val classifier = zb.a0_2.j(type)
            val isMarkedNullable = type.b()

            val arguments = type.l() as Iterable<R9.B_2>
            val typeArguments = ArrayList<R9.y_2>(y9.q_2.f0(arguments, 10))
            for (b in arguments) {
                val kTypeProjection = b.b
                // A type argument whose b field is null makes the whole lookup fail with
                // IllegalArgumentException instead of returning null.
                if (kTypeProjection == null) {
                    throw IllegalArgumentException(("Star projections in type arguments are not allowed, but had $kTypeProjection"))
                }
                typeArguments.add(kTypeProjection)
            }

            val emptyList = y9.x_2.h
            val serializer: vb.b_2<*>? = if (typeArguments.isEmpty()) {
                // Primitive type or non-parametrised class
                if (!zb.a0_2.i(classifier) || context.h(classifier, emptyList) == null) {
                    if (isMarkedNullable) vb.i_2.b.k(classifier)
                    else vb.i_2.a.k(classifier)
                } else {
                    null
                }
            } else {
                // When context.i is set, the first stage is bypassed for parameterised types and
                // resolution always goes through the second stage.
                if (!context.i) {
                    var s: Any?
                    if (!isMarkedNullable) {
                        s = vb.i_2.c.h(classifier, typeArguments)
                    } else {
                        s = vb.i_2.d.h(classifier, typeArguments)
                    }
                    // a failed cache lookup yields no serializer
                    (if (s is x9.m_2) null else s) as vb.b_2<*>?
                } else {
                    null
                }
            }

            if (serializer != null) {
                return serializer
            }

            // Second stage: each alternative is tried in order through the elvis chain, and the
            // first non-null result wins.
            val s: vb.b_2<*>?
            if (typeArguments.isEmpty()) {
                s = X3.e_2.p0(classifier) ?: context.h(classifier, emptyList) ?: if (zb.a0_2.i(classifier)) {
                    vb.d_2(classifier)
                } else {
                    null
                }
            } else {
                // If the serializers for the type arguments cannot be resolved, the method returns
                // null at once without trying the class itself.
                val res = X3.e_2.q0(context, typeArguments, isJavaLangClass) ?: return null
                s = X3.e_2.a0(classifier, res, ListLambda(1, typeArguments)) ?: context.h(classifier, res) ?: if (zb.a0_2.i(classifier)) {
                    vb.d_2(classifier)
                } else {
                    null
                }
            }

            if (s == null) return null
            // Example: for a nullable type with a found serializer s, the caller receives
            // Lb.d_2.B(s); for a non-null type, s itself.
            return if (isMarkedNullable) Lb.d_2.B(s) else s
        }

        /**
         * Sends a tracking pixel carrying the error code of [error].
         */
        @JvmStatic
        suspend fun sendTrackingPixel(session: TrackingSession, url: String, error: TrackingError) {
            // The list holds a single TrackingParam named ERRORCODE whose value is the error code
            // rendered as a decimal string.
            val trackingParams = g6.g_2.P(
                TrackingParam(
                    "ERRORCODE",
                    a.b_2.D(error.code.toString()),
                    a.b_2.D(ParamKind.TrackingPixel)
                )
            )
            // The cast throws ClassCastException when the session is not also a TrackingClient,
            // before any task is created.
            val client = session as TrackingClient
            cb.C_2.h(SendPixelTask(client, url, trackingParams, null))
        }

        /**
         * Logs a warning message with logging to Sentry.
         */
        @JvmStatic
        fun logWarningWithException(tag: String?, message: String?, throwable: Exception?): Int {
            // The breadcrumb is recorded before Logcat is written, and the int returned by Log.w
            // is passed back to the caller.
            log(tag, io.sentry.d1_2.WARNING, message, throwable)
            return Log.w(tag, message, throwable)
        }

        /**
         * Logs a warning message.
         */
        @JvmStatic
        fun logWarning(tag: String?, message: String?) {
            // Records a WARNING breadcrumb without a throwable, then writes to Logcat at warning
            // level.
            log(tag, io.sentry.d1_2.WARNING, message, null)
            Log.w(tag, message)
        }

        /**
         * Logs a WTF (What a Terrible Failure) message with exception.
         */
        @JvmStatic
        fun logWtfWithException(tag: String?, message: String?, throwable: Exception?) {
            // The breadcrumb level is ERROR, since log() takes the Sentry level and has no
            // separate level for Log.wtf.
            log(tag, io.sentry.d1_2.ERROR, message, throwable)
            Log.wtf(tag, message, throwable)
        }

        /**
         * Shows the empty-content message text.
         */
        @JvmStatic
        fun showEmptyMessage(modifier: e0.l?, composer: S.p_2, changed: Int) {
            composer.T(1066654400)
            val appliedModifier: e0.l?
            if (((changed or 6) and 3) == 2 && composer.z()) {
                composer.M()
                // When the body is bypassed the caller's modifier is kept for the scope object;
                // when it runs, base is kept instead.
                appliedModifier = modifier
            } else {
                val base = e0.i_2.h
                val text = s3.h_2.X(2131952219, composer)
                val style = (composer.k(N3.b_2.a) as N3.a_2).g
                val dimensLocal = Z3.k.a
                val padding = (composer.k(dimensLocal) as Z3.j_2).c
                // The top padding comes from a separate dimension field, so it can differ from the
                // bottom value taken from the same padding object as start and end.
                val topPadding = (composer.k(dimensLocal) as Z3.j_2).d.e
                val start = s3.h_2.W(padding)
                val end = s3.h_2.x(padding)
                val bottom = padding.a()
                val layoutModifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.i(base, B.U_2(start, topPadding, end, bottom)),
                    (composer.k(dimensLocal) as Z3.j_2).I
                )
                P6.a_2.j(
                    text, io.sentry.compose.b_2.a(base, "EmptyMessage").f(layoutModifier), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, null, composer, 0, 0, 196604
                )
                appliedModifier = base
            }
            // Passes appliedModifier, changed and 3 into A4.d_2 and stores it on the scope, so the
            // stored object sees the modifier chosen by whichever branch ran.
            val scope = composer.s()
            if (scope != null) {
                scope.d = A4.d_2(appliedModifier, changed, 3)
            }
        }

        /**
         * Top app bar whose background fades in with the app bar scroll state.
         */
        @JvmStatic
        fun favoriteButton(
            appBarState: P.F0?,
            containerColor: Long,
            fadeColor: Long,
            navigationIcon: K9.n_2?,
            actions: K9.o_2?,
            title: K9.o_2?,
            composer: S.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.T(1589774125)
            // Each parameter owns a slot in dirty. If the caller's bits for that slot are zero,
            // the slot is filled from a comparison: the higher value (4, 32, 256, ...) when the
            // composer check returns true, the lower (2, 16, 128, ...) when it returns false.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(appBarState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(fadeColor)) 256 else 128)
            }
            // Bit 8 of defaults means navigationIcon was omitted and bit 0x10 that actions was
            // omitted; their slots are forced to 0xc00 and 0x6000, which the test below reads as
            // unchanged.
            val iconDefault = defaults and 8
            var icon = navigationIcon
            if (iconDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(navigationIcon)) 2048 else 1024)
            }
            val actionsDefault = defaults and 0x10
            var actionsSlot = actions
            if (actionsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(actions)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(title)) 131072 else 65536)
            }
            // 0x12493 is 74899 and 74898 is 0x12492: bit 0 must be clear and the lower bit of all
            // six slots (2, 16, 128, 1024, 8192, 65536) set. Example: an appBarState slot of 4
            // leaves bit 1 clear, so the bar is drawn.
            if ((dirty and 0x12493) == 74898 && composer.z()) {
                composer.M()
            } else {
                // The default icon and actions are substituted only on the drawing path; the scope
                // object below receives these locals together with the unchanged defaults mask.
                if (iconDefault != 0) {
                    icon = FadingTopAppBarDefaults.navigationIcon
                }
                if (actionsDefault != 0) {
                    actionsSlot = FadingTopAppBarDefaults.actions
                }
                composer.R(1348207223)
                var derived = composer.I()
                val empty = S.l.a
                // fadeState is built from appBarState only when composer.I() returns S.l.a, so its
                // sole rebuild condition is that check.
                if (derived === empty) {
                    derived = S.e_2.E(B4.a_2(appBarState, 3))
                    composer.b0(derived)
                }
                val fadeState = derived as S.S0_2
                composer.q(false)
                val offsetLimit = H7.n_2.q((composer.k(E0.o0_2.f) as X0.b_2).N(P.E0_2.c), 0.0F)
                composer.R(1348215635)
                // (dirty and 0xe) == 4 means the appBarState slot reported a difference;
                // OffsetLimitEffect is rebuilt when that holds or offsetLimit differs.
                val limitChanged = ((dirty and 0xe) == 4) or composer.c(offsetLimit)
                var limitEffect = composer.I()
                if (limitChanged || limitEffect === empty) {
                    limitEffect = OffsetLimitEffect(appBarState, offsetLimit)
                    composer.b0(limitEffect)
                }
                val sideEffect = limitEffect as K9.a_2
                composer.q(false)
                S.e_2.h(sideEffect, composer)
                val alignment = e0.a_2.l
                val base = e0.i_2.h
                val fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F)
                composer.R(1348225229)
                // (dirty and 0x70) == 32 and (dirty and 0x380) == 256 flag a changed
                // containerColor or fadeColor; either one rebuilds the FadingBackgroundDraw with
                // the current fadeState.
                val colorsChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var drawer = composer.I()
                if (colorsChanged != 0 || drawer === empty) {
                    drawer = FadingBackgroundDraw(containerColor, fadeColor, fadeState)
                    composer.b0(drawer)
                }
                val drawBlock = drawer as K9.k
                composer.q(false)
                // The background draw block is applied to a full-width modifier, so the fading
                // colour spans the whole bar width before the further layout modifiers are added.
                val background = androidx.compose.ui.draw.a_2.a(fillWidth, drawBlock)
                val boxModifier = androidx.compose.foundation.layout.c_2.c(
                    B.o0_2.a(background, B.b_2.e(composer).f),
                    P.E0_2.b
                )
                val taggedModifier = io.sentry.compose.b_2.a(base, "FadingTopAppBar").f(boxModifier)
                val measurePolicy = B.r_2.e(alignment, false)
                val compositeKey = composer.P
                val locals = composer.m()
                val materialized = e0.m_2.d(composer, taggedModifier)
                val constructor = D0.j_2.b
                // Everything from here to the composer.q(true) call at the end of this branch
                // belongs to the block opened by composer.V(); the bar content is emitted inside
                // it.
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                S.e_2.T(D0.j_2.f, composer, measurePolicy)
                S.e_2.T(D0.j_2.e, composer, locals)
                val setCompositeKey = D0.j_2.h
                // The composite key is written only for a newly created node or when the stored
                // value differs from composer.P.
                if (composer.O || composer.I() != compositeKey) {
                    j.r_2.r(compositeKey, composer, compositeKey, setCompositeKey)
                }
                S.e_2.T(D0.j_2.c, composer, materialized)
                val titleContent = a0.b_2.c(-1833274974, J3.e_2(1, title, fadeState), composer)
                val barModifier = io.sentry.compose.b_2.a(base, "FadingTopAppBar")
                val actionsContent = a0.b_2.c(897788119, I4.d_2(actionsSlot, 2), composer)
                // (shifted and 0x380) moves the navigationIcon slot from bits 10 to 12 of dirty
                // into bits 7 to 9 for P.l.a. Example: a default icon gives 0xc00 shr 3 = 0x180.
                val shifted = dirty shr 3
                val unspecified = l0.u_2.i
                val colorScheme = composer.k(P.C_2.a) as P.A_2
                var defaultColors = colorScheme.K
                // The default colour set is built once and stored on colorScheme.K, so later calls
                // with the same colour scheme reuse it.
                if (defaultColors == null) {
                    val container = P.C_2.b(colorScheme, 35)
                    val scrolledContainer = P.C_2.b(colorScheme, R.l.e)
                    val navigationColor = P.C_2.b(colorScheme, R.l.d)
                    val titleColor = P.C_2.b(colorScheme, R.l.b)
                    val actionColor = P.C_2.b(colorScheme, R.l.f)
                    defaultColors = P.D0_2(container, scrolledContainer, navigationColor, titleColor, actionColor)
                    colorScheme.K = defaultColors
                }
                // A value of 16L selects the default. containerColor is the only caller-supplied
                // colour; the other four fall back to defaultColors unless l0.u_2.i differs from
                // 16L.
                val resolvedContainer = if (containerColor != 16L) containerColor else defaultColors.a
                val resolvedScrolled: Long
                if (unspecified != 16L) {
                    resolvedScrolled = unspecified
                } else {
                    resolvedScrolled = defaultColors.b
                }
                val resolvedNavigation = if (unspecified != 16L) unspecified else defaultColors.c
                val resolvedTitle = if (unspecified != 16L) unspecified else defaultColors.d
                val resolvedAction = if (unspecified != 16L) unspecified else defaultColors.e
                P.l.a(
                    titleContent, barModifier, icon, actionsContent, 0.0F, null,
                    P.D0_2(resolvedContainer, resolvedScrolled, resolvedNavigation, resolvedTitle, resolvedAction),
                    null, composer, (shifted and 0x380) or 0xc06
                )
                composer.q(true)
            }
            // The scope object gets icon and actionsSlot, which on the drawing path may already
            // hold the default values, plus the original changed and defaults.
            val scope = composer.s()
            if (scope != null) {
                scope.d = FadingTopAppBarRestart(
                    appBarState, containerColor, fadeColor, icon, actionsSlot, title, changed, defaults
                )
            }
        }

        /**
         * Grid of favorite profiles with a collapsing header.
         */
        @JvmStatic
        fun showFavoriteProfilesGrid(
            items: ArrayList<*>?,
            showFavoriteButton: Boolean,
            navigationState: NavigationState,
            onProfileClick: K9.k,
            modifier: e0.l?,
            composer: S.p_2,
            changed: Int
        ) {
            composer.T(1979736250)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(items)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(showFavoriteButton)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed selects composer.h instead of composer.f for
                // navigationState; showMyContentScreen always sets that bit.
                val stateChanged = if ((changed and 0x200) == 0) composer.f(navigationState) else composer.h(navigationState)
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onProfileClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            // 0x2493 is 9363 and 9362 is 0x2492: bit 0 clear and the lower bit of all five slots
            // set.
            if ((dirty and 0x2493) == 9362 && composer.z()) {
                composer.M()
            } else {
                val title = s3.h_2.X(2131952222, composer)
                val scrollBehavior = P.E0_2.a(composer)
                val gridState = rc.h_2.b0(composer)
                val flingBehavior = D.F_2.b(gridState, composer, 512)
                val colorsLocal = Z3.i_2.a
                val colors = (composer.k(colorsLocal) as Z3.h_2).a
                val fadedColor = l0.u_2.b((composer.k(colorsLocal) as Z3.h_2).a.k, 0.0F)
                // ((dirty shr 6) and 0xe) moves the navigationState slot from bits 7 to 9 into
                // bits 1 to 3, so 0x180 becomes 6; 0x48 is added to it.
                io.sentry.config.a_2.W(
                    navigationState, gridState, D.B_2(flingBehavior), scrollBehavior, composer,
                    ((dirty shr 6) and 0xe) or 0x48
                )
                // The caller's modifier is extended with the nested-scroll connection from
                // scrollBehavior.m, so the header and the grid share scroll events.
                val scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier, scrollBehavior.m as A3.a_2, null)
                // The header content receives the title, scrollBehavior, the colour k at zero
                // alpha from l0.u_2.b, colour k itself and showFavoriteButton; the items content
                // receives items, gridState, onProfileClick and flingBehavior.
                M9.a_2.f(
                    io.sentry.compose.b_2.a(e0.i_2.h, "FavoriteProfilesGrid").f(scrollModifier),
                    a0.b_2.c(-444822361, ProfilesGridHeader(title, scrollBehavior, fadedColor, colors.k, showFavoriteButton), composer),
                    null, null, null, 0, 0L, 0L, null,
                    a0.b_2.c(-1031265732, ProfilesGridItems(0, items, gridState, onProfileClick, flingBehavior), composer),
                    composer, 805306416, 508
                )
            }
            val scope = composer.s()
            if (scope != null) {
                // Stored with the original changed, so the same slot bits are used if the function
                // runs again from this object.
                scope.d = ProfilesGridRestart(items, showFavoriteButton, navigationState, onProfileClick, modifier, changed)
            }
        }

        /**
         * "My content" screen: error, loading or the favorite profiles grid.
         */
        @JvmStatic
        fun showMyContentScreen(
            viewModel: MyContentState?,
            topAppBarState: NavigationState?,
            onRefresh: K9.a_2?,
            onItemClick: K9.k?,
            modifier: e0.l?,
            composer: S.p_2,
            changed: Int
        ) {
            composer.T(-445923618)
            var dirty = if ((changed and 6) == 0) {
                // Bit 8 of changed chooses composer.h over composer.f for viewModel, and bit 0x40
                // does the same for topAppBarState; showMyContentScreenRoute sets 0x40 but not 8.
                val stateChanged = if ((changed and 8) == 0) composer.f(viewModel) else composer.h(viewModel)
                (if (stateChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                val navigationChanged = if ((changed and 0x40) == 0) composer.f(topAppBarState) else composer.h(topAppBarState)
                dirty = dirty or (if (navigationChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onRefresh)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            // Same rule as the grid: bit 0 clear and the lower bit of all five slots set, 0x2492
            // against mask 0x2493.
            if ((dirty and 0x2493) == 9362 && composer.z()) {
                composer.M()
            } else {
                // Branches on the state: MyContentError, equality with MyContentLoading, or
                // MyContentLoaded. A null viewModel or any other type reaches
                // NoWhenBranchMatchedException after its composer.R and composer.q(false) pair has
                // been closed.
                val isError = viewModel is MyContentError
                val base = e0.i_2.h
                if (isError) {
                    composer.R(1262218225)
                    // ((dirty shr 3) and 0x70) moves the onRefresh slot into bits 4 to 6 (0x180
                    // becomes 0x30), and ((dirty shr 6) and 0x380) moves the modifier slot into
                    // bits 7 to 9 (0x6000 becomes 0x180).
                    io.sentry.config.a_2.I(
                        (viewModel as MyContentError).error, onRefresh,
                        io.sentry.compose.b_2.a(base, "MyContentScreen").f(modifier), composer,
                        ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380), 0
                    )
                    composer.q(false)
                } else if (viewModel == MyContentLoading) {
                    composer.R(1262224353)
                    // (dirty shr 12) and 0xe moves the modifier slot from bits 13 and 14 down to
                    // bits 1 and 2; 0x6000 becomes 6.
                    u3.a_2.e(
                        (dirty shr 12) and 0xe, 0, composer,
                        io.sentry.compose.b_2.a(base, "MyContentScreen").f(modifier)
                    )
                    composer.q(false)
                } else {
                    if (viewModel !is MyContentLoaded) {
                        composer.R(1262216488)
                        composer.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.R(1262228293)
                    val profiles = viewModel.profiles
                    val contentModifier = io.sentry.compose.b_2.a(base, "MyContentScreen").f(modifier)
                    // topAppBarState and onItemClick must be non-null in the loaded state, or the
                    // !! throws NullPointerException. The topAppBarState slot moves up by 3 into
                    // the navigationState slot and gets 0x200. The onItemClick and modifier slots
                    // keep their positions. The items and showFavoriteButton slots are left at 0,
                    // so the grid compares them itself.
                    showFavoriteProfilesGrid(
                        profiles, viewModel.showFavoriteButton, topAppBarState!!, onItemClick!!, contentModifier, composer,
                        ((dirty shl 3) and 0x380) or 0x200 or (dirty and 0x1c00) or (dirty and 0xe000)
                    )
                    composer.q(false)
                }
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = MyContentScreenRestart(viewModel, topAppBarState, onRefresh, onItemClick, modifier, changed)
            }
        }

        /**
         * Navigation entry for the "my content" screen; obtains its view model and state.
         */
        @JvmStatic
        fun showMyContentScreenRoute(
            navigationState: NavigationState,
            navigateToProfile: K9.k,
            modifier: e0.l?,
            composer: S.p_2,
            changed: Int
        ) {
            composer.T(1796352628)
            // Bit 8 of changed selects composer.h over composer.f for navigationState, as in
            // showMyContentScreen.
            val dirtyState = if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.f(navigationState) else composer.h(navigationState)
                changed or (if (stateChanged) 4 else 2)
            } else {
                changed
            }
            // The modifier slot is forced to 0x180, so modifier never triggers a redraw. 0x93 is
            // 147 and 146 is 0x92: bit 0 clear and the lower bit of all three slots set.
            val dirty = (if ((changed and 0x30) == 0) {
                dirtyState or (if (composer.h(navigateToProfile)) 32 else 16)
            } else {
                dirtyState
            }) or 0x180
            val appliedModifier: e0.l?
            if ((dirty and 0x93) == 146 && composer.z()) {
                composer.M()
                appliedModifier = modifier
            } else {
                val base = e0.i_2.h
                composer.S(-1614864554)
                // A ViewModelStoreOwner must be provided to this composition; without one the
                // route throws IllegalStateException before any state is read.
                val owner = X1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = P6.a_2.y(owner, composer)
                val diScope = Zb.b_2.a(composer)
                val resolved = com.google.android.gms.internal.cast.m_2.E(
                    MyContentViewModel::class, owner.viewModelStore, extras, diScope, null
                )
                composer.q(false)
                val viewModel = resolved as MyContentViewModel
                val state = S.e_2.w(viewModel.uiState, MyContentLoading, null, composer, 48, 2)
                composer.R(-890353244)
                val initChanged = composer.h(viewModel)
                var effect = composer.I()
                val empty = S.l.a
                // MyContentInitEffect is rebuilt only when the view model instance differs, and it
                // is passed to S.e_2.f with Unit as the third argument.
                if (initChanged || effect === empty) {
                    effect = MyContentInitEffect(viewModel, null)
                    composer.b0(effect)
                }
                val effectBlock = effect as K9.n_2
                composer.q(false)
                S.e_2.f(effectBlock, composer, Unit)
                val value = state.value as MyContentState
                composer.R(-890348522)
                val refreshChanged = composer.h(viewModel)
                var refresh = composer.I()
                // The refresh reference is rebuilt only for a different view model, so
                // showMyContentScreen receives the same onRefresh instance across runs.
                if (refreshChanged || refresh === empty) {
                    refresh = B4.m_2(0, viewModel, MyContentViewModel::class.java, "refresh", "refresh()V", 0, 5)
                    composer.b0(refresh)
                }
                val refreshReference = refresh as R9.g_2
                composer.q(false)
                val onRefresh = refreshReference as K9.a_2
                val screenModifier = io.sentry.compose.b_2.a(base, "MyContentScreenRoute").f(base)
                val shifted = dirty shl 6
                // The navigationState slot moves up 3 bits into the topAppBarState slot, with 0x40
                // selecting composer.h. With shifted = dirty shl 6, bits 4 to 6 land in the
                // onItemClick slot. The forced 0x180 modifier slot lands at 0x6000. The viewModel
                // slot is left at 0.
                showMyContentScreen(
                    value, navigationState, onRefresh, navigateToProfile, screenModifier, composer,
                    ((dirty shl 3) and 0x70) or 0x40 or (shifted and 0x1c00) or (shifted and 0xe000)
                )
                appliedModifier = base
            }
            val scope = composer.s()
            if (scope != null) {
                // Receives changed, 0, the two parameters and appliedModifier, which is modifier
                // when the body was bypassed and base when it ran.
                scope.d = MyContentRouteRestart(changed, 0, navigationState, navigateToProfile, appliedModifier)
            }
        }

        /**
         * The my-content tab's screen in its nested graph: a favourite profile opens on the tab's
         * own back stack.
         */
        @JvmStatic
        fun ProfilesContent(state: NavigationState, onSelectProfile: (Any) -> Unit, modifier: e0.l?) {
            // Each profile passed in is cast to ProfileInfo, so any other type throws
            // ClassCastException; its sophoraId becomes the MyContentProfile passed to
            // onSelectProfile.
            val navigateToProfile: K9.k = { profile ->
                onSelectProfile(app.navigation.routes.MyContentProfile((profile as at.orf.kids.core.api.models.ProfileInfo).sophoraId))
            }
            // changed is 0, so every parameter slot is filled by a comparison inside
            // showMyContentScreenRoute.
            showMyContentScreenRoute(state, navigateToProfile, modifier, S.p_2.current, 0)
        }

        /**
         * Video grid with saved scroll index and item list.
         */
        @JvmStatic
        fun showVideoGrid(
            title: String,
            videoItems: ArrayList<*>?,
            navigateToVideo: K9.k,
            modifier: e0.l?,
            gridState: D.E_2?,
            contentPadding: B.T_2?,
            label: String?,
            itemOptions: u4.i_2?,
            onItemAction: K9.k?,
            itemHandler: u4.h_2?,
            composer: S.p_2,
            changed: Int
        ) {
            composer.T(-351401685)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(videoItems)) 32 else 16)
            }
            // The modifier slot is forced to 0xc00, so the skip test never waits on a comparison
            // of modifier.
            var flags = (if ((changed and 0x180) == 0) {
                dirty or (if (composer.h(navigateToVideo)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.f(gridState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.f(contentPadding)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.f(label)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                flags = flags or (if (composer.f(itemOptions)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                flags = flags or (if (composer.h(onItemAction)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                // Bit 0x40000000 chooses composer.h over composer.f for itemHandler, the same
                // selector pattern used by the screens above.
                val handlerChanged = if ((changed and 0x40000000) == 0) composer.f(itemHandler) else composer.h(itemHandler)
                flags = flags or (if (handlerChanged) 536870912 else 268435456)
            }
            val appliedModifier: e0.l?
            if ((flags and 0x12492493) == 306783378 && composer.z()) {
                composer.M()
                appliedModifier = modifier
            } else {
                composer.O()
                val base = e0.i_2.h
                // When bit 0 of changed is set and composer.y() is false, the caller's modifier is
                // kept; otherwise base replaces it.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    appliedModifier = modifier
                } else {
                    appliedModifier = base
                }
                composer.r()
                val noInputs = arrayOfNulls<Any>(0)
                composer.R(52153265)
                var initial = composer.I()
                val empty = S.l.a
                // DefaultValueLambda(3) is created once, and the Int returned by B6.f_2.Z with no
                // inputs becomes intValue, which the content block receives.
                if (initial === empty) {
                    initial = DefaultValueLambda(3)
                    composer.b0(initial)
                }
                val initialIndex = initial as K9.a_2
                composer.q(false)
                val intValue = (B6.f_2.Z(noInputs, null, initialIndex, composer, 3072, 6) as Number).toInt()
                val listInputs = arrayOfNulls<Any>(0)
                composer.R(52158998)
                val listChanged = composer.h(videoItems)
                var provider = composer.I()
                // The ListLambda provider is rebuilt only when videoItems differs; the List
                // returned by B6.f_2.Z is handed to the content block as savedItems.
                if (listChanged || provider === empty) {
                    provider = ListLambda(0, videoItems)
                    composer.b0(provider)
                }
                val itemsProvider = provider as K9.a_2
                composer.q(false)
                val savedItems = B6.f_2.Z(listInputs, null, itemsProvider, composer, 0, 6) as List<*>
                val columns = D.a_2(P6.a_2.A(0.0F, false, composer, 3).b)
                val dimensLocal = Z3.k.a
                val horizontalSpacing = B.k.g((composer.k(dimensLocal) as Z3.j_2).d.b)
                val verticalSpacing = B.k.g((composer.k(dimensLocal) as Z3.j_2).d.d)
                val gridModifier = io.sentry.compose.b_2.a(base, "VideoGrid")
                composer.R(52175093)
                // Each test matches one slot at its changed value: title 4, navigateToVideo 256,
                // label 1048576, itemOptions 8388608, onItemAction 67108864, itemHandler 536870912
                // or a direct comparison when 0x40000000 is set. videoItems, intValue and
                // savedItems are compared directly; any difference rebuilds VideoGridContent.
                val contentChanged = ((flags and 0x1c00) == 2048) or composer.h(videoItems) or
                        ((flags and 0xe) == 4) or ((0x1c00000 and flags) == 8388608) or
                        ((0x380000 and flags) == 1048576) or ((0xe000000 and flags) == 67108864) or
                        ((0x70000000 and flags) == 536870912 || (flags and 0x40000000) != 0 && composer.h(itemHandler)) or
                        ((flags and 0x380) == 256) or composer.d(intValue) or composer.h(savedItems)
                var content = composer.I()
                if (contentChanged || content === empty) {
                    val gridContent = VideoGridContent(
                        videoItems, appliedModifier, title, itemOptions, label, onItemAction, itemHandler,
                        navigateToVideo, intValue, savedItems
                    )
                    composer.b0(gridContent)
                    content = gridContent
                }
                val gridContentBlock = content as K9.k
                composer.q(false)
                // (flags shr 6) and 0x1f80 moves the gridState and contentPadding slots into bits
                // 7 to 12. Example: 0x6000 becomes 0x180 and 0x30000 becomes 0xc00. The grid
                // itself gets gridModifier, while appliedModifier goes into the content block.
                g6.g_2.i(
                    columns, gridModifier, gridState, contentPadding, false, horizontalSpacing, verticalSpacing,
                    null, false, gridContentBlock, composer, (flags shr 6) and 0x1f80, 402
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = VideoGridRestart(
                    title, videoItems, navigateToVideo, appliedModifier, gridState, contentPadding, label,
                    itemOptions, onItemAction, itemHandler, changed
                )
            }
        }

        /**
         * Renders one lazy item inside the saveable state provider for its key.
         */
        @JvmStatic
        fun renderAnimatedItem(
            listItem: E.F_2?,
            item: Any?,
            index: Int,
            onItemClick2: Any?,
            composer: S.p_2,
            changed: Int
        ) {
            // Draws through item's d method, so item must be a b0.c_2 or the cast throws
            // ClassCastException. The onItemClick2 value is given to d and to E.D_2 together with
            // index and listItem.
            composer.T(1439843069)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(listItem)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(index)) 256 else 128)
            }
            val allFlags = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.f(onItemClick2)) 2048 else 1024)
            } else {
                dirty
            }
            // 0x493 is 1171 and 1170 is 0x492: bit 0 clear and the lower bit of all four slots
            // set.
            if ((allFlags and 0x493) == 1170 && composer.z()) {
                composer.M()
            } else {
                (item as b0.c_2).d(onItemClick2, a0.b_2.c(980966366, E.D_2(index, listItem, onItemClick2), composer), composer, 48)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = E.E_2(listItem, item, index, onItemClick2, changed)
            }
        }

        // Valid indices run from 0 to size - 1. Example: for a list of 3, index 3 throws; for an
        // empty list every index throws.
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        // The checks run in order, so fromIndex 5 with toIndex 2 reports the order error even if
        // an index is also out of range. fromIndex equal to toIndex equal to size passes, which is
        // an empty range at the end.
        @JvmStatic
        fun checkSubListBounds(fromIndex: Int, list: List<*>, toIndex: Int) {
            val size = list.size
            when {
                fromIndex > toIndex -> throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
                fromIndex < 0 -> throw IndexOutOfBoundsException(
                    B.X_2.g(fromIndex, "fromIndex (", ") is less than 0.")
                )
                toIndex > size -> throw IndexOutOfBoundsException(
                    "toIndex ($toIndex) is more than than the list size ($size)"
                )
            }
        }

        /**
         * Records a Logcat breadcrumb in Sentry.
         *
         * @param tag Log tag
         * @param level 日誌等級 (d1_2)
         * @param message 日誌訊息
         * @param throwable 可選的異常 (用於錯誤日誌)
         */
        @JvmStatic
        fun log(tag: String?, level: io.sentry.d1_2?, message: String?, throwable: Throwable?) {
            // The breadcrumb carries the message, the level and the fixed Logcat value; the tag
            // and throwable entries are optional.
            val breadcrumb = io.sentry.d_2()
            breadcrumb.l = "Logcat"
            breadcrumb.i = message
            breadcrumb.m = level
            if (tag != null) {
                breadcrumb.c(tag, "tag")
            }
            // Only the throwable's message is recorded; a throwable whose message is null adds
            // nothing, and no stack trace is attached.
            if (throwable != null && throwable.message != null) {
                breadcrumb.c(throwable.message, "throwable")
            }
            // The breadcrumb is handed to io.sentry.M0_2.b().j after all its fields are set, so
            // later changes to the local have no part in this call.
            io.sentry.M0_2.b().j(breadcrumb)
        }

        /**
         * Turns [channel] into a flow wrapped with a start action.
         */
        @JvmStatic
        fun createRetryingFlow(channel: eb.f_2): gb.r_2 {
            val flow = gb.a0_2.s(channel)
            val startAction = R3.b_2(2, null)
            return gb.r_2(startAction, flow)
        }

        /**
         * Combines [flow] and [flow2] with [transform].
         */
        @JvmStatic
        fun combineFlows(flow: gb.i_2, flow2: gb.i_2, transform: K9.n_2?): gb.P_2 {
            val combiner = B4.A_2(2, null, transform)
            return gb.P_2(flow, flow2, combiner)
        }

        /**
         * Merges cached response headers with the headers of a validating network response.
         */
        @JvmStatic
        fun combineHeaders(cachedHeaders: Db.t_2, networkHeaders: Db.t_2): Db.t_2 {
            // Cached headers are kept unless they are Warning headers matched by ab.s.G0 against
            // 1, or end-to-end headers that the network response also has. Network end-to-end
            // headers are then added, except the three Content headers. Example: cached ETag a
            // with network ETag b keeps only b, but a cached Content-Type wins over the network's.
            val result = Db.s(0)
            val size = cachedHeaders.size()
            for (i in 0 until size) {
                val name = cachedHeaders.m(i)
                val value = cachedHeaders.y(i)
                // Hop-by-hop names are kept from the cache even when the network response carries
                // them, since the second loop never adds those names.
                if ((!"Warning".equals(name, ignoreCase = true) || !ab.s.G0(value, "1", false)) &&
                    ("Content-Length".equals(name, ignoreCase = true) ||
                        "Content-Encoding".equals(name, ignoreCase = true) ||
                        "Content-Type".equals(name, ignoreCase = true) ||
                        !isEndToEndHeader(name) ||
                        networkHeaders.i(name) == null)) {
                    result.i(name, value)
                }
            }
            val networkSize = networkHeaders.size()
            for (i in 0 until networkSize) {
                val name = networkHeaders.m(i)
                if (!"Content-Length".equals(name, ignoreCase = true) &&
                    !"Content-Encoding".equals(name, ignoreCase = true) &&
                    !"Content-Type".equals(name, ignoreCase = true) &&
                    isEndToEndHeader(name)) {
                    result.i(name, networkHeaders.y(i))
                }
            }
            return result.l()
        }

        /**
         * Adds [collection] to [target], reusing [target] when it already is a [LinkedHashSet].
         */
        @JvmStatic
        fun mergeCollections(target: Collection<Any?>?, collection: Collection<Any?>): Collection<Any?>? {
            // An empty collection returns target as it is, even null. A null target returns
            // collection itself, so the result may be the caller's own object. A LinkedHashSet
            // target is changed in place. Any other target is copied into a new LinkedHashSet,
            // dropping duplicates: [1, 2, 2] plus [3] gives {1, 2, 3}.
            if (collection.isEmpty()) {
                return target
            }
            if (target == null) {
                return collection
            }
            if (target is LinkedHashSet<*>) {
                (target as LinkedHashSet<Any?>).addAll(collection)
                return target
            }
            val merged = LinkedHashSet<Any?>(target)
            merged.addAll(collection)
            return merged
        }

        // toIndex equal to size passes as an exclusive end; negative values are not checked here.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Logs an error message with Sentry integration.
         *
         * @param tag Log tag
         * @param message Error message
         */
        @JvmStatic
        fun logError(tag: String?, message: String?) {
            log(tag, io.sentry.d1_2.ERROR, message, null)
            Log.e(tag, message)
        }

        /**
         * Logs an error message with exception and Sentry integration.
         *
         * @param tag Log tag
         * @param throwable Exception to log
         * @param message Error message
         */
        @JvmStatic
        fun logErrorWithException(tag: String?, throwable: Throwable?, message: String?) {
            log(tag, io.sentry.d1_2.ERROR, message, throwable)
            Log.e(tag, message, throwable)
        }

        /**
         * Walks the [ContextWrapper] chain to the hosting activity.
         */
        @JvmStatic
        fun findComponentActivity(context: Context): d.o_2 {
            // The context passed in is tested first, then each base context in turn. The walk
            // stops at the first context that is not a ContextWrapper and throws
            // IllegalStateException when no d.o_2 was met.
            var currentContext = context
            while (currentContext is ContextWrapper) {
                if (currentContext is d.o_2) {
                    return currentContext
                }
                currentContext = currentContext.baseContext
            }
            throw IllegalStateException("No ComponentActivity found in this context.")
        }

        /**
         * Returns the color of a plain color drawable as a [ColorStateList], or null.
         */
        @JvmStatic
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            // Any other drawable, including null, returns null, as does a ColorStateListDrawable
            // below API 29. The version check comes before the type check because
            // ColorStateListDrawable exists only from API 29.
            return if (drawable is ColorDrawable) {
                ColorStateList.valueOf(drawable.getColor())
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
                drawable.getColorStateList()
            } else {
                null
            }
        }

        /**
         * Returns the value cached on the current local, building it on first use.
         */
        @JvmStatic
        fun getCachedLayoutInfo(composer: S.p_2): I3.b_2 {
            // The I3.b_2 is built from Z, a0, b0 and c0 on first use and stored in e0; later calls
            // return it as is, even if those four fields change.
            val source = composer.k(B3.d_2.a) as B3.c_2
            var cached = source.e0
            if (cached == null) {
                cached = I3.b_2(source.Z, source.a0, source.b0, source.c0)
                source.e0 = cached
            }
            return cached
        }

        /**
         * 將指定的end值強制對齊到step的倍數，保持與start的整除偏移
         *
         * @param start 序列起始值
         * @param end 目標邊界值
         * @param step 步長（必須不為0）
         * @return 對齊後的安全邊界值
         *
         * Coerces the given end value to be within the step boundaries.
         * The end is adjusted so that it is aligned with the start maintaining the step size.
         *
         * @pre step != 0
         * @post (start - result) % step == 0
         * @post (if (step > 0) abs(end - result) < step else abs(result - end) < step)
         */
        @JvmStatic
        fun coerceToStepLimit(start: Int, end: Int, step: Int): Int {
            // The result always lies between start and end. Example: start 0, end 10, step 3 gives
            // remainder (1 - 0) mod 3 = 1 and returns 9. With step -3, start 10 and end 0 give (1
            // - 0) mod 3 = 1 and return 1. If start is not before end in the step's direction, end
            // is returned unchanged.
            if (step > 0) {
                if (start < end) {
                    val endMod = end.mod(step)
                    val endIndex = if (endMod < 0) endMod + step else endMod
                    val startMod = start.mod(step)
                    val startIndex = if (startMod < 0) startMod + step else startMod
                    val rem = (endIndex - startIndex).mod(step)
                    val remainder = if (rem < 0) rem + step else rem
                    return end - remainder
                }
                return end
            } else if (step < 0) {
                if (start > end) {
                    val posStep = -step
                    val endMod = end.mod(posStep)
                    val endIndex = if (endMod < 0) endMod + posStep else endMod
                    val startMod = start.mod(posStep)
                    val startIndex = if (startMod < 0) startMod + posStep else startMod
                    val rem = (startIndex - endIndex).mod(posStep)
                    val remainder = if (rem < 0) rem + posStep else rem
                    return end + remainder
                }
                return end
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
        }

        // Returns the parent data only when measurable.p() is a B.Y_2; any other value, including
        // null, gives null.
        @JvmStatic
        fun getParentData(measurable: B0.G_2): B.Y_2? = measurable.p() as? B.Y_2

        // A null parent-data object gives a weight of 0.
        @JvmStatic
        fun weight(data: B.Y_2?): Float = data?.a ?: 0.0f

        // Compares case-insensitively against eight hop-by-hop names; any other name is
        // end-to-end. A null header returns true, since equals with a null argument is false.
        @JvmStatic
        fun isEndToEndHeader(header: String?): Boolean {
            return (!"Connection".equals(header, ignoreCase = true)
                    && !"Keep-Alive".equals(header, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(header, ignoreCase = true)
                    && !"Proxy-Authorization".equals(header, ignoreCase = true)
                    && !"TE".equals(header, ignoreCase = true)
                    && !"Trailers".equals(header, ignoreCase = true)
                    && !"Transfer-Encoding".equals(header, ignoreCase = true)
                    && !"Upgrade".equals(header, ignoreCase = true))
        }

        /**
         * Identical to {@link String#format String.format}, except for these differences:
         *
         * <ul>
         *   <li>{@code null} arguments do not throw errors; they are formatted as "null" strings.
         *   <li>If the number of placeholders (`%s`) and arguments do not match, no
         *       exceptions are thrown. This method simply appends any extra arguments in square brackets
         *       (which are also formatted leniently of course) or ignores any extraneous placeholders in the
         *       template.
         * </ul>
         */
        @JvmStatic
        fun formatLenient(template: String, vararg args: Any?): String {
            // arguments are replaced in place by their string forms
            val values = args as Array<Any?>

            for (i in values.indices) {
                val o = values[i]
                values[i] = if (o == null) {
                    "null"
                } else {
                    // A throwing toString does not abort formatting; the failure is logged at
                    // WARNING and the slot shows the class name, identity hash and exception class
                    // in angle brackets.
                    try {
                        o.toString()
                    } catch (e: Exception) {
                        val oId = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                        Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $oId", e)
                        "<$oId threw ${e.javaClass.name}>"
                    }
                }
            }

            // The capacity allows about 16 characters per argument beyond the template length, to
            // avoid regrowth in the common case.
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0

            var i = 0
            // Only the literal %s is a placeholder, consumed left to right; other percent
            // sequences stay in the output. Example: template a %s b %s with one argument 1 gives
            // a 1 b %s.
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break

                builder.append(template, templateStart, placeholderStart).append(values[i])
                templateStart = placeholderStart + "%s".length
                ++i
            }

            // The rest of the template is copied after the last filled placeholder, including any
            // placeholders left without an argument.
            builder.append(template, templateStart, template.length)
            // Leftover arguments follow in square brackets, separated by commas. Example: template
            // x %s with arguments 1, 2 and null gives x 1 [2, null].
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])

                while (i < values.size) {
                    builder.append(", ").append(values[i++])
                }

                builder.append(']')
            }

            return builder.toString()
        }
    }
}
