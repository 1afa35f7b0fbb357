package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_aggregate_bool_exp
import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Serialises this aggregate filter input. Its only field is count.
 */
public object Generated_image_feedback_aggregate_bool_exp_InputAdapter :
    Adapter<Generated_image_feedback_aggregate_bool_exp> {
  /**
   * Input objects are only ever sent, so reading one always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_feedback_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_aggregate_bool_exp,
  ) {
    // When count is not Present the object is written with no keys at all.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_feedback_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
