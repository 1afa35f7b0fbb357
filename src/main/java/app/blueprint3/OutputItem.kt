package app.blueprint3

import ai.leonardo.blueprints.OutputItem.OutputType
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
  public companion object {
    // Serializers created on first use, placed at the index of the element they handle
    @JvmField
    public val serializers: Array<Lazy<KSerializer<*>>?> =
        arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<OutputType>() }, null)
  }
}
