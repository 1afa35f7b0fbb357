/*
 * Serializes an aggregate filter on dataset images into GraphQL input JSON and cannot be read
 * back, so decoding fails at once. Its single optional field, count, is handed to
 * Dataset_images_aggregate_bool_exp_count_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Dataset_images_aggregate_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Dataset_images_aggregate_bool_exp_InputAdapter : Adapter<Dataset_images_aggregate_bool_exp> {
  /**
   * Input types are only sent and never parsed, so any attempt to decode one throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_aggregate_bool_exp,
  ) {
    // An Absent count writes neither key nor value. A Present holding null still writes the key
    // and passes through the nullable wrapper.
    if (value.count is Present) {
      writer.name("count")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
