/*
 * Deep-link result holding either a numeric preset id or a model id.
 */
package app.links

data class CaldaZa(val presetId: Double?, val modelId: String?) : DeepLinkResult()
