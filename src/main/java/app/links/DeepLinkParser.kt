/*
 * Turns an incoming Uri into one DeepLinkResult subtype, or null when nothing matches. A Uri is
 * considered only if its scheme is in the accepted set. The host "open" routes on the first path
 * segment to a caldaza, imagegen, top-up, blueprint or campaign result. Any other non-blank host
 * with a non-blank path becomes a feature-flag override. The object keeps only fixed lookup
 * collections and holds no mutable state.
 */
package app.links

import android.net.Uri

object DeepLinkParser {
    /**
     * Matching is exact and case-sensitive, and a null scheme fails contains, so it gives null.
     */
    val schemes = setOf("exampleapp", "exampledev")
    /**
     * A campaign id matches only when it is the sole path segment.
     */
    val campaignIds = setOf("halloween_2026", "christmas_2026")

    val videoOverrides = mapOf(
        "exampleapp://open/caldaza/4ca0a8dc-297e-4e3c-9dc8-a94dafebef24" to "kling_4"
    )

    fun parseDeepLink(data: Uri): DeepLinkResult? {
        val scheme = data.scheme

        return if (schemes.contains(scheme)) {
            val host = data.host
            if (host == "open") {
                val segments = data.pathSegments
                if (segments.isNotEmpty()) {
                    when {
                        // open/caldaza/preset_or_model_id
                        segments[0] == "caldaza" -> {
                            val possibleIdSegment = segments.getOrNull(1)
                            // open/caldaza/42 gives presetId 42.0 with modelId null,
                            // open/caldaza/abc gives presetId null with modelId "abc", and a
                            // missing second segment leaves both null.
                            val presetOrNull = possibleIdSegment?.toDoubleOrNull()
                            if (presetOrNull == null) {
                                CaldaZa(presetId = presetOrNull, modelId = possibleIdSegment)
                            } else {
                                CaldaZa(presetId = presetOrNull, modelId = null)
                            }
                        }

                        // open/imagegen/preset_or_model_id
                        segments[0] == "imagegen" -> {
                            val possibleIdSegment = segments.getOrNull(1)
                            // Same split as caldaza: a numeric segment becomes presetId, anything
                            // else becomes modelId.
                            val presetOrNull = possibleIdSegment?.toDoubleOrNull()
                            if (presetOrNull == null) {
                                ImageGen(presetId = presetOrNull, modelId = possibleIdSegment)
                            } else {
                                ImageGen(presetId = presetOrNull, modelId = null)
                            }
                        }

                        // open/tokentopup
                        segments[0] == "tokentopup" -> TokenTopUp

                        // open/blueprints/{terminal_tag}
                        segments[0] == "blueprints" -> {
                            // A missing tag gives BlueprintLink(null), and segments after the tag
                            // are ignored.
                            val tag = segments.getOrNull(1)
                            BlueprintLink(tag)
                        }

                        // open/{campaign_id}
                        campaignIds.contains(segments[0]).and(segments.size == 1) -> {
                            // Checked only after the fixed route names, so an id followed by any
                            // further segment falls to the else branch and gives null.
                            val name = segments[0]
                            AppEvent(name = name)
                        }

                        else -> null
                    }
                } else {
                    // open with no path segments yields null.
                    null
                }
            } else {
                // $scheme://$host/$path
                // host = flag key that needs to be overriden
                // path = the flag value the host should have
                val fagKey = data.host?.takeIf { it.isNotBlank() }
                // removePrefix strips one leading slash: "/dark_mode" becomes "dark_mode" and
                // "/a/b" becomes "a/b"; a blank or missing path gives null.
                val flagValue = data.path?.removePrefix("/")?.takeIf { it.isNotBlank() }
                // Both a non-blank host and a non-blank value are required, otherwise no override
                // is produced.
                if (fagKey != null && flagValue != null) {
                    FeatureFlagOverride(flagKey = fagKey, value = flagValue)
                } else {
                    null
                }
            }
        } else {
            // Reached for any scheme outside the set, including a null scheme.
            null
        }
    }
}
