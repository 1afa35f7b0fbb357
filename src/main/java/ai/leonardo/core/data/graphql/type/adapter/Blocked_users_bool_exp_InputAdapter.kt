package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_bool_exp
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter
import app.config.ExpressionHelpers

/**
 * Boolean filter over blocked users. _and, _or and _not nest this same type, so serialization
 * recurses once per nesting level.
 */
public object Blocked_users_bool_exp_InputAdapter : Adapter<Blocked_users_bool_exp> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Blocked_users_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_bool_exp,
  ) {
    // _and and _or take lists of nested filters. A Present empty list still writes [].
    if (value._and is Present) {
      writer.name("_and")
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.objectAdapter(Blocked_users_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Adapters.optional(Adapters.nullable(Adapters.objectAdapter(Blocked_users_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.objectAdapter(Blocked_users_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    // Column filters go through ExpressionHelpers with the matching comparison adapter: UUID for
    // the ids, string for blockingDetails, timestamp for createdAt.
    if (value.blockedById is Present) {
      writer.name("blockedById")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.blockedById)
    }
    if (value.blockingDetails is Present) {
      writer.name("blockingDetails")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.blockingDetails)
    }
    if (value.blockingId is Present) {
      writer.name("blockingId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.blockingId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.createdAt)
    }
    // user and userByBlockingid both take a Users filter through the same helper and differ only
    // in the key written.
    if (value.user is Present) {
      writer.name("user")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userByBlockingid is Present) {
      writer.name("userByBlockingid")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.userByBlockingid)
    }
  }
}
