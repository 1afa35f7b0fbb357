/*
 * Caller settings for SchemaCombiner.combine, carrying extra named keyword dictionaries.
 */
package app.generate.ui

data class CombineOptions(
    val useDefaultDictionaries: Boolean = true,
    val dictionaries: Map<String, DictionaryEntry>?
)
