/*
 * Bundles many unrelated zero-argument callbacks into one function type. Each DispatchLambda pairs
 * a target with an integer selector, and invoke casts the target to the type that selector
 * expects, then runs that branch. Branches range from flipping a flag, requesting a redraw and
 * building reflection wrappers to listing class-loader resource roots, which includes reading the
 * central directory of every jar that holds a manifest. ViewLayerNode, for example, hands
 * DispatchLambda(this, 1) to its layer record so the record can request a redraw. A target whose
 * type doesn't match its selector fails at the cast with a ClassCastException.
 */
package app.render

import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.W_2
import androidx.lifecycle.h0_2
import app.store.StateHolder
import app.telemetry2.IdentifierAdapters
import app.telemetry2.RawIdentifier
import archive.CentralDirectoryInfo
import archive.ResourceRoots
import archive.ZipFormat
import archive.ZipRecord
import brush.ShaderBrushState
import buffers.SourceBuffers
import builtins.BuiltinsSettings
import builtins.JvmBuiltinsHolder
import composition.CompositionRecomposer
import composition.JoinedKey
import composition.KeyInfo
import composition.KeyInfoGroups
import composition.ObservableState
import composition.PendingKeys
import composition.RecomposerPhase
import de.infonline.lib.iomb.measurements.common.MultiIdentifierBuilder.InternalMapper
import errortypes.ErrorTypeKind
import errortypes.ErrorTypes
import filesystem.ZipArchiveFileSystem
import geometry.PackedSize
import hashing.OpenHashMap
import io.sentry.b1_2
import jsonsupport.AdapterDefaults
import material.ProgressController
import members.MemberScopeModel
import network.NetworkMonitor
import pathutil.PathSupport
import reflection.CallableHolder
import reflection.ReflectProperty0
import reflection.ReflectProperty0Getter
import reflection.ReflectProperty1
import reflection.ReflectProperty1Getter
import reflection.ReflectProperty2
import reflection.ReflectProperty2Getter
import reflection.ReflectTypeImpl
import reflection.ReflectionSupport
import reflection.TypeParameterImpl
import registry.RegistryEntry
import scopes.ScopeProvider
import storage.LazyListHolder
import storage.StorageDefaults
import textinput.InputViewOwner
import typesystem.SupertypeList
import typesystem.SupertypeSource
import typesystem.TypeHolder
import typesystem.TypeOps
import uinode.NodeCallback
import uinode.NodeUpdates
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.resume

/**
 * Holds the receiver for one callback and the selector that picks which branch of invoke runs; the
 * same instance can be invoked repeatedly, and each call reads the target's current state again.
 */
