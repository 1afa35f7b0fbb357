/*
 * Serializable free and paid string references with fixed ID defaults; @Required makes both keys
 * mandatory in input anyway.
 */
package app.config.domain

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class FabDefaultImageRefPresetsConfig(
    @Required val free: String = "8318d93c-4d56-4de2-a589-53c44a38439f",
    @Required val paid: String = "7c02ef35-3a6b-4df6-b78d-873e5032c3b4",
)
