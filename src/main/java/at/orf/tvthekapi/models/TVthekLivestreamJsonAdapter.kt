/*
 * Converts between JSON objects and TVthekLivestream instances using Moshi. The constructor asks
 * the given Moshi for one adapter per value type and keeps those adapters. fromJson matches each
 * JSON key against a fixed table of fifty names and decodes the value into a local variable. It
 * builds the TVthekLivestream only after the object is closed, so keys may arrive in any order.
 * Non-nullable properties fail with a JsonDataException when their value is null or their key
 * never appears, while nullable ones stay null. toJson writes the same fifty keys back in table
 * order, so the key strings in options, in the when branches and in toJson must be kept in step.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nb.k

/**
 * Adapter for TVthekLivestream that holds no state changing after construction; the Moshi passed
 * in is used only to resolve the child adapters below.
 */
class TVthekLivestreamJsonAdapter(moshi: Moshi) : JsonAdapter<TVthekLivestream>() {
    /**
     * Each name's position is the index that selectName returns and that the when in fromJson
     * dispatches on, for example "is_oegs" is 0, "title" is 11 and "orf_label" is 49. Inserting or
     * reordering a name shifts every later index, and that shift must be mirrored in the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_oegs",
        "is_rerun",
        "text_headline",
        "text",
        "restart_enabled",
        "extra_headline",
        "ad_block_title",
        "show_ad_block",
        "ad_block_duration",
        "regular_available_livestream",
        "timeshift_available_livestream",
        "title",
        "profile_title",
        "exact_duration",
        "encrypted_id",
        "subtitle_active",
        "restart",
        "restart_is_drm_protected",
        "share_subject",
        "special",
        "genreId",
        "genre_title",
        "related_episode_growing",
        "related_episode_segment_count",
        "uhd",
        "sub_headline",
        "headline",
        "oewa_base_path",
        "channel_restart_url_ios",
        "audio_description_service_available",
        "two_chanel_audio",
        "right",
        "share_body",
        "sources",
        "adition_advertising_query_string",
        "drm_token",
        "is_drm_protected",
        "description",
        "teaser_text",
        "teaser_title",
        "show_display_ads",
        "show_instream_ads",
        "age_classification",
        "field_descriptor",
        "video_type",
        "production_country",
        "production_country_is_europe",
        "production_year",
        "updated_at",
        "orf_label"
    )

    /**
     * Resolved from the primitive boolean class and shared by every required true/false field; the
     * trailing string is a field name Moshi puts in its error message if no adapter can be found.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOegs")
    /**
     * Shared by every optional text field; a null result is stored as is and nothing is thrown.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "textHeadline")
    /**
     * Boxed Boolean, so it can yield null; used only for restart_enabled on both the read and the
     * write side.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "restartEnabled")
    /**
     * Same String class as nullableStringAdapter but typed non-null; the call sites in fromJson
     * turn a null result into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adBlockTitle")
    /**
     * Primitive int adapter used for exactly three required numbers: ad_block_duration,
     * exact_duration and related_episode_segment_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "adBlockDuration")
    /**
     * Boxed Integer, so it can yield null; used for genreId and production_year.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "genreId")
    /**
     * moshi.adapter throws here, when this adapter is constructed, if the given Moshi has no
     * adapter for TVthekSources, not at the first parse.
     */
    private val tVthekSourcesAdapter: JsonAdapter<TVthekSources> = moshi.adapter(TVthekSources::class.java, emptySet(), "sources")
    /**
     * Adapter for type k as registered with the given Moshi; used only for updated_at, which is
     * required.
     */
    private val localDateTimeAdapter: JsonAdapter<k> = moshi.adapter(k::class.java, emptySet(), "updatedAt")

