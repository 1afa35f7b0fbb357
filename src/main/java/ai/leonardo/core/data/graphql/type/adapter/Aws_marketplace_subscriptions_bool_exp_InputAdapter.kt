package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_bool_exp
import app.config.ExpressionHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import shared.Strings
import vn.JsonReader
import vn.JsonWriter

/**
 * Filter input for subscriptions. Each field is skipped unless Present, so an empty value writes
 * no keys.
 */
object Aws_marketplace_subscriptions_bool_exp_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_bool_exp> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_bool_exp,
  ) {
    // _and and _or take lists of this same type and _not takes a single one, so this adapter calls
    // itself. The nesting depth of the written JSON follows the depth of the value.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Aws_marketplace_subscriptions_bool_exp_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value._and)
    }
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
    // Column filters are built by helper factories, each given the comparison adapter for that
    // column's type: string, timestamp, bigint, uuid, or users for the related user.
    if (value.awsMpSubscriptionStatus is Present) {
      writer.name("awsMpSubscriptionStatus")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.awsMpSubscriptionStatus)
    }
    if (value.awsMpSubscriptionType is Present) {
      writer.name("awsMpSubscriptionType")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.awsMpSubscriptionType)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.customerAwsAccountId is Present) {
      writer.name("customerAwsAccountId")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.customerAwsAccountId)
    }
    if (value.customerIdentifier is Present) {
      writer.name("customerIdentifier")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.customerIdentifier)
    }
    if (value.id is Present) {
      writer.name("id")
      Strings.bigintFilter(Bigint_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    // user nests the related users filter rather than a scalar comparison.
    if (value.user is Present) {
      writer.name("user")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * Input-only type, so reading always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_bool_exp {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
