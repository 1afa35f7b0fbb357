/*
 * Holds a blueprint's input and output lists as untyped values and compares them by content.
 * Serialization goes through UIMetadataSerializer, which takes its element serializers from the
 * companion's lazy array.
 */
package app.blueprint2

import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = UIMetadataSerializer::class)
public class UIMetadata(
  public val inputs: List<@Contextual Any>,
  public val outputs: List<@Contextual Any>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UIMetadata) return false
    if (inputs != other.inputs) return false
    if (outputs != other.outputs) return false

    return true
  }

  /**
   * Both lists feed the hash, matching what equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = inputs.hashCode()
    result = 31 * result + outputs.hashCode()
    return result
  }

  override fun toString(): String = "UIMetadata(inputs=$inputs, outputs=$outputs)"

  public companion object {
    /**
     * Index 0 serves inputs and index 1 serves outputs. Each is a list of polymorphic Any, so
     * every element's runtime class needs a polymorphic serializer registered in the format's
     * module.
     */
    public val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PolymorphicSerializer(Any::class)) },
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PolymorphicSerializer(Any::class)) }
    )
  }
}
