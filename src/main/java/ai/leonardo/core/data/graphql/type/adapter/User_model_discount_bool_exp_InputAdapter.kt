/*
 * Serializes a boolean filter over user model discount rows into GraphQL input JSON; reading it
 * back is refused because the type is only ever sent. toJson checks the fields in a fixed order
 * and writes a key only for fields whose Optional is Present. Each value goes to an adapter built
 * from the shared Adapters helpers. The _and, _or and _not operators recurse into this same
 * object, while column and relation fields delegate to the comparison and bool_exp adapters of
 * their own types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_model_discount_bool_exp_InputAdapter : Adapter<User_model_discount_bool_exp> {
  /**
   * Any attempt to decode this input type from a response throws IllegalStateException, so it
   * cannot serve as the adapter for a response field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes name/value pairs only and never opens or closes the JSON object, so the caller must
   * already have begun one. Absent fields produce no key, while a Present holding null still
   * reaches the nullable adapter. For example, a value whose only Present field is userId yields a
   * single "userId" key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_bool_exp,
  ) {
    // _and and _or take lists of nested expressions serialized by this same adapter, so nesting
    // depth is limited only by the value passed in; Present(listOf(a, b)) writes two nested
    // objects under "_and".
    if(value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_model_discount_bool_exp_InputAdapter))))
          .toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds one nested expression rather than a list, yet it also recurses into this adapter.
    if(value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(User_model_discount_bool_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if(value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_model_discount_bool_exp_InputAdapter))))
          .toJson(writer, customScalarAdapters, value._or)
    }
    // Each column field below pairs its key with the comparison adapter for its column type;
    // createdAt, endDate, modifiedAt and startDate all share the timestamp comparison adapter.
    if(value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Adapters.present(Adapters.nullable(Adapters.obj(Float8_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.apiDiscountPercentage)
    }
    if(value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if(value.custom_model is Present) {
      writer.name("custom_model")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_bool_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.custom_model)
    }
    if(value.endDate is Present) {
      writer.name("endDate")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.endDate)
    }
    if(value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.id)
    }
    if(value.modelId is Present) {
      writer.name("modelId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.modelId)
    }
    if(value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.modifiedAt)
    }
    if(value.startDate is Present) {
      writer.name("startDate")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.startDate)
    }
    if(value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.user)
    }
    if(value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