    /**
     * Reads one JSON object and returns a fully built TVthekLivestream or throws; it never returns
     * null. The reader must be positioned at the start of an object, otherwise beginObject throws.
     */
    override fun fromJson(reader: JsonReader): TVthekLivestream {
        reader.beginObject()

        // Every property starts as null, including those that are non-null on the model, so that
        // "key never seen" can be detected after the loop. A required key that was read cannot
        // still be null by then, because a null value throws inside the loop.
        var isOegs: Boolean? = null
        var isRerun: Boolean? = null
        var textHeadline: String? = null
        var text: String? = null
        var restartEnabled: Boolean? = null
        var extraHeadline: String? = null
        var adBlockTitle: String? = null
        var showAdBlock: Boolean? = null
        var adBlockDuration: Int? = null
        var regularAvailableLivestream: Boolean? = null
        var timeshiftAvailableLivestream: Boolean? = null
        var title: String? = null
        var profileTitle: String? = null
        var exactDuration: Int? = null
        var encryptedId: String? = null
        var subtitleActive: Boolean? = null
        var restart: Boolean? = null
        var restartIsDrmProtected: Boolean? = null
        var shareSubject: String? = null
        var special: Boolean? = null
        var genreId: Int? = null
        var genreTitle: String? = null
        var relatedEpisodeGrowing: Boolean? = null
        var relatedEpisodeSegmentsCount: Int? = null
        var uhd: Boolean? = null
        var subHeadline: String? = null
        var headline: String? = null
        var oewaBasePath: String? = null
        var channelRestartUrlIos: String? = null
        var audioDescriptionServiceAvailable: Boolean? = null
        var twoChannelAudio: Boolean? = null
        var right: String? = null
        var shareBody: String? = null
        var sources: TVthekSources? = null
        var aditionAdvertisingQueryString: String? = null
        var drmToken: String? = null
        var isDrmProtected: Boolean? = null
        var description: String? = null
        var teaserText: String? = null
        var teaserTitle: String? = null
        var showDisplayAds: Boolean? = null
        var showInstreamAds: Boolean? = null
        var ageClassification: String? = null
        var fieldDescriptor: String? = null
        var videoType: String? = null
        var productionCountry: String? = null
        var productionCountryIsEurope: Boolean? = null
        var productionYear: Int? = null
        var updatedAt: k? = null
        var orfLabel: String? = null

        // Key order in the JSON does not matter. A key that appears twice is decoded twice and the
        // later value wins, including a null that overwrites an earlier string for a nullable
        // field.
        while (reader.hasNext()) {
            // selectName compares the next name against options, consumes it on a match and
            // returns its index. With no match it returns -1 and leaves the name unread, which is
            // why the -1 branch has to call skipName first.
            when (reader.selectName(options)) {
                // Required-field pattern: if the adapter yields null, unexpectedNull builds a
                // JsonDataException naming the Kotlin property, the JSON key and the reader's
                // path, and it is thrown at once instead of at the end of the object.
                0 -> isOegs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOegs", "is_oegs", reader)
                1 -> isRerun = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRerun", "is_rerun", reader)
                // Optional-field pattern: the value, or null, is stored as read, so a missing key
                // and an explicit null both end as null in the model.
                2 -> textHeadline = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                4 -> restartEnabled = nullableBooleanAdapter.fromJson(reader)
                5 -> extraHeadline = nullableStringAdapter.fromJson(reader)
                // ad_block_title is required text; the string adapter itself accepts null, and
                // only the elvis throw on this line makes null an error.
                6 -> adBlockTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adBlockTitle", "ad_block_title", reader)
                7 -> showAdBlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAdBlock", "show_ad_block", reader)
                8 -> adBlockDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adBlockDuration", "ad_block_duration", reader)
                9 -> regularAvailableLivestream = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regularAvailableLivestream", "regular_available_livestream", reader)
                10 -> timeshiftAvailableLivestream = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeshiftAvailableLivestream", "timeshift_available_livestream", reader)
                11 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                12 -> profileTitle = nullableStringAdapter.fromJson(reader)
                13 -> exactDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exactDuration", "exact_duration", reader)
                14 -> encryptedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptedId", "encrypted_id", reader)
                15 -> subtitleActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleActive", "subtitle_active", reader)
                16 -> restart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restart", "restart", reader)
                17 -> restartIsDrmProtected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restartIsDrmProtected", "restart_is_drm_protected", reader)
                18 -> shareSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareSubject", "share_subject", reader)
                19 -> special = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("special", "special", reader)
                // genreId is the only key in options that is matched in camelCase, and toJson
                // writes the same spelling, so an incoming "genre_id" key falls into the -1 branch
                // and is skipped.
                20 -> genreId = nullableIntAdapter.fromJson(reader)
                21 -> genreTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genreTitle", "genre_title", reader)
                22 -> relatedEpisodeGrowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedEpisodeGrowing", "related_episode_growing", reader)
                23 -> relatedEpisodeSegmentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedEpisodeSegmentsCount", "related_episode_segment_count", reader)
                24 -> uhd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uhd", "uhd", reader)
                25 -> subHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeadline", "sub_headline", reader)
                26 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "headline", reader)
                27 -> oewaBasePath = nullableStringAdapter.fromJson(reader)
                28 -> channelRestartUrlIos = nullableStringAdapter.fromJson(reader)
                29 -> audioDescriptionServiceAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioDescriptionServiceAvailable", "audio_description_service_available", reader)
                // The JSON key here is "two_chanel_audio", exactly as listed in options, while the
                // property is twoChannelAudio; the key has to change in options, here and in
                // toJson together.
                30 -> twoChannelAudio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twoChannelAudio", "two_chanel_audio", reader)
                31 -> right = nullableStringAdapter.fromJson(reader)
                32 -> shareBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareBody", "share_body", reader)
                // The nested adapter consumes the whole sources value, and any exception it throws
                // propagates out of this method.
                33 -> sources = tVthekSourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sources", "sources", reader)
                34 -> aditionAdvertisingQueryString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aditionAdvertisingQueryString", "adition_advertising_query_string", reader)
                35 -> drmToken = nullableStringAdapter.fromJson(reader)
                36 -> isDrmProtected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDrmProtected", "is_drm_protected", reader)
                37 -> description = nullableStringAdapter.fromJson(reader)
                38 -> teaserText = nullableStringAdapter.fromJson(reader)
                39 -> teaserTitle = nullableStringAdapter.fromJson(reader)
                40 -> showDisplayAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDisplayAds", "show_display_ads", reader)
                41 -> showInstreamAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showInstreamAds", "show_instream_ads", reader)
                42 -> ageClassification = nullableStringAdapter.fromJson(reader)
                43 -> fieldDescriptor = nullableStringAdapter.fromJson(reader)
                44 -> videoType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoType", "video_type", reader)
                45 -> productionCountry = nullableStringAdapter.fromJson(reader)
                46 -> productionCountryIsEurope = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productionCountryIsEurope", "production_country_is_europe", reader)
                47 -> productionYear = nullableIntAdapter.fromJson(reader)
                // updated_at is required; which JSON forms it accepts is decided entirely by the k
                // adapter.
                48 -> updatedAt = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                // orf_label is the last name in options at index 49, so a key appended to options
                // would take index 50 and needs a matching branch.
                49 -> orfLabel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName consumes the unrecognised key and skipValue
                    // consumes its value, including a whole nested object or array, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so that the reader ends just past this object before the
        // model is built.
        reader.endObject()

        // Required checks run in argument order, so for an incomplete object the exception names
        // the first missing property in this list. For example, with {"is_oegs":true} isOegs is
        // set, isRerun is still null, and missingProperty for isRerun and is_rerun is thrown
        // before any later field is checked. Nullable fields are passed exactly as read, so a
        // missing optional key becomes null rather than a constructor default.
        return TVthekLivestream(
            isOegs = isOegs ?: throw Util.missingProperty("isOegs", "is_oegs", reader),
            isRerun = isRerun ?: throw Util.missingProperty("isRerun", "is_rerun", reader),
            textHeadline = textHeadline,
            text = text,
            restartEnabled = restartEnabled,
            extraHeadline = extraHeadline,
            adBlockTitle = adBlockTitle ?: throw Util.missingProperty("adBlockTitle", "ad_block_title", reader),
            showAdBlock = showAdBlock ?: throw Util.missingProperty("showAdBlock", "show_ad_block", reader),
            adBlockDuration = adBlockDuration ?: throw Util.missingProperty("adBlockDuration", "ad_block_duration", reader),
            regularAvailableLivestream = regularAvailableLivestream
                ?: throw Util.missingProperty("regularAvailableLivestream", "regular_available_livestream", reader),
            timeshiftAvailableLivestream = timeshiftAvailableLivestream
                ?: throw Util.missingProperty("timeshiftAvailableLivestream", "timeshift_available_livestream", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            profileTitle = profileTitle,
            exactDuration = exactDuration ?: throw Util.missingProperty("exactDuration", "exact_duration", reader),
            encryptedId = encryptedId ?: throw Util.missingProperty("encryptedId", "encrypted_id", reader),
            subtitleActive = subtitleActive ?: throw Util.missingProperty("subtitleActive", "subtitle_active", reader),
            restart = restart ?: throw Util.missingProperty("restart", "restart", reader),
            restartIsDrmProtected = restartIsDrmProtected
                ?: throw Util.missingProperty("restartIsDrmProtected", "restart_is_drm_protected", reader),
            shareSubject = shareSubject ?: throw Util.missingProperty("shareSubject", "share_subject", reader),
            special = special ?: throw Util.missingProperty("special", "special", reader),
            genreId = genreId,
            genreTitle = genreTitle ?: throw Util.missingProperty("genreTitle", "genre_title", reader),
            relatedEpisodeGrowing = relatedEpisodeGrowing
                ?: throw Util.missingProperty("relatedEpisodeGrowing", "related_episode_growing", reader),
            relatedEpisodeSegmentsCount = relatedEpisodeSegmentsCount
                ?: throw Util.missingProperty("relatedEpisodeSegmentsCount", "related_episode_segment_count", reader),
            uhd = uhd ?: throw Util.missingProperty("uhd", "uhd", reader),
            subHeadline = subHeadline ?: throw Util.missingProperty("subHeadline", "sub_headline", reader),
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            oewaBasePath = oewaBasePath,
            channelRestartUrlIos = channelRestartUrlIos,
            audioDescriptionServiceAvailable = audioDescriptionServiceAvailable
                ?: throw Util.missingProperty("audioDescriptionServiceAvailable", "audio_description_service_available", reader),
            twoChannelAudio = twoChannelAudio
                ?: throw Util.missingProperty("twoChannelAudio", "two_chanel_audio", reader),
            right = right,
            shareBody = shareBody ?: throw Util.missingProperty("shareBody", "share_body", reader),
            sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
            aditionAdvertisingQueryString = aditionAdvertisingQueryString
                ?: throw Util.missingProperty("aditionAdvertisingQueryString", "adition_advertising_query_string", reader),
            drmToken = drmToken,
            isDrmProtected = isDrmProtected ?: throw Util.missingProperty("isDrmProtected", "is_drm_protected", reader),
            description = description,
            teaserText = teaserText,
            teaserTitle = teaserTitle,
            showDisplayAds = showDisplayAds ?: throw Util.missingProperty("showDisplayAds", "show_display_ads", reader),
            showInstreamAds = showInstreamAds ?: throw Util.missingProperty("showInstreamAds", "show_instream_ads", reader),
            ageClassification = ageClassification,
            fieldDescriptor = fieldDescriptor,
            videoType = videoType ?: throw Util.missingProperty("videoType", "video_type", reader),
            productionCountry = productionCountry,
            productionCountryIsEurope = productionCountryIsEurope
                ?: throw Util.missingProperty("productionCountryIsEurope", "production_country_is_europe", reader),
            productionYear = productionYear,
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            orfLabel = orfLabel
        )
    }

    /**
     * Writes every property under its JSON key in the same order as options. Passing null throws
     * NullPointerException instead of writing a JSON null; callers that need a null written must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: TVthekLivestream?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable values go through the nullable adapters, which write a JSON null. Whether the
        // name and that null actually appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("is_oegs")
        booleanAdapter.toJson(writer, value.isOegs)
        writer.name("is_rerun")
        booleanAdapter.toJson(writer, value.isRerun)
        writer.name("text_headline")
        nullableStringAdapter.toJson(writer, value.textHeadline)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("restart_enabled")
        nullableBooleanAdapter.toJson(writer, value.restartEnabled)
        writer.name("extra_headline")
        nullableStringAdapter.toJson(writer, value.extraHeadline)
        writer.name("ad_block_title")
        stringAdapter.toJson(writer, value.adBlockTitle)
        writer.name("show_ad_block")
        booleanAdapter.toJson(writer, value.showAdBlock)
        writer.name("ad_block_duration")
        intAdapter.toJson(writer, value.adBlockDuration)
        writer.name("regular_available_livestream")
        booleanAdapter.toJson(writer, value.regularAvailableLivestream)
        writer.name("timeshift_available_livestream")
        booleanAdapter.toJson(writer, value.timeshiftAvailableLivestream)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("profile_title")
        nullableStringAdapter.toJson(writer, value.profileTitle)
        writer.name("exact_duration")
        intAdapter.toJson(writer, value.exactDuration)
        writer.name("encrypted_id")
        stringAdapter.toJson(writer, value.encryptedId)
        writer.name("subtitle_active")
        booleanAdapter.toJson(writer, value.subtitleActive)
        writer.name("restart")
        booleanAdapter.toJson(writer, value.restart)
        writer.name("restart_is_drm_protected")
        booleanAdapter.toJson(writer, value.restartIsDrmProtected)
        writer.name("share_subject")
        stringAdapter.toJson(writer, value.shareSubject)
        writer.name("special")
        booleanAdapter.toJson(writer, value.special)
        // Written as "genreId" to match the key that fromJson recognises, so output from here can
        // be read back.
        writer.name("genreId")
        nullableIntAdapter.toJson(writer, value.genreId)
        writer.name("genre_title")
        stringAdapter.toJson(writer, value.genreTitle)
        writer.name("related_episode_growing")
        booleanAdapter.toJson(writer, value.relatedEpisodeGrowing)
        writer.name("related_episode_segment_count")
        intAdapter.toJson(writer, value.relatedEpisodeSegmentsCount)
        writer.name("uhd")
        booleanAdapter.toJson(writer, value.uhd)
        writer.name("sub_headline")
        stringAdapter.toJson(writer, value.subHeadline)
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("oewa_base_path")
        nullableStringAdapter.toJson(writer, value.oewaBasePath)
        writer.name("channel_restart_url_ios")
        nullableStringAdapter.toJson(writer, value.channelRestartUrlIos)
        writer.name("audio_description_service_available")
        booleanAdapter.toJson(writer, value.audioDescriptionServiceAvailable)
        writer.name("two_chanel_audio")
        booleanAdapter.toJson(writer, value.twoChannelAudio)
        writer.name("right")
        nullableStringAdapter.toJson(writer, value.right)
        writer.name("share_body")
        stringAdapter.toJson(writer, value.shareBody)
        writer.name("sources")
        // Delegates the whole nested sources value to its adapter, mirroring the read side.
        tVthekSourcesAdapter.toJson(writer, value.sources)
        writer.name("adition_advertising_query_string")
        stringAdapter.toJson(writer, value.aditionAdvertisingQueryString)
        writer.name("drm_token")
        nullableStringAdapter.toJson(writer, value.drmToken)
        writer.name("is_drm_protected")
        booleanAdapter.toJson(writer, value.isDrmProtected)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("teaser_text")
        nullableStringAdapter.toJson(writer, value.teaserText)
        writer.name("teaser_title")
        nullableStringAdapter.toJson(writer, value.teaserTitle)
        writer.name("show_display_ads")
        booleanAdapter.toJson(writer, value.showDisplayAds)
        writer.name("show_instream_ads")
        booleanAdapter.toJson(writer, value.showInstreamAds)
        writer.name("age_classification")
        nullableStringAdapter.toJson(writer, value.ageClassification)
        writer.name("field_descriptor")
        nullableStringAdapter.toJson(writer, value.fieldDescriptor)
        writer.name("video_type")
        stringAdapter.toJson(writer, value.videoType)
        writer.name("production_country")
        nullableStringAdapter.toJson(writer, value.productionCountry)
        writer.name("production_country_is_europe")
        booleanAdapter.toJson(writer, value.productionCountryIsEurope)
        writer.name("production_year")
        // production_year may be null and goes through the nullable int adapter, unlike the three
        // required ints above.
        nullableIntAdapter.toJson(writer, value.productionYear)
        writer.name("updated_at")
        // Serialised by the same k adapter that parses updated_at, so its text form is whatever
        // that adapter produces.
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("orf_label")
        nullableStringAdapter.toJson(writer, value.orfLabel)
        // Closes the object opened at the start; if any child adapter throws first, the writer is
        // left inside an unfinished object.
        writer.endObject()
    }

    /**
     * The capacity of 38 is exactly the length of the fixed text: "GeneratedJsonAdapter" has 20
     * characters and "TVthekLivestream" has 16, plus two parentheses, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(TVthekLivestream)") }
}
