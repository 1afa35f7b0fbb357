/*
 * Maps an incoming deep-link Uri to one of the AppUtilsKt event types, or to null when the link is
 * not recognized. Only the listed schemes pass. The host open dispatches on the first path
 * segment, and any other host becomes a feature flag override.
 */
package app.events2

import android.net.Uri

import app.common.AppUtilsKt

object DeepLinkParser {
    val allowedSchemes = setOf("leonardoai", "leonardodev")
    val campaignIds = setOf("halloween_2026")

    /**
     * With scheme leonardoai and host open, the path /imagegen/42 gives ImageGen(presetId=42.0,
     * modelId=null), /imagegen/abc gives ImageGen(null, "abc"), and /imagegen alone leaves both
     * fields null.
     */
    fun parseDeepLink(uri: Uri): AppUtilsKt? {
        if (uri.scheme !in allowedSchemes) return null
        return if (uri.host == "open") {
            val segments = uri.pathSegments
            if (segments.isEmpty()) return null
            when (segments[0]) {
                "caldaza" -> {
                    val id = segments.getOrNull(1)
                    val pid = id?.toDoubleOrNull()
                    CaldaZa(
                        presetId = pid,
                        modelId = if (pid == null) id else null
                    )
                }
                "imagegen" -> {
                    val id = segments.getOrNull(1)
                    val pid = id?.toDoubleOrNull()
                    ImageGen(
                        presetId = pid,
                        modelId = if (pid == null) id else null
                    )
                }
                "tokentopup" -> InfoBannerState
                "blueprints" -> Blueprint2(
                    blueprintId = segments.getOrNull(1)
                )
                else -> if (segments[0] in campaignIds && segments.size == 1) {
                    AppEvent(
                        name = segments[0]
                    )
                } else null
            }
        } else {
            // Any other host is a feature flag override: the host is the key, the path the value.
            FeatureFlagOverride(
                flagKey = uri.host?.takeIf {
                    !it.isBlank()
                } ?: return null,
                value = uri.path?.removePrefix("/")?.takeIf {
                    !it.isBlank()
                } ?: return null
            )
        }
    }
}
