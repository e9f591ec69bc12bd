// Adapter: kotlin-reflect's standard names under the made-up name the files use.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object StandardFqNames {
    val result: FqName get() = StandardNames.RESULT_FQ_NAME
}
