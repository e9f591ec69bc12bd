/*
 * Converts TVthekSegment objects to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per value type once, and those fields never change afterwards. fromJson walks
 * the object's keys and matches each against the options table by index. It stores each decoded
 * value in a local, then builds the segment after the object ends, throwing when a required value
 * was absent or null. toJson writes every property under the same JSON names, in the same order as
 * that table, and keeps all of its working state in locals.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nb.k

/**
 * Moshi JSON adapter for [TVthekSegment].
 */
class TVthekSegmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TVthekSegment>() {
    /**
     * JSON key names in the order that gives each its index. selectName returns the position of
     * the matching key, for example 0 for "id", 5 for "jump_mark" and 45 for "sprite_sources". The
     * when branches in fromJson are numbered against these 46 positions. Inserting or reordering a
     * name shifts every later index, so those branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "position",
        "enabled", "state", "jump_mark", "voez", "voez_ads_allowed", "episode_id", "episode_date",
        "dateAsString", "durationSeconds", "exactDuration", "_embedded", "durationAsString",
        "encryptedId", "shareSubject", "livedate", "livedate_extern", "killdate_extern", "killdate",
        "is_archive", "headline", "show_countdown", "right", "show_display_ads",
        "show_instream_ads", "episodesReference", "disable_display_ads_orf_platforms",
        "disable_instream_ads_orf_platforms", "genreId", "genreTitle", "profileTitle", "shareBody",
        "adition_advertising_query_string", "sources", "drmToken", "is_drm_protected",
        "description", "teaserText", "teaserTitle", "video_stream_url", "video_file_name",
        "videoType", "updatedAt", "sprite_sources")

    /**
     * Int::class.javaObjectType is the boxed java.lang.Integer, not the primitive int, so this
     * adapter is typed to allow null. It serves id, position, episode_id and genreId. The last
     * argument of each lookup here is only a property name that Moshi uses when reporting a failed
     * lookup, so one adapter can serve many properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Both this adapter and nullableStringAdapter ask Moshi for String::class.java, so the only
     * difference between them is the declared Kotlin type. For required strings, null is rejected
     * by the ?: throw checks in fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * Built from the primitive boolean class, and shared by every flag that fromJson treats as
     * required, such as enabled, voez and is_drm_protected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "enabled")

    /**
     * Delegate for k values on the optional keys episode_date, livedate, livedate_extern,
     * killdate_extern and killdate. The same Java class backs localDateTimeAdapter, so only the
     * checks in fromJson tell the two apart.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<k?> =
            moshi.adapter<k?>(k::class.java, emptySet(), "episodeDate")

    /**
     * Primitive int adapter for durationSeconds and exactDuration, which fromJson treats as
     * required; the optional Int fields use nullableIntAdapter instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "durationSeconds")

    private val tVthekEmbeddedAdapter: JsonAdapter<TVthekEmbedded> =
            moshi.adapter<TVthekEmbedded>(TVthekEmbedded::class.java, emptySet(), "embedded")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "right")

    private val tVthekSourcesAdapter: JsonAdapter<TVthekSources> =
            moshi.adapter<TVthekSources>(TVthekSources::class.java, emptySet(), "sources")

    /**
     * Used only for updatedAt, the one k value that fromJson requires.
     */
    private val localDateTimeAdapter: JsonAdapter<k> =
            moshi.adapter<k>(k::class.java, emptySet(), "updatedAt")

    private val tVthekSpriteSourcesAdapter: JsonAdapter<TVthekSpriteSources> =
            moshi.adapter<TVthekSpriteSources>(TVthekSpriteSources::class.java, emptySet(),
            "spriteSources")

