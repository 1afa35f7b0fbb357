package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the aggregate filter, which has three optional parts: bool_and, bool_or and count.
 * fromJson always throws.
 */
public object Generated_image_variation_generic_aggregate_bool_exp_InputAdapter :
    Adapter<Generated_image_variation_generic_aggregate_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_aggregate_bool_exp,
  ) {
    // Each part goes to its own adapter and is written only when it is a Present. A value with none
    // of them set writes no keys here.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Generated_image_variation_generic_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Generated_image_variation_generic_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Present) {
      writer.name("count")
      Generated_image_variation_generic_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
