/*
 * Maps a source string to an UploadSource by comparing case-insensitively, with both sides
 * lowercased in the root locale. Null or unrecognized text gives null.
 */
package app.model3

import java.util.Locale

object ImageSourceParser {
    fun parseSource(input: String?): UploadSource? =
        when {
            input == null -> null
            input.lowercase() == Locale.ROOT.let { UploadSource.Generated.rawValue.lowercase(it) } -> UploadSource.Generated
            input.lowercase() == Locale.ROOT.let { UploadSource.Uploaded.rawValue.lowercase(it) } -> UploadSource.Uploaded
            else -> null
        }
}
