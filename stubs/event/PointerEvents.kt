// Stand-in for Compose UI's internal pointer event under a made-up name: the changes of the pointers it is about, by pointer id.
package event

class PointerEvents(val changes: Map<Long, PointerChange>)

/** One pointer's state in the event: whether it is down. */
class PointerChange(val id: Long, val pressed: Boolean)
