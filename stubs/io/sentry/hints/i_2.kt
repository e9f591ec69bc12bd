// Stand-in for the crash reporter's default settings reader under its obfuscated name: ignores the JSON.
package io.sentry.hints

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.name.FqName
import org.json.JSONObject
import settings.AppSettings
import settings.SettingsTransform

class i_2(val kind: Int) : SettingsTransform {
    override fun parse(timeProvider: Any?, json: JSONObject): AppSettings =
        AppSettings(0, 3600, System.currentTimeMillis() + 3600 * 1000L)

    companion object {
        /** kotlin-reflect's FunctionTypeKindExtractor.Companion.Default.getFunctionalClassKindWithArity, merged under this name. */
        @JvmStatic
        fun z(className: String, packageFqName: FqName): FunctionTypeKindExtractor.KindWithArity? =
            FunctionTypeKindExtractor(
                listOf(FunctionTypeKind.Function.INSTANCE, FunctionTypeKind.SuspendFunction.INSTANCE, FunctionTypeKind.KFunction.INSTANCE, FunctionTypeKind.KSuspendFunction.INSTANCE)
            ).getFunctionalClassKindWithArity(packageFqName, className)
    }
}
