/*
 * Serializes the row filter for favourite custom models, a boolean expression that can contain
 * itself. _and, _or and _not are written by passing this same object back into the chain, so
 * nested expressions are written by recursive toJson calls. The column and relation filters use
 * Apollo's obj, nullable and present helpers around the matching comparison or bool_exp adapters.
 * Only Present fields are written.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_favourite_custom_models_bool_exp_InputAdapter :
    Adapter<User_favourite_custom_models_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_bool_exp
  ) {
    if (value._and is Present) {
      writer.d0("_and")
      // Recursion stops where the value stops, because each nested expression triggers one more
      // toJson call on this object. For example, a _not whose inner value has only userId Present
      // leads to one nested call that writes only userId.
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(this@User_favourite_custom_models_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.d0("_not")
      Adapters.e(Adapters.b(Adapters.c(this@User_favourite_custom_models_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.d0("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(this@User_favourite_custom_models_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.customModelId is Present) {
      writer.d0("customModelId")
      // present() unwraps the Optional.Present. nullable() allows a Present(null) to be written as
      // JSON null. obj(false) writes the comparison object directly, without buffering it first.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.customModelId)
    }
    if (value.custom_model is Present) {
      writer.d0("custom_model")
      // custom_model and user are handed to the related tables' bool_exp adapters, so their filter
      // fields are defined there.
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.custom_model)
    }
    if (value.user is Present) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.userId)
    }
  }
}
