/*
 * Writes a Features_bool_exp filter tree as request JSON. Reading is refused, because fromJson
 * always throws. _and, _or and _not nest further Features_bool_exp values through this same
 * object, so the recursion goes as deep as the value does. id and name go to the bigint and string
 * comparison adapters. The two user_feature_discounts fields go to their own expression adapters.
 * Only fields that are Present instances produce keys.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Features_bool_exp
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Features_bool_exp_InputAdapter : Adapter<Features_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Features_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Features_bool_exp
  ) {
    // _and takes a nullable list of sub-expressions. Each item is written by this adapter again,
    // so for example {_and: [{name: …}]} produces an array of nested objects.
    if (value._and is Present) {
      writer.name("_and")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.list(ApolloAdapters.obj(
          Features_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters,
          value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not wraps exactly one sub-expression rather than a list, and that sub-expression is also
      // written by this same adapter.
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Features_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.list(ApolloAdapters.obj(
          Features_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters,
          value._or)
    }
    // id uses bigintComparison and name uses stringComparison. Each hands the field to its
    // comparison-expression adapter.
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.name is Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    // The relation filters go to User_feature_discount_bool_exp_InputAdapter and to the aggregate
    // variant below it.
    if (value.user_feature_discounts is Present) {
      writer.name("user_feature_discounts")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(
          User_feature_discount_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user_feature_discounts)
    }
    if (value.user_feature_discounts_aggregate is Present) {
      writer.name("user_feature_discounts_aggregate")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(
          User_feature_discount_aggregate_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user_feature_discounts_aggregate)
    }
  }
}
