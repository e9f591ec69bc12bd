// Stand-in for kotlinx.coroutines' FlowCollector of one-off Unit events under a made-up name.
package events

typealias EventSink = kotlinx.coroutines.flow.FlowCollector<Unit>
