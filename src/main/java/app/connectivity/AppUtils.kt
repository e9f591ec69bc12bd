/*
 * Gathers independent static helpers in the companion of the abstract AppUtils, next to abstract
 * callbacks that subclasses implement. The function-type helpers share one argument layout:
 * createFunctionClassType stores context entries, an optional receiver, parameters and the return,
 * and tags the type with m_2.p and m_2.q, which getArityValue, getValueParameterTypes,
 * getExtensionReceiverType and getContextParameterTypes read back to index into that list. Other
 * groups cover serializer lookup, index checks that share badIndexMessage, Bundle readers that log
 * each value, bit-level and WAV chunk parsing, bitmap rendering, and UI functions that pack
 * per-argument change bits into Ints before choosing between skipping and running the full body.
 */
package app.connectivity

import B.U_2
import B.Z_2
import B.c0_2
import B.o0_2
import B.r_2
import B0.H_2
import Da.g_2
import Da.v_2
import Db.D_2
import M0.B_2
import M0.J_2
import M0.s
import M0.u_2
import P.H0_2
import P.z0_2
import Pa.C_2
import Pa.N_2
import Pa.S_2
import Pa.b0_2
import Pa.d0_2
import Pa.y_2
import S.g0_2
import S.m0_2
import S.p_2
import S7.q_2
import V7.u0_2
import W0.j_2
import W0.k
import W0.l
import W0.n_2
import X9.m_2
import aa.P_2
import aa.h_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import androidx.media3.common.ParserException
import at.orf.kids.core.network.NetworkUnavailableException
import at.orf.kids.core.network.RestException
import io.sentry.F_2
import io.sentry.G1_2
import io.sentry.android.core.w_2
import io.sentry.d1_2
import io.sentry.hints.i_2
import io.sentry.r1_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import l0.K_2
import l0.O_2
import timber.log.Timber
import y9.o_2
import y9.x_2
import zb.T_2
import zb.a0_2
import zb.h0_2
import zb.i0_2

