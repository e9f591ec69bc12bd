/*
 * Gathers static helpers: reactive flow builders composed from Filter, Mapper, Combine, Stage and
 * Sharer operators, a truncating regex replacement, recursive file deletion, an equality assertion
 * and stack-trace rendering. The flow helpers build on each other. observeWhen first passes its
 * source through wrapFlow, then keeps only items that pass the check, and finally maps them with
 * OBSERVE_WHEN.
 */
package eventdispatch

import app.dispatch.MultiTargetAdapter
import de.infonline.lib.iomb.y1_2
import emitters.Emitter
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.regex.Pattern
import operators.Combine
import operators.Filter
import operators.Mapper
import operators.Sharer
import operators.Source
import operators.Stage
import reactive.Observable

object DispatchUtils {

    @JvmField
    val computeScheduler = DispatchFunctions(18)

    @JvmField
    val ioScheduler = DispatchFunctions(20)

    @JvmStatic
    fun observeWhen(source: Source, check: Function2<Any, Any, Boolean>): Observable {
        val wrapFlow = wrapFlow(source)
        val filterRef = Filter(wrapFlow, MultiTargetAdapter(check, 24), 2)
        return Mapper(filterRef, DispatchFunctions.OBSERVE_WHEN, 1)
    }

    @JvmStatic
    fun wrapFlow(source: Source): Observable {
        // The source is combined with an emitter holding Pair(null, null) before the WRAP_FLOW
        // mapping is applied.
        return Mapper(
            Stage(
                Combine(
                    source,
                    Emitter(
                        Pair(null, null)
                    ),
                    1
                ),
                3
            ),
            DispatchFunctions.WRAP_FLOW,
            1
        )
    }

    @JvmStatic
    fun truncateAndReplace(input: String, pattern: String?, maxLength: Int): String {
        // The input is truncated first, then every match is replaced with a dot. For example,
        // input "abcdef" with pattern "[bc]" and maxLength 4 gives "abcd" and then "a..d". A null
        // pattern returns the truncated text unchanged, and a negative maxLength makes substring
        // throw.
        val endIndex = minOf(input.length, maxLength)
        val substring = input.substring(0, endIndex)
        return pattern?.let {
            // The pattern is compiled anew on every call.
            val regex = Pattern.compile(it)
            regex.matcher(substring).replaceAll(".")
        } ?: substring
    }

    // RxJava's assembly hook for a new flow; none is installed, so the flow is returned as it is.
    @JvmStatic
    fun assemble(observable: Observable): Observable = observable

    @JvmStatic
    fun shareFlow(observable: Observable): Sharer {
        return Sharer(Stage(observable, 4), 0)
    }

    @JvmStatic
    fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            // Children are deleted first because a directory can only be removed once it is empty;
            // when listFiles returns null, no children are visited.
            file.listFiles()?.forEach { child ->
                deleteRecursively(child)
            }
        }

        if (file.delete()) {
            Logs.forTag("FileExtensions").info("File.release(): Deleted %s", file)
        } else {
            // A failed delete throws only if the file still exists; a missing file just logs a
            // warning, so deleting something already gone is not an error.
            if (file.exists()) {
                throw FileNotFoundException("Failed to delete file: $file")
            } else {
                Logs.forTag("FileExtensions").warn("File.release(): File didn't exist: %s", file)
            }
        }
    }

    @JvmStatic
    fun assertEquals(expected: Any, actual: Any) {
        // The comparison uses equals, so distinct but equal instances pass.
        if (expected != actual) {
            throw y1_2("Type missmatch: Wanted $expected, but got $actual.")
        }
    }

    // Renders the stack trace into an in-memory buffer; the text is not kept.
    @JvmStatic
    fun logStackTrace(e: Throwable) {
        StringWriter(256).use { stringWriter ->
            PrintWriter(stringWriter, false).use { writer ->
                e.printStackTrace(writer)
                writer.flush()
            }
            stringWriter.flush()
        }
    }
}
