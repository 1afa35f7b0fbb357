/*
 * Maps raw constraint names of dataset_images to enum constants, with UNKNOWN__ standing in for
 * any name not listed; the companion builds the enum type descriptor once at class load and offers
 * lookup by raw value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "dataset_images"
 */
enum class Dataset_images_constraint(
  val rawValue: String,
) {
  dataset_images_pkey("dataset_images_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("dataset_images_pkey")
      type = q_2("dataset_images_constraint", listOf("dataset_images_pkey"))
    }

    /**
     * Excludes UNKNOWN__ and builds a new list on each access.
     */
    val knownEntries: List<Dataset_images_constraint>
      get() = listOf(dataset_images_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Dataset_images_constraint> {
      return Dataset_images_constraint.knownEntries.toTypedArray()
    }

    fun safeValueOf(rawValue: String): Dataset_images_constraint {
      // Searches every entry, so "x" yields UNKNOWN__, and so does "UNKNOWN__".
      return Dataset_images_constraint.entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }  
}
