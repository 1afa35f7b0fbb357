/*
 * Holds caller-supplied dictionaries, keyed by dictionary name, that SchemaCombiner.combine layers
 * over the default keyword dictionaries.
 */
package jsonschema.combine

data class CombineOptions(
	val dictionaries: Map<String, DictionaryEntry>?
) {
	// Default dictionaries are always used
	override fun hashCode(): Int = true.hashCode() * 31 + (dictionaries?.hashCode() ?: 0)

	override fun toString(): String = "CombineOptions(useDefaultDictionaries=true, dictionaries=$dictionaries)"
}
