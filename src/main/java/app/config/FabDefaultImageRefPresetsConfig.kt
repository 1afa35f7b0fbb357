/*
 * Pairs a free and a paid image reference string, each with a fixed default value.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable(with = FabDefaultImageRefPresetsConfigSerializer::class)
data class FabDefaultImageRefPresetsConfig(
    val free: String = "8318d93c-4d56-4de2-a589-53c44a38439f",
    val paid: String = "7c02ef35-3a6b-4df6-b78d-873e5032c3b4",
)
