/*
 * Maps each column name in the GraphQL enum "loras_update_column" to a Kotlin constant that
 * carries its wire string as rawValue, plus an UNKNOWN__ fallback. The companion builds the
 * EnumType from those strings, lists the known constants, and turns incoming strings back into
 * constants. Two constants get a trailing underscore (name_, type_), but their rawValue keeps the
 * schema spelling.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Loras_update_column(public val rawValue: String) {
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
     * Raw value is "name", so safeValueOf("name") resolves to name_.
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
    type_("type"),
    urlImage("urlImage"),
    urlSource("urlSource"),
    videoUrl("videoUrl"),
    vlmPrompt("vlmPrompt"),
    weightDefault("weightDefault"),
    weightMax("weightMax"),
    weightMin("weightMin"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    public companion object {
        public val type: q_2

        init {
            // Raw values of the known constants; the type object is built without them
            listOf(
                "akUUID", "baseModel", "createdAt", "creatorName", "definitionJSON", "description",
                "elementType", "focus", "hash", "id", "isNSFW", "isPublic", "lrn", "mp4VideoUrl", "name", "ownerId",
                "promptPrefix", "promptSuffix", "rank", "sizeMB", "sortOrder", "sourceType", "tokenCost",
                "triggerWords", "type", "urlImage", "urlSource", "videoUrl", "vlmPrompt", "weightDefault", "weightMax",
                "weightMin"
            )
            // UNKNOWN__ is left out, so the EnumType lists only the 32 schema values.
            type = q_2("loras_update_column", listOf("akUUID", "baseModel", "createdAt", "creatorName", "definitionJSON", "description", "elementType", "focus", "hash", "id", "isNSFW", "isPublic", "lrn", "mp4VideoUrl", "name", "ownerId", "promptPrefix", "promptSuffix", "rank", "sizeMB", "sortOrder", "sourceType", "tokenCost", "triggerWords", "type", "urlImage", "urlSource", "videoUrl", "vlmPrompt", "weightDefault", "weightMax", "weightMin"))
        }

        /**
         * The getter builds a new list on every access, in declaration order and without
         * UNKNOWN__.
         */
        public val knownEntries: List<Loras_update_column>
            get() = listOf(
                akUUID, baseModel, createdAt, creatorName, definitionJSON, description, elementType, focus, hash,
                id, isNSFW, isPublic, lrn, mp4VideoUrl, name_, ownerId, promptPrefix, promptSuffix, rank, sizeMB,
                sortOrder, sourceType, tokenCost, triggerWords, type_, urlImage, urlSource, videoUrl, vlmPrompt,
                weightDefault, weightMax, weightMin
            )

        /**
         * Copies knownEntries into a new array on each call.
         */
        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Loras_update_column> = knownEntries.toTypedArray()

        /**
         * Scans every entry, UNKNOWN__ included, for an exact, case-sensitive match on rawValue.
         * For example, "type" gives type_, while "Type" or "foo" gives UNKNOWN__, so unrecognized
         * input never throws.
         */
        public fun safeValueOf(rawValue: String): Loras_update_column = Loras_update_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
