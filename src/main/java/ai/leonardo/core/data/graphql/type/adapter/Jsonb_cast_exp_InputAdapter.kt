package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Jsonb_cast_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter. This cast filter is only sent, so fromJson always throws.
 */
object Jsonb_cast_exp_InputAdapter : Adapter<Jsonb_cast_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Jsonb_cast_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Jsonb_cast_exp,
  ) {
    // Only written when the field holds a value.
    if (value.string is Present) {
      // The key is "String" with a capital S, although the property is `string`. Keep the key
      // exactly as written.
      writer.name("String")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.string)
    }
  }
}
