/*
 * Serializable version name and code, stored under a fixed serial name.
 */
package app.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.configuration.domain.AppVersion")
data class AppVersion(
    val versionName: String,
    val versionCode: Int,
) {
    /**
     * The no-argument form uses fixed defaults.
     */
    constructor() : this("2.0.57", 174)
}
