// Stand-in for the measurement SDK's zip function that combines its sources' results.
package combiners

class Combiner(val kind: Int)
