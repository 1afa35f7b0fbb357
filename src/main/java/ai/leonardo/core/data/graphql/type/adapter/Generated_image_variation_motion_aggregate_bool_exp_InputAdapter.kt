/*
 * Writes the motion aggregate filter, whose three optional parts are bool_and, bool_or and count.
 * Each part is written only when it is Optional.Present. Its value is handed to the matching
 * nested input adapter through ApolloAdapters calls, so serialization recurses into those objects.
 * The nested bool_and and bool_or adapters can in turn reach the motion boolean-expression adapter
 * through their filter field. Reading throws because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_motion_aggregate_bool_exp_InputAdapter :
    a_2<Generated_image_variation_motion_aggregate_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_motion_aggregate_bool_exp {
    // This filter is only sent with requests, so decoding one throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_motion_aggregate_bool_exp,
  ) {
    // With all three parts absent, this method writes no fields.
    if (value.bool_and is d0_2) {
      writer.d0("bool_and")
      
      c_2
          .e(
              c_2.b(
                  c_2.c(Generated_image_variation_motion_aggregate_bool_exp_bool_and_InputAdapter, false)
              )
          )
          .x(writer, customScalarAdapters, value.bool_and)
    }
    // bool_or is serialized by its own adapter, which has the same field layout as the bool_and
    // adapter.
    if (value.bool_or is d0_2) {
      writer.d0("bool_or")
      
      c_2
          .e(
              c_2.b(
                  c_2.c(Generated_image_variation_motion_aggregate_bool_exp_bool_or_InputAdapter, false)
              )
          )
          .x(writer, customScalarAdapters, value.bool_or)
    }
    // count differs from the other two parts because its nested adapter writes an integer
    // comparison as the predicate.
    if (value.count is d0_2) {
      writer.d0("count")
      
      c_2
          .e(
              c_2.b(
                  c_2.c(Generated_image_variation_motion_aggregate_bool_exp_count_InputAdapter, false)
              )
          )
          .x(writer, customScalarAdapters, value.count)
    }
  }
}
