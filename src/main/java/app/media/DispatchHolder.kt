/*
 * Bundles many unrelated behaviours into one type that keeps its state in two untyped slots,
 * `first` and `second`, plus the `kind` code. Each constructor fixes `kind` and fills the slots
 * with the objects that later methods cast them to. A method only works on an instance built by
 * the matching constructor; any other instance hits a failing cast. The behaviours are: JSON
 * output through a JsonWriter, an int slot map with a list of items, MPEG-TS program table
 * parsing, MPEG-PS seek searching, HLS parser wrapping, reactive observer forwarding, cast output
 * switcher setup, crash settings caching, URL macro substitution, debug metadata loading and
 * action mode forwarding. Callers must track which `kind` they built, because nothing here checks
 * that a method fits the instance.
 */
package app.media

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem

import actionmode.ActionMode
import actionmode.ActionModeCallback

import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.recyclerview.widget.p0_2

import bits.ParsableBitArray

import bytes.ByteArrays
import bytes.ParsableByteArray
import bytes.TimestampAdjuster

import callbacks.RouterCallback

import cast.CastOptions

import checks.Verify

import combiners.Combiner

import com.google.android.gms.internal.cast.J0_2
import com.google.android.gms.internal.cast.j0_2

import common.PmtReader
import common.Preconditions
import common.QueryMapEncoder

import compat.AppCompatCallback
import compat.AppCompatDelegateImpl
import compat.FadeOutListener

import controller.SettingsController

import crash.SettingsSource

import disposables.Disposable

import encoding.Encoder

import eventdispatch.DispatchCallable
import eventdispatch.DispatchTask

import app.events2.CrashEvent
import app.events2.CustomEvent
import app.events2.EventModel
import app.events2.MacroContext
import app.events2.MacroSource
import app.events2.ReleaseEvent

import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.TimestampSearchResult
import extractor.TimestampSeeker

import geometry.Rect

import helpers.DisposableHelper

import http.HttpDataSourceFactory

import io.sentry.I1_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.instrumentation.file.SentryFileWriter
import io.sentry.internal.debugmeta.IDebugMetaLoader
import io.sentry.u0_2
import io.sentry.vendor.gson.stream.JsonWriter

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Writer
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.text.Format
import java.util.Arrays
import java.util.Collections
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import jobs.RunnableTask

import kotlin.random.Random

import layout.UiState

import macros.MacroNameMapper
import macros.MacroRegex

import mapping.Mapper

import matrix.TransformMatrix

import menu.MenuBuilder

import model.CrashSettings
import model.InstallIds
import model.RouterParamsBuilder

import node.LayoutNode
import node.LayoutNodeLayoutDelegate

import observers.DisposableReference

import operators.CompositeOperator

import org.json.JSONException
import org.json.JSONObject

import pipeline.StepAdapter

import processing.EventStore

import reactive.CompletableObserver
import reactive.ResultObserver
import reactive.SingleObserver
import reactive.Source

import results.Tasks

import router.CallbackHandler
import router.GlobalRouter
import router.MediaRouterGlobal
import router.RouterParams
import router.TransferRouteProvider

import scan.ByteScanner

import serialization.ObjectSerializer

import settings.SettingsStore

import app.store.Settings2
import app.store.StateHolder

import support.CryptoPatternHolder
import support.Defaults
import support.FlagProvider
import support.FlagRegistry
import support.Platform

import tasks.OnCompleteListener
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource

import transforms.ValueTransform

import ts.ScrReader
import ts.SectionPayloadReader
import ts.SectionReader
import ts.TrackIdGenerator
import ts.TsExtractor

import util.Logs

import validation.Requirements

import viewcompat.InsetsCompat
import viewcompat.ViewCompat

class DispatchHolder : Mapper, SuccessContinuation, DataSource.Factory, HlsPlaylistParserFactory, Settings2, TimestampSeeker, SectionPayloadReader, OnCompleteListener, CompletableObserver, u0_2, IDebugMetaLoader, ActionModeCallback, SingleObserver
{
	// Selects which of the merged behaviours this instance provides.
	@JvmField val kind: Int
	// Primary slot. Its runtime type depends on the constructor: a JsonWriter for kind 21, a
	// TimestampAdjuster for kind 11, a ParsableBitArray for kind 12, or an IntArray for the slot
	// map methods. Every method casts it without checking first.
	@JvmField var first: Any? = null
	// Secondary slot, cast the same way, for example to a MacroSource, an ObjectSerializer, a
	// ParsableByteArray or an item list.
	@JvmField var second: Any? = null
	
	companion object {
		@JvmField var instance: DispatchHolder? = null
	}
	
	// General form that stores both slots in the given order and leaves any slot setup to the
	// caller.
	constructor(kind: Int, first: Any?, second: Any?) {
		this.kind = kind
		this.first = first
		this.second = second
	}
	
