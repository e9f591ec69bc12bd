/*
 * Converts between the JSON form of a TV episode record and the TVthekEpisode model, in both
 * directions, through the Moshi JsonReader and JsonWriter streaming APIs. The reader side matches
 * each incoming key against a fixed name table by index and sends the value to one of several
 * shared per-type adapters. It holds the results in local variables and builds the model only
 * after the whole object is read. The writer side walks the same property set in the same order
 * and emits every key through the same adapters, so output from toJson can be read back by
 * fromJson. The per-type adapters are created once in the constructor and reused on every call.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import datetime.LocalDateTime

/**
 * Needs a Moshi instance only at construction, to look up the delegate adapters for Int, String,
 * Boolean, LocalDateTime, TVthekEmbedded, TVthekSources and TVthekSpriteSources; whatever adapter
 * Moshi has registered for those types decides how their values are parsed and written.
 */
public class TVthekEpisodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TVthekEpisode>() {
  /**
   * The position of each name is the number that selectName returns, and fromJson's when branches
   * 0 to 62 rely on that exact order, so inserting or removing a name here means renumbering every
   * branch after it. The 63 keys mix conventions: most are snake_case, but "profileTitle" and
   * "genreId" are camelCase and "_embedded" has a leading underscore, and toJson writes the same
   * spellings back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "date",
      "is_oegs", "type", "hide_latest_episodes", "segments_complete", "growing", "growing_type",
      "hide_in_new_section", "hide_in_schedule_section", "audio_description_service_available",
      "exact_duration", "_embedded", "duration_seconds", "episodes_reference", "has_subtitle",
      "statistics_type", "statistics_source", "share_subject", "countdown", "show_countdown",
      "livedate", "livedate_extern", "killdate", "killdate_extern", "is_gapless",
      "is_gapless_austria", "profileTitle", "is_archive", "related_audiodescription_episode_title",
      "related_audiodescription_episode_image_url", "related_oegs_episode_title",
      "related_oegs_episode_image_url", "genreId", "genre_title", "website", "headline",
      "encrypted_id", "gapless_sources_austria", "uhd", "delete_date", "two_channel_audio",
      "right", "share_body", "adition_advertising_query_string", "sources", "drm_token",
      "is_drm_protected", "description", "teaser_text", "teaser_title", "show_display_ads",
      "show_instream_ads", "age_classification", "field_descriptor", "video_type",
      "production_country", "production_country_is_europe", "production_year", "updated_at",
      "orf_label", "sprite_sources")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer type, so a JSON null can come back
   * as null here; it serves id, genreId and production_year. The third argument only names a
   * property for Moshi to cite if the lookup fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * One String adapter serves every required text property; nullability is not enforced by the
   * adapter but by the "?: throw" at each call site in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * Int::class.java and Boolean::class.java in Kotlin are the primitive JVM types, which is how
   * these lookups differ from the boxed nullableIntAdapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOegs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "exactDuration")

  /**
   * Used only for the "_embedded" key, which must be present and non-null.
   */
  private val tVthekEmbeddedAdapter: JsonAdapter<TVthekEmbedded> =
      moshi.adapter(TVthekEmbedded::class.java, emptySet(), "embedded")

  /**
   * Same LocalDateTime type as localDateTimeAdapter but used for the optional dates, where a JSON
   * null is kept rather than rejected.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "livedate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileTitle")

  /**
   * Shared by two required properties, gapless_sources_austria and sources, which both hold a
   * TVthekSources value.
   */
  private val tVthekSourcesAdapter: JsonAdapter<TVthekSources> =
      moshi.adapter(TVthekSources::class.java, emptySet(), "gaplessSourcesAustria")

  private val nullableTVthekSpriteSourcesAdapter: JsonAdapter<TVthekSpriteSources?> =
      moshi.adapter(TVthekSpriteSources::class.java, emptySet(), "spriteSources")

