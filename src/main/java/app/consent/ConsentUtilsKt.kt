/*
 * Groups top-level helpers for cookie-date parsing, host parsing, the consent and legal UI
 * functions, subtitle cue sizing, reflection and metadata lookups, and small equality, hashing and
 * context utilities. parseExpires and canonicalizeHost lead the parsing path: they call
 * indexOfTokenEnd and parseIpv6, and they fail by exception or by returning null. The UI functions
 * all follow one protocol with the composer. Each opens a restart group and folds per-parameter
 * 2-bit change slots into a dirty mask. When every slot reports unchanged it skips; otherwise it
 * emits a node and its children, then registers a restart block. The helpers keep no state of
 * their own, and every remembered value lives in the composer's slots.
 */
package app.consent

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan

import asciicase.AsciiCase

import bounds.TypeBounds

import builtins.StandardFqNames

import bytes.Buffer

import columns.Arrangements
import columns.ColumnScopeImpl
import columns.Columns
import columns.PaddingValues

import descriptors.ClassRef
import descriptors.TypeParameterRef

import eventconfig.EventConfig

import fonts.FontWeight

import fqnames.FqNames

import geometry.Offsets

import gestures.ScrollDelta

import graphics.Color

import hashing.HashCodeInit

import httputil.HttpUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.IDN
import java.net.InetAddress
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import jvmproto.JvmSignatures
import jvmproto.PropertySignature

import jvmutil.JvmFieldSignatures

import kotlin.NoWhenBranchMatchedException

import lambdas.ComposableLambdas

import laneitems.LaneItems

import lanes.LaneDefaults
import lanes.LaneRestart

import lazyannotations.LazyAnnotations

import lazylists.LazyLists

import legal.CookieSectionRestart
import legal.LegalContent
import legal.PolicyContentRestart
import legal.PrivacyLinkListener
import legal.SectionRestart

import measuring.MeasureEvent

import members.MemberSignature

import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.Modifier
import modifiers.ModifierMaterializer

import motion.Animations
import motion.Easings
import motion.EnumOrdinals

import names.SymbolName

import naming.ToStringInit

import nodes.UiNodeOps

import orientation.Orientation

import outlined.ComposeHelpers

import owners.AnnotationOwner

import parsing.CookieDatePatterns
import parsing.ResolverContext

import platform.ApiLevel

import proto.PropertyProto

import protoaccess.ProtoExtensions

import proxies.AnnotationHandler

import purposes.PurposeState

import reflection.SuppressedMethod

import resolvers.ProtoNames

import richtext.ClickableLink
import richtext.RichTextBuilder
import richtext.SpanStyle
import richtext.StyleRange
import richtext.TextStyle

import runtime.Composer
import runtime.Composers
import runtime.MutableState
import runtime.RuntimeOps
import runtime.Sentinel

import saveable.SaveableRemember

import scopes.ChainedScope
import scopes.Scope
import scopes.Scopes

import screens.Screens

import scrolling.Scrolling

import shimmer.ShimmerBrush
import shimmer.ShimmerRestart

import signatures.MemberSignatures

import sizing.SizeTracker

import smartlists.CompactList

import stateholder.RegistryLocals
import stateholder.SaveableRegistry
import stateholder.StateHolder
import stateholder.StateHolderFactory

import subtitles.CueBuilder

import terms.TermsRestart

import theme.AppColors
import theme.ColorLocals
import theme.Dimensions
import theme.ThemeLocals

import typetables.ProtoTypeTable

import types.TypeRef

import typography.AppTypography
import typography.TypographyLocals

import units.IntSize
import units.LayoutDirection

import valueclasses.ValueClasses

import widgets.Texts

/**
 * Keeps keys whose state is neither flagged nor excluded and for which levelAllowsHidden returns
 * true, in map iteration order. A null state value throws NullPointerException through the !!.
 * Example: {"a": plain, "b": flagged} with a predicate that accepts everything gives ["a"].
 */
fun Map<String, PurposeState?>.filterVisibleKeys(levelAllowsHidden: (String) -> Boolean): ArrayList<String> =
    this.filterValues { v ->
        val state = v!!
        !state.flagged && !state.excluded
    }.keys.filterTo(ArrayList(), levelAllowsHidden)

/**
 * Walks s up to limit one token at a time and matches each token against the time, day-of-month,
 * month and year patterns, in that order. Each field takes the first token that fits its pattern.
 * Once a field is set it is skipped, so a later token falls through to the next pattern. A field
 * still at -1 or out of range fails a require with IllegalArgumentException. The result is UTC
 * epoch milliseconds.
 */
fun parseExpires(limit: Int, s: String): Long {
    // pos starts at the first date character, so leading delimiters are skipped.
    var pos = indexOfTokenEnd(false, s, 0, limit)
    val matcher = CookieDatePatterns.TIME_PATTERN.matcher(s)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < limit) {
        // The token runs from pos to end. The search starts at pos + 1 because the character at
        // pos is already known to be a date character.
        val end = indexOfTokenEnd(true, s, pos + 1, limit)
        // region limits matches() to the current token, so the whole token must fit the pattern,
        // not just a prefix.
        matcher.region(pos, end)
        // Pattern order settles ambiguous tokens: while the day is unset, a number fitting the
        // day-of-month pattern becomes the day before the year pattern is tried.
        if (hour == -1 && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(CookieDatePatterns.MONTH_PATTERN).matches()) {
            val monthString = matcher.group(1).lowercase(Locale.US)
            // Month names in the pattern are 4 characters apart ("jan|feb|...").
            month = CookieDatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(CookieDatePatterns.YEAR_PATTERN).matches()) {
            year = matcher.group(1).toInt()
        }
        // Resumes after the delimiter that ended the token and skips any further delimiters.
        pos = indexOfTokenEnd(false, s, end + 1, limit)
    }
    // Two-digit years from 70 to 99 map to 1970 through 1999, so "94" becomes 1994.
    if (year in 70..99) {
        year += 1900
    }
    // Years from 0 to 69 map to 2000 through 2069, so "05" becomes 2005. This step runs after the
    // previous one has already moved 70..99 out of this range.
    if (year in 0..69) {
        year += 2000
    }
    // A year still below 1601 after the two-digit mapping, such as a three-digit 500, is rejected.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar = GregorianCalendar(HttpUtil.UTC)
    // Non-lenient mode makes an impossible date, such as day 31 in a 30-day month, throw when
    // timeInMillis is read instead of rolling into the next month.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    // Milliseconds are zeroed explicitly because a calendar built this way starts from the current
    // time and would otherwise keep its millisecond field.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * Adding the empty context returns this element unchanged. Otherwise the other context is folded
 * starting from this element, combining through ContextPlus.INSTANCE at each step.
 */
