/*
 * Turns an incoming Uri into a DeepLink subtype, or null when nothing matches. Only schemes in the
 * schemes set are read. Host "open" dispatches on the first path segment to the screen link types.
 * Any other host becomes a feature flag key whose value is the path. Every unmatched case falls
 * through to the single null return at the end.
 */
package app.billing4

import android.net.Uri

import navigation.DeepLink

object DeepLinkParser {

    // Recognized deep link schemes
    val schemes = setOf("leonardoai", "leonardodev")

    // Path segments that are turned into app events
    val campaignIds = setOf("halloween_2026", "christmas_2026")
    // Mapping of known short-hand values to specific models.
    val modelLinks =
        mapOf(
            "leonardoai://open/caldaza/4ca0a8dc-297e-4e3c-9dc8-a94dafebef24" to "kling_4",
        )

    fun parseDeepLink(deepLink: Uri): DeepLink? {
        when (deepLink.scheme) {
            in schemes -> when (deepLink.host) {
                "open" ->  {
                    // An empty path under "open" yields null, since the pathSegments[0] lookup
                    // below needs at least one segment.
                    deepLink.pathSegments.takeIf { it.isNotEmpty() }?.let { pathSegments ->
                        when (val firstSegment = pathSegments[0]) {
                            "caldaza" -> {
                                val raw = pathSegments.getOrNull(1)
                                val presetParsed = raw?.toDoubleOrNull()
                                // The second segment is a preset id if it parses as a Double,
                                // otherwise a model id. For example, "/caldaza/12" gives presetId
                                // 12.0 and modelId null, "/caldaza/abc" gives null and "abc", and
                                // a missing segment leaves both null.
                                val modelParsed = if (presetParsed == null) raw else null
                                return CaldaZa(
                                    presetId = presetParsed,
                                    modelId = modelParsed,
                                )
                            }

                            "imagegen" -> {
                                val raw = pathSegments.getOrNull(1)
                                val presetParsed = raw?.toDoubleOrNull()
                                val modelParsed = if (presetParsed == null) raw else null
                                return ImageGen(
                                    presetId = presetParsed,
                                    modelId = modelParsed,
                                )
                            }

                            "tokentopup" -> {
                            return TokenTopUp
                            }

                            "blueprints" -> {
                                return Blueprint(
                                    blueprintId = pathSegments.getOrNull(1),
                                )
                            }

                            in campaignIds -> {
                                val featureId = pathSegments[0]

                                // takeIf makes "/halloween_2026/x" return null instead of an
                                // event, so only a lone campaign segment produces an AppEvent.
                                return AppEvent(
                                    name = featureId,
                                ).takeIf { pathSegments.size == 1 }
                            }
                        }
                    }
                }

                else -> {
                    // Only one leading slash is removed, so host "flag" with path "/a/b" gives
                    // value "a/b". A null or blank host, or a blank path, gives null.
                    deepLink.host
                        ?.takeUnless { it.isBlank() }
                        ?.let { host ->
                            deepLink.path
                                ?.removePrefix("/")
                                ?.takeUnless { it.isBlank() }
                                ?.let { value ->
                                    return FeatureFlagOverride(host, value)
                                }
                        }
                }
            }
        }
        return null
    }
}
