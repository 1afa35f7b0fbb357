/*
 * Maps a string to ContentSource.Generated or ContentSource.Uploaded by matching its rawValue
 * case-insensitively; null or any other string gives null.
 */
package app.model4

import java.util.Locale

object SourceTypeParser {

	@JvmStatic
	fun parseSourceType(sourceTypeString: String?): ContentSource? {
		// Lowercasing with Locale.ROOT keeps the match independent of the device locale.
		val lowercase = sourceTypeString?.lowercase(Locale.ROOT)
		return when (lowercase) {
			ContentSource.Generated.rawValue.lowercase(Locale.ROOT) -> ContentSource.Generated
			ContentSource.Uploaded.rawValue.lowercase(Locale.ROOT) -> ContentSource.Uploaded
			else -> null
		}
	}
}
