/*
 * Writes an aggregate boolean filter on canvas init image masks. The filter holds one optional
 * count condition, whose contents Canvas_init_image_masks_aggregate_bool_exp_count_InputAdapter
 * writes as a nested object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

public object Canvas_init_image_masks_aggregate_bool_exp_InputAdapter : Adapter<Canvas_init_image_masks_aggregate_bool_exp> {
  /**
   * Throws unconditionally, because this filter is only ever sent and never read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_aggregate_bool_exp,
  ) {
    // When count is absent, nothing is written. When it is Present with null, the nullable wrapper
    // emits an explicit null instead of a nested object.
    if (`value`.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.count)
    }
  }
}
