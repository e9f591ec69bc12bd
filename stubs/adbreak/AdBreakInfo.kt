// Stand-in for the analytics SDK's ad break record: the break's id and where it is scheduled, in ms.
package adbreak

class AdBreakInfo(val id: String, val scheduleTime: Long)
