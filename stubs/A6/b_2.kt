// Stand-in for Google Cast's CastContext under the obfuscated name the SDK's generated factories take it as.
package A6

import com.google.android.gms.cast.framework.CastContext

open class b_2 : CastContext()
