/*
 * Deep-link result for the caldaza path, holding either a numeric preset id or a non-numeric model
 * id.
 */
package app.events2

import app.common.AppUtilsKt

data class CaldaZa(
    val presetId: Double?,
    val modelId: String?
): AppUtilsKt()