    /**
     * Reads one JSON object into a TVthekSegment. Keys may come in any order, and a repeated key
     * overwrites the earlier value because each branch simply reassigns its local. For a required
     * property, an explicit JSON null throws unexpectedNull at once, while an absent key throws
     * missingProperty only after the whole object has been read. For an optional property, absent
     * and null both leave null and can't be told apart afterwards. Both errors carry the Kotlin
     * name, the JSON name and the reader's path.
     */
    override fun fromJson(reader: JsonReader): TVthekSegment {
        // Every local starts null, meaning "not seen yet"; that is how the final construction
        // detects required keys that never appeared.
        var id: Int? = null
        var title: String? = null
        var position: Int? = null
        var enabled: Boolean? = null
        var state: String? = null
        var jumpMark: Boolean? = null
        var voez: Boolean? = null
        var voezAdsAllowed: Boolean? = null
        var episodeId: Int? = null
        var episodeDate: k? = null
        var dateAsString: String? = null
        var durationSeconds: Int? = null
        var exactDuration: Int? = null
        var embedded: TVthekEmbedded? = null
        var durationAsString: String? = null
        var encryptedId: String? = null
        var shareSubject: String? = null
        var livedate: k? = null
        var livedateExtern: k? = null
        var killdateExtern: k? = null
        var killdate: k? = null
        var isArchive: Boolean? = null
        var headline: String? = null
        var showCountdown: Boolean? = null
        var right: String? = null
        var showDisplayAds: Boolean? = null
        var showInstreamAds: Boolean? = null
        var episodesReference: String? = null
        var disableDisplayAdsOrfPlatforms: Boolean? = null
        var disableInstreamAdsOrfPlatforms: Boolean? = null
        var genreId: Int? = null
        var genreTitle: String? = null
        var profileTitle: String? = null
        var shareBody: String? = null
        var aditionAdvertisingQueryString: String? = null
        var sources: TVthekSources? = null
        var drmToken: String? = null
        var isDrmProtected: Boolean? = null
        var description: String? = null
        var teaserText: String? = null
        var teaserTitle: String? = null
        var videoStreamUrl: String? = null
        var videoFileName: String? = null
        var videoType: String? = null
        var updatedAt: k? = null
        var spriteSources: TVthekSpriteSources? = null

        // beginObject fails unless the next token opens an object, so an array or a primitive in
        // this position is rejected before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index into options for a known key, or -1 for any other key.
            // For example, {"voez": true, "extra": 1} gives 6 and then -1, so voez becomes true
            // and extra is skipped.
            when (reader.selectName(options)) {
                // Optional: a JSON null and an absent key both leave id null.
                0 -> id = nullableIntAdapter.fromJson(reader)

                // Required: a JSON null here throws straight away, naming "title", instead of
                // waiting for the constructor check.
                1 -> title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)

                2 -> position = nullableIntAdapter.fromJson(reader)

                3 -> enabled = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("enabled", "enabled", reader)

                4 -> state = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)

                5 -> jumpMark = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jumpMark", "jump_mark", reader)

                6 -> voez = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("voez", "voez", reader)

                7 -> voezAdsAllowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("voezAdsAllowed", "voez_ads_allowed", reader)

                8 -> episodeId = nullableIntAdapter.fromJson(reader)

                // episode_date may be null, whereas updatedAt (index 44), though of the same type
                // k, is required.
                9 -> episodeDate = nullableLocalDateTimeAdapter.fromJson(reader)

                10 -> dateAsString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateAsString", "dateAsString", reader)

                11 -> durationSeconds = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("durationSeconds", "durationSeconds", reader)

                12 -> exactDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exactDuration", "exactDuration", reader)

                // The JSON key carries a leading underscore ("_embedded") while the Kotlin
                // property is embedded; the error message reports both names.
                13 -> embedded = tVthekEmbeddedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("embedded", "_embedded", reader)

                14 -> durationAsString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationAsString", "durationAsString", reader)

                15 -> encryptedId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("encryptedId", "encryptedId", reader)

                16 -> shareSubject = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shareSubject", "shareSubject", reader)

                17 -> livedate = nullableLocalDateTimeAdapter.fromJson(reader)

                18 -> livedateExtern = nullableLocalDateTimeAdapter.fromJson(reader)

                19 -> killdateExtern = nullableLocalDateTimeAdapter.fromJson(reader)

                20 -> killdate = nullableLocalDateTimeAdapter.fromJson(reader)

                21 -> isArchive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isArchive", "is_archive", reader)

                22 -> headline = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("headline", "headline", reader)

                23 -> showCountdown = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showCountdown", "show_countdown", reader)

                24 -> right = nullableStringAdapter.fromJson(reader)

                25 -> showDisplayAds = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showDisplayAds", "show_display_ads", reader)

                26 -> showInstreamAds = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showInstreamAds", "show_instream_ads", reader)

                27 -> episodesReference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("episodesReference", "episodesReference", reader)

