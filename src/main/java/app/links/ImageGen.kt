/*
 * Deep-link result whose preset id, a Double, and model id may each be null.
 */
package app.links

data class ImageGen(val presetId: Double?, val modelId: String?) : DeepLinkResult()
