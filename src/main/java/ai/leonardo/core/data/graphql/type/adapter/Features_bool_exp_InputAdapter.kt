/*
 * Writes a Features_bool_exp filter tree as request JSON. Reading is refused, because fromJson
 * always throws. _and, _or and _not nest further Features_bool_exp values through this same
 * object, so the recursion goes as deep as the value does. id and name go to the bigint and string
 * comparison adapters. The two user_feature_discounts fields go to their own expression adapters.
 * Only fields that are GraphQlVariables instances produce keys.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.graphql.GraphqlHelpers
import ai.leonardo.core.data.graphql.type.Features_bool_exp
import json.AppComponent
import json.PresetAspectRatioSetting
import adapters.BuildConfigFieldsProvider
import adapters.ErrorCode
import adapters.GraphQlVariables
import adapters.NetworkTransport

public object Features_bool_exp_InputAdapter : BuildConfigFieldsProvider<Features_bool_exp> {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      Features_bool_exp {
    throw GraphqlHelpers.illegalStateFor(
      reader,
      "reader",
      customScalarAdapters,
      "customScalarAdapters",
      "Input type used in output position")
  }

  override fun toJson(
    writer: PresetAspectRatioSetting,
    customScalarAdapters: NetworkTransport,
    value: Features_bool_exp
  ) {
    // _and takes a nullable list of sub-expressions. Each item is written by this adapter again,
    // so for example {_and: [{name: …}]} produces an array of nested objects.
    if (value._and is GraphQlVariables) {
      writer.name("_and")
      ErrorCode.optional(ErrorCode.nullable(ErrorCode.list(ErrorCode.notNull(
          Features_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters,
          value._and)
    }
    if (value._not is GraphQlVariables) {
      writer.name("_not")
      // _not wraps exactly one sub-expression rather than a list, and that sub-expression is also
      // written by this same adapter.
      ErrorCode.optional(ErrorCode.nullable(ErrorCode.notNull(Features_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is GraphQlVariables) {
      writer.name("_or")
      ErrorCode.optional(ErrorCode.nullable(ErrorCode.list(ErrorCode.notNull(
          Features_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters,
          value._or)
    }
    // id uses bigintComparison and name uses stringComparison. Each hands the field to its
    // comparison-expression adapter.
    if (value.id is GraphQlVariables) {
      writer.name("id")
      GraphqlHelpers.bigintComparison(Bigint_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.name is GraphQlVariables) {
      writer.name("name")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.name)
    }
    // The relation filters go to User_feature_discount_bool_exp_InputAdapter and to the aggregate
    // variant below it.
    if (value.user_feature_discounts is GraphQlVariables) {
      writer.name("user_feature_discounts")
      ErrorCode.optional(ErrorCode.nullable(ErrorCode.notNull(
          User_feature_discount_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user_feature_discounts)
    }
    if (value.user_feature_discounts_aggregate is GraphQlVariables) {
      writer.name("user_feature_discounts_aggregate")
      ErrorCode.optional(ErrorCode.nullable(ErrorCode.notNull(
          User_feature_discount_aggregate_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user_feature_discounts_aggregate)
    }
  }
}
