/*
 * Maps a source string to an InitMediaKind by matching each kind's raw value without regard to
 * case.
 */
package app.domain.models

import java.util.Locale

object UploadSourceParser {
    fun parseSource(source: String?): InitMediaKind? {
        source ?: return null
        // Null input yields null, as does any unmatched value. Both sides use Locale.ROOT, so the
        // result does not depend on the device locale.
        return when (source.lowercase(Locale.ROOT)) {
            InitMediaKind.Generated.rawValue.lowercase(Locale.ROOT) -> InitMediaKind.Generated
            InitMediaKind.Uploaded.rawValue.lowercase(Locale.ROOT) -> InitMediaKind.Uploaded
            else -> null
        }
    }
}
