/*
 * Writes a UserElementInput as two or three JSON name/value pairs inside an object the caller has
 * opened, and throws if asked to read one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UserElementInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/** Input adapter for [UserElementInput] — write-only; reading one throws. */
object UserElementInput_InputAdapter : Adapter<UserElementInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserElementInput,
  ) {
    if (value.focus is Present) {
      writer.name("focus")
      // focus is an Optional enum field written through LoraFocusType_ResponseAdapter under
      // nullable and present, and only when Present.
      Adapters.present(Adapters.nullable(LoraFocusType_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.focus)
    }
    // userLoraId and weight are required. They are written on every call through the non-null
    // IntAdapter and DoubleAdapter, so the output always has these two keys, plus focus when it is
    // Present.
    writer.name("userLoraId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.userLoraId)
    writer.name("weight")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserElementInput {
    throw IllegalStateException("Input type used in output position")
  }
}
