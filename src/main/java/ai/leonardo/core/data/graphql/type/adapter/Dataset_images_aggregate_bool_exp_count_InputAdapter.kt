/*
 * Writes the count condition of a dataset-image aggregate filter: the optional arguments, distinct
 * and filter fields, then a required predicate. Each optional key is emitted only when its
 * Optional is Present, so Absent fields leave no trace in the JSON, while predicate is written on
 * every call. The filter field recurses into the dataset image boolean expression adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Dataset_images_aggregate_bool_exp_count

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Dataset_images_aggregate_bool_exp_count_InputAdapter : Adapter<Dataset_images_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_aggregate_bool_exp_count,
  ) {
    // Column names go out as a list, each element written by
    // Dataset_images_select_column_ResponseAdapter.
    if (value.arguments is Present) {
      writer.name("arguments")
	  Adapters.present(Adapters.nullable(Adapters.list(Dataset_images_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
	  Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is not Optional, so it has no Present check and its key always appears, after
    // whichever of the three optional keys were written.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
