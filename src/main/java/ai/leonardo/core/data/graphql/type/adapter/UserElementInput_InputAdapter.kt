package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UserElementInput
import em.Adapter
import em.Adapters
import em.CustomScalarAdapters
import em.Present
import im.JsonReader
import im.JsonWriter

/** Input adapter for [UserElementInput] — write-only; reading one throws. */
object UserElementInput_InputAdapter : Adapter<UserElementInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserElementInput,
  ) {
    // focus is the only optional key here. Absent omits it, while Present(null) writes an explicit
    // null.
    if (value.focus is Present) {
      writer.name("focus")
      Adapters.present(Adapters.nullable(LoraFocusType_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.focus)
    }
    // userLoraId and weight are required: both are always written after focus with non-null
    // adapters, so neither can be omitted.
    writer.name("userLoraId")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.userLoraId)
    writer.name("weight")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.weight)
  }

  /**
   * Write-only input type, so parsing one is an error by design.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserElementInput {
    throw IllegalStateException("Input type used in output position")
  }
}