  /**
   * Reads exactly one JSON object from the reader's current position and consumes it fully,
   * including any keys this adapter does not know.
   */
  override fun fromJson(reader: JsonReader): TVthekEpisode {
    // Every local starts as null, meaning "key not seen yet". For required properties this lets
    // the final constructor call tell a missing key apart from a value that was read.
    var id: Int? = null
    var title: String? = null
    var date: LocalDateTime? = null
    var isOegs: Boolean? = null
    var type: String? = null
    var hideLatestEpisodes: Boolean? = null
    var segmentsComplete: Boolean? = null
    var growing: Boolean? = null
    var growingType: String? = null
    var hideInNewSection: Boolean? = null
    var hideInScheduleSection: Boolean? = null
    var audioDescriptionServiceAvailable: Boolean? = null
    var exactDuration: Int? = null
    var embedded: TVthekEmbedded? = null
    var durationSeconds: Int? = null
    var episodesReference: String? = null
    var hasSubtitle: Boolean? = null
    var statisticsType: String? = null
    var statisticsSource: String? = null
    var shareSubject: String? = null
    var countdown: String? = null
    var showCountdown: Boolean? = null
    var livedate: LocalDateTime? = null
    var livedateExtern: LocalDateTime? = null
    var killdate: LocalDateTime? = null
    var killdateExtern: LocalDateTime? = null
    var isGapless: Boolean? = null
    var isGaplessAustria: Boolean? = null
    var profileTitle: String? = null
    var isArchive: Boolean? = null
    var relatedAudiodescriptionEpisodeTitle: String? = null
    var relatedAudiodescriptionEpisodeImageUrl: String? = null
    var relatedOegsEpisodeTitle: String? = null
    var relatedOegsEpisodeImageUrl: String? = null
    var genreId: Int? = null
    var genreTitle: String? = null
    var website: String? = null
    var headline: String? = null
    var encryptedId: String? = null
    var gaplessSourcesAustria: TVthekSources? = null
    var uhd: Boolean? = null
    var deleteDate: LocalDateTime? = null
    var twoChannelAudio: Boolean? = null
    var right: String? = null
    var shareBody: String? = null
    var aditionAdvertisingQueryString: String? = null
    var sources: TVthekSources? = null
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
    var updatedAt: LocalDateTime? = null
    var orfLabel: String? = null
    var spriteSources: TVthekSpriteSources? = null
    // Throws if the next token is not an object start, so a JSON array or primitive at this
    // position fails before any property is read.
    reader.beginObject()
    // Keys may come in any order, and if a key repeats, the later value overwrites the earlier one
    // because each branch simply reassigns its local.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table,
      // which falls to the else branch.
      when (reader.selectName(options)) {
        // id accepts both a missing key and an explicit null; either way the model gets null.
        0 -> id = nullableIntAdapter.fromJson(reader)
        // A required property that is present but null fails here at once with unexpectedNull,
        // which reports both the Kotlin name and the JSON key. For example, {"title": null} throws
        // while reading title, before any later key is looked at.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> date = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)
        3 -> isOegs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOegs",
            "is_oegs", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> hideLatestEpisodes = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hideLatestEpisodes", "hide_latest_episodes", reader)
        6 -> segmentsComplete = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("segmentsComplete", "segments_complete", reader)
        7 -> growing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("growing",
            "growing", reader)
        8 -> growingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("growingType",
            "growing_type", reader)
        9 -> hideInNewSection = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hideInNewSection", "hide_in_new_section", reader)
        10 -> hideInScheduleSection = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hideInScheduleSection", "hide_in_schedule_section", reader)
        11 -> audioDescriptionServiceAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("audioDescriptionServiceAvailable",
            "audio_description_service_available", reader)
        12 -> exactDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exactDuration",
            "exact_duration", reader)
        // The JSON key is "_embedded" while the property and error name is "embedded"; both
        // spellings must change together if either one is renamed.
        13 -> embedded = tVthekEmbeddedAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("embedded", "_embedded", reader)
        14 -> durationSeconds = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("durationSeconds", "duration_seconds", reader)
        15 -> episodesReference = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("episodesReference", "episodes_reference", reader)
        16 -> hasSubtitle = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasSubtitle", "has_subtitle", reader)
        17 -> statisticsType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statisticsType", "statistics_type", reader)
        18 -> statisticsSource = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statisticsSource", "statistics_source", reader)
        19 -> shareSubject = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shareSubject", "share_subject", reader)
        20 -> countdown = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countdown",
            "countdown", reader)
        21 -> showCountdown = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showCountdown", "show_countdown", reader)
        // The four date branches from livedate to killdate_extern are optional: null or absence
        // both leave the local null and the constructor receives null.
        22 -> livedate = nullableLocalDateTimeAdapter.fromJson(reader)
        23 -> livedateExtern = nullableLocalDateTimeAdapter.fromJson(reader)
        24 -> killdate = nullableLocalDateTimeAdapter.fromJson(reader)
        25 -> killdateExtern = nullableLocalDateTimeAdapter.fromJson(reader)
        26 -> isGapless = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGapless",
            "is_gapless", reader)
        27 -> isGaplessAustria = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isGaplessAustria", "is_gapless_austria", reader)
        // This JSON key is camelCase, unlike its snake_case neighbours, so a payload sending
        // "profile_title" would fall into the else branch and be skipped.
        28 -> profileTitle = nullableStringAdapter.fromJson(reader)
        29 -> isArchive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isArchive", "is_archive", reader)
        30 -> relatedAudiodescriptionEpisodeTitle = nullableStringAdapter.fromJson(reader)
        31 -> relatedAudiodescriptionEpisodeImageUrl = nullableStringAdapter.fromJson(reader)
        32 -> relatedOegsEpisodeTitle = nullableStringAdapter.fromJson(reader)
        33 -> relatedOegsEpisodeImageUrl = nullableStringAdapter.fromJson(reader)
        // Like id, genreId is optional while genre_title in the next branch is required, so a
        // record with a genre id but no title is rejected.
        34 -> genreId = nullableIntAdapter.fromJson(reader)
        35 -> genreTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("genreTitle", "genre_title", reader)
        36 -> website = nullableStringAdapter.fromJson(reader)
        37 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
            "headline", reader)
        38 -> encryptedId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("encryptedId", "encrypted_id", reader)
        // gapless_sources_austria and sources go through the same TVthekSources adapter; both are
        // required and non-null.
        39 -> gaplessSourcesAustria = tVthekSourcesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("gaplessSourcesAustria", "gapless_sources_austria", reader)
        40 -> uhd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uhd", "uhd",
            reader)
        // delete_date is optional, unlike updated_at, which goes through the non-null date
        // adapter.
        41 -> deleteDate = nullableLocalDateTimeAdapter.fromJson(reader)
        42 -> twoChannelAudio = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("twoChannelAudio", "two_channel_audio", reader)
        43 -> right = nullableStringAdapter.fromJson(reader)
        44 -> shareBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareBody",
            "share_body", reader)
        45 -> aditionAdvertisingQueryString = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aditionAdvertisingQueryString",
            "adition_advertising_query_string", reader)
        46 -> sources = tVthekSourcesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sources", "sources", reader)
        47 -> drmToken = nullableStringAdapter.fromJson(reader)
        48 -> isDrmProtected = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDrmProtected", "is_drm_protected", reader)
        49 -> description = nullableStringAdapter.fromJson(reader)
        50 -> teaserText = nullableStringAdapter.fromJson(reader)
        51 -> teaserTitle = nullableStringAdapter.fromJson(reader)
        52 -> showDisplayAds = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showDisplayAds", "show_display_ads", reader)
        53 -> showInstreamAds = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showInstreamAds", "show_instream_ads", reader)
        54 -> ageClassification = nullableStringAdapter.fromJson(reader)
        55 -> fieldDescriptor = nullableStringAdapter.fromJson(reader)
        56 -> videoType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoType",
            "video_type", reader)
        57 -> productionCountry = nullableStringAdapter.fromJson(reader)
        58 -> productionCountryIsEurope = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productionCountryIsEurope", "production_country_is_europe", reader)
        59 -> productionYear = nullableIntAdapter.fromJson(reader)
        // updated_at is the only required date besides date; a null or absent value rejects the
        // whole record.
        60 -> updatedAt = localDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedAt", "updated_at", reader)
        61 -> orfLabel = nullableStringAdapter.fromJson(reader)
        // sprite_sources is the last index, 62; a new key appended to options needs branch 63 here
        // and a matching write in toJson.
        62 -> spriteSources = nullableTVthekSpriteSourcesAdapter.fromJson(reader)
        else -> reader.skipName().also {
          reader.skipValue()
        }
      }
    }
    // Closing the object before building the model means the reader is already past this object
    // when a missingProperty error is thrown below.
    reader.endObject()
    // Required properties are checked in argument order, so when several are missing, the first
    // one listed here is the one reported. For example, an object with every key except date and
    // uhd fails with missingProperty naming date. Optional properties pass through as read, null
    // if absent.
    return TVthekEpisode(
        id = id,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        isOegs = isOegs ?: throw Util.missingProperty("isOegs", "is_oegs", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        hideLatestEpisodes = hideLatestEpisodes ?: throw
            Util.missingProperty("hideLatestEpisodes", "hide_latest_episodes", reader),
        segmentsComplete = segmentsComplete ?: throw
            Util.missingProperty("segmentsComplete", "segments_complete", reader),
        growing = growing ?: throw Util.missingProperty("growing", "growing", reader),
        growingType = growingType ?: throw Util.missingProperty("growingType", "growing_type",
            reader),
        hideInNewSection = hideInNewSection ?: throw
            Util.missingProperty("hideInNewSection", "hide_in_new_section", reader),
        hideInScheduleSection = hideInScheduleSection ?: throw
            Util.missingProperty("hideInScheduleSection", "hide_in_schedule_section", reader),
        audioDescriptionServiceAvailable = audioDescriptionServiceAvailable ?: throw
            Util.missingProperty("audioDescriptionServiceAvailable",
            "audio_description_service_available", reader),
        exactDuration = exactDuration ?: throw Util.missingProperty("exactDuration",
            "exact_duration", reader),
        embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
        durationSeconds = durationSeconds ?: throw Util.missingProperty("durationSeconds",
            "duration_seconds", reader),
        episodesReference = episodesReference ?: throw
            Util.missingProperty("episodesReference", "episodes_reference", reader),
        hasSubtitle = hasSubtitle ?: throw Util.missingProperty("hasSubtitle", "has_subtitle",
            reader),
        statisticsType = statisticsType ?: throw Util.missingProperty("statisticsType",
            "statistics_type", reader),
        statisticsSource = statisticsSource ?: throw
            Util.missingProperty("statisticsSource", "statistics_source", reader),
        shareSubject = shareSubject ?: throw Util.missingProperty("shareSubject", "share_subject",
            reader),
        countdown = countdown ?: throw Util.missingProperty("countdown", "countdown", reader),
        showCountdown = showCountdown ?: throw Util.missingProperty("showCountdown",
            "show_countdown", reader),
        livedate = livedate,
        livedateExtern = livedateExtern,
        killdate = killdate,
        killdateExtern = killdateExtern,
        isGapless = isGapless ?: throw Util.missingProperty("isGapless", "is_gapless", reader),
        isGaplessAustria = isGaplessAustria ?: throw Util.missingProperty("isGaplessAustria",
            "is_gapless_austria", reader),
        profileTitle = profileTitle,
        isArchive = isArchive ?: throw Util.missingProperty("isArchive", "is_archive", reader),
        relatedAudiodescriptionEpisodeTitle = relatedAudiodescriptionEpisodeTitle,
        relatedAudiodescriptionEpisodeImageUrl = relatedAudiodescriptionEpisodeImageUrl,
        relatedOegsEpisodeTitle = relatedOegsEpisodeTitle,
        relatedOegsEpisodeImageUrl = relatedOegsEpisodeImageUrl,
        genreId = genreId,
        genreTitle = genreTitle ?: throw Util.missingProperty("genreTitle", "genre_title", reader),
        website = website,
        headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
        encryptedId = encryptedId ?: throw Util.missingProperty("encryptedId", "encrypted_id",
            reader),
        gaplessSourcesAustria = gaplessSourcesAustria ?: throw
            Util.missingProperty("gaplessSourcesAustria", "gapless_sources_austria", reader),
        uhd = uhd ?: throw Util.missingProperty("uhd", "uhd", reader),
        deleteDate = deleteDate,
        twoChannelAudio = twoChannelAudio ?: throw Util.missingProperty("twoChannelAudio",
            "two_channel_audio", reader),
        right = right,
        shareBody = shareBody ?: throw Util.missingProperty("shareBody", "share_body", reader),
        aditionAdvertisingQueryString = aditionAdvertisingQueryString ?: throw
            Util.missingProperty("aditionAdvertisingQueryString",
            "adition_advertising_query_string", reader),
        sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
        drmToken = drmToken,
        isDrmProtected = isDrmProtected ?: throw Util.missingProperty("isDrmProtected",
            "is_drm_protected", reader),
        description = description,
        teaserText = teaserText,
        teaserTitle = teaserTitle,
        showDisplayAds = showDisplayAds ?: throw Util.missingProperty("showDisplayAds",
            "show_display_ads", reader),
        showInstreamAds = showInstreamAds ?: throw Util.missingProperty("showInstreamAds",
            "show_instream_ads", reader),
        ageClassification = ageClassification,
        fieldDescriptor = fieldDescriptor,
        videoType = videoType ?: throw Util.missingProperty("videoType", "video_type", reader),
        productionCountry = productionCountry,
        productionCountryIsEurope = productionCountryIsEurope ?: throw
            Util.missingProperty("productionCountryIsEurope", "production_country_is_europe",
            reader),
        productionYear = productionYear,
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        orfLabel = orfLabel,
        spriteSources = spriteSources,
    )
  }

  /**
   * The parameter is nullable only to match the JsonAdapter signature; a null model is refused
   * outright, and callers that must write null are told to use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TVthekEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every one of the 63 keys is written on every call, in the same order as the options table.
    writer.beginObject()
    // id goes through the nullable adapter; for a null id, whether "id": null appears in the
    // output or the key is dropped depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("date")
    localDateTimeAdapter.toJson(writer, value_.date)
    writer.name("is_oegs")
    booleanAdapter.toJson(writer, value_.isOegs)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("hide_latest_episodes")
    booleanAdapter.toJson(writer, value_.hideLatestEpisodes)
    writer.name("segments_complete")
    booleanAdapter.toJson(writer, value_.segmentsComplete)
    writer.name("growing")
    booleanAdapter.toJson(writer, value_.growing)
    writer.name("growing_type")
    stringAdapter.toJson(writer, value_.growingType)
    writer.name("hide_in_new_section")
    booleanAdapter.toJson(writer, value_.hideInNewSection)
    writer.name("hide_in_schedule_section")
    booleanAdapter.toJson(writer, value_.hideInScheduleSection)
    writer.name("audio_description_service_available")
    booleanAdapter.toJson(writer, value_.audioDescriptionServiceAvailable)
    writer.name("exact_duration")
    intAdapter.toJson(writer, value_.exactDuration)
    // Writes the same "_embedded" spelling that fromJson expects, so a round trip keeps the nested
    // object.
    writer.name("_embedded")
    tVthekEmbeddedAdapter.toJson(writer, value_.embedded)
    writer.name("duration_seconds")
    intAdapter.toJson(writer, value_.durationSeconds)
    writer.name("episodes_reference")
    stringAdapter.toJson(writer, value_.episodesReference)
    writer.name("has_subtitle")
    booleanAdapter.toJson(writer, value_.hasSubtitle)
    writer.name("statistics_type")
    stringAdapter.toJson(writer, value_.statisticsType)
    writer.name("statistics_source")
    stringAdapter.toJson(writer, value_.statisticsSource)
    writer.name("share_subject")
    stringAdapter.toJson(writer, value_.shareSubject)
    writer.name("countdown")
    stringAdapter.toJson(writer, value_.countdown)
    writer.name("show_countdown")
    booleanAdapter.toJson(writer, value_.showCountdown)
    writer.name("livedate")
    // The optional dates are written through the nullable date adapter, so a null date reaches the
    // writer as a JSON null rather than failing.
    nullableLocalDateTimeAdapter.toJson(writer, value_.livedate)
    writer.name("livedate_extern")
    nullableLocalDateTimeAdapter.toJson(writer, value_.livedateExtern)
    writer.name("killdate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.killdate)
    writer.name("killdate_extern")
    nullableLocalDateTimeAdapter.toJson(writer, value_.killdateExtern)
    writer.name("is_gapless")
    booleanAdapter.toJson(writer, value_.isGapless)
    writer.name("is_gapless_austria")
    booleanAdapter.toJson(writer, value_.isGaplessAustria)
    // The camelCase key is written exactly as the reader's name table spells it, keeping the write
    // and read sides in agreement.
    writer.name("profileTitle")
    nullableStringAdapter.toJson(writer, value_.profileTitle)
    writer.name("is_archive")
    booleanAdapter.toJson(writer, value_.isArchive)
    writer.name("related_audiodescription_episode_title")
    nullableStringAdapter.toJson(writer, value_.relatedAudiodescriptionEpisodeTitle)
    writer.name("related_audiodescription_episode_image_url")
    nullableStringAdapter.toJson(writer, value_.relatedAudiodescriptionEpisodeImageUrl)
    writer.name("related_oegs_episode_title")
    nullableStringAdapter.toJson(writer, value_.relatedOegsEpisodeTitle)
    writer.name("related_oegs_episode_image_url")
    nullableStringAdapter.toJson(writer, value_.relatedOegsEpisodeImageUrl)
    // genreId keeps its camelCase spelling on output, matching index 34 in options.
    writer.name("genreId")
    nullableIntAdapter.toJson(writer, value_.genreId)
    writer.name("genre_title")
    stringAdapter.toJson(writer, value_.genreTitle)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.name("headline")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("encrypted_id")
    stringAdapter.toJson(writer, value_.encryptedId)
    writer.name("gapless_sources_austria")
    // gapless_sources_austria and sources later both go through tVthekSourcesAdapter, so any
    // change in that adapter's output shape affects both keys.
    tVthekSourcesAdapter.toJson(writer, value_.gaplessSourcesAustria)
    writer.name("uhd")
    booleanAdapter.toJson(writer, value_.uhd)
    writer.name("delete_date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.deleteDate)
    writer.name("two_channel_audio")
    booleanAdapter.toJson(writer, value_.twoChannelAudio)
    writer.name("right")
    nullableStringAdapter.toJson(writer, value_.right)
    writer.name("share_body")
    stringAdapter.toJson(writer, value_.shareBody)
    writer.name("adition_advertising_query_string")
    stringAdapter.toJson(writer, value_.aditionAdvertisingQueryString)
    writer.name("sources")
    tVthekSourcesAdapter.toJson(writer, value_.sources)
    writer.name("drm_token")
    nullableStringAdapter.toJson(writer, value_.drmToken)
    writer.name("is_drm_protected")
    booleanAdapter.toJson(writer, value_.isDrmProtected)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("teaser_text")
    nullableStringAdapter.toJson(writer, value_.teaserText)
    writer.name("teaser_title")
    nullableStringAdapter.toJson(writer, value_.teaserTitle)
    writer.name("show_display_ads")
    booleanAdapter.toJson(writer, value_.showDisplayAds)
    writer.name("show_instream_ads")
    booleanAdapter.toJson(writer, value_.showInstreamAds)
    writer.name("age_classification")
    nullableStringAdapter.toJson(writer, value_.ageClassification)
    writer.name("field_descriptor")
    nullableStringAdapter.toJson(writer, value_.fieldDescriptor)
    writer.name("video_type")
    stringAdapter.toJson(writer, value_.videoType)
    writer.name("production_country")
    nullableStringAdapter.toJson(writer, value_.productionCountry)
    writer.name("production_country_is_europe")
    booleanAdapter.toJson(writer, value_.productionCountryIsEurope)
    writer.name("production_year")
    nullableIntAdapter.toJson(writer, value_.productionYear)
    writer.name("updated_at")
    // updated_at is written with the non-null date adapter, so the model's value must be non-null
    // here, in line with fromJson rejecting a missing updated_at.
    localDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("orf_label")
    nullableStringAdapter.toJson(writer, value_.orfLabel)
    writer.name("sprite_sources")
    nullableTVthekSpriteSourcesAdapter.toJson(writer, value_.spriteSources)
    // Closes the object opened by beginObject; a failure partway through the writes leaves the
    // object open in the writer.
    writer.endObject()
  }

  /**
   * The capacity of 35 equals the length of the text built: 21 characters for
   * "GeneratedJsonAdapter(", 13 for "TVthekEpisode" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TVthekEpisode").append(')') }
}
