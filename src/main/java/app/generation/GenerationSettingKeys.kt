/*
 * Builds the data store keys of one stored guidance or element: a fixed key prefix followed by the
 * item's id ("key_guidance_id_" and "g1" give "key_guidance_id_g1").
 */
package app.generation

/** Key building for the per-item generation settings that GenerateRepository clears. */
object GenerationSettingKeys {
    /** The key [prefix] followed by the item's [id]. */
    fun concatStrings(prefix: String, id: String): String = prefix + id
}
