package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Order-by input for GPT prompts. It only sends values, so the reading side always fails.
 */
public object Gpt_prompts_var_samp_order_by_InputAdapter : Adapter<Gpt_prompts_var_samp_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gpt_prompts_var_samp_order_by {
      // A request-only type must never be parsed from a response. Reaching this line is reported
      // as IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Gpt_prompts_var_samp_order_by,
    ) {
      // Fields not holding a Present write neither key nor value. Keys come out in this fixed order:
      // amount, teamId, tokenCost.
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
