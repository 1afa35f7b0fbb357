/*
 * Serializes a boolean filter expression over marketplace subscriptions into JSON field pairs for
 * a GraphQL request. The logical operators _and, _or and _not call back into this same adapter for
 * their nested expressions, so toJson recurses once per nesting level of the expression tree. The
 * column fields delegate to comparison-expression adapters chosen by column type, and user
 * delegates to a users filter adapter. Every field is Optional and is written only when Present,
 * in the fixed order of the checks; fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Aws_marketplace_subscriptions_bool_exp_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_bool_exp> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_bool_exp,
  ) {
    // _and and _or each take a list of nested expressions: _and = Present(listOf(a, b)) writes an
    // _and array of two objects, each filled by its own recursive toJson call.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Aws_marketplace_subscriptions_bool_exp_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds one nested expression rather than a list, so it is wrapped as a single object
    // with no list adapter.
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Aws_marketplace_subscriptions_bool_exp_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.awsMpSubscriptionStatus is Present) {
      writer.name("awsMpSubscriptionStatus")
      // From here on, the wrappers come from the Apollo extension functions rather than the
      // Adapters helpers, and the chain reads inside out: obj(false) writes the comparison object
      // directly without buffering, nullable admits null, and present unwraps the Optional.
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.awsMpSubscriptionStatus)
    }
    if (value.awsMpSubscriptionType is Present) {
      writer.name("awsMpSubscriptionType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.awsMpSubscriptionType)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.customerAwsAccountId is Present) {
      writer.name("customerAwsAccountId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.customerAwsAccountId)
    }
    if (value.customerIdentifier is Present) {
      writer.name("customerIdentifier")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.customerIdentifier)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    // user nests a whole users boolean expression rather than a comparison, so a filter can reach
    // into the related users row.
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }
}
