/*
 * Turns the raw column names of loras_select_column into enum entries and back through rawValue.
 * knownEntries, the init list and the type's value list spell out the same 32 columns, so adding a
 * column means touching all three. Raw strings that match nothing go to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Loras_select_column(
  rawValue: String,
) {
  akUUID("akUUID"),
  baseModel("baseModel"),
  createdAt("createdAt"),
  creatorName("creatorName"),
  definitionJSON("definitionJSON"),
  description("description"),
  elementType("elementType"),
  focus("focus"),
  hash("hash"),
  id("id"),
  isNSFW("isNSFW"),
  isPublic("isPublic"),
  lrn("lrn"),
  mp4VideoUrl("mp4VideoUrl"),
  /**
   * The trailing underscore avoids clashing with the name property every Kotlin enum has, while
   * the raw value stays "name".
   */
  name_("name"),
  ownerId("ownerId"),
  promptPrefix("promptPrefix"),
  promptSuffix("promptSuffix"),
  rank("rank"),
  sizeMB("sizeMB"),
  sortOrder("sortOrder"),
  sourceType("sourceType"),
  tokenCost("tokenCost"),
  triggerWords("triggerWords"),
  /**
   * The Kotlin name carries an underscore, but serialization and lookup use the raw value "type".
   */
  type_("type"),
  urlImage("urlImage"),
  urlSource("urlSource"),
  videoUrl("videoUrl"),
  vlmPrompt("vlmPrompt"),
  weightDefault("weightDefault"),
  weightMax("weightMax"),
  weightMin("weightMin"),
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * Builds a new list on each access, with every entry except UNKNOWN__ in declaration order.
     */
    val knownEntries: List<Loras_select_column> get() =
        listOf(
    akUUID, baseModel, createdAt, creatorName, definitionJSON,
    description, elementType, focus, hash, id, isNSFW, isPublic,
    lrn, mp4VideoUrl, name_, ownerId, promptPrefix, promptSuffix,
    rank, sizeMB, sortOrder, sourceType, tokenCost, triggerWords,
    type_, urlImage, urlSource, videoUrl, vlmPrompt, weightDefault,
    weightMax, weightMin,
  )

    @Deprecated("Use knownEntries instead") fun knownValues(): Array<Loras_select_column> = knownEntries.toTypedArray()

    /**
     * Matches on rawValue, not the Kotlin name. For example, "sizeMB" returns sizeMB and "name"
     * returns name_, but "name_" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Loras_select_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    init {
      listOf(
    "akUUID", "baseModel", "createdAt", "creatorName", "definitionJSON",
    "description", "elementType", "focus", "hash", "id", "isNSFW", "isPublic",
    "lrn", "mp4VideoUrl", "name", "ownerId", "promptPrefix", "promptSuffix",
    "rank", "sizeMB", "sortOrder", "sourceType", "tokenCost", "triggerWords",
    "type", "urlImage", "urlSource", "videoUrl", "vlmPrompt", "weightDefault",
    "weightMax", "weightMin",
  )
    }

    /**
     * The values here are raw names, so they must stay in step with the entries' rawValue strings
     * rather than their Kotlin identifiers.
     */
    val type: q_2 = q_2("loras_select_column", listOf("akUUID", "baseModel", "createdAt", "creatorName", "definitionJSON", "description", "elementType", "focus", "hash", "id", "isNSFW", "isPublic", "lrn", "mp4VideoUrl", "name", "ownerId", "promptPrefix", "promptSuffix", "rank", "sizeMB", "sortOrder", "sourceType", "tokenCost", "triggerWords", "type", "urlImage", "urlSource", "videoUrl", "vlmPrompt", "weightDefault", "weightMax", "weightMin"))
  }
}
