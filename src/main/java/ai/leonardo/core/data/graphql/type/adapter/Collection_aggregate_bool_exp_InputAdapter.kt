package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Aggregate filter for collections, with count as its only field.
 */
public object Collection_aggregate_bool_exp_InputAdapter : Adapter<Collection_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_aggregate_bool_exp,
  ) {
    // When count is not a Present, this method writes nothing at all.
    if (value.count is Present) {
      writer.name("count") 
      Collection_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
