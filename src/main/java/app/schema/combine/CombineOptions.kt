package app.schema.combine

/**
 * Options to customize schema combination.
 *
 * @param useDefaultDictionaries Always true: custom [dictionaries] extend the default dictionaries.
 * @param dictionaries Optional custom dictionaries that extend/override defaults
 */
data class CombineOptions(
    val useDefaultDictionaries: Boolean = true,
    val dictionaries: Map<String, DictionaryEntry>? = null,
) {
    /** Options with the given custom [dictionaries], extending the defaults. */
    constructor(dictionaries: Map<String, DictionaryEntry>?) : this(true, dictionaries)
}