                28 -> disableDisplayAdsOrfPlatforms = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disableDisplayAdsOrfPlatforms",
                        "disable_display_ads_orf_platforms", reader)

                29 -> disableInstreamAdsOrfPlatforms = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disableInstreamAdsOrfPlatforms",
                        "disable_instream_ads_orf_platforms", reader)

                30 -> genreId = nullableIntAdapter.fromJson(reader)

                31 -> genreTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("genreTitle", "genreTitle", reader)

                32 -> profileTitle = nullableStringAdapter.fromJson(reader)

                33 -> shareBody = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shareBody", "shareBody", reader)

                34 -> aditionAdvertisingQueryString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aditionAdvertisingQueryString",
                        "adition_advertising_query_string", reader)

                // sources and, at index 45, sprite_sources are nested objects decoded by their own
                // adapters, and both are required.
                35 -> sources = tVthekSourcesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sources", "sources", reader)

                36 -> drmToken = nullableStringAdapter.fromJson(reader)

                37 -> isDrmProtected = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDrmProtected", "is_drm_protected", reader)

                // description, teaserText, teaserTitle, video_stream_url and video_file_name
                // (indices 38 to 42) are all optional strings.
                38 -> description = nullableStringAdapter.fromJson(reader)

                39 -> teaserText = nullableStringAdapter.fromJson(reader)

                40 -> teaserTitle = nullableStringAdapter.fromJson(reader)

                41 -> videoStreamUrl = nullableStringAdapter.fromJson(reader)

                42 -> videoFileName = nullableStringAdapter.fromJson(reader)

                // videoType is required, unlike the stream URL and file name keys just before it.
                43 -> videoType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoType", "videoType", reader)

                44 -> updatedAt = localDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)

                45 -> spriteSources = tVthekSpriteSourcesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spriteSources", "sprite_sources", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After selectName returns -1, the name has not been consumed. skipName
                    // consumes it, and skipValue then consumes the whole value, including any
                    // nested objects or arrays, so the next selectName starts at the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        // The missingProperty checks below run after this call, so by the time they throw, the
        // reader has already consumed the whole object.
        reader.endObject()
        // Optional properties are passed through exactly as read, and each required one is
        // unwrapped with ?: throw missingProperty. The arguments are evaluated in order, so when
        // several required keys are absent only the first in this list is reported. For example,
        // title is reported ahead of enabled.
        return TVthekSegment(
            id = id,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            position = position,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            jumpMark = jumpMark ?: throw Util.missingProperty("jumpMark", "jump_mark", reader),
            voez = voez ?: throw Util.missingProperty("voez", "voez", reader),
            voezAdsAllowed = voezAdsAllowed ?: throw Util.missingProperty("voezAdsAllowed", "voez_ads_allowed", reader),
            episodeId = episodeId,
            episodeDate = episodeDate,
            dateAsString = dateAsString ?: throw Util.missingProperty("dateAsString",
                    "dateAsString", reader),
            durationSeconds = durationSeconds ?: throw Util.missingProperty("durationSeconds",
                    "durationSeconds", reader),
            exactDuration = exactDuration ?: throw Util.missingProperty("exactDuration",
                    "exactDuration", reader),
            embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
            durationAsString = durationAsString ?: throw Util.missingProperty("durationAsString",
                    "durationAsString", reader),
            encryptedId = encryptedId ?: throw Util.missingProperty("encryptedId", "encryptedId",
                    reader),
            shareSubject = shareSubject ?: throw Util.missingProperty("shareSubject",
                    "shareSubject", reader),
            livedate = livedate,
            livedateExtern = livedateExtern,
            killdateExtern = killdateExtern,
            killdate = killdate,
            isArchive = isArchive ?: throw Util.missingProperty("isArchive", "is_archive", reader),
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            showCountdown = showCountdown ?: throw Util.missingProperty("showCountdown",
                    "show_countdown", reader),
            right = right,
            showDisplayAds = showDisplayAds ?: throw Util.missingProperty("showDisplayAds",
                    "show_display_ads", reader),
            showInstreamAds = showInstreamAds ?: throw Util.missingProperty("showInstreamAds",
                    "show_instream_ads", reader),
            episodesReference = episodesReference ?: throw Util.missingProperty("episodesReference",
                    "episodesReference", reader),
            disableDisplayAdsOrfPlatforms = disableDisplayAdsOrfPlatforms
                ?: throw Util.missingProperty("disableDisplayAdsOrfPlatforms",
                    "disable_display_ads_orf_platforms", reader),
            disableInstreamAdsOrfPlatforms = disableInstreamAdsOrfPlatforms
                ?: throw Util.missingProperty("disableInstreamAdsOrfPlatforms",
                    "disable_instream_ads_orf_platforms", reader),
            genreId = genreId,
            genreTitle = genreTitle ?: throw Util.missingProperty("genreTitle", "genreTitle",
                    reader),
            profileTitle = profileTitle,
            shareBody = shareBody ?: throw Util.missingProperty("shareBody", "shareBody", reader),
            aditionAdvertisingQueryString = aditionAdvertisingQueryString
                ?: throw Util.missingProperty("aditionAdvertisingQueryString",
                    "adition_advertising_query_string", reader),
            sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
            drmToken = drmToken,
            isDrmProtected = isDrmProtected ?: throw Util.missingProperty("isDrmProtected",
                    "is_drm_protected", reader),
            description = description,
            teaserText = teaserText,
            teaserTitle = teaserTitle,
            videoStreamUrl = videoStreamUrl,
            videoFileName = videoFileName,
            videoType = videoType ?: throw Util.missingProperty("videoType", "videoType", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            spriteSources = spriteSources ?: throw Util.missingProperty("spriteSources",
                    "sprite_sources", reader)
        )
    }

    /**
     * Writes a segment as one JSON object, covering every property (including optional ones) under
     * the same names that fromJson accepts. A null segment throws NullPointerException instead of
     * being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TVthekSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // For optional values the delegate may receive null; whether the name and the null then
        // appear in the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)

        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("state")
        stringAdapter.toJson(writer, value_.state)

        writer.name("jump_mark")
        booleanAdapter.toJson(writer, value_.jumpMark)

        writer.name("voez")
        booleanAdapter.toJson(writer, value_.voez)

        writer.name("voez_ads_allowed")
        booleanAdapter.toJson(writer, value_.voezAdsAllowed)

        writer.name("episode_id")
        nullableIntAdapter.toJson(writer, value_.episodeId)

        writer.name("episode_date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.episodeDate)

        writer.name("dateAsString")
        stringAdapter.toJson(writer, value_.dateAsString)

        writer.name("durationSeconds")
        intAdapter.toJson(writer, value_.durationSeconds)

        writer.name("exactDuration")
        intAdapter.toJson(writer, value_.exactDuration)

        writer.name("_embedded")
        // The key "_embedded" must stay paired with the embedded property, matching index 13 in
        // options, or written output will no longer match what fromJson reads.
        tVthekEmbeddedAdapter.toJson(writer, value_.embedded)

        writer.name("durationAsString")
        stringAdapter.toJson(writer, value_.durationAsString)

        writer.name("encryptedId")
        stringAdapter.toJson(writer, value_.encryptedId)

        writer.name("shareSubject")
        stringAdapter.toJson(writer, value_.shareSubject)

        writer.name("livedate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.livedate)

        writer.name("livedate_extern")
        nullableLocalDateTimeAdapter.toJson(writer, value_.livedateExtern)

        writer.name("killdate_extern")
        nullableLocalDateTimeAdapter.toJson(writer, value_.killdateExtern)

        writer.name("killdate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.killdate)

        writer.name("is_archive")
        booleanAdapter.toJson(writer, value_.isArchive)

        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)

        writer.name("show_countdown")
        booleanAdapter.toJson(writer, value_.showCountdown)

        writer.name("right")
        nullableStringAdapter.toJson(writer, value_.right)

        writer.name("show_display_ads")
        booleanAdapter.toJson(writer, value_.showDisplayAds)

        writer.name("show_instream_ads")
        booleanAdapter.toJson(writer, value_.showInstreamAds)

        writer.name("episodesReference")
        stringAdapter.toJson(writer, value_.episodesReference)

        writer.name("disable_display_ads_orf_platforms")
        booleanAdapter.toJson(writer, value_.disableDisplayAdsOrfPlatforms)

        writer.name("disable_instream_ads_orf_platforms")
        booleanAdapter.toJson(writer, value_.disableInstreamAdsOrfPlatforms)

        writer.name("genreId")
        nullableIntAdapter.toJson(writer, value_.genreId)

        writer.name("genreTitle")
        stringAdapter.toJson(writer, value_.genreTitle)

        writer.name("profileTitle")
        nullableStringAdapter.toJson(writer, value_.profileTitle)

        writer.name("shareBody")
        stringAdapter.toJson(writer, value_.shareBody)

        writer.name("adition_advertising_query_string")
        stringAdapter.toJson(writer, value_.aditionAdvertisingQueryString)

        writer.name("sources")
        tVthekSourcesAdapter.toJson(writer, value_.sources)

        writer.name("drmToken")
        nullableStringAdapter.toJson(writer, value_.drmToken)

        writer.name("is_drm_protected")
        booleanAdapter.toJson(writer, value_.isDrmProtected)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("teaserText")
        nullableStringAdapter.toJson(writer, value_.teaserText)

        writer.name("teaserTitle")
        nullableStringAdapter.toJson(writer, value_.teaserTitle)

        writer.name("video_stream_url")
        nullableStringAdapter.toJson(writer, value_.videoStreamUrl)

        writer.name("video_file_name")
        nullableStringAdapter.toJson(writer, value_.videoFileName)

        writer.name("videoType")
        stringAdapter.toJson(writer, value_.videoType)

        writer.name("updatedAt")
        localDateTimeAdapter.toJson(writer, value_.updatedAt)

        writer.name("sprite_sources")
        tVthekSpriteSourcesAdapter.toJson(writer, value_.spriteSources)

        // Closes the object opened above; the keys have been written in the same order as the
        // options table, 0 through 45.
        writer.endObject()
    }

    /**
     * buildString's argument is the builder's initial capacity. 35 is exactly the length of the
     * appended text (21 for "GeneratedJsonAdapter(", 13 for "TVthekSegment", 1 for ")"), so the
     * builder never grows.
     */
    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(TVthekSegment)") }
    }
}
