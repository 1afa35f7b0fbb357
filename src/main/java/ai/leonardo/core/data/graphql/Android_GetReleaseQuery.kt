/*
 * Defines an Apollo GraphQL query that fetches one release, selected by the `version` argument,
 * along with its status, timestamps and schema references. The Apollo runtime sends it using
 * document(), name() and id(). It writes the single variable through serializeVariables() and
 * parses the response into Data through adapter(). rootField() gives the cache the root type and
 * selection set, and `release` is null when the response carries none.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetReleaseQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetReleaseQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetReleaseQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.ReleaseStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query.Data as TypedNode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@kotlin.jvm.JvmSuppressWildcards
public data class Android_GetReleaseQuery(
  public val version: String,
) : Query<Android_GetReleaseQuery.Data> {
  public override fun document(): kotlin.String = OPERATION_DOCUMENT

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun id(): kotlin.String = OPERATION_ID

  /**
   * The generated response adapter is wrapped as an object adapter, with `false` meaning the JSON
   * is read without buffering it first.
   */
  public override fun adapter(): Adapter<Data> = Android_GetReleaseQuery_ResponseAdapter.Data.obj(false)

  /**
   * Writes `version` as the non-null `$version` variable declared in OPERATION_DOCUMENT.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    exposeSection: kotlin.Boolean,
  ): Unit = Android_GetReleaseQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      exposeSection)

  public override fun rootField(): CompiledField {
    // The field is built from the root type and its selections.
    Query_root.type
    Android_GetReleaseQuerySelections.__root
    return CompiledField.Builder("data", Query_root.type).selections(Android_GetReleaseQuerySelections.__root).build()
  }

  public data class Data(
    public val release: Release?,
  ) : TypedNode

  /**
   * Fields mirror the selection set in OPERATION_DOCUMENT, and the timestamps stay raw strings
   * with no date parsing.
   */
  public data class Release(
    public val id: kotlin.String,
    public val status: ReleaseStatus,
    public val description: kotlin.String?,
    public val createdAt: kotlin.String,
    public val releasedAt: kotlin.String?,
    public val deprecatedAt: kotlin.String?,
    public val schemaReferences: kotlin.collections.List<SchemaReference>,
  )

  /**
   * `schemaData` is typed Any, so callers must check or cast its shape themselves.
   */
  public data class SchemaReference(
    public val schemaId: kotlin.String,
    public val schemaData: Any,
    public val md5Hash: kotlin.String,
  )

  public companion object {
    /**
     * Identifies the exact document text for persisted queries, so it must be regenerated whenever
     * OPERATION_DOCUMENT changes.
     */
    public const val OPERATION_ID: kotlin.String =
        "d09148cdef41638bc9f7f5f97cc0d27bd6782e939fdeb5b859fed9332d976912"

    public const val OPERATION_NAME: kotlin.String = "android_GetRelease"

    public val OPERATION_DOCUMENT: kotlin.String
      get() = "query android_GetRelease(${'$'}version: String!) @cached(ttl: 30) { release(id: ${'$'}version) { id status description createdAt releasedAt deprecatedAt schemaReferences(schemaIds: [\"https://leonardo.ai/platform/requests/generate/meta\"], recursive: true) { schemaId schemaData md5Hash } } }"
  }
}
