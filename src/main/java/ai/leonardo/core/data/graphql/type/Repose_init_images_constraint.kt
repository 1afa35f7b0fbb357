package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** unique or primary key constraints on table "repose_init_images" */
@Suppress("NAME_SHADOWING","EnumEntryName")
enum class Repose_init_images_constraint(val rawValue: String) {
  repose_init_images_akUUID_key("repose_init_images_akUUID_key"),
  repose_init_images_pkey("repose_init_images_pkey"),
  // Fallback for raw values not known at compile time

  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // Known raw values; the list itself is not used
      listOf("repose_init_images_akUUID_key", "repose_init_images_pkey")
    }
    val type : q_2 = q_2("repose_init_images_constraint", listOf("repose_init_images_akUUID_key", "repose_init_images_pkey"))
    /**
     * Holds both named constraints but not UNKNOWN__; rebuilt on each access.
     */
    val knownEntries : List<Repose_init_images_constraint>
      get() = listOf(repose_init_images_akUUID_key, repose_init_images_pkey)
    @Deprecated("Use knownEntries instead") fun knownValues() : Array<Repose_init_images_constraint> = knownEntries.toTypedArray()
    /**
     * Unrecognised constraint names, including an empty string, fall back to UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String) : Repose_init_images_constraint {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
