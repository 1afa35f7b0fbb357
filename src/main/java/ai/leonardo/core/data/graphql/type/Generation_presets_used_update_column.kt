/*
 * Maps column-name strings to enum entries by exact raw value, with UNKNOWN__ absorbing any string
 * that matches no column. All lookups go through the companion object: safeValueOf scans every
 * entry, while knownEntries and knownValues list only the five real columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generation_presets_used_update_column(
    /**
     * A string representation of the enum value
     */
    val rawValue: String,
) {
    /**
     * column name
     */
    createdAt("createdAt"),

    /**
     * column name
     */
    generationId("generationId"),

    /**
     * column name
     */
    id("id"),

    /**
     * column name
     */
    originalPrompt("originalPrompt"),

    /**
     * column name
     */
    presetId("presetId"),

    /**
     * Fallback for raw values that are not known
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * safeValueOf compares strings exactly, so "presetId" gives presetId but "PresetId" gives
     * UNKNOWN__. Because it scans entries, which includes UNKNOWN__, the input "UNKNOWN__" also
     * returns UNKNOWN__.
     */
    companion object {
        init {
            // Raw values of the known entries; the list is built but not kept.
            listOf("createdAt", "generationId", "id", "originalPrompt", "presetId")
        }

        /**
         * The [EnumType] for this enum.
         */
        val type: EnumType = EnumType("generation_presets_used_update_column", listOf("createdAt", "generationId", "id", "originalPrompt", "presetId"))

        /**
         * All entries except [UNKNOWN__]
         */
        val knownEntries: List<Generation_presets_used_update_column>
            get() = listOf(createdAt, generationId, id, originalPrompt, presetId)

        /**
         * Each call reads the knownEntries getter, which builds a fresh list, then copies it into
         * a new array. Changes to one returned array therefore never show up in later calls.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_presets_used_update_column> = knownEntries.toTypedArray()

        /**
         * Produces the enum item from its [rawValue], or [UNKNOWN__] if none matches
         */
        fun safeValueOf(rawValue: String): Generation_presets_used_update_column =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
