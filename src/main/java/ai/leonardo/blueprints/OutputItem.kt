// The blueprint's output model lives in ai.leonardo.blueprints, the package its serial name and
// callers give; app.blueprint3 keeps the name through a type alias (BlueprintModelAliases.kt).
package ai.leonardo.blueprints

import ai.leonardo.blueprints.OutputItem.OutputType
import app.blueprint3.OutputItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Only type is required; thumbnailUrl is null when absent.
 */
@Serializable(with = OutputItemSerializer::class)
public data class OutputItem(
  public val type: OutputType,
  public val thumbnailUrl: String? = null,
) {
  /**
   * Slot 0 lazily builds the OutputType serializer. Slot 1 is null because thumbnailUrl uses
   * StringSerializer directly.
   */
  /** Kind of media a blueprint produces. */
  public enum class OutputType { Video, Image }

  public companion object {
    // Serializers created on first use, placed at the index of the element they handle
    @JvmField
    public val serializers: Array<Lazy<KSerializer<*>>?> =
        arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<OutputType>() }, null)
  }
}
