package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Write-only input carrying a single id. Reading it always throws.
 */
public object CheckUploadForGenerationsInput_InputAdapter : Adapter<CheckUploadForGenerationsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckUploadForGenerationsInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckUploadForGenerationsInput,
  ) {
    // id is required. It is written on every call through StringAdapter directly, without the AnyAdapter
    // wrapper or a d0_2 check.
    writer.name("id") 
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