fun ContextElement.plus(context: Context): Context =
    if (context !== EmptyContext.INSTANCE) context.fold(this, ContextPlus.INSTANCE) as Context else this

/**
 * Derives a new name when canonical's text starts with header and a non-lowercase character
 * follows. Flag bit 4 enables decapitalizing the remainder, and bit 8 suppresses prepending
 * canonicalHost. It returns null for special names, for text that does not start with header or
 * equals it, when a lowercase ASCII letter follows header, or when the result is not a valid name.
 */
fun transformCanonicalPrefix(canonical: SymbolName, header: String, canonicalHost: String?, flags: Int): SymbolName? {
    val allowReplaceAll = (flags and 4) != 0
    val allowTrimStartIfNeeded = (flags and 8) != 0
    val prefixToAdd = if (allowTrimStartIfNeeded) null else canonicalHost
    if (canonical.special) {
        return null
    }
    val identifier = canonical.asText()
    if (!identifier.startsWith(header) || identifier.length == header.length) {
        return null
    }
    val charAfterHost = identifier[header.length]
    // Requires a word boundary after header. With header "get", "getter" is rejected because 't'
    // follows, while "getName" passes.
    if (charAfterHost in 'a'..'z') {
        return null
    }
    // With a host prefix, header is swapped for it and decapitalizing is skipped. Host "set" turns
    // "getName" into "setName".
    if (prefixToAdd != null) {
        return SymbolName.of(prefixToAdd + identifier.removePrefix(header))
    }
    // Without bit 4, the name is returned as it is once the header checks pass.
    if (!allowReplaceAll) {
        return canonical
    }
    var name = identifier.removePrefix(header)
    // Example: "getURLValue" with header "get" leaves "URLValue". The first lowercase letter is at
    // index 4, so indices 0 to 2 are lowercased, giving "urlValue". All-capital "URL" becomes
    // "url", and "Name" becomes "name".
    if (name.isNotEmpty() && AsciiCase.isUpperCaseAt(0, name)) {
        if (name.length != 1 && AsciiCase.isUpperCaseAt(1, name)) {
            // Lower-case the leading run of capitals, keeping the last one as the start of the next word.
            val firstLowercase = name.indices.firstOrNull { !AsciiCase.isUpperCaseAt(it, name) }
            name = if (firstLowercase != null) {
                val splitIndex = firstLowercase - 1
                AsciiCase.lowercaseAscii(name.substring(0, splitIndex)) + name.substring(splitIndex)
            } else {
                AsciiCase.lowercaseAscii(name)
            }
        } else if (name.isNotEmpty()) {
            val first = name[0]
            if (first in 'A'..'Z') {
                name = Character.toLowerCase(first) + name.substring(1)
            }
        }
    }
    // A name that fails validation after the transformation yields null rather than a name object.
    return if (SymbolName.isValid(name)) SymbolName.of(name) else null
}

/**
 * Remembers a saveable StateHolder with no input keys, so the same holder survives recomposition
 * and saved-state restore. Then, on every composition, it rebinds the holder to the registry
 * currently provided. The fixed-key replace group keeps these slots aligned across runs, so
 * startReplaceGroup and end(false) must stay paired.
 */
fun rememberLazyState(composer: Composer): StateHolder {
    composer.startReplaceGroup(-796080049)
    val holder = SaveableRemember.rememberSaveable(
        arrayOf<Any>(),
        StateHolder.SAVER,
        StateHolderFactory.INSTANCE,
        composer,
        3072,
        4
    ) as StateHolder
    // Assigned on every call, not only on creation, so the holder follows a registry that changes
    // higher in the tree. When no registry is provided, the value is null.
    holder.parentRegistry = composer.consume(RegistryLocals.localRegistry) as SaveableRegistry?
    composer.end(false)
    return holder
}

/**
 * Resets the cue's size to the sentinel that scaleDimension passes through unchanged, and sets the
 * size type to Int.MIN_VALUE. It then strips every AbsoluteSizeSpan and RelativeSizeSpan from the
 * text, so no span-level size override remains. Text that is not Spanned carries no spans and is
 * left as it is.
 */
fun clearSpanSizes(value: CueBuilder) {
    value.textSize = -3.4028235E38f
    value.textSizeType = Int.MIN_VALUE

    val original = value.text
    if (original !is Spanned) {
        return
    }
    // Read-only Spanned text is copied into a SpannableString and stored back into value.text, so
    // span removal affects the cue itself. Text that is already Spannable is edited in place.
    val spannable: Spannable = (original as? Spannable) ?: SpannableString.valueOf(original).also { value.text = it }

    // Spans of every type are fetched and then filtered by type, so other span kinds, such as
    // colour spans, stay in the text.
    spannable.getSpans(0, spannable.length, Any::class.java)
        .forEach { span ->
            when (span) {
                is AbsoluteSizeSpan, is RelativeSizeSpan -> spannable.removeSpan(span)
            }
        }
}

/**
 * Returns true when the type's classifier is a value class other than the standard result class.
 * Otherwise, a type-parameter classifier takes its answer from recursing into its representative
 * upper bound, so T bounded by a value class yields true. Any other classifier, including null,
 * yields false.
 */
fun TypeRef.isNestedInObject(): Boolean {
    val classifier = typeConstructor().declaration()
    if (classifier == null || !ValueClasses.isValueClass(classifier) ||
        FqNames.fqNameSafe(classifier as ClassRef) == StandardFqNames.result
    ) {
        val typeParameter = typeConstructor().declaration() as? TypeParameterRef ?: return false
        if (!TypeBounds.representativeUpperBound(typeParameter).isNestedInObject()) {
            return false
        }
    }
    return true
}

fun ResolverContext.createLazyAnnotations(annotationsOwner: AnnotationOwner): LazyAnnotations =
    LazyAnnotations(this, annotationsOwner, false)

/**
 * Converts a fractional size into an absolute one. Dimension 1 scales by width, 0 scales by
 * height, and 2 returns original unchanged. The sentinel original passes straight through, and any
 * other dimension code returns the sentinel. Example: original 0.05 with dimension 0 and height
 * 720 gives 36.
 */
fun scaleDimension(
    original: Float,
    dimension: Int,
    width: Int,
    height: Int
): Float {
    if (original == -3.4028235E38f)
        return original
    // The when returns early for dimension 2 and for unknown codes, so only 0 and 1 reach the
    // multiplication.
    val displayMetrics = when (dimension) {
        2 -> return original
        1 -> width.toFloat()
        0 -> height.toFloat()
        else -> return -3.4028235E38f
    }
    return original * displayMetrics
}

fun failRequirement(message: String) {
    throw IllegalArgumentException(message)
}

