/*
 * Converts the JSON response of the restore-account mutation to and from
 * `Android_RestoreAccountMutation.Data` objects. `Data` reads the single `restoreAccount` key and
 * hands its nested object to `RestoreAccount`, which reads the `success` flag. Both levels treat
 * their field as required. The `toJson` methods mirror the reads and emit only name/value pairs.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_RestoreAccountMutation_ResponseAdapter {
  /**
   * @see Android_RestoreAccountMutation.Data
   */
  public object Data : Adapter<Android_RestoreAccountMutation.Data> {
    /**
     * The position of each name in this list is the number `selectName` returns, so it must stay
     * in step with the `0 ->` branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("restoreAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RestoreAccountMutation.Data {
      var _restoreAccount: Android_RestoreAccountMutation.RestoreAccount? = null
      while (true) {
        // Any result other than 0 ends the loop, including a name not listed here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _restoreAccount = ApolloAdapters.obj(RestoreAccount, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If `restoreAccount` never appeared, `AppHelpers.missingField` supplies the value. For
      // example, `{"restoreAccount":{"success":true}}` yields `Data(RestoreAccount(success =
      // true))`.
      return Android_RestoreAccountMutation.Data(
        restoreAccount = _restoreAccount ?: missingField(reader, "restoreAccount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_RestoreAccountMutation.Data) {
      writer.name("restoreAccount")
      ApolloAdapters.obj(RestoreAccount, false).toJson(writer, customScalarAdapters, value.restoreAccount)
    }
  }

  /**
   * @see Android_RestoreAccountMutation.RestoreAccount
   */
  public object RestoreAccount : Adapter<Android_RestoreAccountMutation.RestoreAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RestoreAccountMutation.RestoreAccount {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nextBoolean` reads the raw token directly. Writing goes through `BooleanAdapter`
          // instead.
          0 -> _success = reader.nextBoolean()
          else -> break
        }
      }
      // The `success` field is required just like `restoreAccount`, so an object without it falls
      // back to `AppHelpers.missingField`.
      return Android_RestoreAccountMutation.RestoreAccount(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_RestoreAccountMutation.RestoreAccount) {
      writer.name("success")
      ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