abstract class AppUtils {
    companion object {
        @JvmField
        var sharedInstance: q_2? = null

        @JvmStatic
        fun intsEqual(x: Int, y: Int): Boolean = x == y

        /**
         * Yields a name only when every step holds: the m_2.r annotation must exist (otherwise
         * null at once), the value o_2.Y0 picks from its argument values must be a v_2 with a
         * non-null a_7, and that string must pass ya.f_2.f before ya.f_2.e converts it. A missing
         * annotation, a non-v_2 value, a null a_7 or a rejected string all give null; an a_7 that
         * is not a String makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun getAnnotatedName(type: y_2): ya.f_2? =
            (o_2.Y0((type.getAnnotations().t(m_2.r) ?: return null).b().values) as? v_2)
                ?.a_7
                ?.let { it as String? }
                ?.takeIf { ya.f_2.f(it) }
                ?.let { ya.f_2.e(it) }

        /**
         * Walks type recursively and adds to set each t0().h() that is a P_2 and sits on a
         * different t0() than c_. set also serves as the visited set, since an argument whose
         * t0().h() is already in it is not descended into again, and set1 lists P_2 values whose
         * matching argument positions are skipped. Because set is a LinkedHashSet, the collected
         * entries keep the order in which they were first reached.
         */
        @JvmStatic
        fun collectReferencedTypeParams(
            type: y_2,
            c_: C_2,
            set: LinkedHashSet<Any?>,
            set1: Set<Any?>?
        ) {
            val descriptor: aa.g_2? = type.t0().h()
            when (descriptor) {
                is P_2 -> {
                    // When type.t0() equals c_.t0(), the P_2 itself is not collected; instead each
                    // entry of its getUpperBounds() is walked with the same c_, set and set1.
                    if (type.t0() != c_.t0()) {
                        set.add(descriptor)
                    } else {
                        for (upperBound in descriptor.getUpperBounds() as List<y_2>) {
                            collectReferencedTypeParams(upperBound, c_, set, set1)
                        }
                    }
                }

                else -> {
                    val cls: h_2? = type.t0().h() as? h_2
                    val list: List<*>? = cls?.m()
                    // Arguments from r0() are paired by index with the list from cls.m(); when the
                    // descriptor is not an h_2 or that list is shorter, parameter is null and the
                    // set1 test passes for that position.
                    for ((index, value) in type.r0().withIndex()) {
                        val argument: S_2 = value as S_2
                        val parameter: P_2? = list?.getOrNull(index) as P_2?
                        if (
                            parameter?.let { set1?.contains(it) == true } != true &&
                                !argument.c() &&
                                !set.contains(argument.b().t0().h()) &&
                                argument.b().t0() != c_.t0()
                        ) {
                            // An argument is descended into only when its paired P_2 is not in
                            // set1, argument.c() is false, its t0().h() is not yet in set, and its
                            // t0() differs from c_.t0().
                            collectReferencedTypeParams(argument.b(), c_, set, set1)
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun createWebViewProviderFactory(): InvocationHandler {
            // On API 28 and above the loader comes from x3.c_2.b(); below that it is taken from
            // the object returned by WebView's static getFactory method, which is not public,
            // hence isAccessible = true.
            val classLoader = if (Build.VERSION.SDK_INT >= 28) {
                x3.c_2.b()
            } else {
                // Reflection failures on this pre-28 path are rethrown wrapped in
                // RuntimeException, whereas failures from Class.forName and the later invoke
                // propagate unwrapped as the declared checked exceptions.
                val wvp_provider = try {
                    val factoryMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
                    factoryMethod.isAccessible = true
                    factoryMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                wvp_provider.javaClass.classLoader
            }
            // Passing false for initialize loads the class without running its static
            // initializers; they run only when the invoke below first touches the class.
            val chromiumFactoryClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
            return chromiumFactoryClass
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler
        }

        @JvmStatic
        fun getBuiltIns(type: y_2): X9.h_2 = type.t0().g()

        /**
         * Treats size as two Floats packed into a Long, width in the high 32 bits and height in
         * the low 32 (the layout packFloatPair produces), halves each, and passes the halves to
         * s3.h_2.c. For example, packFloatPair(100f, 40f) yields 50f and 20f.
         */
        @JvmStatic
        fun sizeToHalfOffset(size: Long): Long {
            // This single packed value is rejected up front with IllegalStateException, as its
            // message says; every other bit pattern goes on to be halved.
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }

            val halfWidth = Float.fromBits((size shr 32).toInt()) / 2f
            // The mask keeps only the low 32 bits before toInt, so the height half is read
            // independently of the width bits above it.
            val halfHeight = Float.fromBits((size and 4294967295L).toInt()) / 2f

            return s3.h_2.c(halfWidth, halfHeight)
        }

        /**
         * For a type built by createFunctionClassType, returns the first getArityValue(type)
         * entries of r0(), which are the ones that came from contextReceiverTypes, each unwrapped
         * through b(). Example: two context types, a receiver, three parameters and a return give
         * a seven-entry list, and this returns entries 0 and 1.
         */
        @JvmStatic
        fun getValueParameterTypes(type: y_2): List<*> {
            isFunctionType(type)
            val count: Int = getArityValue(type)

            // Without the m_2.q annotation getArityValue yields 0, and the shared empty x_2.h is
            // returned instead of building a sublist.
            if (count == 0) {
                return x_2.h
            }

            // subList throws IndexOutOfBoundsException when count exceeds the size of r0(); map
            // then copies the selected entries into a new list.
            val iterable: List<*> = type.r0().subList(0, count)
            return iterable.map { (it as S_2).b() }
        }

        /**
         * Produces a kind only for an aa.e_2 that X9.h_2.G accepts and whose fqName passes d() and
         * is non-empty; the kind is the a field of what i_2.z finds for the short name f().b() and
         * the package g().e(), and null when i_2.z finds nothing. isFunctionType and
         * isSuspendFunctionType both rest on this result.
         */
        @JvmStatic
        fun getFunctionClassKind(descriptor: aa.g_2): Y9.e_2? {
            if (descriptor !is aa.e_2) {
                return null
            }
            if (!X9.h_2.G(descriptor)) {
                return null
            }
            val fqName = Fa.f_2.h(descriptor)
            var kind: Y9.e_2? = null
            if (fqName.d() && !fqName.a.isEmpty()) {
                val shortName = fqName.f().b()
                val packageName = fqName.g().e()
                val kindInfo = i_2.z(shortName, packageName)
                if (kindInfo != null) {
                    kind = kindInfo.a
                }
            }
            return kind
        }

        /**
         * Returns the metaData Bundle of this app's own ApplicationInfo, which is null when the
         * manifest declares no meta-data. A failed package lookup propagates as
         * PackageManager.NameNotFoundException. A null buildInfoProvider only triggers the
         * s3.h_2.P call with logger; the read continues either way.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun readMetaData(context: Context, logger: F_2, buildInfoProvider: w_2?): Bundle? {
            if (buildInfoProvider == null) {
                s3.h_2.P(logger, "The ILogger object is required.")
            }
            // On API 33 and above the flags argument comes from A1.f_2.c(); below that the int
            // GET_META_DATA is passed, the flag without which PackageManager leaves metaData
            // unpopulated.
            val metaData = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getApplicationInfo(context.packageName, A1.f_2.c())
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            }.metaData

            return metaData
        }

        /**
         * When the m_2.p annotation is present, returns the entry directly after the context
         * entries, which is where createFunctionClassType places receiverType; without that
         * annotation the result is null whatever r0() holds. Example: with two context types the
         * receiver is read at index 2.
         */
        @JvmStatic
        fun getExtensionReceiverType(type: y_2): y_2? {
            isFunctionType(type)
            if (type.getAnnotations().t(m_2.p) != null) {
                val index: Int = getArityValue(type)
                return (type.r0()[index] as S_2).b()
            }
            return null
        }

        @JvmStatic
        fun getPrimaryUpperBound(typeParameter: P_2): y_2 {
            // Prefers the first bound whose class is neither kind 2 nor kind 5.
            return (typeParameter.getUpperBounds() as List<y_2>).firstOrNull {
                val descriptor = it.t0().h() as? aa.e_2
                descriptor != null && descriptor.R() != 2 && descriptor.R() != 5
            } ?: (typeParameter.getUpperBounds() as List<y_2>).first()
        }

        /**
         * property is ignored; the result is whatever value.invoke() returns on this call, with
         * nothing stored here between calls.
         */
        @JvmStatic
        fun invokeBlock(value: Oa.m_2, property: R9.x_2): Any? {
            return value.invoke()
        }

        /**
         * For a type built by createFunctionClassType, skips the context entries plus one more
         * when m_2.p marks a receiver, and returns everything up to but excluding the last entry,
         * which are the entries that came from parameterTypes. Example: two context types, a
         * receiver, three parameters and a return give offset 3 and subList(3, 6).
         */
        @JvmStatic
        fun getContextParameterTypes(type: y_2): List<*> {
            isFunctionType(type)
            val list: List<*> = type.r0()
            val count: Int = getArityValue(type)
            // isFunctionType is evaluated again here, so the receiver slot is counted only for
            // Function or SuspendFunction kinds; for any other type offset is the context count
            // alone.
            val offset = (if (isFunctionType(type) && type.getAnnotations().t(m_2.p) != null) 1 else 0) + count
            // The last entry is left out as the return slot; a list shorter than offset + 1 makes
            // subList throw IndexOutOfBoundsException, e.g. an empty r0() gives subList(0, -1).
            return list.subList(offset, list.size - 1)
        }

        /**
         * True when at least one entry of getUpperBounds() mentions typeParameter.l().t0()
         * according to containsTypeParameter (with set naming positions to skip) and, when
         * constructor is given, that same bound's t0() equals constructor. A null constructor
         * drops the second condition; an empty bound list gives false.
         */
        @JvmStatic
        fun upperBoundsMatch(
            typeParameter: P_2,
            constructor: N_2?,
            set: Set<Any?>?
        ): Boolean = (typeParameter.getUpperBounds() as List<y_2>).any {
            containsTypeParameter(it, typeParameter.l().t0(), set) &&
                (constructor == null || it.t0() == constructor)
        }

        @JvmStatic
        fun isFunctionType(type: y_2): Boolean {
            // A null t0().h() returns false before getFunctionClassKind is called; otherwise only
            // the Function and SuspendFunction kinds count, so a null or any other kind is false.
            val descriptor = type.t0().h() ?: return false
            val kind = getFunctionClassKind(descriptor)
            return kind == Y9.e_2.Function || kind == Y9.e_2.SuspendFunction
        }

        @JvmStatic
        fun isSuspendFunctionType(type: y_2): Boolean =
            type.t0().h()?.let { getFunctionClassKind(it) } == Y9.e_2.SuspendFunction

        @JvmStatic
        fun logErrorMessage(reporter: P3.a_2, message: String) {
            // The Exception is created here, so the throwable reporter.c receives carries a stack
            // trace that starts in this method.
            reporter.c(Exception(message))
        }

        /**
         * Only d4.f_2 and d4.d_2 values reach Timber.a.c, each passing its a field; any other
         * value falls into the empty else branch and is not logged.
         */
        @JvmStatic
        fun logFailure(failure: d4.a_2) {
            when (failure) {
                is d4.f_2 -> Timber.a.c(failure.a)

                is d4.d_2 -> {
                    // For d4.d_2 the code in b is logged only when it is absent from the
                    // collection returned by a.b_2.D(404).
                    val ignoredCodes = a.b_2.D(404)
                    if (!ignoredCodes.contains(failure.b)) {
                        Timber.a.c(failure.a)
                    }
                }

                else -> {}
            }
        }

        @JvmStatic
        fun makeNullableType(type: y_2): d0_2 = b0_2.g(type, true)

        /**
         * Returns a copy of typeface with its weight shifted by
         * Configuration.fontWeightAdjustment, or null when no shift applies: below API 31, when
         * the adjustment is undefined or zero, or when typeface is null. Example: weight 400 with
         * adjustment 300 passes 700 to a.b_2.o together with the bounds 1 and 1000.
         */
        @JvmStatic
        fun createWeightAdjustedTypeface(
            configuration: Configuration,
            typeface: Typeface?
        ): Typeface? {
            return if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
                    configuration.fontWeightAdjustment != 0 &&
                    typeface != null
            ) {
                val weight = typeface.weight
                // The italic flag is taken from the source typeface, so only the weight changes.
                Typeface.create(
                    typeface,
                    a.b_2.o(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            } else {
                null
            }
        }

        /**
         * Draws a title bar whose title style, background color, height, title alignment and
         * padding are each interpolated between an expanded and a collapsed value by one fraction
         * read from state, with actions in a row inside the same box. Change bits arrive in two
         * Ints, three bits per argument starting at bit 1: changed for the first ten arguments and
         * changed1 for the last three; bit 0 of changed set rules out skipping.
         */
        @JvmStatic
        fun CollapsibleTopAppBar(
            title: String,
            state: D_2,
            actions: K9.o_2,
            expandedHeight: Float,
            collapsedHeight: Float,
            expandedColor: Long,
            collapsedColor: Long,
            titleStyle: J_2,
            titleStyleCollapsed: J_2,
            titleAlignment: e0.d_2,
            titleAlignmentCollapsed: e0.d_2,
            titlePadding: U_2,
            titlePaddingCollapsed: U_2,
            composer: p_2,
            changed: Int,
            changed1: Int
        ) {
            composer.T(-1248937477)
            // When the caller left a slot empty (both of its bits clear), the argument is passed
            // to composer.f, h, c or e by its type (c for Float, e for Long) and the higher bit (4
            // here) is set on true, the lower bit (2) on false; a slot the caller filled is kept.
            // Each following line repeats this for the next slot at values three bits higher:
            // 32/16, 256/128, and so on.
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(state)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(actions)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.c(expandedHeight)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.c(collapsedHeight)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.e(expandedColor)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.e(collapsedColor)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.f(titleStyle)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.f(titleStyleCollapsed)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.f(titleAlignment)) 536870912 else 268435456)
            // changed1 numbers its slots from bit 1 again, so titleAlignmentCollapsed uses 4/2,
            // titlePadding 32/16 and titlePaddingCollapsed 256/128.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(titleAlignmentCollapsed)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.f(titlePadding)) 32 else 16)
            if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.f(titlePaddingCollapsed)) 256 else 128)
            // Skipping requires bit 0 clear and, in all thirteen slots, the lower bit set (written
            // when the comparison call returned false, or supplied by the caller), plus
            // composer.z() returning true; 306783378 is the mask 0x12492493 without bit 0, and 146
            // is 0x93 likewise. A single slot holding only its higher bit, e.g. title at 4, fails
            // the test and runs the full body.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.z()) {
                composer.M()
            } else {
                composer.O()
                // When bit 0 of changed is set and composer.y() returns false, composer.M() is
                // called before composer.r(); the same step appears in the other UI functions
                // here.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                }
                composer.r()
                // The flags move this call's slots into ThresholdSlider's layout: expandedHeight's
                // bits 10-12 and collapsedHeight's bits 13-15 shift right by 9 into bits 1-6, and
                // state's bits 4-6 shift left by 3 into bits 7-9; e.g. 2048 for expandedHeight
                // becomes 4.
                ThresholdSlider(expandedHeight, collapsedHeight, state, composer, ((dirty shr 9) and 0x7e) or ((dirty shl 3) and 0x380))
                // fraction is read once, and every interpolation below passes the expanded or
                // titleStyle value first and the collapsed value second with this same fraction.
                val fraction = (state.i as H0_2).a()

                // Interpolates the title style between the expanded and collapsed values.
                val start: B_2 = titleStyle.a
                val startForeground: n_2 = start.a
                val stop: B_2 = titleStyleCollapsed.a
                val stopForeground: n_2 = stop.a
                val startIsBrush = startForeground is W0.b_2
                var foreground: n_2 = l.a
                // Plain colors are interpolated only when neither side is a W0.b_2; when both are,
                // brush and alpha are interpolated separately; a mix of the two goes to M0.D_2.b
                // on the whole values.
                if (!startIsBrush && stopForeground !is W0.b_2) {
                    val lerpedColor = K_2.w(startForeground.b(), stopForeground.b(), fraction)
                    // A result equal to 16L leaves foreground at its default l.a instead of
                    // wrapping it in W0.c_2; solidColor below follows the same rule.
                    if (lerpedColor != 16L) {
                        foreground = W0.c_2(lerpedColor)
                    }
                } else if (startIsBrush && stopForeground is W0.b_2) {
                    val brush = M0.D_2.b((startForeground as W0.b_2).a, stopForeground.a, fraction) as l0.p_2?
                    val alpha = io.sentry.config.a_2.w0(startForeground.b, stopForeground.b, fraction)
                    if (brush != null) {
                        if (brush is l0.S_2) {
                            val solidColor = u0_2.T(brush.a, alpha)
                            if (solidColor != 16L) {
                                foreground = W0.c_2(solidColor)
                            }
                        } else {
                            if (brush !is l0.N_2) {
                                throw NoWhenBranchMatchedException()
                            }
                            foreground = W0.b_2(brush, alpha)
                        }
                    }
                } else {
                    foreground = M0.D_2.b(startForeground, stopForeground, fraction) as n_2
                }
                val fontFamily = M0.D_2.b(start.f, stop.f, fraction) as Q0.o_2?
                val fontSize = M0.D_2.c(start.b, stop.b, fraction)
                val startWeight = start.c ?: Q0.C_2.m
                val stopWeight = stop.c ?: Q0.C_2.m
                val startWeightValue = startWeight.h
                // Weights are interpolated as integers: the start plus the rounded share of the
                // difference, passed with the bounds 1 and 1000 to H7.n_2.v. Example: 400 to 700
                // at fraction 0.5 gives 400 + round(150.0) = 550. A missing weight on either side
                // counts as Q0.C_2.m.
                val weightValue = H7.n_2.v(startWeightValue + Math.round((stopWeight.h - startWeightValue).toDouble() * fraction).toInt(), 1, 1000)
                val fontWeight = Q0.C_2(weightValue)
                val fontStyle = M0.D_2.b(start.d, stop.d, fraction) as Q0.v_2?
                val fontSynthesis = M0.D_2.b(start.e, stop.e, fraction) as Q0.w_2?
                val fontFeatureSettings = M0.D_2.b(start.g, stop.g, fraction) as String?
                val letterSpacing = M0.D_2.c(start.h, stop.h, fraction)
                // A missing baseline shift on either side counts as 0f before interpolation.
                val baselineShift = io.sentry.config.a_2.w0(start.i?.a ?: 0f, stop.i?.a ?: 0f, fraction)
                // A missing geometric transform on either side falls back to W0.o_2.c, and scaleX
                // and skewX are then interpolated separately from its a and b fields.
                var startTransform = W0.o_2.c
                val noTransform = startTransform
                startTransform = start.j_3 ?: noTransform
                val stopTransform = stop.j_3 ?: noTransform
                val scaleX = io.sentry.config.a_2.w0(startTransform.a, stopTransform.a, fraction)
                val skewX = io.sentry.config.a_2.w0(startTransform.b, stopTransform.b, fraction)
                val geometricTransform = W0.o_2(scaleX, skewX)
                val localeList = M0.D_2.b(start.k, stop.k, fraction) as S0.b_2?
                val background = K_2.w(start.l_2, stop.l_2, fraction)
                val decoration = M0.D_2.b(start.m, stop.m, fraction) as j_2?
                val startShadow = start.n ?: O_2(0L, 0f, 7)
                val stopShadow = stop.n ?: O_2(0L, 0f, 7)
                val shadowColor = K_2.w(startShadow.a, stopShadow.a, fraction)
                val startOffset = startShadow.b
                val stopOffset = stopShadow.b
                // The offset Long holds x in the high 32 bits and y in the low 32, as in
                // packFloatPair; when the results are repacked, y is masked so that a negative
                // float's sign-extended bits cannot overwrite x.
                val offsetX = io.sentry.config.a_2.w0(Float.fromBits((startOffset shr 32).toInt()), Float.fromBits((stopOffset shr 32).toInt()), fraction)
                val offsetY = io.sentry.config.a_2.w0(
                    Float.fromBits((startOffset and 0xffffffffL).toInt()),
                    Float.fromBits((stopOffset and 0xffffffffL).toInt()),
                    fraction
                )
                val shadowOffset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                val blurRadius = io.sentry.config.a_2.w0(startShadow.c, stopShadow.c, fraction)
                val shadow = O_2(shadowColor, shadowOffset, blurRadius)
                val startPlatformStyle = start.o
                // The platform span style is null only when both sides lack one; otherwise the
                // start value is kept, or M0.v_2.a when only the stop side has one, and the stop
                // side's own value is never used.
                val platformStyle: M0.v_2? =
                    if (startPlatformStyle == null && stop.o == null) null else startPlatformStyle ?: M0.v_2.a
                val drawStyle = M0.D_2.b(start.p, stop.p, fraction) as n0.e_2?
                val spanStyle = B_2(
                    foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                    letterSpacing, W0.a_2(baselineShift), geometricTransform, localeList, background, decoration,
                    shadow, platformStyle, drawStyle
                )
                val startParagraph: s = titleStyle.b
                val stopParagraph: s = titleStyleCollapsed.b
                // Text align, direction, line break and hyphens are read from the paragraph
                // fields, wrapped in their W0 types for M0.D_2.b, and unwrapped from .a
                // afterwards.
                val textAlign = (M0.D_2.b(W0.i_2(startParagraph.a), W0.i_2(stopParagraph.a), fraction) as W0.i_2).a
                val textDirection = (M0.D_2.b(k(startParagraph.b), k(stopParagraph.b), fraction) as k).a
                val lineHeight = M0.D_2.c(startParagraph.c, stopParagraph.c, fraction)
                val startIndent = startParagraph.d ?: W0.p_2.c
                val stopIndent = stopParagraph.d ?: W0.p_2.c
                val firstLine = M0.D_2.c(startIndent.a, stopIndent.a, fraction)
                val restLine = M0.D_2.c(startIndent.b, stopIndent.b, fraction)
                val textIndent = W0.p_2(firstLine, restLine)
                var platformParagraph: u_2? = startParagraph.e
                val stopPlatformParagraph: u_2? = stopParagraph.e
                // When both sides lack a platform paragraph style the result stays null; otherwise
                // a missing side becomes u_2.b, and a new u_2 is built only when the two a flags
                // differ, else the start or default value is kept.
                if (platformParagraph == null && stopPlatformParagraph == null) {
                    platformParagraph = null
                } else {
                    val defaultPlatform = u_2.b
                    if (platformParagraph == null) {
                        platformParagraph = defaultPlatform
                    }
                    val stopPlatform = stopPlatformParagraph ?: defaultPlatform
                    val startIncludePadding = platformParagraph.a
                    val stopIncludePadding = stopPlatform.a
                    if (startIncludePadding != stopIncludePadding) {
                        M0.D_2.b(M0.i_2(), M0.i_2(), fraction) as M0.i_2
                        val includeFontPadding = M0.D_2.b(startIncludePadding, stopIncludePadding, fraction) as Boolean
                        platformParagraph = u_2(includeFontPadding)
                    }
                }
                val lineHeightStyle = M0.D_2.b(startParagraph.f, stopParagraph.f, fraction) as W0.g_2?
                val lineBreak = (M0.D_2.b(W0.e_2(startParagraph.g), W0.e_2(stopParagraph.g), fraction) as W0.e_2).a
                val hyphens = (M0.D_2.b(W0.d_2(startParagraph.h), W0.d_2(stopParagraph.h), fraction) as W0.d_2).a
                val textMotion = M0.D_2.b(startParagraph.i, stopParagraph.i, fraction) as W0.q_2?
                val paragraphStyle = s(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion)
                val currentTitleStyle = J_2(spanStyle, paragraphStyle)

                // Background color, height, both alignment biases and each padding edge share the
                // same fraction; start and end padding are read through a_2.f and a_2.e with
                // X0.j_2.Ltr always passed, whatever direction the surrounding layout uses.
                val backgroundColor = K_2.w(expandedColor, collapsedColor, fraction)
                val height = io.sentry.config.a_2.w0(expandedHeight, collapsedHeight, fraction)
                val horizontalBias = io.sentry.config.a_2.w0(titleAlignment.a, titleAlignmentCollapsed.a, fraction)
                val verticalBias = io.sentry.config.a_2.w0(titleAlignment.b, titleAlignmentCollapsed.b, fraction)
                val alignment = e0.d_2(horizontalBias, verticalBias)
                val ltr = X0.j_2.Ltr
                val startPadding = io.sentry.config.a_2.w0(
                    androidx.compose.foundation.layout.a_2.f(titlePadding, ltr),
                    androidx.compose.foundation.layout.a_2.f(titlePaddingCollapsed, ltr),
                    fraction
                )
                val endPadding = io.sentry.config.a_2.w0(
                    androidx.compose.foundation.layout.a_2.e(titlePadding, ltr),
                    androidx.compose.foundation.layout.a_2.e(titlePaddingCollapsed, ltr),
                    fraction
                )
                val topPadding = io.sentry.config.a_2.w0(titlePadding.b, titlePaddingCollapsed.b, fraction)
                val bottomPadding = io.sentry.config.a_2.w0(titlePadding.d, titlePaddingCollapsed.d, fraction)
                val padding = U_2(startPadding, topPadding, endPadding, bottomPadding)

                val modifierCompanion = e0.i_2.h
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f),
                    backgroundColor,
                    K_2.a
                )
                val sizedModifier = androidx.compose.foundation.layout.c_2.c(o0_2.a(backgroundModifier, B.b_2.e(composer).f), height)
                val boxModifier = io.sentry.compose.b_2.a(modifierCompanion, "CollapsibleTopAppBar").f(sizedModifier)
                val boxPolicy: H_2 = r_2.e(alignment, false)
                val boxHash = composer.P
                val boxLocals: g0_2 = composer.m()
                val boxMaterialized = e0.m_2.d(composer, boxModifier)
                val nodeConstructor: D0.i_2 = D0.j_2.b
                // The box here and the row below follow one sequence: composer.V(), then
                // l(nodeConstructor) when composer.O is true or e0() otherwise, then measure
                // policy, locals, hash and materialized modifier through S.e_2.T and j.r_2.r. The
                // row's sequence runs before either of the two q(true) calls at the end, so its
                // calls sit between the box's V() and the final q(true).
                composer.V()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy: D0.h_2 = D0.j_2.f
                S.e_2.T(setMeasurePolicy, composer, boxPolicy)
                val setLocals: D0.h_2 = D0.j_2.e
                S.e_2.T(setLocals, composer, boxLocals)
                val setHash: D0.h_2 = D0.j_2.h
                // The hash is written only when composer.O is true or composer.I() differs from
                // the value captured in boxHash before the modifier was materialized.
                if (composer.O || composer.I() != boxHash) {
                    j.r_2.r(boxHash, composer, boxHash, setHash)
                }
                val setModifier: D0.h_2 = D0.j_2.c
                S.e_2.T(setModifier, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The text transform comes from composer.k(N3.b_2.a) and the expanded titleStyle
                // only, not from the interpolated currentTitleStyle.
                val textTransform: K9.k = H7.o_2.I(composer.k(N3.b_2.a) as N3.a_2, titleStyle)
                val titleModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding)
                // Only title's change bits, dirty and 0xe, are forwarded to P6.a_2.j; the style
                // passed is the interpolated currentTitleStyle.
                P6.a_2.j(
                    title, io.sentry.compose.b_2.a(modifierCompanion, "CollapsibleTopAppBar").f(titleModifier), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentTitleStyle, textTransform,
                    composer, dirty and 0xe, 0, 65532
                )
                val arrangementEnd: B.d_2 = B.k.b
                val centerVertically: e0.c_2 = e0.a_2.r
                // The row's modifier uses boxScope.a(e0.a_2.j) and the fixed values 4f, 8f and
                // 48f, none of which depend on fraction.
                val rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.l(boxScope.a(e0.a_2.j), 0f, 0f, 4f, 0f, 11),
                        0f, 8f, 1
                    ),
                    48f
                )
                val taggedRowModifier = io.sentry.compose.b_2.a(modifierCompanion, "CollapsibleTopAppBar").f(rowModifier)
                val rowPolicy: B.b0_2 = Z_2.b(arrangementEnd, centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals: g0_2 = composer.m()
                val rowMaterialized = e0.m_2.d(composer, taggedRowModifier)
                composer.V()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.e0()
                }
                S.e_2.T(setMeasurePolicy, composer, rowPolicy)
                S.e_2.T(setLocals, composer, rowLocals)
                if (composer.O || composer.I() != rowHash) {
                    j.r_2.r(rowHash, composer, rowHash, setHash)
                }
                S.e_2.T(setModifier, composer, rowMaterialized)
                // actions receives c0_2.a with 6 in its first slot and its own slot moved down:
                // (dirty shr 3) and 0x70 takes bits 7-9 into bits 4-6, e.g. 256 becomes 32.
                actions.invoke(c0_2.a, composer, 6 or ((dirty shr 3) and 0x70))
                composer.q(true)
                composer.q(true)
            }
            // On both paths, when composer.s() returns a scope, its d field gets an s4.a_2 built
            // from every argument and the original changed and changed1, not the computed dirty
            // values.
            val scope: m0_2? = composer.s()
            if (scope != null) {
                scope.d = s4.a_2(
                    title, state, actions, expandedHeight, collapsedHeight, expandedColor, collapsedColor, titleStyle,
                    titleStyleCollapsed, titleAlignment, titleAlignmentCollapsed, titlePadding, titlePaddingCollapsed,
                    changed, changed1
                )
            }
        }

        /**
         * Chooses a serializer for built-in container classes by KClass equality, using list as
         * the element serializers in order: one for collections and sets, two for maps, entries
         * and pairs, three for Triple. The integer given to zb.d_2, zb.F_2 and T_2 separates
         * variants, e.g. HashSet gets 1 and LinkedHashSet 2. list must hold as many entries as the
         * matched case reads, or indexing throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun createCollectionSerializer(
            kClass: KClass<*>,
            list: ArrayList<vb.b_2<*>>,
            elementClassProvider: K9.a_2
        ): vb.b_2<*>? {
            var serializer: vb.b_2<*>? = when (kClass) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    zb.d_2(list[0], 0)

                HashSet::class ->
                    zb.d_2(list[0], 1)

                Set::class, MutableSet::class, LinkedHashSet::class ->
                    zb.d_2(list[0], 2)

                HashMap::class ->
                    zb.F_2(list[0], list[1], 0)

                Map::class, MutableMap::class, LinkedHashMap::class ->
                    zb.F_2(list[0], list[1], 1)

                Map.Entry::class ->
                    T_2(list[0], list[1], 0)

                Pair::class ->
                    T_2(list[0], list[1], 1)

                Triple::class ->
                    vb.a_2(list[0], list[1], list[2])

                else -> if (kClass.java.isArray) {
                    // For array classes elementClassProvider is called only on this path and must
                    // return the component KClass; a non-KClass result makes the cast throw
                    // ClassCastException.
                    val componentType = elementClassProvider.invoke() as KClass<Any>
                    i0_2(componentType, list[0])
                } else {
                    null
                }
            }
            // Classes the when did not match, including non-array ones, fall back to a0_2.d with
            // every entry of list spread as varargs.
            if (serializer == null) {
                val typeArgumentsSerializers = list.toTypedArray()
                serializer = a0_2.d(kClass, *typeArgumentsSerializers)
            }
            return serializer
        }

        /**
         * Wraps content in a z0_2.a call whose modifier is sized from sizes.a(size).a and whose
         * colors come from colors.a and colors.b. Skipping needs bit 0 clear, the lower bit set in
         * all seven slots, and composer.z() true; 599186 is the mask 0x92493 without bit 0. Only
         * shape's slot, dirty and 0x70, is forwarded, combined with the fixed 0xc00000.
         */
        @JvmStatic
        fun renderAnimatedItem(
            modifier: e0.l,
            shape: l0.P_2,
            colors: J3.a_2,
            size: J3.f_2,
            sizes: J3.d_2,
            textStyle: J_2,
            content: a0.a_2,
            composer: p_2,
            changed: Int
        ) {
            composer.T(459471482)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(shape)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(colors)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.f(size)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.f(sizes)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.f(textStyle)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.h(content)) 1048576 else 524288)
            if ((dirty and 0x92493) == 599186 && composer.z()) {
                composer.M()
            } else {
                composer.O()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                }
                composer.r()
                // sizes.a(size) is looked up on every run of the full body; nothing caches it
                // here.
                val sizedModifier = androidx.compose.foundation.layout.c_2.e(modifier, sizes.a(size).a, 0f, 2)
                val containerColor = colors.a
                // The inner content is a G3.j_2 built from sizes, size, textStyle and content,
                // registered under a fixed key through a0.b_2.c.
                val surfaceContent = a0.b_2.c(-2146456385, G3.j_2(sizes, size, textStyle, content), composer)
                z0_2.a(sizedModifier, shape, containerColor, colors.b, 0f, surfaceContent, composer, (dirty and 0x70) or 0xc00000, 112)
            }
            val scope: m0_2? = composer.s()
            if (scope != null) {
                scope.d = D4.a_2(modifier, shape, colors, size, sizes, textStyle, content, changed, 2)
            }
        }

        /**
         * Builds a b_2 producer from a_2.h, callback and connectivityManager, wraps it in Y3.c_2
         * and passes that with dispatcher to gb.a0_2.p; this function itself makes no call on
         * connectivityManager.
         */
        @JvmStatic
        fun createConnectivityFlow(
            dispatcher: cb.w_2,
            connectivityManager: ConnectivityManager,
            callback: K9.k
        ): gb.i_2 {
            val handler = a_2.h
            val producer = b_2(handler, callback, connectivityManager, null)
            return gb.a0_2.p(Y3.c_2(producer), dispatcher)
        }

        /**
         * Resolves defaults and then hands off to renderAnimatedItem with a J3.e_2 content built
         * from text and the chosen style. Bit 2 of defaultMask selects e0.i_2.h as modifier; slots
         * are text 1-3, modifier 4-6, shape 7-9, colors 10-12, size 13-15, sizes 16-18 and
         * textStyle 19-21.
         */
        @JvmStatic
        fun TextLabel(
            text: String,
            modifier: e0.l?,
            shape: l0.P_2?,
            colors: J3.a_2,
            size: J3.f_2,
            sizes: J3.d_2?,
            textStyle: J_2?,
            composer: p_2,
            changed: Int,
            defaultMask: Int
        ) {
            composer.T(867834406)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            val modifierDefault = defaultMask and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // The shape, sizes and textStyle slots receive their lower bit (0x80, 0x10000,
            // 0x80000) without any comparison call, the bit the other slots get when their call
            // returns false; only text, modifier, colors and size go through composer.f.
            if ((changed and 0x180) == 0) dirty = dirty or 0x80
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.f(colors)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.f(size)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or 0x10000
            if ((changed and 0x180000) == 0) dirty = dirty or 0x80000
            val currentShape: l0.P_2?
            val currentSizes: J3.d_2?
            val currentStyle: J_2?
            if ((dirty and 0x92493) == 599186 && composer.z()) {
                composer.M()
                currentShape = shape
                currentSizes = sizes
                currentStyle = textStyle
            } else {
                composer.O()
                val dirtyAfterDefaults: Int
                // When bit 0 of changed is set and composer.y() returns false, the passed shape,
                // sizes and textStyle are used as given; on the other path they come from the
                // theme locals.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    // Clearing 0x3f0380 removes the shape, sizes and textStyle slots so none of
                    // their bits are forwarded.
                    dirtyAfterDefaults = dirty and 0x3f0380.inv()
                    currentShape = shape
                    currentSizes = sizes
                    currentStyle = textStyle
                } else {
                    currentModifier = if (modifierDefault != 0) e0.i_2.h else currentModifier
                    val themeShape: I.d_2 = (composer.k(B3.n_2.b) as B3.m_2).c
                    val dimensions = composer.k(B3.d_2.a) as B3.c_2
                    var themeSizes: J3.d_2? = dimensions.d0
                    // The theme's sizes object is built once from the dimensions fields Q through
                    // Y and stored back into dimensions.d0, so later calls reuse the same
                    // instance; this writes into the object returned by composer.k(B3.d_2.a), and
                    // every reader of that object sees it.
                    if (themeSizes == null) {
                        themeSizes = J3.d_2(
                            dimensions.Q,
                            J3.c_2(dimensions.R, dimensions.V),
                            J3.c_2(dimensions.S, dimensions.W),
                            J3.c_2(dimensions.T, dimensions.X),
                            J3.c_2(dimensions.U, dimensions.Y)
                        )
                        dimensions.d0 = themeSizes
                    }
                    currentSizes = themeSizes
                    currentStyle = (composer.k(N3.b_2.a) as N3.a_2).l
                    dirtyAfterDefaults = dirty and 0x3f0380.inv()
                    currentShape = themeShape
                }
                composer.r()
                val content = a0.b_2.c(349001712, J3.e_2(0, text, currentStyle), composer)
                // After shifting right by 3, modifier's slot lands in renderAnimatedItem's first
                // slot (0xe), colors in its third (0x380) and size in its fourth (0x1c00); shape,
                // sizes and textStyle contribute nothing, and content gets the fixed 0x180000.
                val shifted = dirtyAfterDefaults shr 3
                // The !! operators throw NullPointerException when bit 0 of changed is set,
                // composer.y() returns false, and modifier, shape, sizes or textStyle was passed
                // as null.
                renderAnimatedItem(
                    currentModifier!!, currentShape!!, colors, size, currentSizes!!, currentStyle!!, content, composer,
                    (shifted and 0xe) or 0x180000 or (shifted and 0x380) or (shifted and 0x1c00)
                )
            }
            val scope: m0_2? = composer.s()
            if (scope != null) {
                scope.d = C3.k(text, currentModifier, currentShape, colors, size, currentSizes, currentStyle, changed, defaultMask, 2)
            }
        }

        /**
         * Reads the key with defaultValue and logs key and value at DEBUG through logger.p before
         * returning; the log line does not show whether the default was used.
         */
        @JvmStatic
        fun readBooleanWithLog(bundle: Bundle, logger: F_2, key: String, defaultValue: Boolean): Boolean {
            val value = bundle.getBoolean(key, defaultValue)
            logger.p(d1_2.DEBUG, "%s read: %s", key, value)
            return value
        }

        /**
         * Builds an M0.a_2 for text and style; bit 0x20 of defaultMask replaces spanStyles with
         * the empty x_2.h, and the fourth argument of T0.c_2 is always that empty list. maxLines
         * and constraints pass through unchanged, with false fixed between them.
         */
        @JvmStatic
        fun createParagraphStyle(
            text: String,
            style: J_2,
            constraints: Long,
            density: X0.b_2,
            fontFamilyResolver: Q0.n_2,
            spanStyles: x_2?,
            maxLines: Int,
            defaultMask: Int
        ): M0.a_2 {
            val empty: x_2 = x_2.h
            val currentSpanStyles = if ((defaultMask and 0x20) != 0) empty else spanStyles
            return M0.a_2(T0.c_2(text, style, currentSpanStyles, empty, fontFamilyResolver, density), maxLines, false, constraints)
        }

        @JvmStatic
        fun readDoubleWithLog(bundle: Bundle, logger: F_2, key: String): Double? {
            // The key is read as a Float with default -1f and widened, so the result is never null
            // despite the declared type, and a missing key returns -1.0. Widening is exact, but
            // only Float precision survives: a stored 0.1f comes back as 0.10000000149011612.
            val value: Double? = bundle.getFloat(key, -1f).toDouble()
            logger.p(d1_2.DEBUG, "%s read: %s", key, value)
            return value
        }

        /**
         * Shows items through g6.g_2.i, with the grid content built by P3.b_2 from selectedId,
         * items, onItemClick and navigateToProfile. Slots are items 1-3, navigateToProfile 4-6,
         * modifier 7-9, gridState 10-12, selectedId 13-15, contentPadding 16-18 and onItemClick
         * 19-21. defaultMask bit 8 requests a new grid state from D.F_2.a, 0x10 a null selectedId,
         * and 0x40 a stored Ab.o_2(23) click handler.
         */
        @JvmStatic
        fun PosterGrid(
            items: List<*>,
            navigateToProfile: K9.k,
            modifier: e0.l?,
            gridState: D.E_2?,
            selectedId: String?,
            contentPadding: B.T_2,
            onItemClick: K9.k?,
            composer: p_2,
            changed: Int,
            defaultMask: Int
        ) {
            composer.T(-1448138642)
            var dirty = if ((changed and 6) == 0) (if (composer.h(items)) 4 else 2) or changed else changed
            // The modifier slot gets 0x180, both bits, without any comparison call, so it always
            // has the lower bit the skip test checks.
            dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.h(navigateToProfile)) 32 else 16) else dirty) or 0x180
            var currentGridState = gridState
            if ((changed and 0xc00) == 0) {
                // gridState is compared only when defaultMask bit 8 is clear; with the default
                // requested its slot gets 1024, and the defaults path later clears it with and
                // 0x1c00.inv().
                dirty = dirty or (if ((defaultMask and 8) == 0 && composer.f(gridState)) 2048 else 1024)
            }
            val selectedIdDefault = defaultMask and 0x10
            var currentSelectedId = selectedId
            if (selectedIdDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(selectedId)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.f(contentPadding)) 131072 else 65536)
            val onItemClickDefault = defaultMask and 0x40
            var currentOnItemClick = onItemClick
            if (onItemClickDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 1048576 else 524288)
            }
            val currentModifier: e0.l?
            if ((dirty and 0x92493) == 599186 && composer.z()) {
                composer.M()
                currentModifier = modifier
            } else {
                composer.O()
                val empty = S.l.a
                val modifierCompanion: e0.l = e0.i_2.h
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    if ((defaultMask and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    currentModifier = modifier
                } else {
                    if ((defaultMask and 8) != 0) {
                        currentGridState = D.F_2.a(composer)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (selectedIdDefault != 0) {
                        currentSelectedId = null
                    }
                    if (onItemClickDefault != 0) {
                        composer.R(985923495)
                        var cachedClick = composer.I()
                        // The default click handler is created and stored through composer.b0 only
                        // while composer.I() still equals S.l.a, so later runs reuse the same
                        // Ab.o_2(23) instance.
                        if (cachedClick == empty) {
                            cachedClick = Ab.o_2(23)
                            composer.b0(cachedClick)
                        }
                        currentOnItemClick = cachedClick as K9.k
                        composer.q(false)
                    }
                    currentModifier = modifierCompanion
                }
                composer.r()
                val columns = D.a_2(M9.a_2.q(0f, composer, 3).b)
                val spacingLocal = Z3.k.a
                val verticalArrangement: B.g_2 = B.k.g((composer.k(spacingLocal) as Z3.j_2).d.b)
                val horizontalArrangement: B.g_2 = B.k.g((composer.k(spacingLocal) as Z3.j_2).d.d)
                val filledModifier = currentModifier!!.f(androidx.compose.foundation.layout.c_2.b)
                val taggedModifier = io.sentry.compose.b_2.a(modifierCompanion, "PosterGrid").f(filledModifier)
                composer.R(985938547)
                // The stored content is rebuilt when selectedId's slot shows 16384,
                // composer.h(items) returns true, onItemClick's slot shows 1048576 or
                // navigateToProfile's shows 32; otherwise the P3.b_2 already stored is reused.
                val invalid = ((dirty and 0xe000) == 16384) or composer.h(items) or
                    ((dirty and 0x380000) == 1048576) or ((dirty and 0x70) == 32)
                var cachedContent = composer.I()
                if (invalid || cachedContent == empty) {
                    val content = P3.b_2(currentSelectedId, items, currentOnItemClick, navigateToProfile, 2)
                    composer.b0(content)
                    cachedContent = content
                }
                val gridContent = cachedContent as K9.k
                composer.q(false)
                // The flags forward gridState's slot shifted right by 3 into 0x380 and
                // contentPadding's slot shifted right by 6 into 0x1c00; 400 is passed as a fixed
                // last argument.
                g6.g_2.i(
                    columns, taggedModifier, currentGridState, contentPadding, false, verticalArrangement,
                    horizontalArrangement, null, false, gridContent, composer,
                    ((dirty shr 3) and 0x380) or ((dirty shr 6) and 0x1c00), 400
                )
            }
            val scope: m0_2? = composer.s()
            if (scope != null) {
                scope.d = C3.k(items, navigateToProfile, currentModifier, currentGridState, currentSelectedId, contentPadding, currentOnItemClick, changed, defaultMask)
            }
        }

        /**
         * Reads a count in up to three stages: a firstBits-wide value; if it equals its all-ones
         * maximum, a secondBits-wide value is added; if that too equals its maximum, a
         * thirdBits-wide value is added. -1 is returned whenever data.b() is below the width
         * needed next. Example with 5, 8, 16: 31 then 10 gives 41; 31, 255 and 1000 give 1286.
         */
        @JvmStatic
        fun readVarBitCount(data: V2.f_2, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // Widths above 31 are ruled out because Kotlin's Int shl uses only the low five bits
            // of the shift count, so 1 shl 32 would be 1 and the maximum would become 0.
            h2.d_2.d(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            val firstMax: Int = (1 shl firstBits) - 1
            val secondMax: Int = (1 shl secondBits) - 1
            Sb.b_2.k(Sb.b_2.k(firstMax, secondMax), 1 shl thirdBits)
            if (data.b() < firstBits) {
                return -1
            }
            var value: Int = data.l(firstBits)

            if (value == firstMax) {
                if (data.b() < secondBits) {
                    return -1
                }

                val secondValue = data.l(secondBits)
                value += secondValue

                if (secondValue == secondMax) {
                    if (data.b() < thirdBits) {
                        return -1
                    }

                    value += data.l(thirdBits)
                }
            }
            return value
        }

        /**
         * Places first in the high 32 bits and second in the low 32 bits of a Long. The mask on
         * second is needed because toLong sign-extends, so a negative float such as -1f would
         * otherwise fill the high half with ones. Example: 1f and 2f give 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long =
            (second.toRawBits().toLong() and 4294967295L) or
                (first.toRawBits().toLong() shl 32)

        /**
         * Splits the stored String on commas with no trimming, so "a, b" yields "a" and " b", and
         * an empty string yields a one-element list holding "". Arrays.asList returns a fixed-size
         * list, so add or remove throws UnsupportedOperationException. A missing key logs null and
         * returns null.
         */
        @JvmStatic
        fun readStringListWithLog(bundle: Bundle, logger: F_2, key: String): List<String>? {
            val string = bundle.getString(key)
            logger.p(d1_2.DEBUG, "%s read: %s", key, string)
            if (string != null) {
                return Arrays.asList(*string.split(",").toTypedArray())
            }
            return null
        }

        /**
         * Passes both heights through density.N, widens them to Float, and hands a stored
         * s4.b_2(state, collapsedPx, expandedPx) to S.e_2.h. Slots are expandedHeight 1-3,
         * collapsedHeight 4-6 and state 7-9; skipping needs bit 0 clear, the lower bit in all
         * three, and composer.z() true.
         */
        @JvmStatic
        fun ThresholdSlider(
            expandedHeight: Float,
            collapsedHeight: Float,
            state: D_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.T(520679533)
            var dirty = if ((changed and 6) == 0) (if (composer.c(expandedHeight)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.c(collapsedHeight)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(state)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.z()) {
                composer.M()
            } else {
                val density = composer.k(E0.o0_2.f) as X0.b_2

                val expandedPx = density.N(expandedHeight).toFloat()
                val collapsedPx = density.N(collapsedHeight).toFloat()

                composer.R(-1758871907)
                // The stored effect is rebuilt when state's slot shows 256 or composer.c returns
                // true for either pixel value, and also when composer.I() still holds S.l.a.
                val invalid = ((dirty and 0x380) == 256) or composer.c(collapsedPx) or composer.c(expandedPx)
                var cachedEffect = composer.I()
                if (invalid || cachedEffect == S.l.a) {
                    cachedEffect = s4.b_2(state, collapsedPx, expandedPx)
                    composer.b0(cachedEffect)
                }
                val effect = cachedEffect as K9.a_2
                composer.q(false)
                S.e_2.h(effect, composer)
            }
            val scope: m0_2? = composer.s()
            if (scope != null) {
                scope.d = s4.c_2(expandedHeight, collapsedHeight, state, changed)
            }
        }

        @JvmStatic
        fun readLongWithLog(bundle: Bundle, logger: F_2, key: String, defaultValue: Long): Long {
            // Reads an Int entry, not a Long: defaultValue is truncated to its low 32 bits, so
            // 4294967297L becomes 1, and a value stored with putLong is not returned by getInt,
            // which yields that default instead.
            val value = bundle.getInt(key, defaultValue.toInt()).toLong()
            logger.p(d1_2.DEBUG, "%s read: %s", key, value)
            return value
        }

        @JvmStatic
        fun readStringWithLog(bundle: Bundle, logger: F_2, key: String, defaultValue: String?): String? {
            // Bundle.getString returns defaultValue when the key is missing or maps to null, and
            // that is the value logged.
            val string = bundle.getString(key, defaultValue)
            logger.p(d1_2.DEBUG, "%s read: %s", key, string)
            return string
        }

        /**
         * Wraps the receiver in Pa.T_2 with kind 1; createFunctionClassType uses it for every
         * argument it adds.
         */
        @JvmStatic
        fun y_2.toTypeProjectionIn(): Pa.T_2 = Pa.T_2(1, this)

        /**
         * Builds text for an index already judged invalid, without checking the upper bound
         * itself: a negative index always gets the "must not be negative" text; otherwise a
         * negative size throws IllegalArgumentException, and any other case gets the "greater than
         * size" text even when index lies within size.
         */
        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, description: String): String {
            if (index < 0) {
                return a.a_2.z("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(j.r_2.k(size, "negative size: "))
            }
            return a.a_2.z("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        /**
         * Returns type itself when both it and annotations have no entries; otherwise builds a
         * replacement from w0().z0 with Pa.c_2.r applied to s0() and annotations.
         */
        @JvmStatic
        fun withAdditionalAnnotations(type: y_2, annotations: ba.h_2): y_2 =
            if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
                type
            } else {
                type.w0().z0(Pa.c_2.r(type.s0(), annotations))
            }

        @JvmStatic
        fun checkCondition(value: Long, message: String, condition: Boolean) {
            // message is formatted with value through a.a_2.z only when condition is false.
            if (!condition) {
                throw IllegalArgumentException(a.a_2.z(message, value))
            }
        }

        /**
         * Rebuilds type with its arguments replaced by a Pa.H_2 for each entry of getParameters(),
         * for a plain C_2 or for both the i and j halves of a Pa.s; a part with no getParameters()
         * entries or a null h() is kept as is. Pa.c_2.h then combines the result with the
         * unwrapped original, and any other w0() type throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun makeNotNullable(type: y_2): d0_2 {
            val unwrapped: d0_2 = type.w0()
            val result: d0_2
            if (unwrapped is Pa.s) {
                var lower: C_2 = unwrapped.i
                if (!lower.t0().getParameters().isEmpty() && lower.t0().h() != null) {
                    val arguments = (lower.t0().getParameters() as List<*>).map { Pa.H_2(it as P_2) }
                    lower = Pa.c_2.q(lower, arguments, null, 2)
                }
                var upper: C_2 = unwrapped.j
                if (!upper.t0().getParameters().isEmpty() && upper.t0().h() != null) {
                    val arguments = (upper.t0().getParameters() as List<*>).map { Pa.H_2(it as P_2) }
                    upper = Pa.c_2.q(upper, arguments, null, 2)
                }
                result = Pa.e_2.j(lower, upper)
            } else {
                if (unwrapped !is C_2) {
                    throw NoWhenBranchMatchedException()
                }
                var simple: d0_2 = unwrapped
                if (!simple.t0().getParameters().isEmpty() && simple.t0().h() != null) {
                    val arguments = (simple.t0().getParameters() as List<*>).map { Pa.H_2(it as P_2) }
                    simple = Pa.c_2.q(unwrapped, arguments, null, 2)
                }
                result = simple
            }
            return Pa.c_2.h(result, unwrapped)
        }

        /**
         * Accepts 0 <= index < size. Example: index 5 with size 5 fails with the "must be less
         * than size (5)" text and index -1 with the negative text; a negative size with a
         * non-negative index throws IllegalArgumentException instead of IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(j.r_2.k(size, "negative size: "))
                }
                message = a.a_2.z("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = a.a_2.z("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Runs fetch and wraps the outcome: a value in d4.e_2, NetworkUnavailableException in
         * d4.c_2, RestException in d4.d_2 with its statusCode, any other Exception in d4.f_2.
         * onFailure runs only when the result is a d4.a_2, and the result is returned either way;
         * Throwables that are not Exceptions propagate. The specific catches must stay above catch
         * (e: Exception), or any that extend Exception would land there.
         */
        @JvmStatic
        suspend fun fetchWithResult(onFailure: (d4.a_2) -> Unit, fetch: suspend () -> Any?): Any {
            val result: Any = try {
                d4.e_2(fetch())
            } catch (e: NetworkUnavailableException) {
                d4.c_2(e)
            } catch (e: RestException) {
                d4.d_2(e, e.statusCode)
            } catch (e: Exception) {
                // Only in this generic branch is cb.C_2.j called with the current coroutine
                // context before the exception is wrapped.
                cb.C_2.j(coroutineContext)
                d4.f_2(e)
            }
            if (result is d4.a_2) {
                onFailure(result)
            }
            return result
        }

        /**
         * Accepts input only when the id read through d3.e_2.a is one of two fixed values and the
         * value scratch.g() returns, after input.b fills four bytes of scratch.a and scratch.G(0),
         * equals a third fixed value. A wrong third value is logged under "WavHeaderReader"; a
         * wrong id returns false without logging.
         */
        @JvmStatic
        fun isWavFile(input: x2.n_2): Boolean {
            val scratch = h2.r_2(8)
            val id = d3.e_2.a(input, scratch).a
            if (id != 1380533830 && id != 1380333108) {
                return false
            }
            input.b(0, scratch.a, 4)
            scratch.G(0)
            val type: Int = scratch.g()
            if (type != 1463899717) {
                h2.d_2.p("WavHeaderReader", "Unsupported form type: $type")
                return false
            }
            return true
        }

        /**
         * Same lookup as serializerForType but with true as the last a.a_2.F argument; a null
         * result is replaced by the value of a0_2.k(a0_2.j(type)).
         */
        @JvmStatic
        fun serializerForTypeOrThrow(module: Cb.d_2, type: R9.y_2): vb.b_2<*> =
            a.a_2.F(module, type, true) ?: a0_2.k(a0_2.j(type))

        @JvmStatic
        fun checkNotNegative(name: String, value: Long) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        /**
         * When serializerForClassOrNull finds nothing, the result comes from a0_2.k(kClass).
         */
        @JvmStatic
        fun serializerForClassOrThrow(kClass: KClass<*>): vb.b_2<*> =
            serializerForClassOrNull(kClass) ?: a0_2.k(kClass)

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun serializerForType(module: Cb.d_2, type: R9.y_2): vb.b_2<*>? =
            a.a_2.F(module, type, false)

        /**
         * Accepts 0 through size inclusive, unlike checkElementIndex, so index 5 with size 5
         * passes; a failure builds its text through badIndexMessage.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(AppUtils.badIndexMessage(index, size, "index"))
            }
        }

        /**
         * a0_2.d(kClass) is tried first; only when it yields null is the map h0_2.a consulted with
         * kClass as key, and a miss there gives null.
         */
        @JvmStatic
        fun serializerForClassOrNull(kClass: KClass<*>): vb.b_2<*>? =
            a0_2.d(kClass) ?: (h0_2.a as Map<*, *>)[kClass] as vb.b_2<*>?

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            // Example with size 5: start -1 gives the "start index" text, start 2 with end 6 the
            // "end index" text, start 3 with end 2 the "must not be less than" text. A negative
            // size ends in IllegalArgumentException from badIndexMessage instead.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        start < 0 || start > size -> AppUtils.badIndexMessage(start, size, "start index")
                        end < 0 || end > size -> AppUtils.badIndexMessage(end, size, "end index")
                        else -> "end index ($end) must not be less than start index ($start)"
                    }
                )
            }
        }

        @JvmStatic
        fun serializersForTypeArguments(module: Cb.d_2, typeArguments: List<R9.y_2>, failOnMissingTypeArgSerializer: Boolean): ArrayList<vb.b_2<*>>? {
            // With failOnMissingTypeArgSerializer false, null is returned as soon as one type
            // argument has no serializer; with true, each goes through serializerForTypeOrThrow
            // and the list is never null. Either way the output order matches typeArguments.
            if (!failOnMissingTypeArgSerializer) {
                val serializers = ArrayList<vb.b_2<*>>(typeArguments.size)
                for (typeArgument in typeArguments) {
                    val serializer = serializerForType(module, typeArgument) ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
            val serializers = ArrayList<vb.b_2<*>>(typeArguments.size)
            for (typeArgument in typeArguments) {
                serializers.add(serializerForTypeOrThrow(module, typeArgument))
            }
            return serializers
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // The range is checked before the order: fromIndex 2, toIndex 1, size 5 throws
            // IllegalArgumentException, while fromIndex -1 throws IndexOutOfBoundsException
            // whatever toIndex is. fromIndex equal to toIndex passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "fromIndex: $fromIndex > toIndex: $toIndex"
                )
            }
        }

        @JvmStatic
        fun skipVideoHeaderFlags(data: V2.f_2) {
            data.w(3)
            data.w(8)

            // Both flags are taken before either conditional call, so the second is read right
            // after the first, not after the first flag's w(5).
            val firstFlag = data.k()
            val secondFlag = data.k()

            if (firstFlag) data.w(5)
            if (secondFlag) data.w(6)
        }

        @JvmStatic
        fun skipSequenceParameters(data: V2.f_2) {
            // mode 0 calls w(6) and returns at once; otherwise count is readVarBitCount(data, 5,
            // 8, 16) plus one, mode 1 calls w(count * 7), mode 2 walks count entries, and mode 3
            // stops after the count. A -1 from readVarBitCount makes count 0, so mode 1 passes 0
            // and the mode 2 loop does not run.
            val mode = data.l(2)
            var valueBits = 6
            if (mode == 0) {
                data.w(6)
                return
            }
            var checkBits = 5
            val count = readVarBitCount(data, 5, 8, 16) + 1
            if (mode == 1) {
                data.w(count * 7)
            } else if (mode == 2) {
                val flag = data.k()
                // flag true selects multiplier 1, checkBits 7 and valueBits 8; false keeps 5, 5
                // and 6. Example with flag false: 36 from data.l(6) gives 180, which, like 0,
                // skips the extra v() call and the trailing check.
                val multiplier = if (flag) 1 else 5
                if (flag) {
                    checkBits = 7
                }
                if (flag) {
                    valueBits = 8
                }
                var index = 0
                while (index < count) {
                    val value: Int
                    if (data.k()) {
                        data.w(7)
                        value = 0
                    } else {
                        // The && means data.l(checkBits) is called only when data.l(2) returned 3.
                        if (data.l(2) == 3 && data.l(checkBits) * multiplier != 0) {
                            data.v()
                        }
                        value = data.l(valueBits) * multiplier
                        if (value != 0 && value != 180) {
                            data.v()
                        }
                        data.v()
                    }
                    // Some entries cover the following one as well.
                    if (value != 0 && value != 180 && data.k()) {
                        index++
                    }
                    index++
                }
            }
        }

        /**
         * Reads chunk headers from input until one carries chunkId and returns it, logging each
         * other id before skipping. The skip is 8 more than chunkSize, or 9 when chunkSize is odd,
         * e.g. 5 skips 14. A skip above Int.MAX_VALUE ends the loop with a ParserException naming
         * the last id, since toInt() would truncate it.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun findWavChunk(chunkId: Int, input: x2.j_2, scratch: h2.r_2): d3.e_2 {
            var header = d3.e_2.a(input, scratch)
            var id: Int
            // Skip chunks until we find the one with the specified ID
            while (true) {
                id = header.a
                if (id == chunkId) {
                    return header
                }
                c1.a_2.s(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val chunkSize = header.b
                var bytesToSkip = 8L + chunkSize
                if (chunkSize % 2L != 0L) {
                    bytesToSkip = 9L + chunkSize
                }
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.h(bytesToSkip.toInt())
                header = d3.e_2.a(input, scratch)
            }
            throw ParserException.createForMalformedContainer("Chunk is too large (~2GB+) to skip; id: $id", null)
        }

        /**
         * True when type.t0() equals constructor or, recursively, any argument of type does; an
         * argument is not searched when argument.c() is true or its P_2 paired by index in cls.m()
         * is in set. A null set skips none by position.
         */
        @JvmStatic
        fun containsTypeParameter(type: y_2, constructor: N_2?, set: Set<Any?>?): Boolean =
            if (type.t0() == constructor) {
                true
            } else {
                val cls = type.t0().h() as? h_2
                val list: List<*>? = cls?.m()
                type.r0().withIndex().any { (index, value) ->
                    val argument = value as S_2
                    val parameter = if (list != null) list.getOrNull(index) as P_2? else null
                    when {
                        parameter != null && set != null && set.contains(parameter) -> false
                        argument.c() -> false
                        else -> containsTypeParameter(argument.b(), constructor, set)
                    }
                }
            }

        /**
         * Returns a q_2 only when options.isTraceSampling() is true and Sb.b_2.l accepts url with
         * getTracePropagationTargets(); otherwise null. A span that is non-null with j() false
         * supplies c() and k(headers); otherwise the values come from holder.i after scopes.n, and
         * the result stays null when holder.i is still null. Both branches pass 24 as the first
         * argument.
         */
        @JvmStatic
        fun createSamplingContext(scopes: io.sentry.E_2, url: String, headers: List<*>?, span: io.sentry.O_2?): q_2? {
            val options: r1_2 = scopes.getOptions()
            val traceSampling = options.isTraceSampling()
            var samplingContext: q_2? = null
            if (traceSampling && Sb.b_2.l(url, options.getTracePropagationTargets())) {
                val currentOptions: r1_2 = scopes.getOptions()
                if (span != null && !span.j()) {
                    samplingContext = q_2(24, span.c(), span.k(headers))
                } else {
                    val holder = h0.b_2(11, false)
                    // holder.i is set to null before scopes.n, so the null check afterwards tells
                    // whether the call left a value there.
                    holder.i = null
                    scopes.n(io.sentry.util.g_2(0, holder, currentOptions))
                    val propagationContext = holder.i as dc.b_2?
                    if (propagationContext != null) {
                        // The baggage header is built by C7.f_2.f only when the context's k is
                        // non-null, otherwise null is passed; the i and j values are copied into a
                        // new dc.b_2 with 12 as its last argument.
                        val baggage = propagationContext.k as E5.b_2?
                        val baggageHeader = if (baggage != null) C7.f_2.f(baggage, headers) else null
                        samplingContext = q_2(
                            24,
                            dc.b_2(propagationContext.i as io.sentry.protocol.t_2, propagationContext.j as G1_2, null, 12),
                            baggageHeader
                        )
                    }
                }
            }
            return samplingContext
        }

        /**
         * Returns the number stored under X9.n_2.d in the m_2.q annotation, which
         * createFunctionClassType fills with contextReceiverTypes.size; 0 when the annotation is
         * absent. A value that is not a Da.k, or whose a_7 is not a Number, throws
         * ClassCastException.
         */
        @JvmStatic
        fun getArityValue(type: y_2): Int {
            val annotation = type.getAnnotations().t(m_2.q) ?: return 0
            val arguments: Map<*, *> = annotation.b()
            val value = y9.D_2.M(X9.n_2.d, arguments) as g_2
            return ((value as Da.k).a_7 as Number).toInt()
        }

        /**
         * Returns the drawable's own bitmap only when it already has the target config and either
         * allowInexactSize is true or a.b_2.q gives exactly 1.0; otherwise a new bitmap is drawn.
         * The target config is config, except that null and HARDWARE become ARGB_8888, since a
         * HARDWARE bitmap cannot be drawn into with a Canvas.
         */
        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: m5.g_2,
            scale: m5.f_2,
            allowInexactSize: Boolean
        ): Bitmap {
            // Handle bitmap drawables.
            if (drawable is BitmapDrawable) {
                val bitmap: Bitmap = drawable.bitmap

                // Fast path: return the bitmap as is if it has the desired config and size.
                if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = m5.g_2.c
                    // When size equals m5.g_2.c the target dimensions are the bitmap's own;
                    // otherwise each side goes through o5.e_2.d with scale.
                    if (a.b_2.q(
                            width,
                            height,
                            if (size == original) bitmap.width else o5.e_2.d(size.a, scale),
                            if (size == original) bitmap.height else o5.e_2.d(size.b, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }

            // Slow path: draw into a bitmap.
            val mutated = drawable.mutate()
            // Width and height come from the mutated drawable's bitmap when it is a
            // BitmapDrawable, else from its intrinsic size; non-positive values, such as the -1
            // reported by drawables without an intrinsic size, become 512. Example: a 0 by 300
            // drawable is drawn from 512 by 300.
            var width = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
            if (width <= 0) {
                width = 512
            }
            var height = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
            if (height <= 0) {
                height = 512
            }

            val original = m5.g_2.c
            val multiplier = a.b_2.q(
                width,
                height,
                if (size == original) width else o5.e_2.d(size.a, scale),
                if (size == original) height else o5.e_2.d(size.b, scale),
                scale
            )

            // Both sides use the same multiplier, e.g. 200 by 100 with 1.5 gives 300 by 150 after
            // M9.a_2.L.
            val widthScaled = M9.a_2.L(width * multiplier)
            val heightScaled = M9.a_2.L(multiplier * height)

            val bitmap = Bitmap.createBitmap(
                widthScaled,
                heightScaled,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The current bounds are saved before setBounds and restored after drawing, so the
            // drawable keeps the bounds it had before this call.
            val lastBounds: Rect = mutated.bounds
            val left = lastBounds.left
            val top = lastBounds.top
            val right = lastBounds.right
            val bottom = lastBounds.bottom

            mutated.setBounds(0, 0, widthScaled, heightScaled)

            mutated.draw(Canvas(bitmap))

            mutated.setBounds(left, top, right, bottom)

            return bitmap
        }

        /**
         * Counts the tracks of selection that are excluded at one SystemClock.elapsedRealtime()
         * reading and returns p_2 with 1, 0, the track count and that excluded count, e.g. 4
         * tracks with 1 excluded give p_2(1, 0, 4, 1).
         */
        @JvmStatic
        fun createTrackExclusionStats(selection: androidx.media3.exoplayer.trackselection.w_2): androidx.media3.exoplayer.upstream.p_2 {
            val nowMs = SystemClock.elapsedRealtime()
            val length = selection.length()
            var excludedTrackCount = 0
            for (trackIndex in 0 until length) {
                if (selection.isTrackExcluded(trackIndex, nowMs)) {
                    excludedTrackCount++
                }
            }
            return androidx.media3.exoplayer.upstream.p_2(1, 0, length, excludedTrackCount)
        }

        /**
         * Builds a function-class type with arguments in the order context entries, optional
         * receiverType, parameterTypes, returnType, each wrapped by toTypeProjectionIn. Arity
         * counts all but the return and picks builtIns.u(arity) for suspend functions or
         * builtIns.j("Function$arity") otherwise, e.g. one context entry, a receiver and two
         * parameters give Function4. A receiver adds m_2.p and context entries add m_2.q holding
         * their count, unless already present; the readers above rely on both.
         */
        @JvmStatic
        fun createFunctionClassType(
            builtIns: X9.h_2,
            annotations: ba.h_2,
            receiverType: y_2?,
            contextReceiverTypes: List<y_2>,
            parameterTypes: ArrayList<y_2>,
            returnType: y_2,
            suspendFunction: Boolean,
        ): C_2 {
            // The + 1 reserves room for the return slot, so the capacity covers every argument
            // added below.
            val arguments = ArrayList<Pa.T_2>(
                contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
            )
            arguments.addAll(contextReceiverTypes.map { it.toTypeProjectionIn() })
            // The receiver projection is passed to Ya.j_2.a even when receiverType is null.
            Ya.j_2.a(arguments, receiverType?.toTypeProjectionIn())
            parameterTypes.forEachIndexed { _, parameterType ->
                arguments.add(parameterType.toTypeProjectionIn())
            }
            arguments.add(returnType.toTypeProjectionIn())
            val arity = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val classDescriptor: aa.e_2 = if (suspendFunction) builtIns.u(arity) else builtIns.j("Function$arity")
            var typeAnnotations = annotations
            if (receiverType != null) {
                val extensionAnnotation = m_2.p
                if (!typeAnnotations.q(extensionAnnotation)) {
                    val extended = o_2.R0(typeAnnotations, ba.j_2(builtIns, extensionAnnotation, y9.y_2.h))
                    // An empty result falls back to ba.g_2.a; otherwise the list is wrapped in
                    // ba.i_2 with 0.
                    typeAnnotations = if (extended.isEmpty()) ba.g_2.a else ba.i_2(0, extended)
                }
            }
            if (contextReceiverTypes.isNotEmpty()) {
                val contextCount = contextReceiverTypes.size
                val contextAnnotation = m_2.q
                if (!typeAnnotations.q(contextAnnotation)) {
                    val values = y9.E_2.K(Pair(X9.n_2.d, Da.k(contextCount)))
                    val extended = o_2.R0(typeAnnotations, ba.j_2(builtIns, contextAnnotation, values))
                    typeAnnotations = if (!extended.isEmpty()) ba.i_2(0, extended) else ba.g_2.a
                }
            }
            // The final type comes from Pa.e_2.q with the annotations converted by Pa.c_2.x, the
            // chosen class descriptor and the argument list.
            return Pa.e_2.q(Pa.c_2.x(typeAnnotations), classDescriptor, arguments)
        }

        /**
         * Uses kind 1 when projectionKind equals parameter.B(), or equals 0 when parameter is
         * null; otherwise keeps projectionKind. Example: 2 against a parameter whose B() is 2
         * gives 1, against one whose B() is 0 stays 2.
         */
        @JvmStatic
        fun createTypeProjection(type: y_2, projectionKind: Int, parameter: P_2?): Pa.T_2 =
            Pa.T_2(if ((parameter?.B() ?: 0) == projectionKind) 1 else projectionKind, type)
    }
    /**
     * Subclasses must implement align and the View callbacks below; every View argument is
     * nullable, so implementations have to accept null.
     */
    abstract fun align(size: Int, layoutDirection: X0.j_2?): Int
    abstract fun clampHorizontal(child: View?, left: Int): Int
    abstract fun clampVertical(child: View?, top: Int): Int
    abstract fun onViewPositionChanged(child: View?, left: Int, top: Int)
    abstract fun onViewReleased(child: View?, xVelocity: Float, yVelocity: Float)
    abstract fun onViewDragStateChanged(state: Int)
    abstract fun tryCaptureView(child: View?, pointerId: Int): Boolean
    /**
     * These defaults return 0 or do nothing, so subclasses override them only when they need other
     * values.
     */
    open fun defaultValue(): Int {
        return 0
    }
    open fun dragRange(view: View): Int {
        return 0
    }
    open fun onViewCaptured(view: View, pointerId: Int) {
    }
    abstract fun onReset()
}
