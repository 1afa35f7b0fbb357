/*
 * Models the GraphQL enum alriren_definition_update_column as Kotlin constants, each holding in
 * rawValue the exact string sent over the wire. Incoming text is mapped back through safeValueOf,
 * which compares it against every constant's rawValue and returns UNKNOWN__ instead of failing
 * when nothing matches. The companion also exposes the schema-level EnumType and the list of known
 * constants, and both leave UNKNOWN__ out. When a column is added or removed, the constants, the
 * EnumType list and knownEntries therefore have to be edited together.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Each rawValue is spelled exactly like its constant name, including the leading lowercase letters
 * and the capital CFG prefix, because safeValueOf does a case-sensitive string comparison; for
 * example "cfgScaleDefault" maps to UNKNOWN__, not CFGScaleDefault.
 */
enum class Alriren_definition_update_column(val rawValue: String) {
    /**
     * column name
     */
    CFGScaleDefault("CFGScaleDefault"),

    /**
     * column name
     */
    CFGScaleMax("CFGScaleMax"),

    /**
     * column name
     */
    CFGScaleMin("CFGScaleMin"),

    /**
     * column name
     */
    akUUID("akUUID"),

    /**
     * column name
     */
    baseModel("baseModel"),

    /**
     * column name
     */
    controlModeDefault("controlModeDefault"),

    /**
     * column name
     */
    alrirenType("alrirenType"),

    /**
     * column name
     */
    createdAt("createdAt"),

    /**
     * column name
     */
    defaultStrengthOption("defaultStrengthOption"),

    /**
     * column name
     */
    displayDescription("displayDescription"),

    /**
     * column name
     */
    displayName("displayName"),

    /**
     * column name
     */
    endStepDefault("endStepDefault"),

    /**
     * column name
     */
    endStepMax("endStepMax"),

    /**
     * column name
     */
    endStepMin("endStepMin"),

    /**
     * column name
     */
    id("id"),

    /**
     * column name
     */
    isActive("isActive"),

    /**
     * column name
     */
    landscapeThumbnailResultURL("landscapeThumbnailResultURL"),

    /**
     * column name
     */
    landscapeThumbnailURL("landscapeThumbnailURL"),

    /**
     * column name
     */
    modelURL("modelURL"),

    /**
     * column name
     */
    notes("notes"),

    /**
     * column name
     */
    resizeModeDefault("resizeModeDefault"),

    /**
     * column name
     */
    source("source"),

    /**
     * column name
     */
    startStepDefault("startStepDefault"),

    /**
     * column name
     */
    startStepMax("startStepMax"),

    /**
     * column name
     */
    startStepMin("startStepMin"),

    /**
     * column name
     */
    stepRange("stepRange"),

    /**
     * column name
     */
    strengthOptions("strengthOptions"),

    /**
     * column name
     */
    thumbnailResultURL("thumbnailResultURL"),

    /**
     * column name
     */
    thumbnailURL("thumbnailURL"),

    /**
     * column name
     */
    tokenCost("tokenCost"),

    /**
     * column name
     */
    weightDefault("weightDefault"),

    /**
     * column name
     */
    weightMax("weightMax"),

    /**
     * column name
     */
    weightMin("weightMin"),

    /**
     * Fallback for raw values that match no known column
     */
    UNKNOWN__("UNKNOWN__"),
    /**
     * The semicolon closes the constant list, which Kotlin requires before an enum body can
     * declare members such as the companion object.
     */
    ;

    companion object {
        init {
            listOf(
                "CFGScaleDefault",
                "CFGScaleMax",
                "CFGScaleMin",
                "akUUID",
                "baseModel",
                "controlModeDefault",
                "alrirenType",
                "createdAt",
                "defaultStrengthOption",
                "displayDescription",
                "displayName",
                "endStepDefault",
                "endStepMax",
                "endStepMin",
                "id",
                "isActive",
                "landscapeThumbnailResultURL",
                "landscapeThumbnailURL",
                "modelURL",
                "notes",
                "resizeModeDefault",
                "source",
                "startStepDefault",
                "startStepMax",
                "startStepMin",
                "stepRange",
                "strengthOptions",
                "thumbnailResultURL",
                "thumbnailURL",
                "tokenCost",
                "weightDefault",
                "weightMax",
                "weightMin"
            )
        }

        /**
         * Describes the schema type by its GraphQL name and its known raw values, in declaration
         * order; UNKNOWN__ is left out here, matching knownEntries.
         */
        val type: EnumType = EnumType("alriren_definition_update_column", listOf("CFGScaleDefault", "CFGScaleMax", "CFGScaleMin", "akUUID", "baseModel", "controlModeDefault", "alrirenType", "createdAt", "defaultStrengthOption", "displayDescription", "displayName", "endStepDefault", "endStepMax", "endStepMin", "id", "isActive", "landscapeThumbnailResultURL", "landscapeThumbnailURL", "modelURL", "notes", "resizeModeDefault", "source", "startStepDefault", "startStepMax", "startStepMin", "stepRange", "strengthOptions", "thumbnailResultURL", "thumbnailURL", "tokenCost", "weightDefault", "weightMax", "weightMin"))

        /**
         * All entries except UNKNOWN__
         */
        val knownEntries: List<Alriren_definition_update_column>
            get() = listOf(
                CFGScaleDefault,
                CFGScaleMax,
                CFGScaleMin,
                akUUID,
                baseModel,
                controlModeDefault,
                alrirenType,
                createdAt,
                defaultStrengthOption,
                displayDescription,
                displayName,
                endStepDefault,
                endStepMax,
                endStepMin,
                id,
                isActive,
                landscapeThumbnailResultURL,
                landscapeThumbnailURL,
                modelURL,
                notes,
                resizeModeDefault,
                source,
                startStepDefault,
                startStepMax,
                startStepMin,
                stepRange,
                strengthOptions,
                thumbnailResultURL,
                thumbnailURL,
                tokenCost,
                weightDefault,
                weightMax,
                weightMin
            )

        /**
         * Returns the same constants as knownEntries, copied into a new array; because
         * knownEntries is a get() property, each call builds a fresh list before the copy, so a
         * caller may change the returned array without affecting the enum.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Alriren_definition_update_column> = knownEntries.toTypedArray()

        /**
         * Never throws, unlike the built-in valueOf: the scan covers all entries, so "tokenCost"
         * returns tokenCost, the literal "UNKNOWN__" returns UNKNOWN__ by matching its own
         * rawValue, and any other text such as "foo" falls through to the ?: default, which is
         * also UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Alriren_definition_update_column =
        entries.firstOrNull {
          // The search runs linearly over entries in declaration order and stops at the first
          // match; since every rawValue is distinct, at most one constant can match.
          it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
