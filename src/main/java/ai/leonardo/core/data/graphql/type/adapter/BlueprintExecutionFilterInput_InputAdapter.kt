package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only: fromJson always throws, so this filter is only ever sent.
 */
public object BlueprintExecutionFilterInput_InputAdapter : Adapter<BlueprintExecutionFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlueprintExecutionFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintExecutionFilterInput,
  ) {
    // The three AkUUID filters share UUIDFilterInput_InputAdapter with identical wrapping; a field
    // that is not a Present emits no key.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      UUIDFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.blueprintAkUUID is Present) {
      writer.name("blueprintAkUUID")
      UUIDFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.blueprintAkUUID)
    }
    if (value.blueprintVersionAkUUID is Present) {
      writer.name("blueprintVersionAkUUID")
      UUIDFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.blueprintVersionAkUUID)
    }
    // The Kotlin property is backticked because public is a keyword; the key written stays the
    // plain name.
    if (value.`public` is Present) {
      writer.name("public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.`public`)
    }
    // userAkUUID goes through NullableStringAdapter, not the UUID filter adapter used by the other AkUUID fields,
    // so it does not follow changes to UUIDFilterInput_InputAdapter.
    if (value.userAkUUID is Present) {
      writer.name("userAkUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.userAkUUID)
    }
  }
}
