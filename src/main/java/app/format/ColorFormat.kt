package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** How colors are written for the player UI's CSS. */
object ColorFormat {
    /** An alpha as CSS takes it: a dot, at most two decimals ("0.5", "1"). */
    val decimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
}
