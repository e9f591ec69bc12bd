/*
 * Converts between JSON objects and TVthekEpisodeSegment values for Moshi. fromJson reads keys in
 * any order and matches each one by its position in options. It hands each value to a per-type
 * adapter held in a field and collects the results in local nullables. After the object closes, it
 * checks the required values and builds the segment, either through the plain constructor or
 * through a cached reflective constructor that lets Kotlin supply drmToken's default. toJson
 * writes all nineteen keys in a fixed order with the same adapters, and the only mutable shared
 * state is the cached constructor.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps one adapter per value type rather than per property, each obtained once from the given
 * Moshi when the adapter is created.
 */
class TVthekEpisodeSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<TVthekEpisodeSegment>() {
    /**
     * Each key's position here is the index selectName returns in fromJson, so the when branches
     * must be renumbered if a key is added, removed or moved; for example "SSA" is index 16 and
     * "is_drm_protected" index 18.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "headline", "highlighted_headline", "highlighted_description",
        "sub_headline", "episode_title", "episode_link", "duration_as_string", "exact_duration",
        "duration_seconds", "advertising_query_string", "adition_advertising_query_string",
        "share_body", "share_subject", "SSA", "drm_token", "is_drm_protected")

    /**
     * Shared by id and durationSeconds; the last argument only names a property for Moshi's lookup
     * and messages, so it does not tie the adapter to the id field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Reads the same JSON strings as stringAdapter; the difference lies in fromJson, where a null
     * result from this one is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Decodes "exact_duration" into the duration property; the last argument is the Kotlin
     * property name, not the JSON key.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "duration")

    private val nullableSSAAdapter: JsonAdapter<SSA?> = moshi.adapter(SSA::class.java, emptySet(),
        "ssa")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isDRMProtected")

    @Volatile
    private var constructorRef: Constructor<TVthekEpisodeSegment>? = null

    /**
     * Reads exactly one JSON object; fails when a non-null property arrives as JSON null or when a
     * required key is absent, and ignores keys not listed in options together with their values.
     */
    override fun fromJson(reader: JsonReader): TVthekEpisodeSegment {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var headline: String? = null
        var highlightedHeadline: String? = null
        var highlightedDescription: String? = null
        var subHeadline: String? = null
        var episodeTitle: String? = null
        var episodeLink: String? = null
        var durationString: String? = null
        var duration: Float? = null
        var durationSeconds: Int? = null
        var advertisingQueryString: String? = null
        var aditionAdvertisingQueryString: String? = null
        var shareBody: String? = null
        var shareSubject: String? = null
        var ssa: SSA? = null
        var drmToken: String? = null
        var isDRMProtected: Boolean? = null
        // One bit per constructor parameter, all set at the start; in Kotlin's defaults
        // constructor a set bit means "use the declared default" for parameters that have one, and
        // only drmToken (parameter 17) ever has its bit cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, and leaves
            // the reader positioned before the value.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null id fails here through unexpectedNull, which names both
                    // the property and the JSON key; an id that never appears is caught after the
                    // loop by missingProperty instead.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                // Optional fields take a JSON null and leave the local null, the same outcome as
                // an absent key.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> {
                    headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
                        "headline", reader)
                }
                4 -> highlightedHeadline = nullableStringAdapter.fromJson(reader)
                5 -> highlightedDescription = nullableStringAdapter.fromJson(reader)
                6 -> {
                    subHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subHeadline", "sub_headline", reader)
                }
                7 -> episodeTitle = nullableStringAdapter.fromJson(reader)
                8 -> episodeLink = nullableStringAdapter.fromJson(reader)
                9 -> {
                    durationString = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("durationString", "duration_as_string",
                                reader)
                }
                10 -> {
                    duration = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("duration", "exact_duration", reader)
                }
                11 -> {
                    durationSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("durationSeconds", "duration_seconds", reader)
                }
                12 -> advertisingQueryString = nullableStringAdapter.fromJson(reader)
                13 -> aditionAdvertisingQueryString = nullableStringAdapter.fromJson(reader)
                14 -> shareBody = nullableStringAdapter.fromJson(reader)
                15 -> shareSubject = nullableStringAdapter.fromJson(reader)
                16 -> ssa = nullableSSAAdapter.fromJson(reader)
                17 -> {
                    drmToken = nullableStringAdapter.fromJson(reader)
                    // -131073 is the inverse of 131072 (1 shl 17), so this clears bit 17,
                    // drmToken's parameter position, marking the token as supplied even when its
                    // JSON value is null.
                    mask0 = mask0 and -131073
                }
                18 -> {
                    isDRMProtected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDRMProtected", "is_drm_protected", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is consumed first and then the whole value, including any nested
                    // object or array, so the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext is false, so the reader is at the closing brace that
        // endObject consumes.
        reader.endObject()
        // Equals -131073 only when "drm_token" appeared, since mask0 is otherwise still -1; then
        // every argument is known and the ordinary constructor runs. For example, "drm_token":null
        // stores a null token here, while omitting the key sends the call to the reflective
        // branch.
        if (mask0 == -131073) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return TVthekEpisodeSegment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                highlightedHeadline = highlightedHeadline,
                highlightedDescription = highlightedDescription,
                subHeadline = subHeadline ?: throw Util.missingProperty("subHeadline",
                    "sub_headline", reader),
                episodeTitle = episodeTitle,
                episodeLink = episodeLink,
                durationString = durationString ?: throw Util.missingProperty("durationString",
                    "duration_as_string", reader),
                duration = duration ?: throw Util.missingProperty("duration", "exact_duration",
                    reader),
                durationSeconds = durationSeconds ?: throw Util.missingProperty("durationSeconds",
                    "duration_seconds", reader),
                advertisingQueryString = advertisingQueryString,
                aditionAdvertisingQueryString = aditionAdvertisingQueryString,
                shareBody = shareBody,
                shareSubject = shareSubject,
                ssa = ssa,
                drmToken = drmToken,
                isDRMProtected = isDRMProtected ?:
                        throw Util.missingProperty("isDRMProtected", "is_drm_protected", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TVthekEpisodeSegment> = this.constructorRef ?:
            TVthekEpisodeSegment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                SSA::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the found constructor for later calls; its parameters are the nineteen
                // properties in declaration order, then the int mask, then the marker type Kotlin
                // uses for defaults constructors.
                this.constructorRef = it
            }
            // Here mask0 is always -1 and drmToken is null, so the constructor substitutes
            // drmToken's declared default; the trailing null fills the marker parameter, and
            // required properties are still checked before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                headline ?: throw Util.missingProperty("headline", "headline", reader),
                highlightedHeadline,
                highlightedDescription,
                subHeadline ?: throw Util.missingProperty("subHeadline", "sub_headline", reader),
                episodeTitle,
                episodeLink,
                durationString ?: throw Util.missingProperty("durationString",
                    "duration_as_string", reader),
                duration ?: throw Util.missingProperty("duration", "exact_duration", reader),
                durationSeconds ?: throw Util.missingProperty("durationSeconds",
                    "duration_seconds", reader),
                advertisingQueryString,
                aditionAdvertisingQueryString,
                shareBody,
                shareSubject,
                ssa,
                drmToken,
                isDRMProtected ?: throw Util.missingProperty("isDRMProtected", "is_drm_protected",
                    reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property as one JSON object, using the same keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: TVthekEpisodeSegment?) {
        // A null value is refused instead of being written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        // Whether a null description comes out as "description":null or is dropped depends on the
        // writer's serializeNulls setting; the same holds for each nullable field below.
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("highlighted_headline")
        nullableStringAdapter.toJson(writer, value.highlightedHeadline)
        writer.name("highlighted_description")
        nullableStringAdapter.toJson(writer, value.highlightedDescription)
        writer.name("sub_headline")
        stringAdapter.toJson(writer, value.subHeadline)
        writer.name("episode_title")
        nullableStringAdapter.toJson(writer, value.episodeTitle)
        writer.name("episode_link")
        nullableStringAdapter.toJson(writer, value.episodeLink)
        writer.name("duration_as_string")
        stringAdapter.toJson(writer, value.durationString)
        writer.name("exact_duration")
        floatAdapter.toJson(writer, value.duration)
        writer.name("duration_seconds")
        intAdapter.toJson(writer, value.durationSeconds)
        writer.name("advertising_query_string")
        nullableStringAdapter.toJson(writer, value.advertisingQueryString)
        writer.name("adition_advertising_query_string")
        nullableStringAdapter.toJson(writer, value.aditionAdvertisingQueryString)
        writer.name("share_body")
        nullableStringAdapter.toJson(writer, value.shareBody)
        writer.name("share_subject")
        nullableStringAdapter.toJson(writer, value.shareSubject)
        // The key is the upper-case "SSA" from options index 16, not the property name ssa.
        writer.name("SSA")
        nullableSSAAdapter.toJson(writer, value.ssa)
        writer.name("drm_token")
        nullableStringAdapter.toJson(writer, value.drmToken)
        writer.name("is_drm_protected")
        booleanAdapter.toJson(writer, value.isDRMProtected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TVthekEpisodeSegment)"
}
