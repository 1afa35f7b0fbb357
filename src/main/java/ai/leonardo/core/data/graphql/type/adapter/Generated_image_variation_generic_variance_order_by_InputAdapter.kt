/*
 * Writes the variance ordering input object as JSON for a request. Each of the four ordering
 * fields is emitted only when it is Optional.Present, so leaving a field absent removes it from
 * the request. Present values pass through an adapter chain based on Order_by_ResponseAdapter. The
 * reading direction throws because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_variance_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_generic_variance_order_by_InputAdapter :
    a_2<Generated_image_variation_generic_variance_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_generic_variance_order_by {
    // Any decode attempt fails with IllegalStateException, since this type is never expected in a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generated_image_variation_generic_variance_order_by,
  ) {
    // The order of the checks (apiDollarCost, image_height, image_width, tokenCost) decides the
    // key order in the emitted object.
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.image_height is d0_2) {
      writer.d0("image_height")
      
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.image_width)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost)
    }
  }
}
