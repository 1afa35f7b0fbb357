/*
 * Serializes the filter that tests an aggregate over texture-image rows. It writes only the count
 * key, and only when that field was supplied. The count input adapter fills the nested condition
 * through an object wrapper.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Model_asset_texture_images_aggregate_bool_exp_InputAdapter : Adapter<Model_asset_texture_images_aggregate_bool_exp> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_aggregate_bool_exp,
  ) {
    // An Absent count writes nothing, so no key reaches the server. Present, even holding null,
    // writes the name and hands the value to the wrapped adapter chain.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")
}
