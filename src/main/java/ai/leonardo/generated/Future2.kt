/*
 * Declares a ControlInput subtype carrying a version string, serialized through FutureSerializer.
 */
package ai.leonardo.generated

import kotlinx.serialization.Serializable

@Serializable(with = FutureSerializer::class)
public data class Future(
  public val version: String,
) : ControlInput()
