/*
 * Deep-link result naming a campaign event, which DeepLinkParser builds from a single matching
 * path segment.
 */
package app.events2

import app.common.AppUtilsKt

data class AppEvent(
    val name: String
): AppUtilsKt()
