package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes the same three keys as the var_samp adapter. Keep the two in step when fields change.
 */
public object Gpt_prompts_variance_order_by_InputAdapter : Adapter<Gpt_prompts_variance_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gpt_prompts_variance_order_by {
      // Input-only type, so reading always throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Gpt_prompts_variance_order_by,
    ) {
      // Only Present-held fields are emitted. Any other value leaves its key out of the JSON
      // completely.
      if (value.amount is Present) {
        writer.name("amount")
        Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.amount)
      }
      if (value.teamId is Present) {
        writer.name("teamId")
        Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
      }
      if (value.tokenCost is Present) {
        writer.name("tokenCost")
        Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
      }
    }
  }
