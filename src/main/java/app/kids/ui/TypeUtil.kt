/*
 * Builds generic reflection types, such as a List of a model, through Moshi so that a JSON adapter
 * can be looked up for them.
 */
package app.kids.ui

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeUtil {
    /** The generic type raw<typeArguments...>, such as List<TVthekEpisodeSegment>, for looking up a JSON adapter. */
    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(rawType, *typeArguments)
}
