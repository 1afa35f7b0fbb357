package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_insert_input

import g7.Adapter
import g7.Adapters
import g7.CustomScalarAdapters
import g7.Present

import k7.JsonReader
import k7.JsonWriter

/**
 * Write-only adapter for an insert row. Only Present fields produce keys.
 */
public object User_suspension_insert_input_InputAdapter : Adapter<User_suspension_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_insert_input {
    // Input objects are only serialized, so decoding one is treated as a usage error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_insert_input,
  ) {
    // An absent field is skipped, so the key is omitted rather than written.
    if (value.id is Present) {
      writer.name("id")
      Adapters.optional(Adapters.notNull(Adapters.idScalar)).toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.suspendedAt is Present) {
      writer.name("suspendedAt")
      // Timestamps and userId go through the generic anyScalar adapter, not a typed one.
      Adapters.optional(Adapters.notNull(Adapters.anyScalar)).toJson(writer, customScalarAdapters,
          value.suspendedAt)
    }
    if (value.suspensionEndingAt is Present) {
      writer.name("suspensionEndingAt")
      Adapters.optional(Adapters.notNull(Adapters.anyScalar)).toJson(writer, customScalarAdapters,
          value.suspensionEndingAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.optional(Adapters.notNull(Adapters.anyScalar)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
