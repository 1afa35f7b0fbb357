package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_accepted_terms_of_services_bool_exp_InputAdapter :
    Adapter<User_accepted_terms_of_services_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_bool_exp {
    // Input-only type, so fromJson always throws IllegalStateException.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_accepted_terms_of_services_bool_exp,
  ) {
    // _and and _or hold lists of this same type, and _not holds a single one, so the adapter
    // recurses. Nesting depth is bounded only by the value passed in.
    if (value._and is Present) {
      writer.name("_and")
      User_accepted_terms_of_services_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      User_accepted_terms_of_services_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      User_accepted_terms_of_services_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // Column filters follow the same rule: each key is omitted unless its field is a Present.
    if (value.acceptedAt is Present) {
      writer.name("acceptedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.acceptedAt)
    }
    if (value.tosHash is Present) {
      writer.name("tosHash")
      Bpchar_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.tosHash)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
