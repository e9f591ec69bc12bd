// Stand-in for the IMA SDK's Ad under a made-up package: what IMA reports of one ad; nothing implements it here, as no ad is ever loaded.
package imasdk

interface ImaAd {
    val adId: String?
    val isLinear: Boolean
    val width: Int
    val height: Int
    val vastWidth: Int
    val vastHeight: Int
    val duration: Double

    /** Seconds after which the ad may be skipped; -1 when it can't be. */
    val skipOffset: Double
    val title: String?
    val adSystem: String
    val wrapperAdIds: Array<String>
    val adWrapperSystems: Array<String>
    val adWrapperCreativeIds: Array<String>
    val description: String?
    val advertiserName: String?
    val creativeId: String?
    val apiFramework: String?
    val universalAdIdRegistry: String
    val universalAdIdValue: String
    val surveyUrl: String?
    val mimeType: String?
    val bitrate: Int?
    val dealId: String?
    val traffickingParameters: String?
}
