/*
 * Columns of canvas init images that a query may select, each tied to its raw wire string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Canvas_init_images_select_column (val rawValue : String) { createdAt("createdAt"),

id("id"),

updatedAt("updatedAt"),

url("url"),

userId("userId"),
UNKNOWN__("UNKNOWN__");companion object {
val type =  EnumType("canvas_init_images_select_column", listOf("createdAt", "id", "updatedAt", "url", "userId"))
 @Deprecated("Use knownEntries instead")
fun knownValues() = knownEntries.toTypedArray()
 val knownEntries get() = listOf(createdAt, id, updatedAt, url, userId)
/**
 * Checks every entry, UNKNOWN__ included; safeValueOf("url") gives url, while an unlisted name
 * gives UNKNOWN__.
 */
fun safeValueOf(rawValue : String) = values().firstOrNull { it.rawValue == rawValue }  ?: UNKNOWN__ } }
