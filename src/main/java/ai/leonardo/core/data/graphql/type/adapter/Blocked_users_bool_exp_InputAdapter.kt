/*
 * Serializes a boolean filter over blocked-user rows, covering the combinators _and, _or and _not
 * plus per-column comparisons and filters on the two related users. The combinators recurse into
 * this same adapter, so a tree of filters is written depth-first as nested JSON objects. Only
 * Present fields produce keys, and reading is rejected because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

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
    // _and and _or hold lists of nested filters. For example, _and = Present(listOf(a, b)) writes
    // "_and":[{...a...},{...b...}], with each element serialized by a recursive call; the
    // recursion depth equals the nesting of the value.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Blocked_users_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Blocked_users_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    if (value.blockedById is Present) {
      writer.name("blockedById")
      // The extension chain reads from inner to outer: obj adds the braces, nullable lets
      // Present(null) write null, and present unwraps the Optional before writing.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.blockedById)
    }
    if (value.blockingDetails is Present) {
      writer.name("blockingDetails")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.blockingDetails)
    }
    if (value.blockingId is Present) {
      writer.name("blockingId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.blockingId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.user is Present) {
      writer.name("user")
      // user and userByBlockingid both delegate to the users filter adapter, so each can carry its
      // own full users condition independently of the other.
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userByBlockingid is Present) {
      writer.name("userByBlockingid")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userByBlockingid)
    }
  }
}
