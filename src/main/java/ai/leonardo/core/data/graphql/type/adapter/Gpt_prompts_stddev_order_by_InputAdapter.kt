package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_stddev_order_by
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

/**
 * Only amount, teamId and tokenCost take a standard deviation ordering. An absent field writes no
 * key at all.
 */
public object Gpt_prompts_stddev_order_by_InputAdapter : Adapter<Gpt_prompts_stddev_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_stddev_order_by,
  ) {
    // Present(null) still writes the key, with a JSON null as its value.
    if (value.amount is Present<*>) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.amount as Present<*>)
    }
    if (value.teamId is Present<*>) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.teamId as Present<*>)
    }
    if (value.tokenCost is Present<*>) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.tokenCost as Present<*>)
    }
  }

  /**
   * Reading this input type from JSON always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_stddev_order_by = throw IllegalStateException("Input type used in output position")
}
