package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_categories_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Wraps the single count filter. When count is not a Present, toJson writes no keys. Reading always
 * throws because the type is input only.
 */
object Loras_categories_aggregate_bool_exp_InputAdapter : Adapter<Loras_categories_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_aggregate_bool_exp,
  ) {
    if (value.count is Present) {
      writer.name("count")
      Loras_categories_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
