package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_count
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

public object Generated_images_aggregate_bool_exp_count_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_count> {
  /**
   * Always throws, because this type is only sent as a request argument and is never read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_count,
  ) {
    // A field that is not a Present is skipped entirely, so neither its name nor its value is
    // written.
    if (value.arguments is Present) {
      writer.name("arguments")
      Generated_images_select_column_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      b2.a_2.q(Generated_images_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no such check and is always written, even when the other three are skipped.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
