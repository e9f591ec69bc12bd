// Stand-in for RxJava's Observable under the made-up `reactive` name: a flow of values that observers can subscribe to.
package reactive

interface Observable : Source