/**
 * Treats a host containing ':' as an IPv6 literal, with or without surrounding brackets. Any other
 * host goes through IDN to ASCII and is then lowercased. Returns the canonical text, or null when
 * the literal does not parse, IDN conversion fails, the result is empty, or it holds a control,
 * non-ASCII or reserved character.
 */
fun canonicalizeHost(host: String): String? {
    if (host.contains(":")) {
        // Brackets are stripped only when both are present. A lone bracket stays in the text, and
        // parseIpv6 then returns null.
        val inetAddress = if (host.startsWith("[") && host.endsWith("]")) parseIpv6(1, host.length - 1, host) else parseIpv6(0, host.length, host)

        if (inetAddress == null) {
            return null
        }
        val address = inetAddress.address
        if (address.size == 16) {
            // Find the longest run of zero groups (at least two) to collapse into "::".
            var bestDelta = 0
            var bestLen = -1
            var j = 0
            while (j < address.size) {
                var k = j
                // The scan moves in 2-byte groups from an even index, so k stays even and k + 1
                // stays inside the array.
                while (k < 16 && address[k].toInt() == 0 && address[k + 1].toInt() == 0) {
                    k += 2
                }
                val delta = k - j
                // A run needs at least two zero groups (4 bytes). The strict > keeps the earliest
                // of equally long runs, so 2001:db8:0:0:1:0:0:1 becomes 2001:db8::1:0:0:1.
                if (delta > bestDelta && delta >= 4) {
                    bestLen = j
                    bestDelta = delta
                }
                j = k + 2
            }
            val result = Buffer()
            var i = 0
            while (i < address.size) {
                // This ':' plus the ':' written before the next group gives "::". When the run
                // reaches the end (i becomes 16), a second ':' is added, so 1:0:0:0:0:0:0:0 ends
                // as "1::".
                if (i == bestLen) {
                    result.writeByte(0x3a)
                    i += bestDelta
                    if (i == 0x10) {
                        result.writeByte(0x3a)
                    }
                } else {
                    if (i > 0) {
                        result.writeByte(0x3a)
                    }
                    // Each group joins two bytes big-endian, so 0x0d and 0xb8 give 0x0db8. The
                    // value is written in hexadecimal through the buffer.
                    result.writeHexadecimalUnsignedLong(((address[i].toInt() and 0xFF shl 8 and 65280) or (address[i + 1].toInt() and 0xFF)).toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        // InetAddress.getByAddress returns a 4-byte address for an IPv4-mapped input, so such
        // literals come back in dotted form.
        if (address.size == 4) {
            return inetAddress.hostAddress
        }
        throw AssertionError("Invalid IPv6 address: '$host'")
    }
    val domain = try {
        // IDN conversion throws IllegalArgumentException for labels it cannot convert, and that
        // case becomes null.
        IDN.toASCII(host).lowercase(Locale.US)
    } catch (e: IllegalArgumentException) {
        return null
    }
    if (domain.isEmpty()) {
        return null
    }
    var hasInvalidChar = 0
    while (hasInvalidChar < domain.length) {
        val c = domain[hasInvalidChar]
        // Rejects U+001F and below, DEL and above, space, and the listed reserved URL characters.
        // The index walks each character once.
        if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
            return null
        }
        hasInvalidChar++
    }
    return domain
}

/**
 * Multiplies, rotates the bits left by 15, then multiplies again. Int multiplication wraps on
 * overflow, so every input maps to some Int without error.
 */
fun Int.hashMix(): Int = (this * -862048943).rotateLeft(15) * 461845907

/**
 * Emits a column whose first child is the header slot and whose second is a lazy list of items
 * built from _pendingProgress. Spacing comes from the theme's lane and item gaps. changed holds a
 * 2-bit slot per parameter (modifier, content, padding, _pendingProgress). _systemProgress is a
 * defaults mask: bit 1 for modifier, 2 for content, 4 for padding.
 */
fun LaneSection(
    modifier: Modifier,
    content: (Composer, Int) -> Unit,
    padding: PaddingValues,
    _pendingProgress: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    _systemProgress: Int
) {
    composer.startRestartGroup(1229242588)
    val modifierDefault = _systemProgress and 1
    var dirty: Int
    var finalModifier = modifier
    // A defaulted parameter marks its slot as 6 (static). Otherwise the composer is asked only
    // when the caller left the slot at 0: 4 means changed, 2 means unchanged.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val contentDefault = _systemProgress and 2
    var header = content
    if (contentDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    val paddingDefault = _systemProgress and 4
    var slotContent = padding
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(_pendingProgress)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the lower bit of each of the four slots. 1170 (0x492) needs that bit
    // set in every slot, which unchanged (2) and static (6) satisfy but changed (4) does not, and
    // it needs bit 0 clear.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are applied after the skip test, so a skipped call never computes them.
        val emptyModifier = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            finalModifier = emptyModifier
        }
        if (contentDefault != 0) {
            header = LaneDefaults.header
        }
        if (paddingDefault != 0) {
            slotContent = androidx.compose.foundation.layout.a_2.a(0.0f, 3)
        }
        // The caller's modifier is chained after the tagged empty modifier on the lane container.
        val laneModifier = io.sentry.compose.b_2.a(emptyModifier, "BaseLane").then(finalModifier)
        val dimensionsLocal = ThemeLocals.localDimensions
        // Spacing is read from the current theme dimensions on each composition.
        val baseContainer = Columns.columnMeasurePolicy(
            Arrangements.spacedBy((composer.consume(dimensionsLocal) as Dimensions).spacing.laneGap),
            Alignments.start,
            composer,
            0
        )
        val compoundKey = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, laneModifier)
        val factory = UiNodeOps.factory
        // The node is created on first composition and reused afterwards. Measure policy, locals
        // and modifier must be set after startReusableNode and before the children, and end(true)
        // below closes the node.
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        RuntimeOps.setNodeValue(UiNodeOps.setMeasurePolicy, composer, baseContainer)
        RuntimeOps.setNodeValue(UiNodeOps.setLocalMap, composer, localMap)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        // The key hash is written only on insertion or when the remembered hash differs, which
        // avoids a write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            ComposeHelpers.applyCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
        }
        RuntimeOps.setNodeValue(UiNodeOps.setModifier, composer, materialized)
        // (dirty shr 3) and 0xe moves content's slot from bits 4-5 down to bits 1-2, the first
        // slot of the header's own mask.
        header.invoke(composer, (dirty shr 3) and 0xe)
        val contentModifier = io.sentry.compose.b_2.a(emptyModifier, "BaseLane")
            .then(androidx.compose.foundation.layout.c_2.m(emptyModifier))
        val arrangement = Arrangements.spacedBy((composer.consume(dimensionsLocal) as Dimensions).spacing.itemGap)
        composer.startReplaceGroup(-607232591)
        // The items lambda is rebuilt on first composition or when _pendingProgress's slot reports
        // changed (2048). Otherwise the remembered instance is reused.
        val invalid = (dirty and 0x1c00) == 2048
        var remembered = composer.rememberedValue()
        if (invalid || remembered == Composers.EMPTY) {
            remembered = LaneItems(5, _pendingProgress)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val items = remembered as (Any?) -> Unit
        composer.end(false)
        // (dirty shl 12) and 0x380000 moves padding's bits 7-9 to bits 19-21, the seventh
        // argument's slot. The "or 6" marks the first argument as static.
        LazyLists.column(
            contentModifier, null, null, null, arrangement, null, slotContent, false, items, composer,
            (dirty shl 12) and 0x380000 or 6, 174
        )
        composer.end(true)
    }
    // A restart reruns the function with the resolved modifier, header and padding plus the
    // original masks. The ?. skips storing the block when no scope is returned.
    composer.endRestartGroup()?.block = LaneRestart(finalModifier, header, slotContent, _pendingProgress, changed, _systemProgress)
}

/**
 * Emits a column holding a heading and one rich-text block with a German-language cookie notice.
 * One sentence in the notice is a link that calls onPolicyClick through a remembered
 * PrivacyLinkListener. Each label is set in emphasized weight by pushing a style before it and
 * popping back to that style in a finally block.
 */
fun CookieSettingsSection(
    onPolicyClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-812228329)
    // onPolicyClick is the only parameter, in bits 1-2. Skipping needs bit 1 set and bit 0 clear,
    // which holds for unchanged (2) or static (6) but not for changed (4).
    val i = if ((changed and 6) == 0) (if (composer.changedInstance(onPolicyClick)) 4 else 2) or changed else changed
    if ((i and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        io.sentry.compose.b_2.a(modifier, "CookieSettingsSection")
        // The column uses a fixed spacing of 8 and start alignment rather than theme dimensions.
        val columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
        val compoundKey = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNodeOps.factory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        RuntimeOps.setNodeValue(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
        RuntimeOps.setNodeValue(UiNodeOps.setLocalMap, composer, localMap)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            ComposeHelpers.applyCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
        }
        RuntimeOps.setNodeValue(UiNodeOps.setModifier, composer, materialized)
        val titleModifier = io.sentry.compose.b_2.a(modifier, "CookieSettingsSection")
        val typography = TypographyLocals.localTypography
        Texts.text(
            "Cookie‑Einstellungen", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as AppTypography).heading, null, composer, 6, 0, 196606
        )
        // The text build sits in its own replace group so the remembered listener keeps a fixed
        // slot.
        composer.startReplaceGroup(-1474030058)
        val column = RichTextBuilder()
        column.append("kids.broadcaster.example verwendet Cookies. Diese dienen dazu, die Funktionalität des Webangebots zu gewährleisten sowie die Nutzung zu analysieren. ")
        composer.startReplaceGroup(-1689825651)
        // The listener is recreated only on first composition or when onPolicyClick's slot reports
        // changed (4). Otherwise the link keeps its earlier listener.
        val invalid = (i and 14) == 4
        var localOnPolicyClick = composer.rememberedValue()
        if (invalid || localOnPolicyClick == Composers.EMPTY) {
            localOnPolicyClick = PrivacyLinkListener(onPolicyClick)
            composer.updateRememberedValue(localOnPolicyClick)
        }
        val linkListener = localOnPolicyClick as PrivacyLinkListener
        composer.end(false)
        // Open a link range that covers the following styled text until pop().
        val link = ClickableLink("privacySettings", null, linkListener)
        // The range starts at the current text length and is both pushed on styleStack and added
        // to annotations. The pop() after the linked sentence is paired with it.
        val linkRange = StyleRange(link, column.text.length, 0, 12)
        val styleStack = column.styleStack
        styleStack.add(linkRange)
        column.annotations.add(linkRange)
        val linkStyle = column.pushStyle(
            SpanStyle(
                (composer.consume(ColorLocals.localColors) as AppColors).scheme.link, 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, 65534
            )
        )
        // popTo in finally restores the style stack even if append throws, so the link colour ends
        // with this sentence.
        try {
            column.append("Diese Cookie-Einstellungen können Sie hier anpassen.\n\n")
        } finally {
            column.popTo(linkStyle)
        }
        // Closes the link range opened above, so the text that follows is not clickable.
        column.pop()
        // One emphasized weight is shared by every label. Each label opens its own style and pops
        // back to it, so the value after each label is set in regular weight.
        val weight = FontWeight.emphasized
        val introStyle = column.pushStyle(SpanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
        try {
            column.append("Für statistische Zwecke werden nach erteilter Einwilligung folgende Cookies verwendet:\n\n")
            column.append("Österreichische Webanalyse\n")
            column.append("Cookie Name: ")
        } finally {
            column.popTo(introStyle)
        }
        // Appended after popTo, so the cookie name is in regular weight while its label is
        // emphasized.
        column.append("ioam2018\n")
        column.append("Speichert einen Client-Hash für die Österreichische Webanalyse (ÖWA) zur Optimierung der Ermittlung der Kennzahlen Unique Clients und Visits. Dieses Cookie wird im Kontext der Domain broadcaster.example gesetzt.\n")
        val firstLifetimeStyle = column.pushStyle(SpanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
        try {
            column.append("Lebensdauer: ")
        } finally {
            column.popTo(firstLifetimeStyle)
        }
        column.append("1 Jahr\n")
        val firstExampleStyle = column.pushStyle(SpanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
        try {
            column.append("Beispielwert: ")
        } finally {
            column.popTo(firstExampleStyle)
        }
        column.append("000c3f2d5fdcbb2125c50119c: 1255868117264: 1749752318263: .domain.de: 1: 1547864112129!bq0qb6\n\n")
        val secondNameStyle = column.pushStyle(SpanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
        try {
            column.append("Cookie Name: ")
        } finally {
            column.popTo(secondNameStyle)
        }
        column.append("i00\n")
        column.append("Dieses Cookie wird von der ÖWA zur Wiedererkennung von Endgeräten benutzt. Wenn das Cookie unterdrückt wird, versucht die ÖWA das Gerät durch Kombination von IP-Adresse und Browser-Bezeichnung zu erkennen. Für Apps benutzt die ÖWA die sogenannte „Advertiser ID“, außer die Nutzung der „Advertiser ID“ (Werbe-ID) ist über die Geräteeinstellungen deaktiviert.\n")
        val secondLifetimeStyle = column.pushStyle(SpanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
        try {
            column.append("Lebensdauer: ")
        } finally {
            column.popTo(secondLifetimeStyle)
        }
        column.append("1 Jahr\n")
        val secondExampleStyle = column.pushStyle(SpanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
        try {
            column.append("Beispielwert: ")
        } finally {
            column.popTo(secondExampleStyle)
        }
        column.append("000310fb1bb7afca35d654bef0001%3B5e1f10c6%3B5ec565ee\n\n")
        column.append("Zur Datenschutzerklärung der ÖWA gelangen Sie unter http://www.oewa.at/datenschutzerklaerung. Die ÖWA-Messung kann unter https://optout-at.iocnt.net/ deaktiviert werden.\n\n")
        column.append("Weitere Informationen zum Datenschutz sind unter https://broadcaster.example/stories/datenschutz zu finden.")
        // build() runs once the last paragraph is appended, and the result is drawn with the body
        // style from typography.
        val richText = column.build()
        composer.end(false)
        Texts.richText(
            richText, io.sentry.compose.b_2.a(modifier, "CookieSettingsSection"), 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, (composer.consume(typography) as AppTypography).body, composer, 0, 0
        )
        composer.end(true)
    }
    composer.endRestartGroup()?.block = CookieSectionRestart(changed, 0, onPolicyClick)
}

/**
 * Emits a vertically scrolling column, padded from the theme's contentPadding, whose children come
 * from a remembered lambda wrapping LegalContent(1, onClick). onClick fills bits 1-2 of changed,
 * and modifier fills bits 4-5.
 */
fun PrivacyPolicyContent(
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(50596529)
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val withModifier = if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty
    // 0x13 keeps bit 0 and the lower bit of each slot. 18 (0x12) means both slots are unchanged or
    // static and bit 0 is clear.
    if ((withModifier and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val tagged = io.sentry.compose.b_2.a(EmptyModifier.INSTANCE, "PrivacyPolicyContent")
        // The caller's modifier gets the scroll behaviour, using a state from rememberScrollState
        // held in this composition.
        val scrolled = Scrolling.verticalScroll(modifier, Scrolling.rememberScrollState(composer))
        val key = ThemeLocals.localDimensions
        val contentPadding = (composer.consume(key) as Dimensions).contentPadding
        // Padding sides are resolved for left-to-right direction, whatever the ambient layout
        // direction is.
        val direction = LayoutDirection.Ltr
        val bodyModifier = tagged.then(
            androidx.compose.foundation.layout.a_2.l(
                scrolled,
                androidx.compose.foundation.layout.a_2.f(contentPadding, direction),
                0.0f,
                androidx.compose.foundation.layout.a_2.e((composer.consume(key) as Dimensions).contentPadding, direction),
                64f,
                2
            )
        )
        val contentMeasurePolicy = Arrangements.spacedBy((composer.consume(key) as Dimensions).spacing.itemGap)
        composer.startReplaceGroup(999074051)
        // The lambda is remembered under a fixed key inside its own replace group.
        val composable = ComposableLambdas.rememberLambda(-1622478640, LegalContent(1, onClick), composer)
        composer.end(false)
        val columnPolicy = Columns.columnMeasurePolicy(contentMeasurePolicy, Alignments.start, composer, 0)
        val compoundKey = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, bodyModifier)
        val factory = UiNodeOps.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeOps.setNodeValue(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
        RuntimeOps.setNodeValue(UiNodeOps.setLocalMap, composer, localMap)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            ComposeHelpers.applyCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
        }
        RuntimeOps.setNodeValue(UiNodeOps.setModifier, composer, materialized)
        // Children run in ColumnScopeImpl.INSTANCE, and changed 6 marks that scope argument as
        // static.
        composable.invoke(ColumnScopeImpl.INSTANCE, composer, 6)
        composer.end(true)
    }
    composer.endRestartGroup()?.block = PolicyContentRestart(onClick, modifier, changed, 0)
}

/**
 * Shows a titled screen with a fixed title, termsLink as its second argument, and a remembered
 * lambda wrapping LegalContent(0, privacyLink) as content. termsLink sits in bits 1-2 of _progress
 * and privacyLink in bits 4-5.
 */
fun TermsSection(
    termsLink: () -> Unit,
    privacyLink: () -> Unit,
    _syncPoint5: Composer,
    _progress: Int
) {
    _syncPoint5.startRestartGroup(-146375709)
    var flags = if ((_progress and 6) == 0) (if (_syncPoint5.changedInstance(termsLink)) 4 else 2) or _progress else _progress
    if ((_progress and 0x30) == 0) {
        flags = flags or (if (_syncPoint5.changedInstance(privacyLink)) 32 else 16)
    }
    if ((flags and 0x13) == 18 && _syncPoint5.isSkipping()) {
        _syncPoint5.skipToGroupEnd()
    } else {
        // (flags shl 3) and 0x70 moves termsLink's slot into the second slot of titledScreen's
        // mask, so 4 becomes 32. 0x186 marks the first slot (title) and the third slot (lambda) as
        // static.
        Screens.titledScreen(
            "Nutzungsbedingungen", termsLink,
            ComposableLambdas.rememberLambda(-923972223, LegalContent(0, privacyLink), _syncPoint5), _syncPoint5,
            (flags shl 3) and 0x70 or 0x186
        )
    }
    // The block keeps the original _progress rather than flags, so a restart recomputes the change
    // bits.
    _syncPoint5.endRestartGroup()?.block = TermsRestart(termsLink, privacyLink, _progress, 1)
}

/**
 * Emits a column with a title text and, when subtitle is not null, a subtitle in the body style.
 * The third parameter is the title style. Bit 4 of _pendingProgress marks it as defaulted, and
 * then the typography heading is used.
 */
fun Section(
    title: String,
    subtitle: String?,
    subtitleColor: TextStyle?,
    composer: Composer,
    changed: Int,
    _pendingProgress: Int
) {
    composer.startRestartGroup(166184708)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    }
    var titleStyle = subtitleColor
    if ((changed and 0x180) == 0) {
        // A defaulted style reports unchanged (128) without asking the composer.
        dirty = dirty or (if ((_pendingProgress and 4) == 0 && composer.changed(subtitleColor)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // When bit 0 of changed is set and the composer still holds valid defaults, evaluation is
        // skipped and titleStyle keeps its passed value. Otherwise a defaulted style is read from
        // typography.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((_pendingProgress and 4) != 0) {
                // Bits 7-9 are cleared whenever the style is defaulted, in both branches, so its
                // change bits are not forwarded to the title text.
                dirty = dirty and 0x380.inv()
            }
        } else if ((_pendingProgress and 4) != 0) {
            titleStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).heading
            dirty = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val modifier = EmptyModifier.INSTANCE
        io.sentry.compose.b_2.a(modifier, "Section")
        val columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
        val compoundKey = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNodeOps.factory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        RuntimeOps.setNodeValue(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
        RuntimeOps.setNodeValue(UiNodeOps.setLocalMap, composer, localMap)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            ComposeHelpers.applyCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
        }
        RuntimeOps.setNodeValue(UiNodeOps.setModifier, composer, materialized)
        // dirty and 14 passes title's slot. (dirty shl 12) and 3670016 moves the style's bits 7-9
        // to bits 19-21 of the text's first mask.
        Texts.text(
            title, io.sentry.compose.b_2.a(modifier, "Section"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, null, composer, dirty and 14, (dirty shl 12) and 3670016, 196606
        )

        // The replace group keeps the slot layout consistent whether or not the subtitle shows.
        // The subtitle's bits move from 4-6 down to 1-3.
        composer.startReplaceGroup(1552974069)
        if (subtitle != null) {
            Texts.text(
                subtitle, io.sentry.compose.b_2.a(modifier, "Section"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.consume(TypographyLocals.localTypography) as AppTypography).body, null, composer,
                (dirty shr 3) and 14, 0, 196606
            )
        }
        composer.end(false)
        composer.end(true)
    }
    // The block keeps the resolved titleStyle, so a restart reuses the heading picked when the
    // style was defaulted.
    composer.endRestartGroup()?.block = SectionRestart(title, subtitle, titleStyle, changed, _pendingProgress, 0)
}

/**
 * Draws an animated gradient over the modifier's area. Five stops of the base colour at alpha 0.3,
 * 0.5, 1, 0.5 and 0.3 are swept by an infinite animation with a 1000 ms tween. The sweep's range
 * follows the width held in a remembered size state, and the brush is built with angle 270.
 */
fun ShimmerPlaceholder(
    modifier: Modifier,
    angle: Float,
    durationMillis: Int,
    composer: Composer,
    changed: Int
) {
    var restartAngle = angle
    var restartDuration = durationMillis
    composer.startRestartGroup(-1860862909)
    // Or-ing 0x1b0 sets slots two and three (bits 4-5 and 7-8) to static, so only the modifier
    // slot can stop skipping.
    val flags = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or 0x1b0
    if ((flags and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val base = Color.base
        val gradientColorStops = listOf(
            Color(Color.withAlpha(base, 0.3f)),
            Color(Color.withAlpha(base, 0.5f)),
            Color(Color.withAlpha(base, 1.0f)),
            Color(Color.withAlpha(base, 0.5f)),
            Color(Color.withAlpha(base, 0.3f))
        )
        composer.startReplaceGroup(-1253077558)
        var rememberedSize = composer.rememberedValue()
        val empty = Composers.EMPTY
        // The size state is created once, starting from a zero IntSize, and reused afterwards.
        if (rememberedSize == empty) {
            rememberedSize = RuntimeOps.mutableStateOf(IntSize(0L), Sentinel.structuralPolicy)
            composer.updateRememberedValue(rememberedSize)
        }
        // The upper 32 bits of the packed size are read as the width. For width 300 the sweep runs
        // from -600 to 1600; while the width is still 0 it runs from 0 to 1000.
        val size = rememberedSize as MutableState
        composer.end(false)
        // The offset sweeps from two widths left of the box to two widths plus 1000 to the right.
        val gradientOffset = Animations.animateFloat(
            Animations.rememberInfiniteTransition("shimmerTransition", composer, 0),
            ((size.value as IntSize).packed shr 32).toInt() * -2.0f,
            (((size.value as IntSize).packed shr 32).toInt() * 2 + 1000).toFloat(),
            Animations.infiniteRepeatable(Animations.tween(1000, 0, Easings.standard, 2), 1, 4),
            "Shimmer loading animation", composer, 28680, 0
        )
        val anchorRaw = io.sentry.compose.b_2.a(EmptyModifier.INSTANCE, "ShimmerPlaceholder")
        composer.startReplaceGroup(-1253057061)
        var rememberedTracker = composer.rememberedValue()
        if (rememberedTracker == empty) {
            // The tracker is remembered once and holds the same size state that the animation
            // bounds and the brush read.
            rememberedTracker = SizeTracker(size, 5)
            composer.updateRememberedValue(rememberedTracker)
        }
        @Suppress("UNCHECKED_CAST")
        val onSizeChanged = rememberedTracker as (Any?) -> Unit
        composer.end(false)
        val anchorModifier = anchorRaw.then(androidx.compose.ui.layout.a_2.d(modifier, onSizeChanged))
        composer.startReplaceGroup(-1253055385)
        // The brush is rebuilt on first composition or when composer.changed reports
        // gradientOffset differs from the last run. Otherwise the remembered brush is reused.
        val invalid = composer.changed(gradientOffset) or ((flags and 0x70) == 32)
        var rememberedBrush = composer.rememberedValue()
        restartAngle = 270.0f
        if (invalid || rememberedBrush == empty) {
            rememberedBrush = ShimmerBrush(gradientColorStops, gradientOffset, 270.0f, size)
            composer.updateRememberedValue(rememberedBrush)
        }
        @Suppress("UNCHECKED_CAST")
        val onDraw = rememberedBrush as (Any?) -> Unit
        composer.end(false)
        Texts.canvas(anchorModifier, onDraw, composer, 0)
        restartDuration = 1000
    }
    // After a full run the block gets 270 and 1000; after a skip it keeps the incoming angle and
    // duration.
    composer.endRestartGroup()?.block = ShimmerRestart(modifier, restartAngle, restartDuration, changed)
}

/**
 * Looks up an event config in the activeEvents map reached through config.c. Returns null when
 * that map is null or has no entry for the event's identifier. The key searched for is "*" when
 * present, otherwise event.state, and the first key equal to it after Locale.ROOT lowercasing
 * wins. Example: {"*": A, "Play": B} gives A for any state; without "*", state "play" gives B.
 */
fun findActiveEvent(
    config: de.infonline.lib.iomb.measurements.iomb.config.a_2,
    event: MeasureEvent
): EventConfig? {
    if (config.c.activeEvents == null) {
        return null
    }
    val remoteConfig = config.c
    // A "*" entry for the identifier matches any state.
    val eventsForIdentifier = remoteConfig.activeEvents!![event.identifier]
    val actionToSearch = if (eventsForIdentifier != null) {
        if (eventsForIdentifier.containsKey("*")) "*" else event.state
    } else {
        event.state
    }

    val activeEventsByIdentifier = remoteConfig.activeEvents!![event.identifier]
    if (activeEventsByIdentifier != null) {
        for ((identifier, currentEvent) in activeEventsByIdentifier) {
            // A null state never matches, because the safe call yields null and no lowercased key
            // equals null.
            if (identifier.lowercase(Locale.ROOT) == actionToSearch?.lowercase(Locale.ROOT)) {
                return currentEvent
            }
        }
    }

    return null
}

/**
 * Adding an exception to itself is skipped, since Throwable.addSuppressed rejects self-suppression
 * with IllegalArgumentException. Below SDK 19 the reflective handle is used when it exists, and
 * nothing happens when it is null. At 19 and above, or when the level is unknown, addSuppressed is
 * called directly.
 */
fun Throwable.addSuppressedImpl(exception: Throwable) {
    if (this !== exception) {
        val sdkVersion = ApiLevel.sdkInt
        if (sdkVersion != null && sdkVersion < 19) {
            SuppressedMethod.addSuppressed?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

fun Any?.requireNonNullMessage(message: String) {
    if (this == null) throw NullPointerException(message)
}

/**
 * Accepts 2 through 36 inclusive. 37 fails with "radix 37 was not in valid range 2..36".
 */
fun checkRadix(radix: Int) {
    if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
}

/**
 * Maps environmentType's ordinal: 0 to 3, 1 to 1, 2 to 2. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
fun toBucketIndex(environmentType: Int): Int = when (EnumOrdinals.ordinal(environmentType)) {
    0 -> 3
    1 -> 1
    2 -> 2
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Flattens nodes into one scope. EMPTY entries are dropped, and each ChainedScope contributes its
 * scopes array instead of itself. None left gives EMPTY, one gives that scope without wrapping,
 * and more give a new ChainedScope. Example: [EMPTY, a, chain of b and c] yields a chain of a, b
 * and c named debugName.
 */
fun combineNodes(
    debugName: String,
    nodes: Iterable<Scope>,
): Scope {
    val nodeSet = CompactList<Scope>()

    for (node in nodes) {
        if (node !== Scopes.EMPTY) {
            if (node is ChainedScope) {
                nodeSet.addAll(node.scopes)
            } else {
                nodeSet.add(node)
            }
        }
    }

    return when (nodeSet.size) {
        0 -> Scopes.EMPTY
        1 -> nodeSet[0]
        else -> ChainedScope(debugName, nodeSet.toTypedArray())
    }
}

@Throws(FileNotFoundException::class)
fun FileOutputStream.wrapFileOutput(file: File): io.sentry.instrumentation.file.f_2 =
    io.sentry.instrumentation.file.f_2(io.sentry.instrumentation.file.f_2.b(file, false, this))

/**
 * Builds a dynamic proxy that implements annotationClass in that class's loader, with calls routed
 * to an AnnotationHandler holding values, methods and two lazy results. The hash code and string
 * form are each computed at most once, on first use, under Kotlin's default synchronized lazy.
 */
fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    val hashCode = lazy(HashCodeInit(values, 22))
    val toString = lazy(ToStringInit(18, annotationClass, values))
    @Suppress("UNCHECKED_CAST")
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        AnnotationHandler(annotationClass, values, toString, hashCode, methods),
    ) as T
}

/**
 * Returns the first index in [startIndex, endIndex) where scanning should stop, or endIndex when
 * none is found. With isSpecOfChar false it stops at the first date character, skipping
 * delimiters. With true it stops at the first delimiter, ending a token. Example: in "Wed, 09",
 * false from 0 gives 0, and true from 1 gives 3, the comma.
 */
fun indexOfTokenEnd(isSpecOfChar: Boolean, str: String, startIndex: Int, endIndex: Int): Int {
    var i = startIndex
    while (i < endIndex) {
        val checkChar = str[i]
        // Characters that may appear inside a date token.
        val dateCharacter = (checkChar < ' ' && checkChar != '\t') ||
            checkChar >= '\u007f' ||
            checkChar in '0'..'9' ||
            checkChar in 'a'..'z' ||
            checkChar in 'A'..'Z' ||
            checkChar == ':'
        // Control characters other than tab and non-ASCII characters count as token characters, so
        // they never split a token.
        if (dateCharacter == !isSpecOfChar) {
            return i
        }
        i++
    }

    return endIndex
}

/**
 * Parses host between start and end as an IPv6 literal into 16 bytes, and returns null on
 * malformed input. Groups are 1 to 4 hex digits separated by ':'. One "::" may stand for a run of
 * zero groups, and a dotted IPv4 tail may fill the last four bytes. byteArrayOffset counts bytes
 * written, pointerIndex marks where "::" occurred, and groupOffset is the current group's start.
 */
fun parseIpv6(
    start: Int,
    end: Int,
    host: String
): InetAddress? {
    val byteArray = ByteArray(16)

    var byteArrayOffset = 0
    var pointerIndex = -1
    var groupOffset = -1
    var i = start
    while (i < end) {
        // A seventeenth byte would be needed, so more than eight groups return null.
        if (byteArrayOffset == byteArray.size) {
            return null
        }
        // A second "::" returns null. Skipping 2 bytes leaves at least one zero group for the
        // compression, and pointerIndex marks where later bytes will be shifted from. A trailing
        // "::" ends the loop.
        if (i + 2 <= end && host.startsWith("::", i)) {
            if (pointerIndex != -1) {
                return null
            }
            byteArrayOffset += 2
            if (i + 2 == end) {
                pointerIndex = byteArrayOffset
                break
            }
            pointerIndex = byteArrayOffset
            groupOffset = i + 2
        } else {
            // Between groups a single ':' is required and a '.' switches to IPv4 parsing; anything
            // else returns null. The first group has no delimiter before it.
            if (byteArrayOffset != 0) {
                if (!host.startsWith(":", i)) {
                    if (host.startsWith(".", i)) {
                        // An embedded IPv4 address: re-read the last group as its first octet.
                        val dotStartOffset = byteArrayOffset - 2
                        var dotOffsetIndex = dotStartOffset
                        // The IPv4 text is re-read from groupOffset, overwriting the two bytes
                        // just parsed as hex from the same digits.
                        var hostIndex = groupOffset
                        while (hostIndex < end) {
                            if (dotOffsetIndex == byteArray.size) {
                                return null
                            }
                            if (dotOffsetIndex != dotStartOffset) {
                                if (host[hostIndex] != '.') {
                                    return null
                                }
                                hostIndex++
                            }
                            var groupValue = 0
                            var groupValueIndex = hostIndex
                            while (groupValueIndex < end) {
                                val codePoint = host[groupValueIndex]
                                if (codePoint < '0' || codePoint > '9') {
                                    break
                                }
                                // Leading zeros are rejected: in "01" the value is still 0 when
                                // the second digit arrives.
                                if (groupValue == 0 && hostIndex != groupValueIndex) {
                                    return null
                                }
                                groupValue = groupValue * 10 + codePoint.code - 48
                                if (groupValue > 255) {
                                    return null
                                }
                                groupValueIndex++
                            }
                            if (groupValueIndex - hostIndex == 0) {
                                return null
                            }
                            byteArray[dotOffsetIndex++] = groupValue.toByte()
                            hostIndex = groupValueIndex
                        }
                        if (dotOffsetIndex == byteArrayOffset + 2) {
                            byteArrayOffset += 2
                            break
                        }
                    }
                    return null
                }
                i++
            }
            groupOffset = i
        }

        i = groupOffset
        var value = 0
        while (i < end) {
            // Digits are read up to the first non-hex character. No digits, or more than four such
            // as "12345", fail just below.
            val index1 = HttpUtil.parseHexDigit(host[i])
            if (index1 == -1) break
            value = (value shl 4) + index1
            i++
        }
        val length = i - groupOffset
        if (length == 0 || length > 4) {
            return null
        }
        // Big-endian storage: group "db8" stores 0x0d and then 0xb8.
        byteArray[byteArrayOffset++] = ((value ushr 8) and 0xff).toByte()
        byteArray[byteArrayOffset++] = (value and 0xff).toByte()
    }
    // Fewer than 16 bytes are valid only with "::". The bytes after pointerIndex move to the end
    // and the gap is zero-filled. Example "1::2": "1" fills bytes 0-1, "::" sets the pointer to 4,
    // "2" lands at 4-5, the copy moves it to 14-15, and bytes 4 to 13 are zeroed.
    if (byteArrayOffset != byteArray.size) {
        if (pointerIndex == -1) {
            return null
        }
        System.arraycopy(
            byteArray,
            pointerIndex,
            byteArray,
            byteArray.size - byteArrayOffset + pointerIndex,
            byteArrayOffset - pointerIndex
        )
        Arrays.fill(byteArray, pointerIndex, pointerIndex + byteArray.size - byteArrayOffset, 0.toByte())
    }
    // Given a raw byte array, getByAddress builds the address without any name lookup.
    return InetAddress.getByAddress(byteArray)
}

/**
 * Picks the offset's x component for horizontal layouts and y for any other orientation.
 */
fun ScrollDelta.mainAxisSize(): Float =
    if (layoutInfo().orientation == Orientation.Horizontal) Offsets.x(offset()) else Offsets.y(offset())

/**
 * Identical characters match whatever ignoreCase says. Otherwise both are upper-cased and
 * compared. The upper-cased forms are then lower-cased and compared again, which catches
 * characters whose upper-case forms differ but whose lower-case forms agree.
 */
fun charEqualsIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean =
    if (char1 == char2) {
        true
    } else if (!ignoreCase) {
        false
    } else {
        val upper1 = Character.toUpperCase(char1)
        val upper2 = Character.toUpperCase(char2)
        upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2)
    }

fun intEquals(a: Int, b: Int): Boolean{
    return a == b
}

/**
 * Returns this element when its key equals key, otherwise null; a single element has nothing else
 * to search.
 */
fun ContextElement.findByKey(key: ContextKey): ContextElement? = if (this.key == key) this else null

/**
 * Hashes the string's bytes in the platform default charset, so non-ASCII input can give different
 * digests where defaults differ. Each byte becomes two upper-case hex digits, high nibble first,
 * so 0x3A gives "3A" and the 16-byte digest yields 32 characters. getInstance throws
 * NoSuchAlgorithmException when MD5 is unavailable.
 */
@Throws(NoSuchAlgorithmException::class)
fun String.md5Hex(): String? {
    val instance = MessageDigest.getInstance("MD5")
    instance.update(this.toByteArray(Charset.defaultCharset()))
    val bytes: ByteArray? = instance.digest()
    if (bytes == null) {
        return null
    }
    val builder = StringBuilder(bytes.size * 2)
    for (b in bytes) {
        builder.append("0123456789ABCDEF"[(b.toInt() and 0xf0) shr 4])
        builder.append("0123456789ABCDEF"[b.toInt() and 0xf])
    }
    return builder.toString()
}

/**
 * Returns null when proto has no JVM property-signature extension. With the first flag set, it
 * returns the field signature from JvmFieldSignatures, or null when there is none. Otherwise, when
 * capture is set and the flag bit is present, it joins the synthetic method's name and descriptor,
 * both resolved from string-table indices, into one signature. In every other case it returns
 * null.
 */
fun readSyntheticSignature(
    proto: PropertyProto,
    nameResolver: ProtoNames,
    typeTable: ProtoTypeTable,
    synthesizedStringOrperatorFallbackKind: Boolean,
    capture: Boolean,
    captureGroupIndices: Boolean
): MemberSignature? {
    val signature = ProtoExtensions.extensionOrNull(proto, JvmSignatures.propertySignature) as PropertySignature?
        ?: return null
    if (synthesizedStringOrperatorFallbackKind) {
        val fieldSignature = JvmFieldSignatures.fieldSignature(proto, nameResolver, typeTable, captureGroupIndices)
            ?: return null
        return MemberSignatures.fromField(fieldSignature)
    }
    // Bit 2 of the signature flags marks a present synthetic method.
    if (capture && (signature.bitField and 2) == 2) {
        val syntheticMethod = signature.syntheticMethod
        val name = nameResolver.stringAt(syntheticMethod.name)
        val desc = nameResolver.stringAt(syntheticMethod.desc)
        return MemberSignature(name + desc)
    }
    return null
}

/**
 * Uses defaults as a mask: bit 8 forces the field flag to false and bit 0x10 forces the synthetic
 * flag to false, and the last argument is always true. Example: defaults 8 with field true still
 * passes false, so the field branch is skipped.
 */
fun synthesizedBlur(
    proto: PropertyProto,
    nameResolver: ProtoNames,
    typeTable: ProtoTypeTable,
    field: Boolean,
    synthetic: Boolean,
    defaults: Int
): MemberSignature? = readSyntheticSignature(
    proto,
    nameResolver,
    typeTable,
    if ((defaults and 8) != 0) false else field,
    if ((defaults and 0x10) != 0) false else synthetic,
    true
)

/**
 * True when the main-axis offset is positive in a reversed layout, or not positive (zero, negative
 * or NaN) in a normal one. Offset 5 without reverseLayout gives false, and offset -5 gives true.
 */
fun ScrollDelta.isReversedLayout(): Boolean {
    val reverseLayout = layoutInfo().reverseLayout
    val delta = mainAxisSize()
    return (delta > 0.0f && reverseLayout) || (!(mainAxisSize() > 0.0f) && !reverseLayout)
}

/**
 * Combining the two JDK tests counts the no-break space (U+00A0), which is a space character but
 * not Java whitespace. Tab and newline also count, being whitespace though not space characters.
 */
fun isWhitespace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

/**
 * Returns EmptyContext when this element's key equals key, so a matching element is removed. Any
 * other key leaves this element as it is.
 */
fun ContextElement.getOrEmpty(key: ContextKey): Context =
    if (this.key == key) EmptyContext.INSTANCE else this
