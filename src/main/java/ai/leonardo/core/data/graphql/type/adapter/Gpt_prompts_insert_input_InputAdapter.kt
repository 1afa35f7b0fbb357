package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import common.Strings

/**
 * Insert row for Gpt prompts; every column is optional and only Present values are written, so
 * omitted columns send no key.
 */
public object Gpt_prompts_insert_input_InputAdapter: Adapter<Gpt_prompts_insert_input>  {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_insert_input  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_insert_input,
  ) {
    if (value.amount is Present) {
      writer.name("amount")
      // amount and tokenCost go through the same NullableIntAdapter; apiKeyId, createdAt, id, input, updatedAt
      // and userId all share NullableStringAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiKeyId)
    }
    if (value.api_key is Present) {
      writer.name("api_key")
      Api_keys_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.api_key)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.input is Present) {
      writer.name("input")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.input)
    }
    if (value.output is Present) {
      writer.name("output")
      // output is the only list column and uses Strings.listInput instead of the AnyAdapter wrapper.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.output)
    }
    if (value.team is Present) {
      // team and user carry a nested related-row insert object rather than an id; teamId and
      // userId are written as separate columns.
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.type is Present) {
      writer.name("type")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
