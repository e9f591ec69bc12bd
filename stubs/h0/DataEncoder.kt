// Stand-in for Firebase encoders' data encoder under a made-up name: the configuration it encodes with.
package h0

class DataEncoder(@JvmField val config: Any)