	// Takes `second` before `first`; the Boolean only selects this overload and is never stored.
	constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
		this.kind = kind
		this.second = second
		this.first = first
	}
	
	// The Boolean only selects this overload; both slots stay null until a later method fills
	// them.
	constructor(kind: Int, flag: Boolean) {
		this.kind = kind
	}
	
	// Leaves `first` null and stores only `second`.
	constructor(second: Any?, kind: Int) {
		this.kind = kind
		this.second = second
	}
	
	// Builds kind 2 for substituteMacros, which asks `second` for macro values.
	constructor(hint: io.sentry.hints.i_2, dynamicMacroProvider: MacroSource) {
		this.kind = 2
		first = hint
		second = dynamicMacroProvider
	}
	
	// Builds kind 21 for the JSON write methods; `maxDepth` goes to the ObjectSerializer that
	// writeValue delegates to.
	constructor(writer: Writer, maxDepth: Int) {
		this.kind = 21
		first = JsonWriter(writer)
		second = ObjectSerializer(maxDepth)
	}
	
	// Builds kind 26 for getLayoutPosition by looking up a private field through reflection; if
	// the lookup throws, `second` stays null and getLayoutPosition later returns null.
	constructor(logger: ILogger) {
		this.kind = 26
		second = null
		first = logger
		try {
			val layoutDelegateField: AccessibleObject = LayoutNode::class.java.getDeclaredField("layoutDelegate")
			second = layoutDelegateField
			// `second` is assigned before the field is made accessible, so a failure here still
			// leaves the field stored.
			layoutDelegateField.isAccessible = true
		} catch (e: Exception) {
			logger.log(SentryLevel.WARNING, "Could not find LayoutNode.layoutDelegate field")
		}
	}
	
	// Builds kind 27 with an empty `first`, so resolveValue computes the value on its first call.
	constructor(evaluator: io.sentry.util.c_2) {
		this.kind = 27
		first = null
		second = evaluator
	}
	
	// Kind 17 pairs a MediaCodec.CryptoInfo with a pattern holder, kind 18 stores a default value,
	// and every other kind gets two fresh AtomicIntegers.
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			17 -> {
				val info = MediaCodec.CryptoInfo()
				second = info
				// Below SDK 24 no pattern holder is created and `first` stays null.
				if (Platform.SDK_INT >= 24) {
					first = CryptoPatternHolder(info)
				}
			}
			18 -> {
				first = Defaults.VALUE
			}
			else -> {
				first = AtomicInteger()
				second = AtomicInteger()
			}
		}
	}
	
	// Builds kind 3; each argument is null-checked before it is stored, so a null encoder fails
	// before anything is assigned.
	constructor(encoder: Encoder, queryMapEncoder: QueryMapEncoder) {
		this.kind = 3
		Preconditions.checkNotNull(encoder, "encoder")
		first = encoder
		Preconditions.checkNotNull(queryMapEncoder, "queryMapEncoder")
		second = queryMapEncoder
	}
	
	// Builds kind 24. `push` adds the root item at the head of the deque, so peekMessage returns
	// it until another item is pushed in front.
	constructor(logger: ILogger, rootItem: I1_2) {
		this.kind = 24
		val deque = LinkedBlockingDeque<I1_2>()
		first = deque
		Requirements.requireNonNull(logger, "logger is required")
		second = logger
		deque.push(rootItem)
	}
	
	// Builds kind 11 for findSeekPosition and resetBuffer; the empty byte array is resized on each
	// search.
	constructor(adjuster: TimestampAdjuster) {
		this.kind = 11
		first = adjuster
		second = ParsableByteArray()
	}
	
	// Builds kind 6 for createDataSource. It keeps the application context rather than the given
	// one, so it does not hold a shorter-lived context.
	constructor(context: Context) {
		this.kind = 6
		val factory = HttpDataSourceFactory()
		first = context.applicationContext
		second = factory
	}
	
	// Builds kind 12 for consume; the 4-byte bit array is reused for every program entry.
	constructor(extractor: TsExtractor) {
		this.kind = 12
		second = extractor
		first = ParsableBitArray(4, ByteArray(4))
	}
	
	// Computes the value lazily from the evaluator in `second`. The lock makes concurrent first
	// calls compute it only once, but a null result is recomputed on the next call.
	@Synchronized
	fun resolveValue(): Any? {
		if (first == null) {
			first = (second as io.sentry.util.c_2).d()
		}
		return first
	}
	
	// Stores a field name that the next write call emits through writeDeferredName. Only one name
	// may be pending at a time, and the writer must still be open, meaning its stack size is not
	// zero.
	fun setPendingName(name: String?): DispatchHolder {
		val writer = first as JsonWriter
		if (name == null) {
			throw NullPointerException("name == null")
		}
		if (writer.deferredName != null) {
			throw IllegalStateException()
		}
		if (writer.stackSize == 0) {
			throw IllegalStateException("JsonWriter is closed.")
		}
		writer.deferredName = name
		return this
	}
	
	// Opens `count` empty slots at `position`, shifting later entries right and raising each
	// item's `h` that is at or after `position`. It does nothing when the array is null or
	// `position` is past its end.
	fun insertSlots(position: Int, count: Int) {
		val data = first as IntArray?
		if (data != null && position < data.size) {
			// Example: with size 10, position 3 and count 2, `end` is 5. The copy moves entries
			// 3..7 to 5..9, drops the old entries 8 and 9, and then sets entries 3..4 to -1.
			val end = position + count
			ensureCapacity(end)
			val grown = first as IntArray
			System.arraycopy(grown, position, grown, end, grown.size - position - count)
			Arrays.fill(first as IntArray, position, end, -1)
			val items = second as ArrayList<*>?
			if (items != null) {
				// Walks the items from last to first and adds `count` to each `h` that is at least
				// `position`.
				for (index in items.size - 1 downTo 0) {
					val item = (second as ArrayList<*>)[index] as p0_2
					val itemPosition = item.h
					if (itemPosition >= position) {
						item.h = itemPosition + count
					}
				}
			}
		}
	}
	
	// Deletes `count` slots at `position`, shifting later entries left and refilling the tail with
	// -1. Items whose `h` falls inside the removed range are dropped, and later ones move down.
	fun removeSlots(position: Int, count: Int) {
		val data = first as IntArray?
		if (data != null && position < data.size) {
			val end = position + count
			ensureCapacity(end)
			val grown = first as IntArray
			// Example: with size 10, position 3 and count 2, entries 5..9 move to 3..7, and
			// entries 8..9 are then set to -1.
			System.arraycopy(grown, end, grown, position, grown.size - position - count)
			val filled = first as IntArray
			Arrays.fill(filled, filled.size - count, filled.size, -1)
			val items = second as ArrayList<*>?
			if (items != null) {
				// Iterates backwards so that removeAt does not shift items that have not been
				// visited yet.
				for (index in items.size - 1 downTo 0) {
					val item = (second as ArrayList<*>)[index] as p0_2
					val itemPosition = item.h
					if (itemPosition >= position) {
						// An `h` in [position, end) is removed; one at or beyond `end` is reduced
						// by `count`, so with position 3 and count 2 an `h` of 7 becomes 5.
						if (itemPosition < end) {
							(second as ArrayList<*>).removeAt(index)
						} else {
							item.h = itemPosition - count
						}
					}
				}
			}
		}
	}
	
	// Returns the head of the deque without removing it, or null when the deque is empty.
	fun peekMessage(): I1_2? {
		return (first as LinkedBlockingDeque<*>).peek() as I1_2?
	}
	
	@Throws(IOException::class)
	fun writeDouble(value: Double): DispatchHolder {
		val writer = first as JsonWriter
		writer.writeDeferredName()
		if (!writer.lenient && (java.lang.Double.isNaN(value) || java.lang.Double.isInfinite(value))) {
			throw IllegalArgumentException("Numeric values must be finite, but was $value")
		}
		writer.beforeValue()
		writer.out.append(java.lang.Double.toString(value))
		return this
	}
	
	@Throws(IOException::class)
	fun writeLong(value: Long): DispatchHolder {
		val writer = first as JsonWriter
		writer.writeDeferredName()
		writer.beforeValue()
		writer.out.write(java.lang.Long.toString(value))
		return this
	}
	
	@Throws(IOException::class)
	fun writeValue(logger: ILogger, value: Any?): DispatchHolder {
		(second as ObjectSerializer).serialize(this, logger, value)
		return this
	}
	
	@Throws(IOException::class)
	fun writeNullableBoolean(value: Boolean?): DispatchHolder {
		val writer = first as JsonWriter
		if (value == null) {
			writer.nullValue()
		} else {
			writer.writeDeferredName()
			writer.beforeValue()
			val text = if (value) "true" else "false"
			writer.out.write(text)
		}
		return this
	}
	
	@Throws(IOException::class)
	fun writeNumber(number: Number?): DispatchHolder {
		val writer = first as JsonWriter
		if (number == null) {
			writer.nullValue()
		} else {
			writer.writeDeferredName()
			val text = number.toString()
			if (!writer.lenient && (text == "-Infinity" || text == "Infinity" || text == "NaN")) {
				throw IllegalArgumentException("Numeric values must be finite, but was $number")
			}
			writer.beforeValue()
			writer.out.append(text)
		}
		return this
	}
	
	@Throws(IOException::class)
	fun writeString(value: String?): DispatchHolder {
		val writer = first as JsonWriter
		if (value == null) {
			writer.nullValue()
		} else {
			writer.writeDeferredName()
			writer.beforeValue()
			writer.string(value)
		}
		return this
	}
	
	@Throws(IOException::class)
	fun writeBoolean(value: Boolean): DispatchHolder {
		val writer = first as JsonWriter
		writer.writeDeferredName()
		writer.beforeValue()
		val text = if (value) "true" else "false"
		writer.out.write(text)
		return this
	}
	
	// Merges the module's output switcher flag from the task bundle with CastOptions and pushes
	// new router params into the global media router. The module flag counts as true when the task
	// failed or the bundle lacks the key. For example, a bundle value of false with options set to
	// true gives a session transfer of false.
	override fun applyOutputSwitcherFlags(task: Task) {
		val castModule = first as com.google.android.gms.internal.cast.q_2
		val successful = task.isSuccessful()
		val logger = com.google.android.gms.internal.cast.q_2.j
		val moduleFlag: Boolean
		if (successful) {
			val bundle = task.getResult() as Bundle?
			val hasFlag = bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
			logger.debug("The module-to-client output switcher flag %s", if (hasFlag) "existed" else "not existed")
			if (hasFlag) {
				moduleFlag = bundle!!.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
			} else {
				moduleFlag = true
			}
		} else {
			moduleFlag = true
		}
		
		val castOptions = second as CastOptions
		Log.i(logger.tag, logger.format("Set up output switcher flags: %b (from module), %b (from CastOptions)",
			moduleFlag, castOptions.outputSwitcherEnabled))
		
		val sessionTransfer = moduleFlag && castOptions.outputSwitcherEnabled
		
		// Nothing is applied unless both `e` and `f` of the module are non-null.
		if (castModule.e != null) {
			val options = castModule.f
			if (options != null) {
				val builder = RouterParamsBuilder()
				val sdk = Build.VERSION.SDK_INT
				// Below SDK 30, session transfer is false and the other two builder values are
				// left as the builder holds them; from 30 on, all three take the computed values.
				builder.sessionTransfer = sdk >= 30
				if (sdk >= 30) builder.sessionTransfer = sessionTransfer
				val transferToLocal = options.transferToLocalEnabled
				if (sdk >= 30) builder.transferToLocal = transferToLocal
				val inAppSwitcher = options.inAppOutputSwitcherEnabled
				if (sdk >= 30) builder.outputSwitcher = inAppSwitcher
				val params = RouterParams(builder)
				MediaRouterGlobal.checkCallingThread()
				val router: GlobalRouter = MediaRouterGlobal.getGlobalRouter()
				// The previous params are kept so the transfer-to-local change check below can
				// compare old and new values.
				val previous = router.routerParams
				router.routerParams = params
				val transferEnabled = router.isTransferEnabled()
				val callbackHandler: CallbackHandler = router.callbackHandler
				// When transfer is enabled and no transfer provider exists yet, the code creates
				// one, registers it, refreshes discovery and posts the dispatcher task.
				if (transferEnabled) {
					if (router.transferProvider == null) {
						val callback = RouterCallback(router, 1)
						val context = router.context
						val provider = TransferRouteProvider(context, callback)
						router.transferProvider = provider
						router.addProvider(provider, true)
						router.refreshDiscovery()
						val dispatcher = router.dispatcher
						(dispatcher.d as Handler).post(dispatcher.h as RunnableTask)
					}
					// A null previous value counts as false. The discovery update message is only
					// sent if one is not already pending, so repeated changes are merged into one.
					if ((previous != null && previous.transferToLocalEnabled) != params.transferToLocalEnabled) {
						val provider = router.transferProvider
						provider.discoveryRequest = router.transferDiscoveryRequest
						if (!provider.pendingDiscoveryUpdate) {
							provider.pendingDiscoveryUpdate = true
							provider.handler.sendEmptyMessage(2)
						}
					}
				} else {
					// When transfer is disabled, any existing transfer provider is detached,
					// announced through the callback handler, removed from the provider list and
					// cleared.
					val provider = router.transferProvider
					if (provider != null) {
						val info = router.findProviderInfo(provider)
						if (info != null) {
							MediaRouterGlobal.checkCallingThread()
							provider.callback = null
							provider.setDescriptor(null)
							router.updateProviderContents(info, null)
							callbackHandler.post(514, info)
							router.providers.remove(info)
						}
						router.transferProvider = null
						val dispatcher = router.dispatcher
						(dispatcher.d as Handler).post(dispatcher.h as RunnableTask)
					}
				}
				
				// Posted in both branches, so listeners receive the new params whenever this path
				// runs.
				callbackHandler.post(769, params)
				
				val message = logger.format(
					"media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
					castModule.i, sessionTransfer, transferToLocal, inAppSwitcher
				)
				Log.i(logger.tag, message)
				
				// The transfer listener is installed only when transfer to local is enabled, and
				// the module's context must be non-null here.
				if (transferToLocal) {
					val lock = com.google.android.gms.internal.cast.o_2.c
					val context = castModule.h
					Verify.checkNotNull(context)
					val listener = com.google.android.gms.internal.cast.o_2(context)
					MediaRouterGlobal.checkCallingThread()
					MediaRouterGlobal.getGlobalRouter().onPrepareTransferListener = listener
					J0_2.a(j0_2.CAST_TRANSFER_TO_LOCAL_ENABLED)
				}
			}
		}
	}
	
	// Kind 20 forwards the disposable downstream; every other kind stores it in the
	// DisposableReference held in `first`.
	override fun accept(disposable: Disposable) {
		when (kind) {
			19 -> {
				DisposableHelper.set(first as DisposableReference, disposable)
			}
			20 -> {
				(first as SingleObserver).accept(disposable)
			}
			else -> {
				DisposableHelper.set(first as DisposableReference, disposable)
			}
		}
	}
	
	// Ignores the Boolean beyond its cast and returns an operator that combines the config loaded
	// for `second` with a step writing to the processor's event store.
	override fun apply(value: Any?): Any? {
		value as Boolean
		val processor = first as de.infonline.lib.iomb.measurements.iomb.processor.b_2
		val loader = processor.e
		val config = second as de.infonline.lib.iomb.measurements.iomb.config.a_2
		val configSource = loader.load(config)
		val store: EventStore = processor.d
		val task = DispatchTask(2, config, store)
		val adapter = StepAdapter(task, 2)
		val combiner = Combiner(24)
		val sources = arrayOf<Source>(configSource, adapter)
		return CompositeOperator(2, sources, combiner)
	}
	
	// Routes the error by kind: kind 19 goes to the CompletableObserver in `second`, kind 20 to
	// the SingleObserver in `first`, and others to the ResultObserver in `second`.
	override fun onError(exception: Throwable) {
		when (kind) {
			19 -> (second as CompletableObserver).onError(exception)
			20 -> (first as SingleObserver).onError(exception)
			else -> (second as ResultObserver).onError(exception)
		}
	}
	
	// Kind 19 forwards completion. Every other kind, including 20, reads the operator's value and
	// reports it as a success, or as a NullPointerException when the value is null.
	override fun onComplete() {
		when (kind) {
			19 -> (second as CompletableObserver).onComplete()
			else -> {
				val operator = second as CompositeOperator
				val value = operator.value
				val observer = first as SingleObserver
				if (value == null) {
					observer.onError(NullPointerException("The value supplied is null"))
				} else {
					observer.onSuccess(value)
				}
			}
		}
	}
	
	// Creates a fresh HTTP source on every call and wraps it in a DefaultDataSource bound to the
	// stored context.
	override fun createDataSource(): DataSource {
		val baseDataSource = (second as HttpDataSourceFactory).createDataSource()
		val context = first as Context
		return DefaultDataSource(context, baseDataSource)
	}
	
	// Forwards to the ResultObserver in `second` whatever `kind` is.
	override fun onSuccess(value: Any?) {
		(second as ResultObserver).onSuccess(value)
	}
	
	// Reads a program association table and registers a reader for every program map PID.
	override fun consume(data: ParsableByteArray) {
		// A section whose first byte is not zero is ignored entirely.
		if (data.readUnsignedByte() != 0) {
			return
		}
		// The section is also ignored when the top bit of its second byte is clear.
		if ((data.readUnsignedByte() and 0x80) == 0) {
			return
		}
		data.skipBytes(6)
		// Each program entry takes 4 bytes, so 14 remaining bytes give 3 entries and the last 2
		// bytes are not read.
		val programCount = data.bytesLeft() / 4
		var index = 0
		while (index < programCount) {
			val extractor = second as TsExtractor
			val bits = first as ParsableBitArray
			data.readBytes(0, bits.data, 4)
			bits.setPosition(0)
			// An entry is a 16-bit program number, 3 skipped bits and a 13-bit PID; entries with
			// program number 0 are skipped without registering anything.
			val programNumber = bits.readBits(16)
			bits.skipBits(3)
			if (programNumber == 0) {
				bits.skipBits(13)
			} else {
				val pid = bits.readBits(13)
				// A PID that already has a reader is neither replaced nor counted again in
				// remainingPmts.
				if (extractor.payloadReaders.get(pid) == null) {
					extractor.payloadReaders.put(pid, SectionReader(PmtReader(extractor, pid)))
					extractor.remainingPmts++
				}
			}
			index++
		}
		val extractor = second as TsExtractor
		// Unless the extractor is in mode 2, the reader for PID 0 is removed, so only one such
		// table is consumed.
		if (extractor.mode != 2) {
			extractor.payloadReaders.remove(0)
		}
	}
	
	// Re-requests insets on the sub-decor before delegating to the wrapped callback.
	override fun onPrepareActionMode(actionMode: ActionMode, menu: MenuBuilder): Boolean {
		val subDecor = (second as AppCompatDelegateImpl).subDecor
		val animatorMap = ViewCompat.animatorMap
		InsetsCompat.requestApplyInsets(subDecor)
		return (first as ActionModeCallback).onPrepareActionMode(actionMode, menu)
	}
	
	override fun onTracksSelected(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
	}
	
	// Delegates to the wrapped callback in `first`.
	override fun onCreateActionMode(actionMode: ActionMode, menu: MenuBuilder): Boolean {
		return (first as ActionModeCallback).onCreateActionMode(actionMode, menu)
	}
	
	@Suppress("UNCHECKED_CAST")
	override fun invokeTransform(value: Any?): Any? {
		val function = second as (Any?) -> Any?
		return function.invoke(value)
	}
	
	// Wraps the parser from the factory in `first` with a FilteringParser built from the list in
	// `second`; the no-argument overload below does the same.
	override fun createPlaylistParser(multivariantPlaylist: HlsMultivariantPlaylist, previousMediaPlaylist: HlsMediaPlaylist?): ParsingLoadable.Parser<HlsPlaylist> {
		val factory = first as HlsPlaylistParserFactory
		return FilteringParser(6, factory.createPlaylistParser(multivariantPlaylist, previousMediaPlaylist), second as List<*>)
	}
	
	// Loads the properties asset into a one-element list. It returns null, after logging, when the
	// file is missing, cannot be read or is malformed, and `use` closes the stream on every path.
	override fun loadDebugMeta(): List<Properties>? {
		val logger = second as ILogger
		val assets = (first as Context).assets
		try {
			BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
				val properties = Properties()
				properties.load(stream)
				return Collections.singletonList(properties)
			}
		} catch (e: FileNotFoundException) {
			logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties")
		} catch (e: IOException) {
			logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
		} catch (e: RuntimeException) {
			logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
		}
		return null
	}
	
	// Delegates to the wrapped callback in `first`.
	override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
		return (first as ActionModeCallback).onActionItemClicked(actionMode, menuItem)
	}
	
	// Scans peeked bytes for MPEG-PS pack headers and compares their SCR against the target time.
	override fun findSeekPosition(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
		val searchStart = input.position
		// The search window is capped at 20000 bytes: at position 5000 of a 15000-byte input,
		// 10000 bytes are peeked.
		val bytesToSearch = Math.min(20000L, input.length - searchStart).toInt()
		val buffer = second as ParsableByteArray
		buffer.reset(bytesToSearch)
		input.peekFully(buffer.data, 0, bytesToSearch, false)
		
		var lastPackEnd = -1
		var lastScrPosition = -1
		// C.TIME_UNSET marks an unset time; it stays so until a pack header with a
		// readable SCR is found.
		var lastScrTime = C.TIME_UNSET
		
		// Advances one byte at a time until the pack header start code is found.
		while (buffer.bytesLeft() >= 4) {
			// 442 is the pack header start code
			if (ByteScanner.peekIntAt(buffer.position, buffer.data) != 442) {
				buffer.skipBytes(1)
				continue
			}
			buffer.skipBytes(4)
			val scr = ScrReader.readScr(buffer)
			if (scr != C.TIME_UNSET) {
				val scrTime = (first as TimestampAdjuster).adjust(scr)
				// If the first readable SCR is already past the target, the -1 result carries that
				// time. If an earlier SCR was seen, the result points just after that earlier SCR.
				if (scrTime > targetTimestamp) {
					return if (lastScrTime == C.TIME_UNSET) {
						TimestampSearchResult(-1, scrTime, searchStart)
					} else {
						TimestampSearchResult(0, C.TIME_UNSET, searchStart + lastScrPosition)
					}
				}
				// Example: with a target of 1000000 and an SCR of 950000, the sum 1050000 exceeds
				// the target, so the current position is returned as close enough.
				if (100000L + scrTime > targetTimestamp) {
					val offset = searchStart + buffer.position
					return TimestampSearchResult(0, C.TIME_UNSET, offset)
				}
				lastScrPosition = buffer.position
				lastScrTime = scrTime
			}
			
			// Skips the rest of the current pack, or jumps to the limit when it is incomplete.
			val limit = buffer.limit
			// If any part of the pack is cut off by the window, the position jumps to the limit
			// and the outer scan ends.
			run skipPack@{
				if (buffer.bytesLeft() < 10) {
					buffer.setPosition(limit)
					return@skipPack
				}
				buffer.skipBytes(9)
				// Only the low 3 bits give the stuffing length, so a byte of 0xFB means 3 stuffing
				// bytes.
				val stuffingLength = buffer.readUnsignedByte() and 7
				if (buffer.bytesLeft() < stuffingLength) {
					buffer.setPosition(limit)
					return@skipPack
				}
				buffer.skipBytes(stuffingLength)
				if (buffer.bytesLeft() < 4) {
					buffer.setPosition(limit)
					return@skipPack
				}
				// 443 is the system header start code
				if (ByteScanner.peekIntAt(buffer.position, buffer.data) == 443) {
					buffer.skipBytes(4)
					val headerLength = buffer.readUnsignedShort()
					if (buffer.bytesLeft() < headerLength) {
						buffer.setPosition(limit)
						return@skipPack
					}
					buffer.skipBytes(headerLength)
				}
				// Skips packets whose codes carry the 1 prefix, other than 442 and 441, using each
				// packet's 2-byte length, clamped to the buffer limit.
				while (buffer.bytesLeft() >= 4) {
					val nextCode = ByteScanner.peekIntAt(buffer.position, buffer.data)
					if (nextCode == 442 || nextCode == 441 || (nextCode ushr 8) != 1) {
						break
					}
					buffer.skipBytes(4)
					if (buffer.bytesLeft() < 2) {
						buffer.setPosition(limit)
						break
					}
					val packetLength = buffer.readUnsignedShort()
					buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
				}
			}
			// Records where the last fully skipped pack ended; the final result uses this value.
			lastPackEnd = buffer.position
		}
		
		// When the window ends without passing the target, the result carries the last SCR seen
		// and the end of the last pack; with no SCR at all, there was no timestamp in range.
		return if (lastScrTime != C.TIME_UNSET) {
			TimestampSearchResult(-2, lastScrTime, searchStart + lastPackEnd)
		} else {
			TimestampSearchResult.NO_TIMESTAMP_IN_RANGE
		}
	}
	
	@Suppress("UNCHECKED_CAST")
	override fun invokeBinary(state: StateHolder, value: Any?): Any? {
		val function = first as (StateHolder, Any?) -> Any?
		return function.invoke(state, value)
	}
	
	// Points the search buffer at the shared empty array, leaving it empty until the next
	// findSeekPosition resets it.
	override fun resetBuffer() {
		val empty = ByteArrays.EMPTY
		val buffer = second as ParsableByteArray
		buffer.reset(empty.size, empty)
	}
	
	@Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
	override fun fetchSettings(ignored: Any?): Task {
		val json = (first as SettingsSource).worker.executor.submit(DispatchCallable(this, 5)).get() as JSONObject?
		if (json != null) {
			val controller = second as SettingsController
			val settings: CrashSettings = (controller.settingsParser as SettingsStore).parse(json)
			val expiresAt = settings.expiresAt
			val cache = controller.settingsCache as SettingsStore
			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
			}
			var writer: SentryFileWriter? = null
			try {
				// `expires_at` is added to the JSON itself, so both the cached file and the later
				// log include it.
				json.put("expires_at", expiresAt)
				writer = SentryFileWriter(cache.file as File)
				writer.write(json.toString())
				writer.flush()
			} catch (e: Exception) {
				// A cache write failure is only logged; the instance id and settings are still
				// updated.
				Logs.logError("FirebaseCrashlytics", e, "Failed to cache settings")
			} finally {
				Closeables.closeQuietly(writer, "Failed to close settings writer.")
			}
			SettingsController.logSettings(json, "Loaded settings: ")
			val instanceId = (controller.installIds as InstallIds).instanceId as String
			val editor = (controller.context as Context)
				.getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
			editor.putString("existing_instance_identifier", instanceId)
			editor.apply()
			(controller.settings as AtomicReference<Any?>).set(settings)
			((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource).trySetResult(settings)
		}
		return Tasks.forResult(null)
	}
	
	// After delegating, cancels the pending popup show, replaces any running fade with a fade to
	// alpha 0, notifies the app callback, clears the action mode and refreshes the sub-decor.
	override fun onDestroyActionMode(actionMode: ActionMode) {
		(first as ActionModeCallback).onDestroyActionMode(actionMode)
		val delegate = second as AppCompatDelegateImpl
		if (delegate.actionModePopup != null) {
			delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
		}
		if (delegate.actionModeView != null) {
			val previousFade = delegate.fadeAnimation
			previousFade?.cancel()
			val fade = ViewCompat.animate(delegate.actionModeView)
			fade.alpha(0.0f)
			delegate.fadeAnimation = fade
			fade.setListener(FadeOutListener(this, 2))
		}
		(delegate.appCompatCallback as AppCompatCallback).onSupportActionModeFinished(delegate.actionMode)
		delegate.actionMode = null
		val subDecor = delegate.subDecor
		val animatorMap = ViewCompat.animatorMap
		InsetsCompat.requestApplyInsets(subDecor)
		delegate.refreshSubDecor()
	}
	
	// Replaces each `[KEY]` and `%5BKEY%5D` in the URL with values from the macro source. Only
	// macros whose filters include the context are offered. CACHEBUSTING and TIMESTAMP are filled
	// in when they are missing or empty.
	fun substituteMacros(url: String, context: MacroContext, macros: Set<*>): String {
		var result = url
		val applicable = ArrayList<Any?>()
		for (macro in macros) {
			if ((macro as EventModel).filters.contains(context)) {
				applicable.add(macro)
			}
		}
		
		val names = MacroRegex.PATTERN.findAll(url).map(MacroNameMapper.INSTANCE).toSet()
		// A name with no applicable macro is requested with no items and with just the current
		// context as its filter.
		val requested = names.map { name ->
			val match = applicable.firstOrNull { (it as EventModel).key == name } as EventModel?
			val items = match?.items ?: emptyList<Any?>()
			val filters = if (match != null) match.filters else listOf(context)
			CustomEvent(name, items, filters)
		}.toSet()
		
		val provided = (second as MacroSource).getMacros(requested, context)
		// If the source returns two macros with the same key, the later one wins.
		val byKey = LinkedHashMap<String, EventModel>()
		for (macro in provided) {
			byKey[(macro as EventModel).key] = macro
		}
		val resolved = byKey.toMutableMap()
		
		if (!resolved.containsKey("CACHEBUSTING") || resolved["CACHEBUSTING"]?.items?.isEmpty() == true) {
			// `nextInt` excludes its upper bound, so the value lies in 10000000..99999998 and
			// always passes the require check below.
			val cacheBuster = Random.nextInt(10000000, 99999999)
			val values = listOf(cacheBuster.toString())
			val contexts = listOf(MacroContext.TrackingPixel, MacroContext.VastRequestUrl)
			val macro = ReleaseEvent("CACHEBUSTING", values, contexts)
			require(cacheBuster in 10000000..99999999)
			resolved["CACHEBUSTING"] = macro
		}
		
		// The current time is formatted with the shared UTC format from EventModel.
		if (!resolved.containsKey("TIMESTAMP") || resolved["TIMESTAMP"]?.items?.isEmpty() == true) {
			val now = System.currentTimeMillis()
			val formatter: Format = EventModel.UTC_DATE_FORMAT
			val values = listOf(formatter.format(now))
			val contexts = listOf(MacroContext.TrackingPixel, MacroContext.VastRequestUrl)
			resolved["TIMESTAMP"] = CrashEvent("TIMESTAMP", values, contexts)
		}
		
		// Macros with no items are skipped, so their placeholders stay in the URL unchanged.
		val nonEmpty = resolved.values.filter { it.items.isNotEmpty() }
		for (macro in nonEmpty) {
			val joined = macro.items.joinToString(",", transform = ValueTransform(this, 8))
			val key = macro.key
			// Example: a URL with `[CACHEBUSTING]` and no source value becomes one containing an
			// eight-digit number such as 48213907; multiple items are joined with commas.
			result = result.replace("[$key]", joined).replace("%5B$key%5D", joined)
		}
		return result
	}
	
	// With no provider, returns the default from `second`, or throws ClassCastException when only
	// the legacy provider is set. With a provider, the default must be non-null.
	fun readBooleanFlag(): Any? {
		val provider = FlagRegistry.provider.get() as FlagProvider?
		val defaultValue = second as Boolean?
		if (provider == null) {
			if (FlagRegistry.legacyProvider.get() != null) {
				throw ClassCastException()
			}
			return defaultValue
		}
		val key = first as String
		val fallback: Boolean = defaultValue!!
		val store = provider.store
		val result: Any? = try {
			// If the preference is stored as a string, Boolean.valueOf parses it, so "true" gives
			// true and any other text gives false.
			store.preferences.getBoolean(key, fallback)
		} catch (e: ClassCastException) {
			java.lang.Boolean.valueOf(store.preferences.getString(key, fallback.toString()))
		}
		return result
	}
	
	@Throws(IOException::class)
	fun beginArray(): DispatchHolder {
		val writer = first as JsonWriter
		writer.writeDeferredName()
		writer.beforeValue()
		val size = writer.stackSize
		val stack = writer.stack
		// A full scope stack doubles, so 32 entries become 64, before scope 3 is pushed and
		// character code 123 is written.
		if (size == stack.size) {
			writer.stack = Arrays.copyOf(stack, size * 2)
		}
		writer.stack[writer.stackSize++] = 3
		writer.out.write(123)
		return this
	}
	
	// For kind 14, prints the nine matrix values between brackets and then the matrix itself; a
	// null matrix gives "[ ] null".
	override fun toString(): String {
		when (kind) {
			14 -> {
				val matrix = first as TransformMatrix?
				var text = "[ "
				if (matrix != null) {
					for (index in 0 until 9) {
						text = StringBuilder(text).append((first as TransformMatrix).values[index]).append(" ").toString()
					}
				}
				return StringBuilder(text).append("] ").append(first as TransformMatrix?).toString()
			}
			else -> return super.toString()
		}
	}
	
	// Marks every slot as -1 but keeps the array size, and drops the item list entirely.
	fun clearSlots() {
		val data = first as IntArray?
		if (data != null) {
			Arrays.fill(data, -1)
		}
		second = null
	}
	
	override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
		val factory = first as HlsPlaylistParserFactory
		return FilteringParser(6, factory.createPlaylistParser(), second as List<*>)
	}
	
	@Throws(IOException::class)
	fun endObject(): DispatchHolder {
		(first as JsonWriter).close(3, 5, '}')
		return this
	}
	
	// Grows the slot array so `position` is a valid index, filling new entries with -1.
	fun ensureCapacity(position: Int) {
		val data = first as IntArray?
		if (data == null) {
			// First allocation is max(position, 10) + 1, so position 3 gives 11 slots and position
			// 20 gives 21.
			val created = IntArray(Math.max(position, 10) + 1)
			first = created
			Arrays.fill(created, -1)
		} else if (position >= data.size) {
			// Doubles until the array covers `position`: size 10 with position 25 grows to 20,
			// then to 40.
			var length = data.size
			while (length <= position) {
				length *= 2
			}
			val grown = IntArray(length)
			first = grown
			System.arraycopy(data, 0, grown, 0, data.size)
			val filled = first as IntArray
			Arrays.fill(filled, data.size, filled.size, -1)
		}
	}
	
	@Throws(Exception::class)
	fun getOrLoadBytes(): ByteArray {
		if (first as ByteArray? == null) {
			val loader = second as Callable<*>?
			if (loader != null) {
				first = loader.call() as ByteArray?
			}
		}
		val bytes = first as ByteArray?
		return bytes ?: ByteArray(0)
	}
	
	// Reads the reflected field from the node and returns the bounds of its outer coordinator. It
	// returns null when the field was not found, and logs and returns null when the read fails.
	fun getLayoutPosition(node: LayoutNode): Rect? {
		val field = second as Field?
		if (field != null) {
			try {
				val coordinator = (field.get(node) as LayoutNodeLayoutDelegate).outerCoordinator()
				return UiState.boundsOf(coordinator)
			} catch (e: Exception) {
				(first as ILogger).log(SentryLevel.WARNING, "Could not fetch position for LayoutNode", e)
				return null
			}
		}
		return null
	}
}
