// Stand-in for the measurement SDK's sources of client information: the carrier's flow, the platform's details and the proof token; the files only name them or read the flow.
package eventdispatch

import reactive.Observable

interface CarrierInfo {
    val flow: Observable
}

interface PlatformInfos

interface ProofToken
