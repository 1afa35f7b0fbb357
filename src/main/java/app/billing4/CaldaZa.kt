/*
 * CaldaZa deep link; the parser fills either the numeric presetId or modelId, not both.
 */
package app.billing4

import navigation.DeepLink

data class CaldaZa(
               val presetId: Double?,
               val modelId: String?) : DeepLink()
