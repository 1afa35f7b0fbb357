package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_aggregate_bool_exp_count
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

public object Dataset_images_aggregate_bool_exp_count_InputAdapter : Adapter<Dataset_images_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_aggregate_bool_exp_count,
  ) {
    // Each optional field is written only when present, so absent fields never appear in the JSON
    // and stay distinct from explicit nulls.
    if (value.arguments is Present) {
      writer.name("arguments")
	  Dataset_images_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
	  NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
	  // filter nests a full bool_exp, so output depth grows with the nested expression.
	  Dataset_images_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and written unconditionally, so a value with nothing else set still
    // produces {"predicate": {...}}.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
