/*
 * Serializes a stddev_samp ordering input into request JSON. It checks amount, teamId and
 * tokenCost in that order and writes a key only for each field whose Optional is Present. The
 * value side of every key is handled by the nullable Order_by_ResponseAdapter wrapper.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Gpt_prompts_stddev_samp_order_by_InputAdapter : Adapter<Gpt_prompts_stddev_samp_order_by> {
  /**
   * The caller owns the enclosing object: this method writes bare name/value pairs. An input with
   * no Present field leaves that object empty.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_stddev_samp_order_by,
  ) {
    if (value.amount is Present<*>) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.teamId is Present<*>) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present<*>) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
  }

  /**
   * Rejects any read with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_stddev_samp_order_by =
      throw IllegalStateException("Input type used in output position")
}
