// Stand-in for the analytics SDK's ordering of retry samples: earliest scheduled first.
package sorting

import retry.RetrySample

class SampleOrder : Comparator<RetrySample> {
    override fun compare(a: RetrySample, b: RetrySample): Int = a.scheduledTime.compareTo(b.scheduledTime)
}
