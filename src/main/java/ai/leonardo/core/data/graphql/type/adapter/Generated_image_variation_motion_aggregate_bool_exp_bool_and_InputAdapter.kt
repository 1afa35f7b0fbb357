/*
 * Writes the bool_and aggregate condition as JSON. The required arguments and predicate fields are
 * always written. The optional distinct and filter fields are written only when they are
 * Optional.Present. The output order is arguments, distinct, filter, predicate. Reading throws
 * because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_motion_aggregate_bool_exp_bool_and_InputAdapter :
    a_2<Generated_image_variation_motion_aggregate_bool_exp_bool_and> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_motion_aggregate_bool_exp_bool_and {
    // Decoding is not supported for this input type and fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generated_image_variation_motion_aggregate_bool_exp_bool_and,
  ) {
    // arguments is required, so it is written without a presence check through the column enum
    // adapter's toJson.
    writer.d0("arguments")
    Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(
      writer,
      customScalarAdapters,
      value.arguments)
    
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    // The filter goes through the motion boolean-expression input adapter, so a nested filter is
    // serialized recursively.
    if (value.filter is d0_2) {
      writer.d0("filter")
      
      c_2.e(c_2.b(c_2.c(Generated_image_variation_motion_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate is also required. It is written last through Boolean_comparison_exp_InputAdapter.
    writer.d0("predicate")
    
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
