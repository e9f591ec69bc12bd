// Stand-in for androidx.preference's SummaryProvider under the made-up name the files use.
package summary

import androidx.preference.Preference

fun interface SummaryProvider {
    fun getSubtitle(preference: Preference): CharSequence?
}