class DispatchLambda(
    private val target: Any?,
    private val selector: Int,
) : () -> Any? {
    /**
     * Each branch returns its own result, with Unit for branches that only have side effects; any
     * selector outside 0 to 28 falls through to the NodeCallback branch.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val self = target as StartViewModel
            // Flips the stored flag, so a false value becomes true and the next invoke turns it
            // back to false.
            self.toggled.value = !(self.toggled.value as Boolean)
            Unit
        }
        1 -> {
            val self = target as ViewLayerNode
            // Requests a redraw of the layer node; ViewLayerNode passes this branch to its layer
            // record when starting it.
            NodeUpdates.invalidateDraw(self)
            Unit
        }
        2 -> {
            // A null controller and a null state both give a fraction of zero.
            val state = (target as ProgressController?)?.state
            val value = if (state != null) state.fraction() else 0.0f
            // Collapses the fraction to two values: 0.5 gives 1.0, while 0.01 or 0.005 give 0.0.
            if (value > 0.01f) 1.0f else 0.0f
        }
        3 -> (target as ObservableState).value as Float
        4 -> {
            val self = target as RawIdentifier
            // Escapes each double quote with a backslash, so a"b becomes a\"b; the replacement
            // needs doubled backslashes because Matcher treats a lone backslash there as an
            // escape.
            Pattern.compile("\"").matcher(self.rawJson).replaceAll("\\\\\"")
        }
        5 -> {
            val self = target as IdentifierAdapters
            // Asks Moshi for an adapter of InternalMapper with the default qualifier set.
            self.moshi.adapter(
                InternalMapper::class.java,
                AdapterDefaults.defaultQualifiers,
            )
        }
        6 -> {
            val self = target as SupertypeSource
            SupertypeList(self.supertypes())
        }
        7 -> {
            val self = target as TypeHolder
            TypeOps.resolve(self.type)
        }
        8 -> {
            val self = target as io.sentry.internal.debugmeta.c_2
            // Builds an error type of kind CANNOT_COMPUTE_ERASED_BOUND whose description is the
            // target's toString.
            ErrorTypes.createErrorType(
                ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
                self.toString(),
            )
        }
        // A missing computation yields null rather than an empty list.
        9 -> (target as LazyListHolder).computation?.invoke() as List<*>?
        10 -> {
            val self = target as b1_2
            val view = self.i as View
            // The input method service is resolved through the context of the view held in field
            // i.
            view.context.getSystemService("input_method") as InputMethodManager
        }
        11 -> {
            val self = target as InputViewOwner
            val view = self.view as View
            BaseInputConnection(view, false)
        }
        12 -> {
            val self = target as NetworkMonitor
            self.context.getSystemService("connectivity") as ConnectivityManager
        }
        13 -> {
            val self = target as ResourceRoots
            val loader = self.classLoader
            // Each class-loader root that is a directory on disk becomes a pair of the system file
            // system and that directory's path; roots with any other protocol are dropped.
            val fileRoots = Collections.list(loader.getResources(""))
                .mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(self.systemFileSystem, PathSupport.fromFile(File(url.toURI())))
                    }
                }
            // Each manifest found through a jar:file: URL marks a jar, which is opened and indexed
            // as its own read-only zip file system.
            val jarRoots = Collections.list(loader.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { url ->
                    val text = url.toString()
                    if (!text.startsWith("jar:file:", false)) {
                        null
                    } else {
                        // The last ! separates the archive URL from the entry path, so
                        // jar:file:/a/b.jar!/META-INF/MANIFEST.MF yields file:/a/b.jar; a URL
                        // without one is skipped.
                        val separator = text.lastIndexOf("!")
                        if (separator == -1) {
                            null
                        } else {
                            // strip the "jar:" prefix and the entry part after the separator
                            val archivePath = PathSupport.fromFile(File(URI.create(text.substring(4, separator))))
                            val fileSystem = self.systemFileSystem
                            // The handle is only open while the directory is read; the resulting
                            // ZipArchiveFileSystem is built from the archive path, the outer file
                            // system and the index.
                            val zipFileSystem = fileSystem.openReadOnly(archivePath).use { handle ->
                                // the end of central directory record is at least 22 bytes long
                                var scanOffset = handle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // the record may be followed by a comment of up to 64 KiB
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var diskNumber = 0
                                var directoryDisk = 0
                                var diskEntryCount = 0L
                                var totalEntryCount = 0L
                                // Scans backward one byte at a time for the end record signature,
                                // closing the previous source before opening the next; for a
                                // 100-byte archive with no comment the first try at offset 78
                                // matches, while a missing signature fails after offset 0 has been
                                // tried.
                                var endRecord = SourceBuffers.buffered(handle.source(scanOffset))
                                while (true) {
                                    try {
                                        // end of central directory signature
                                        if (endRecord.readIntLe() == 101010256) {
                                            // These fields are unsigned 16-bit values, so the mask
                                            // keeps 0xffff as 65535 instead of -1.
                                            diskNumber = endRecord.readShortLe().toInt() and 0xffff
                                            directoryDisk = endRecord.readShortLe().toInt() and 0xffff
                                            diskEntryCount = (endRecord.readShortLe().toInt() and 0xffff).toLong()
                                            totalEntryCount = (endRecord.readShortLe().toInt() and 0xffff).toLong()
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        endRecord.close()
                                        throw e
                                    }
                                    endRecord.close()
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                    endRecord = SourceBuffers.buffered(handle.source(scanOffset))
                                }
                                var commentLength = 0
                                var directory: CentralDirectoryInfo
                                try {
                                    // Only single-disk archives are accepted: the entry count on
                                    // this disk must equal the total, and both disk numbers must
                                    // be zero.
                                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size, which isn't needed because
                                    // entries are read by count.
                                    endRecord.skip(4L)
                                    // Masked so that an offset at or above 2 GiB is read as
                                    // unsigned rather than negative.
                                    val directoryOffset = endRecord.readIntLe().toLong() and 0xffffffffL
                                    commentLength = endRecord.readShortLe().toInt() and 0xffff
                                    directory = CentralDirectoryInfo(commentLength, diskEntryCount, directoryOffset)
                                    endRecord.consume(commentLength)
                                } catch (e: Throwable) {
                                    endRecord.close()
                                    throw e
                                }
                                endRecord.close()
                                // A zip64 locator, when present, fills the 20 bytes just before
                                // the end record; for an end record at offset 78 it would start at
                                // 58.
                                val locatorOffset = scanOffset - 20
                                if (locatorOffset > 0L) {
                                    SourceBuffers.buffered(handle.source(locatorOffset)).use { locator ->
                                        // zip64 end of central directory locator signature
                                        if (locator.readIntLe() == 117853008) {
                                            val locatorDisk = locator.readIntLe()
                                            val recordOffset = locator.readLongLe()
                                            // The locator must report one disk in total and place
                                            // the zip64 record on disk zero.
                                            if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            SourceBuffers.buffered(handle.source(recordOffset)).use { record ->
                                                val signature = record.readIntLe()
                                                // zip64 end of central directory record signature
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " +
                                                            ZipFormat.hex(101075792) +
                                                            " but was " +
                                                            ZipFormat.hex(signature),
                                                    )
                                                }
                                                // Skips the record size and the two version fields
                                                // to reach the disk numbers.
                                                record.skip(12L)
                                                val recordDisk = record.readIntLe()
                                                val recordDirectoryDisk = record.readIntLe()
                                                val recordEntryCount = record.readLongLe()
                                                if (recordEntryCount != record.readLongLe() || recordDisk != 0 || recordDirectoryDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 64-bit central directory size.
                                                record.skip(8L)
                                                val recordDirectoryOffset = record.readLongLe()
                                                // The 64-bit count and offset replace the 16-bit
                                                // count and 32-bit offset from the end record, while
                                                // the end record's comment length is kept.
                                                directory = CentralDirectoryInfo(
                                                    commentLength,
                                                    recordEntryCount,
                                                    recordDirectoryOffset,
                                                )
                                            }
                                        }
                                    }
                                }
                                val directoryOffset = directory.offset
                                val records = ArrayList<ZipRecord>()
                                SourceBuffers.buffered(handle.source(directoryOffset)).use { source ->
                                    val entryCount = directory.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipFormat.readEntry(source)
                                        // A local header at or beyond the central directory offset
                                        // would point into the directory itself, so such an
                                        // archive is rejected.
                                        if (entry.offset >= directoryOffset) {
                                            throw IOException(
                                                "bad zip: local file header offset >= central directory offset",
                                            )
                                        }
                                        // Every entry is read to advance the source, but only
                                        // those for which PathSupport.shouldKeep returns true go
                                        // into the index.
                                        if (PathSupport.shouldKeep(entry.path)) {
                                            records.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                ZipArchiveFileSystem(
                                    archivePath,
                                    fileSystem,
                                    ZipFormat.buildIndex(records),
                                )
                            }
                            // Each jar contributes its zip file system paired with
                            // ResourceRoots.ROOT.
                            Pair(zipFileSystem, ResourceRoots.ROOT)
                        }
                    }
                }
            // Jar roots come first in the returned list, followed by directory roots.
            jarRoots + fileRoots
        }
        14 -> {
            val self = target as PendingKeys
            // Groups key infos by key, wrapping key and objectKey in a JoinedKey when an object
            // key exists, so equal keys with different object keys stay in separate groups.
            val groups = OpenHashMap(self.keyInfos.size)
            val keyInfos = self.keyInfos
            for (index in 0 until keyInfos.size) {
                val keyInfo = keyInfos[index] as KeyInfo
                var value: Any = keyInfo
                val key: Any = if (keyInfo.objectKey != null) {
                    JoinedKey(keyInfo.key, keyInfo.objectKey)
                } else {
                    keyInfo.key
                }
                // findInsertIndex returns the slot of an existing key, or a negative number whose
                // bitwise inverse is the free slot.
                val slot = groups.findInsertIndex(key)
                val isNew = slot < 0
                val existing = if (isNew) null else groups.values[slot]
                if (existing != null) {
                    // The first info for a key is stored bare, the second turns it into a
                    // two-element list, and later ones are appended: three infos with key 5 and no
                    // object key end as one list of three under 5.
                    value = if (existing is MutableList<*>) {
                        val list = existing as MutableList<Any?>
                        list.add(value)
                        list
                    } else {
                        mutableListOf(existing, value)
                    }
                }
                if (isNew) {
                    // a negative slot encodes the free position to insert at
                    val insertAt = slot.inv()
                    groups.keys[insertAt] = key
                    groups.values[insertAt] = value
                } else {
                    groups.values[slot] = value
                }
            }
            KeyInfoGroups(groups)
        }
        15 -> {
            val self = target as CompositionRecomposer
            // The awaiter is taken while stateLock is held and resumed only after the lock is
            // released, so its continuation doesn't run under the lock.
            val awaiter = synchronized(self.stateLock) {
                val pending = self.takeFrameAwaiter()
                // Checked after takeFrameAwaiter, so on shutdown the awaiter has already been
                // taken and is never resumed; the thrown exception carries closeCause as its
                // cause.
                if ((self.phaseFlow.value as RecomposerPhase) <= RecomposerPhase.ShuttingDown) {
                    val cause = self.closeCause
                    val e = CancellationException(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                    )
                    e.initCause(cause)
                    throw e
                }
                pending
            }
            awaiter?.resume(Unit)
            Unit
        }
        16 -> {
            val self = target as CallableHolder
            ReflectionSupport.describe(self.descriptor())
        }
        17 -> {
            val self = target as ReflectProperty0
            // Branches 17 to 19 each wrap the property in its matching getter: ReflectProperty0,
            // ReflectProperty1 and ReflectProperty2 respectively.
            ReflectProperty0Getter(self)
        }
        18 -> {
            val self = target as ReflectProperty1
            ReflectProperty1Getter(self)
        }
        19 -> {
            val self = target as ReflectProperty2
            ReflectProperty2Getter(self)
        }
        20 -> {
            val self = target as TypeParameterImpl
            val upperBounds = self.descriptor.upperBounds
            // Each upper bound of the descriptor becomes a ReflectTypeImpl with a null second
            // argument, keeping the order of the bounds.
            upperBounds.map { bound ->
                ReflectTypeImpl(bound, null)
            }
        }
        21 -> {
            val self = target as ShaderBrushState
            // An unspecified or empty size gives null, so a shader is only created for a concrete
            // non-empty size; the packed value is read from self.size again for each check.
            val size = (self.size.value as PackedSize).packed
            // both dimensions NaN: no size specified yet
            if (size == 9205357640488583168L) {
                null
            } else if (PackedSize.isEmpty((self.size.value as PackedSize).packed)) {
                null
            } else {
                val value = (self.size.value as PackedSize).packed
                self.brush.createShader(value)
            }
        }
        22 -> {
            val self = target as Map<String, Any>
            var result = 0
            // Entry hashes are summed, so the result doesn't depend on iteration order and an
            // empty map gives 0; array values are hashed by content, so maps holding equal arrays
            // hash alike.
            self.forEach { (key, value) ->
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Since xor binds looser than multiplication, this adds valueHash xor (keyHash *
                // 127): a key hashing to 1 with a value hashing to 0 adds 127.
                result += valueHash xor key.hashCode() * 127
            }
            result
        }
        23 -> {
            val self = target
            self as RegistryEntry
        }
        24 -> {
            val self = target as JvmBuiltinsHolder
            // The initializer runs at most once successfully: it is cleared after it returns, so a
            // later invoke throws the AssertionError.
            val init = self.initializer
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = init.invoke() as BuiltinsSettings
            self.initializer = null
            settings
        }
        25 -> target
        26 -> ((target as ScopeProvider).factory as (Any?) -> Any?)
            .invoke(StorageDefaults.shared) as MemberScopeModel
        27 -> W_2.i(target as h0_2)
        28 -> {
            val self = target as StateHolder
            // A null value raises IllegalArgumentException before the saver is called.
            self.saver.save(self, self.value ?: throw IllegalArgumentException("Value should be initialized"))
        }
        else -> (target as NodeCallback).invoke()
    }
}
