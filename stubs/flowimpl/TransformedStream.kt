// Stand-in for kotlinx.coroutines' transforming flow (mapLatest's result) under the made-up name the Java view models use.
package flowimpl

import kotlinx.coroutines.flow.Flow

class TransformedStream(flow: Flow<Any?>) : Flow<Any?> by flow
