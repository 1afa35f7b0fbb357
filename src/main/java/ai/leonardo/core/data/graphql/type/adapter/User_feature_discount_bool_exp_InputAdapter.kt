/*
 * Writes a user feature discount filter expression as the fields of a JSON object, for requests
 * only; it never reads one back. Each field is an Optional and gets a key only when it is Present,
 * so absent fields leave no trace in the output. _and, _or and _not pass nested expressions back
 * into this same adapter, so a filter tree is written depth first by recursion. Column filters go
 * to the comparison-expression adapters, and the feature and user relations go to their own
 * bool_exp adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_feature_discount_bool_exp_InputAdapter : Adapter<User_feature_discount_bool_exp> {
  /**
   * Input objects are only ever sent, so reading one from a response is treated as a programming
   * error and throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only names and values, never the braces, so the enclosing object must already be open;
   * the obj wrappers used by callers and by the recursive fields here supply it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: User_feature_discount_bool_exp) {
    // For example, _and holding two expressions writes "_and" followed by an array of two objects,
    // each produced by a recursive call to this adapter.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(
        Adapters.nullable(
          Adapters.list(
            Adapters.obj(
        User_feature_discount_bool_exp_InputAdapter, false))))
        .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(
        Adapters.nullable(
          Adapters.obj(
        User_feature_discount_bool_exp_InputAdapter, false)))
        .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(
        Adapters.nullable(
          Adapters.list(
            Adapters.obj(
        User_feature_discount_bool_exp_InputAdapter, false))))
        .toJson(writer, customScalarAdapters, value._or)
    }
    // Column filters use Apollo's obj(false).nullable().present() chain, which unwraps the Present
    // value and writes a Present null as JSON null.
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.endDate is Present) {
      writer.name("endDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.endDate)
    }
    if (value.feature is Present) {
      writer.name("feature")
      Adapters.present(
        Adapters.nullable(
          Adapters.obj(
        Features_bool_exp_InputAdapter, false)))
        .toJson(writer, customScalarAdapters, value.feature)
    }
    if (value.featureId is Present) {
      writer.name("featureId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, value.featureId)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.startDate is Present) {
      writer.name("startDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
