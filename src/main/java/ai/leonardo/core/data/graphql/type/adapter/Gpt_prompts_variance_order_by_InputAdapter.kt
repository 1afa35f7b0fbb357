/*
 * Serializes a Gpt_prompts_variance_order_by input object for Apollo requests, and parsing it from
 * JSON always throws. toJson checks amount, teamId and tokenCost in a fixed order and handles each
 * only when it is Optional.Present, so an absent field is left out instead of being sent. Every
 * present field is encoded by the same Order_by_ResponseAdapter-based chain. The body matches the
 * var_samp adapter field for field, so an edit to one may need the same edit in the other.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_variance_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Gpt_prompts_variance_order_by_InputAdapter : a_2<Gpt_prompts_variance_order_by> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Gpt_prompts_variance_order_by {
      // Any attempt to read this input type from a response ends here with IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Gpt_prompts_variance_order_by,
    ) {
      if (value.amount is d0_2) {
        writer.d0("amount")
        c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.amount)
      }
      if (value.teamId is d0_2) {
        writer.d0("teamId")
        // teamId uses the same ordering adapter as amount even though its name differs, so its
        // value is encoded the same way as the other two fields.
        c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
      }
      if (value.tokenCost is d0_2) {
        writer.d0("tokenCost")
        c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost)
      }
    }
  }
