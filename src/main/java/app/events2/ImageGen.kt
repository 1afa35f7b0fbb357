/*
 * Deep-link result for the imagegen path, holding either a numeric preset id or a non-numeric
 * model id.
 */
package app.events2

import app.common.AppUtilsKt

data class ImageGen(
    val presetId: Double?,
    val modelId: String?
): AppUtilsKt()
