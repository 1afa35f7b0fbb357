/*
 * Gathers, in a companion object, one z_2 value under type and one g_2 value for each name that
 * pairs a query field with one of its arguments, such as generations with limit, order_by and
 * where. Each value is built once, with no constructor arguments, when the companion is first
 * used.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition as g_2
import com.apollographql.apollo.api.ObjectType as z_2

class Query_root {
    companion object {
        /**
         * Every caller that reads Query_root.type gets this same single object.
         */
        val type: z_2 = z_2.Builder(name = "query_root").build()

        /**
         * Each name is a double-underscore prefix, then the field, an underscore and the argument,
         * so __blueprint_akUUID pairs blueprint with akUUID.
         */
        val __blueprint_akUUID: g_2 = g_2.Builder(name = "query_root.blueprint.akUUID").build()

        val __blueprintExecutionGenerations_first: g_2 = g_2.Builder(name = "query_root.blueprintExecutionGenerations.first").build()

        val __blueprintExecutionGenerations_where: g_2 = g_2.Builder(name = "query_root.blueprintExecutionGenerations.where").build()

        /**
         * The blueprintExecutions entries cover after, before, first and last. The snake_case
         * fields below use limit, offset, order_by and where instead.
         */
        val __blueprintExecutions_after: g_2 = g_2.Builder(name = "query_root.blueprintExecutions.after").build()

        val __blueprintExecutions_before: g_2 = g_2.Builder(name = "query_root.blueprintExecutions.before").build()

        val __blueprintExecutions_first: g_2 = g_2.Builder(name = "query_root.blueprintExecutions.first").build()

        val __blueprintExecutions_last: g_2 = g_2.Builder(name = "query_root.blueprintExecutions.last").build()

        val __blueprintExecutions_orderBy: g_2 = g_2.Builder(name = "query_root.blueprintExecutions.orderBy").build()

        val __blueprintExecutions_where: g_2 = g_2.Builder(name = "query_root.blueprintExecutions.where").build()

        val __blueprints_after: g_2 = g_2.Builder(name = "query_root.blueprints.after").build()

        val __blueprints_first: g_2 = g_2.Builder(name = "query_root.blueprints.first").build()

        val __blueprints_orderBy: g_2 = g_2.Builder(name = "query_root.blueprints.orderBy").build()

        val __blueprints_where: g_2 = g_2.Builder(name = "query_root.blueprints.where").build()

        val __custom_models_where: g_2 = g_2.Builder(name = "query_root.custom_models.where").build()

        /**
         * Each entry ending in _by_pk_id carries only an id argument.
         */
        val __generated_image_variation_generic_by_pk_id: g_2 = g_2.Builder(name = "query_root.generated_image_variation_generic_by_pk.id").build()

        val __generated_image_variation_motion_where: g_2 = g_2.Builder(name = "query_root.generated_image_variation_motion.where").build()

        val __generated_images_limit: g_2 = g_2.Builder(name = "query_root.generated_images.limit").build()

        val __generated_images_order_by: g_2 = g_2.Builder(name = "query_root.generated_images.order_by").build()

        val __generated_images_where: g_2 = g_2.Builder(name = "query_root.generated_images.where").build()

        val __generated_images_by_pk_id: g_2 = g_2.Builder(name = "query_root.generated_images_by_pk.id").build()

        val __generations_limit: g_2 = g_2.Builder(name = "query_root.generations.limit").build()

        val __generations_order_by: g_2 = g_2.Builder(name = "query_root.generations.order_by").build()

        val __generations_where: g_2 = g_2.Builder(name = "query_root.generations.where").build()

        val __generations_by_pk_id: g_2 = g_2.Builder(name = "query_root.generations_by_pk.id").build()

        /**
         * Some fields list only one argument, as here and for release with id.
         */
        val __getRandomUsername_getRandomUsernameInput: g_2 = g_2.Builder(name = "query_root.getRandomUsername.getRandomUsernameInput").build()

        val __getUnseenUserNotifications_limit: g_2 = g_2.Builder(name = "query_root.getUnseenUserNotifications.limit").build()

        val __getUnseenUserNotifications_offset: g_2 = g_2.Builder(name = "query_root.getUnseenUserNotifications.offset").build()

        val __init_image_moderation_limit: g_2 = g_2.Builder(name = "query_root.init_image_moderation.limit").build()

        val __init_image_moderation_where: g_2 = g_2.Builder(name = "query_root.init_image_moderation.where").build()

        val __init_images_limit: g_2 = g_2.Builder(name = "query_root.init_images.limit").build()

        val __init_images_offset: g_2 = g_2.Builder(name = "query_root.init_images.offset").build()

        val __init_images_order_by: g_2 = g_2.Builder(name = "query_root.init_images.order_by").build()

        val __init_images_where: g_2 = g_2.Builder(name = "query_root.init_images.where").build()

        val __init_images_by_pk_id: g_2 = g_2.Builder(name = "query_root.init_images_by_pk.id").build()

        val __loras_limit: g_2 = g_2.Builder(name = "query_root.loras.limit").build()

        val __loras_offset: g_2 = g_2.Builder(name = "query_root.loras.offset").build()

        val __loras_order_by: g_2 = g_2.Builder(name = "query_root.loras.order_by").build()

        val __loras_where: g_2 = g_2.Builder(name = "query_root.loras.where").build()

        val __release_id: g_2 = g_2.Builder(name = "query_root.release.id").build()

        val __style_limit: g_2 = g_2.Builder(name = "query_root.style.limit").build()

        val __style_offset: g_2 = g_2.Builder(name = "query_root.style.offset").build()

        val __style_order_by: g_2 = g_2.Builder(name = "query_root.style.order_by").build()

        val __style_where: g_2 = g_2.Builder(name = "query_root.style.where").build()

        val __terms_of_services_limit: g_2 = g_2.Builder(name = "query_root.terms_of_services.limit").build()

        val __terms_of_services_order_by: g_2 = g_2.Builder(name = "query_root.terms_of_services.order_by").build()

        val __uploaded_media_limit: g_2 = g_2.Builder(name = "query_root.uploaded_media.limit").build()

        val __uploaded_media_offset: g_2 = g_2.Builder(name = "query_root.uploaded_media.offset").build()

        val __uploaded_media_order_by: g_2 = g_2.Builder(name = "query_root.uploaded_media.order_by").build()

        val __uploaded_media_where: g_2 = g_2.Builder(name = "query_root.uploaded_media.where").build()

        val __uploaded_media_by_pk_id: g_2 = g_2.Builder(name = "query_root.uploaded_media_by_pk.id").build()

        val __user_details_limit: g_2 = g_2.Builder(name = "query_root.user_details.limit").build()

        val __user_details_where: g_2 = g_2.Builder(name = "query_root.user_details.where").build()

        val __user_pending_plan_updates_where: g_2 = g_2.Builder(name = "query_root.user_pending_plan_updates.where").build()
    }
}
