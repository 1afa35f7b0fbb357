/*
 * ImageGen deep link; the parser fills either the numeric presetId or modelId.
 */
package app.billing4

import navigation.DeepLink

data class ImageGen(
               val presetId: Double?,
               val modelId: String?) : DeepLink()
