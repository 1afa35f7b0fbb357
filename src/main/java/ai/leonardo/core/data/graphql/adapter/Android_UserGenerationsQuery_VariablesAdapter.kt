package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.type.adapter.Bigint_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Boolean_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.GENERATION_SOURCE_TYPE_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generations_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generations_order_by_InputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the query variables in a fixed order: the optional fields are written only when set, and
 * the rest are always written.
 */
object Android_UserGenerationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_UserGenerationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // limit, cursor, andFilter and orderBy are written only when the value is a Present. Otherwise
    // the key is left out of the variables entirely rather than written as null.
    if (value.limit is Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.cursor is Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    // userId, the four comparison filters and isUserAuthenticated have no such check, so their key
    // is always written.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("canvasRequest")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.canvasRequest)
    writer.name("teamId")
    Bigint_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.teamId)
    writer.name("universalNorvevel")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.universalNorvevel)
    writer.name("source")
    GENERATION_SOURCE_TYPE_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.source)
    if (value.andFilter is Present) {
      writer.name("andFilter")
      Generations_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.andFilter)
    }
    if (value.orderBy is Present) {
      writer.name("orderBy")
      Generations_order_by_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
    writer.name("isUserAuthenticated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
