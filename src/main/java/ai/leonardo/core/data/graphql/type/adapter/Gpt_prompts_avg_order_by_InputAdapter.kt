/*
 * Writes a Gpt_prompts_avg_order_by input object, which sets an Order_by direction for the average
 * of each numeric prompt column. amount, teamId and tokenCost are each written only when Present,
 * always in that order. All three encode their value through Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Gpt_prompts_avg_order_by_InputAdapter: a_2<Gpt_prompts_avg_order_by>  {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Gpt_prompts_avg_order_by  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_avg_order_by,
  ) {
    // If none of the three fields is Present, this object gets no keys at all; for example, only
    // tokenCost set writes just the tokenCost key.
    if (value.amount is d0_2) {
      writer.d0("amount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.amount)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.tokenCost)
    }
  }
}
