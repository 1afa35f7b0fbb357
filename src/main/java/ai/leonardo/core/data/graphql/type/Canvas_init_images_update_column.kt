/*
 * Columns of canvas init images named as updatable, with the same five raw values as the
 * select-column enum.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Canvas_init_images_update_column (val rawValue : String) { createdAt("createdAt"),

id("id"),

updatedAt("updatedAt"),

url("url"),

userId("userId"),
UNKNOWN__("UNKNOWN__");companion object {
/**
 * The type lists only the five known names; UNKNOWN__ stands in for unrecognised server values and
 * is left out.
 */
val type =  EnumType("canvas_init_images_update_column", listOf("createdAt", "id", "updatedAt", "url", "userId"))
 @Deprecated("Use knownEntries instead")
fun knownValues() = knownEntries.toTypedArray()
 val knownEntries get() = listOf(createdAt, id, updatedAt, url, userId)
fun safeValueOf(rawValue : String) = values().firstOrNull { it.rawValue == rawValue }  ?: UNKNOWN__ } }
