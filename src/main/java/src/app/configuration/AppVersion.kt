/*
 * A serializable pair of version name and version code; the no-argument constructor fills in fixed
 * default values.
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
    constructor() : this("2.0.44", 159)

    companion object
}
