/*
 * Holds an optional alt text and image URL for a badge.
 */
package app.config.form

data class Badge(
    val alt: String?,
    val imageUrl: String?
)
