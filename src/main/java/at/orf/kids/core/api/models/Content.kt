/*
 * Polymorphic base for API content: Jackson reads the existing "type" property to pick Link, Video
 * or ProfileInfo, and visible = true also keeps that value for the type field.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * An element of a section or page; its "type" field picks the concrete class when decoding.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = Link::class, name = "link"),
    JsonSubTypes.Type(value = Video::class, name = "video"),
    JsonSubTypes.Type(value = ProfileInfo::class, name = "profile"),
)
abstract class Content {
    abstract val type: ContentType
}
