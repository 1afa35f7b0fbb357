/*
 * Wraps one required insert input as the data of a nested insert.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_image_urls_obj_rel_insert_input
constructor(
    val data: Generated_image_urls_insert_input
)
