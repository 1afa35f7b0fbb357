package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes the min ordering fields into a JSON object the caller has already opened. This adapter
 * never begins or ends the object itself.
 */
public object Gpt_prompts_min_order_by_InputAdapter : Adapter<Gpt_prompts_min_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_min_order_by,
  ) {
    // An absent field is skipped, so no key is sent. Present(null) writes the key with a JSON
    // null. Every field below follows this rule.
    if (value.amount is Present) {
      writer.name("amount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.input is Present) {
      writer.name("input")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.input)
    }
    if (value.output is Present) {
      writer.name("output")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.output)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.type is Present) {
      writer.name("type")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    // Keys are written in the order of these checks, from amount first to userId last.
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }

  /**
   * An input type is only ever written. Reading one from JSON always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_min_order_by = throw IllegalStateException("Input type used in output position")
}
