/*
 * Converts the JSON response of the restore-account mutation to and from
 * `Android_RestoreAccountMutation.Data` objects. `Data` reads the single `restoreAccount` key and
 * hands its nested object to `RestoreAccount`, which reads the `success` flag. Both levels treat
 * their field as required. The `toJson` methods mirror the reads and emit only name/value pairs.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import app.lists.TraceUtils
import app.util2.AppHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_RestoreAccountMutation_ResponseAdapter {
  /**
   * @see Android_RestoreAccountMutation.Data
   */
  public object Data : api.Adapter<Android_RestoreAccountMutation.Data> {
    /**
     * The position of each name in this list is the number `selectName` returns, so it must stay
     * in step with the `0 ->` branch below.
     */
    public val RESPONSE_NAMES: List<String> = TraceUtils.singletonListOf("restoreAccount")

    override fun fromJson(reader: json.JsonReader, customScalarAdapters: api.CustomScalarAdapters): Android_RestoreAccountMutation.Data {
      var _restoreAccount: Android_RestoreAccountMutation.RestoreAccount? = null
      while (true) {
        // Any result other than 0 ends the loop, including a name not listed here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _restoreAccount = api.Adapters.optional(RestoreAccount, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If `restoreAccount` never appeared, `AppHelpers.missingField` supplies the value. For
      // example, `{"restoreAccount":{"success":true}}` yields `Data(RestoreAccount(success =
      // true))`.
      return Android_RestoreAccountMutation.Data(
        restoreAccount = _restoreAccount ?: AppHelpers.missingField(reader, "restoreAccount")
      )
    }

    override fun toJson(writer: json.JsonWriter, customScalarAdapters: api.CustomScalarAdapters, value: Android_RestoreAccountMutation.Data) {
      writer.name("restoreAccount")
      api.Adapters.optional(RestoreAccount, false).toJson(writer, customScalarAdapters, value.restoreAccount)
    }
  }

  /**
   * @see Android_RestoreAccountMutation.RestoreAccount
   */
  public object RestoreAccount : api.Adapter<Android_RestoreAccountMutation.RestoreAccount> {
    public val RESPONSE_NAMES: List<String> = TraceUtils.singletonListOf("success")

    override fun fromJson(reader: json.JsonReader, customScalarAdapters: api.CustomScalarAdapters): Android_RestoreAccountMutation.RestoreAccount {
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
        success = _success ?: AppHelpers.missingField(reader, "success")
      )
    }

    override fun toJson(writer: json.JsonWriter, customScalarAdapters: api.CustomScalarAdapters, value: Android_RestoreAccountMutation.RestoreAccount) {
      writer.name("success")
      api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
