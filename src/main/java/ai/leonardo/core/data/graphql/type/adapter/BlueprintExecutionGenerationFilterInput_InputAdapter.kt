package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only: fromJson always throws; each field is written only when its value is a Present.
 */
public object BlueprintExecutionGenerationFilterInput_InputAdapter :
    Adapter<BlueprintExecutionGenerationFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlueprintExecutionGenerationFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintExecutionGenerationFilterInput,
  ) {
    // blueprintExecutionId uses NullableStringAdapter while generationId uses UUIDFilterInput_InputAdapter, so the
    // two fields are encoded by different adapters.
    if (value.blueprintExecutionId is Present) {
      writer.name("blueprintExecutionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.blueprintExecutionId)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      UUIDFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generationId)
    }
  }
}
