/*
 * Serializes a max-aggregate ordering input into JSON for a GraphQL request, writing one key for
 * each column whose Optional is Present. toJson checks eleven columns in a fixed order, from
 * amount to userId. Every column goes through the same nullable Order_by_ResponseAdapter wrapper,
 * so the columns differ only in their key name. fromJson never parses; the type can be sent but
 * not read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Gpt_prompts_max_order_by_InputAdapter : Adapter<Gpt_prompts_max_order_by> {
  /**
   * Writes only name/value pairs and no braces, so the caller must already have begun a JSON
   * object and must end it afterwards. If no field is Present, nothing is written and the object
   * stays empty.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_max_order_by,
  ) {
    // A Present field emits its key first, and then the wrapped adapter writes the value, so a
    // Present holding null still sends the key. An Absent field is left out entirely. For example,
    // amount Present with all other fields Absent yields only the amount key.
    if (value.amount is Present<*>) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.apiKeyId is Present<*>) {
      writer.name("apiKeyId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.input is Present<*>) {
      writer.name("input")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.input)
    }
    if (value.output is Present<*>) {
      writer.name("output")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.output)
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
    if (value.type is Present<*>) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }

  /**
   * Always throws IllegalStateException, so any attempt to read this type from a response fails at
   * once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_max_order_by = throw IllegalStateException("Input type used in output position")
}
