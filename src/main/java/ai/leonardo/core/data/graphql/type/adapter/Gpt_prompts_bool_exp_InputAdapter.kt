package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Filter expression for Gpt prompts; it is serialized only, and fromJson always throws.
 */
public object Gpt_prompts_bool_exp_InputAdapter: Adapter<Gpt_prompts_bool_exp>  {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_bool_exp  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_bool_exp,
  ) {
    // _and, _not and _or reuse this adapter, so nested filters are written recursively. Each level
    // of nesting adds stack depth, and the recursion ends only where a nested expression sets no
    // logical key.
    if (value._and is Present) {
      writer.name("_and")
      Gpt_prompts_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Gpt_prompts_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Gpt_prompts_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.amount is Present) {
      writer.name("amount")
      // amount and tokenCost share the Int comparison adapter; apiKeyId, id and userId share the
      // Uuid one.
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.api_key is Present) {
      writer.name("api_key")
      Api_keys_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.api_key)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt and updatedAt both go through timestampFilter with the same comparison adapter.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.input is Present) {
      writer.name("input")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.input)
    }
    if (value.output is Present) {
      writer.name("output")
      // output is compared as an array of strings, unlike input, which uses the plain string
      // comparison.
      String_array_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.output)
    }
    if (value.team is Present) {
      writer.name("team")
      // team and user take the related table's own bool expression rather than a scalar
      // comparison, so they can nest further filters.
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.type is Present) {
      writer.name("type")
      Gpt_prompt_type_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
