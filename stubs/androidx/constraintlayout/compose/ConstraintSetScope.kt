// Stand-in for constraintlayout-compose's ConstraintSetScope: references by layout id and the constraints set for them are kept, nothing is measured.
package androidx.constraintlayout.compose

class ConstraintSetScope {
    /** The constraints set so far, in order. */
    val constraints = ArrayList<ConstrainScope>()

    fun createRefFor(id: Any): ConstrainedLayoutReference = ConstrainedLayoutReference(id)

    fun constrain(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): ConstrainScope =
        ConstrainScope(ref.id).apply(constrainBlock).also { constraints.add(it) }
}
