package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// Write-only adapter: the predicate is always written, optional fields only when present.
object Generations_aggregate_bool_exp_count_InputAdapter : Adapter<Generations_aggregate_bool_exp_count> {
  /**
   * Always throws IllegalStateException, because this input type is never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_bool_exp_count,
  ) {
    // Unlike the other aggregates, arguments is optional here and is omitted when it is not a
    // Present.
    if (value.arguments is Present) {
      writer.name("arguments")
      Generations_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // Predicate compares against an Int and is the only key always present. A count with nothing
    // else set yields just this key.
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
