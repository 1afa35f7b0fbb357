// The blueprint's input model lives in ai.leonardo.blueprints, the package its serial names and
// callers give; app.blueprint3 keeps the name through a type alias (BlueprintModelAliases.kt).
package ai.leonardo.blueprints

import ai.leonardo.blueprints.InputItem.InputType
import ai.leonardo.blueprints.InputItem.SettingName
import app.blueprint3.InputItemSerializer
import app.blueprint3.TextInputValidation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement as o_2

/**
 * Fields with defaults may be absent when decoding; type, nodeId, label, required and settingName
 * must be present.
 */
@Serializable(with = InputItemSerializer::class)
public data class InputItem(
  public val type: InputType,
  public val nodeId: String,
  public val label: String,
  public val placeholder: String? = null,
  public val required: Boolean,
  public val defaultValues: o_2? = null,
  public val validation: TextInputValidation? = null,
  public val variable: String? = null,
  public val settingName: SettingName,
  public val groupId: String? = null,
  public val presetOptions: List<String>? = null,
) {
  /**
   * Lazy PUBLICATION lets concurrent first calls each build a serializer, but one result is kept.
   * Slot indices must equal InputItemSerializer element indices.
   */
  /** Kind of value a blueprint step asks for. */
  @Serializable
  public enum class InputType {
    @SerialName("text") Text,
    @SerialName("image") Image,
    @SerialName("preset-options") PresetOptions,
    @SerialName("video") Video,
  }

  /** Setting of the blueprint node that the step's value fills; [rawValue] is the setting's name. */
  @Serializable
  public enum class SettingName(public val rawValue: String) {
    @SerialName("text") Text("text"),
    @SerialName("imageUrl") Image("imageUrl"),
    @SerialName("textVariables") TextVariables("textVariables"),
    @SerialName("videoUrl") Video("videoUrl"),
  }

  public companion object {
    // Serializers created on first use, placed at the index of the element they handle
    @JvmField
    public val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<InputType>() }, null, null, null, null,
        null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<SettingName>() }, null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<String>>() })
  }
}
