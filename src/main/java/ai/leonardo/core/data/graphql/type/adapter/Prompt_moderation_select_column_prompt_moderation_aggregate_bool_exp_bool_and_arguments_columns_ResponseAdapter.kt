package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object
    Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    Adapter<Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns>
    {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns
      {
    // The !! makes a null string fail here with a NullPointerException. Any non-null string is
    // passed unchanged to safeValueOf.
    val `value` = reader.nextString()!!
    return
        Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // Writes rawValue as a plain string, so fromJson on that output gets the same string back to
    // pass to safeValueOf.
    writer.value(value.rawValue)
  }
}
