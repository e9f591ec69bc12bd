// Stand-in for the video player SDK's error and warning codes: each code has a number, events carry code and message.
package com.bitmovin.player.api.deficiency

interface ErrorCode {
    val value: Int
}

interface WarningCode {
    val value: Int
}

/** An event that reports an error: its code, a message for people and what caused it, if known. */
interface ErrorEvent {
    val code: ErrorCode
    val message: String
    val data: Any?
}

interface WarningEvent {
    val code: WarningCode
    val message: String
}

// The numbers group the codes by kind: 1xxx general, 2xxx network, 3xxx DRM, 4xxx decoding and so on.
enum class SourceErrorCode(override val value: Int) : ErrorCode {
    General(2001),
    Io(2101),
    ConnectionFailed(2102),
    ConnectionTimeout(2103),
    HttpStatusCode(2104),
    ClearTextConnection(2105),
    DrmGeneral(2301),
    DrmRequestFailed(2302),
    DrmUnsupported(2303),
    DrmKeyExpired(2304),
}

enum class PlayerErrorCode(override val value: Int) : ErrorCode {
    General(1001),
    LicenseKeyNotFound(1101),
    LicenseAuthenticationFailed(1102),
    Timeout(1201),
    DecoderGeneral(2401),
    DecoderInitialization(2402),
    DecodingFailed(2403),
    DecodingUnsupported(2404),
    DecodingExceedsCapabilities(2405),
}

enum class SourceWarningCode(override val value: Int) : WarningCode {
    General(2001),
    MediaFiltered(2002),
    UnsupportedCodecOrFormat(2003),
    ThumbnailLoadingFailed(2004),
}

enum class PlayerWarningCode(override val value: Int) : WarningCode {
    General(1001),
    AdvertisingGeneral(1101),
    AdDiscarded(1102),
    DisablingImaUiFailed(1103),
    ApplyingImaUiElementPreferenceFailed(1104),
    CastSourceMappingFailed(1201),
    RemotePlaybackFailed(1202),
    TargetLatencyTooLowForCurrentNetworkQuality(1301),
}

enum class OfflineErrorCode(override val value: Int) : ErrorCode {
    General(4001),
    FileAccessDenied(4002),
    InsufficientStorage(4003),
}
