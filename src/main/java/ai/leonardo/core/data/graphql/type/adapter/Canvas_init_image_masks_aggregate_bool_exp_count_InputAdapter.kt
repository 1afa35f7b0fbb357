/*
 * Serializes the count condition of the canvas init image masks aggregate filter: three optional
 * parts followed by a required predicate. arguments lists columns through the select-column
 * adapter, distinct goes through Adapters.i, and filter nests a full canvas init image masks
 * boolean expression. The predicate is always written last, as an integer comparison object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

public object Canvas_init_image_masks_aggregate_bool_exp_count_InputAdapter : Adapter<Canvas_init_image_masks_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_aggregate_bool_exp_count,
  ) {
    if (`value`.arguments is Present<*>) {
      writer.name("arguments")
      // Each element of the arguments list is written by
      // Canvas_init_image_masks_select_column_ResponseAdapter, and a Present null list becomes a
      // JSON null.
      Adapters.present(Adapters.nullable(Adapters.list(Canvas_init_image_masks_select_column_ResponseAdapter)))
          .x(writer, customScalarAdapters, `value`.arguments)
    }
    if (`value`.distinct is Present<*>) {
      writer.name("distinct")
      Adapters.present(Adapters.i).x(writer, customScalarAdapters,
          `value`.distinct)
    }
    if (`value`.filter is Present<*>) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.filter)
    }
    // predicate is not Optional, so it has no Present check and its key appears even when every
    // other field is absent. It is written with toJson directly rather than through x.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        `value`.predicate)
  }
}
