/*
 * Gathers, in a companion object, one z_2 value under type and one g_2 value for each name that
 * pairs a query field with one of its arguments, such as generations with limit, order_by and
 * where. Each value is built once, with no constructor arguments, when the companion is first
 * used.
 */
package ai.leonardo.core.data.graphql.type

import xn.g_2
import xn.z_2

class Query_root {
    companion object {
        /**
         * Every caller that reads Query_root.type gets this same single object.
         */
        val type: z_2 = z_2()

        /**
         * Each name is a double-underscore prefix, then the field, an underscore and the argument,
         * so __blueprint_akUUID pairs blueprint with akUUID.
         */
        val __blueprint_akUUID: g_2 = g_2()

        val __blueprintExecutionGenerations_first: g_2 = g_2()

        val __blueprintExecutionGenerations_where: g_2 = g_2()

        /**
         * The blueprintExecutions entries cover after, before, first and last. The snake_case
         * fields below use limit, offset, order_by and where instead.
         */
        val __blueprintExecutions_after: g_2 = g_2()

        val __blueprintExecutions_before: g_2 = g_2()

        val __blueprintExecutions_first: g_2 = g_2()

        val __blueprintExecutions_last: g_2 = g_2()

        val __blueprintExecutions_orderBy: g_2 = g_2()

        val __blueprintExecutions_where: g_2 = g_2()

        val __blueprints_after: g_2 = g_2()

        val __blueprints_first: g_2 = g_2()

        val __blueprints_orderBy: g_2 = g_2()

        val __blueprints_where: g_2 = g_2()

        val __custom_models_where: g_2 = g_2()

        /**
         * Each entry ending in _by_pk_id carries only an id argument.
         */
        val __generated_image_variation_generic_by_pk_id: g_2 = g_2()

        val __generated_image_variation_motion_where: g_2 = g_2()

        val __generated_images_limit: g_2 = g_2()

        val __generated_images_order_by: g_2 = g_2()

        val __generated_images_where: g_2 = g_2()

        val __generated_images_by_pk_id: g_2 = g_2()

        val __generations_limit: g_2 = g_2()

        val __generations_order_by: g_2 = g_2()

        val __generations_where: g_2 = g_2()

        val __generations_by_pk_id: g_2 = g_2()

        /**
         * Some fields list only one argument, as here and for release with id.
         */
        val __getRandomUsername_getRandomUsernameInput: g_2 = g_2()

        val __getUnseenUserNotifications_limit: g_2 = g_2()

        val __getUnseenUserNotifications_offset: g_2 = g_2()

        val __init_image_moderation_limit: g_2 = g_2()

        val __init_image_moderation_where: g_2 = g_2()

        val __init_images_limit: g_2 = g_2()

        val __init_images_offset: g_2 = g_2()

        val __init_images_order_by: g_2 = g_2()

        val __init_images_where: g_2 = g_2()

        val __init_images_by_pk_id: g_2 = g_2()

        val __loras_limit: g_2 = g_2()

        val __loras_offset: g_2 = g_2()

        val __loras_order_by: g_2 = g_2()

        val __loras_where: g_2 = g_2()

        val __release_id: g_2 = g_2()

        val __style_limit: g_2 = g_2()

        val __style_offset: g_2 = g_2()

        val __style_order_by: g_2 = g_2()

        val __style_where: g_2 = g_2()

        val __terms_of_services_limit: g_2 = g_2()

        val __terms_of_services_order_by: g_2 = g_2()

        val __uploaded_media_limit: g_2 = g_2()

        val __uploaded_media_offset: g_2 = g_2()

        val __uploaded_media_order_by: g_2 = g_2()

        val __uploaded_media_where: g_2 = g_2()

        val __uploaded_media_by_pk_id: g_2 = g_2()

        val __user_details_limit: g_2 = g_2()

        val __user_details_where: g_2 = g_2()

        val __user_pending_plan_updates_where: g_2 = g_2()
    }
}
