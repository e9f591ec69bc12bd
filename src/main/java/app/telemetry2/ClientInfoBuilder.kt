/*
 * Builds a pipeline that combines the connection state from the network monitor with the carrier
 * flow, then maps each combined value through a function bound to this builder. Each build call
 * creates new flows and a new pipeline.
 */
package app.telemetry2

import android.content.Context
import combiners.Combiner
import combining.CombineFlow
import config.ConfigData
import connectivity.ConnectivityFlow
import eventdispatch.CarrierInfo
import eventdispatch.ContextHolder
import eventdispatch.DispatchUtils
import eventdispatch.PlatformInfos
import eventdispatch.ProofToken
import functions.Fn
import network.ConnectionKind
import network.NetworkMonitor
import pipeline.Pipeline
import sdk.Setup

class ClientInfoBuilder(
    private val setup: Setup,
    private val context: Context,
    secureSettingsRepo: ContextHolder,
    private val networkMonitor: NetworkMonitor,
    private val carrierInfo: CarrierInfo,
    private val platformInfos: PlatformInfos,
    private val proofToken: ProofToken,
) {

    private val logTag = setup.logTag("ClientInfoBuilder")


    fun build(configData: ConfigData): Pipeline {

        // The monitor's output is wrapped in a connectivity flow with the default connection kind
        // and assembled through DispatchUtils before it is combined.
        val connectionStateFlow = DispatchUtils.assemble(
            ConnectivityFlow(networkMonitor.monitor, ConnectionKind.Default, 1)
        )

        val telephonyManagerFlow = carrierInfo.flow
        // Combine connection state and carrier, then map the result into client info
        val combiner = Combiner(24)
        val combined = CombineFlow(2, arrayOf(connectionStateFlow, telephonyManagerFlow), combiner)
        // The mapper holds a reference to this builder, so the pipeline keeps the builder
        // reachable.
        val mapper = Fn(this, 29)
        return Pipeline(combined, mapper, 1)
    }

}
