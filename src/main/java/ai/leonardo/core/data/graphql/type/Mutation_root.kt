package ai.leonardo.core.data.graphql.type

import rn.g_2
import rn.z_2

/**
 * Holds one companion value per mutation argument, named by a double underscore, then the field,
 * an underscore and the argument; __executeBlueprint_input is the input argument of
 * executeBlueprint.
 */
class Mutation_root {
    companion object {
        /**
         * Typed z_2, unlike the g_2 argument entries below.
         */
        val type: z_2 = z_2()
        /**
         * Each entry is its own g_2 instance, created once when the companion is first
         * initialized.
         */
        val __acceptTOS_hash: g_2 = g_2()
        val __acknowledgeUserNotifications_input: g_2 = g_2()
        val __changeUsername_updateUsernameInput: g_2 = g_2()
        val __checkImage_arg1: g_2 = g_2()
        val __checkUploadForGenerations_arg1: g_2 = g_2()
        val __deleteBlueprintExecution_akUUID: g_2 = g_2()
        val __deleteUser_deleteUserInput: g_2 = g_2()
        val __delete_generated_image_variation_generic_by_pk_id: g_2 = g_2()
        val __delete_generated_image_variation_motion_by_pk_id: g_2 = g_2()
        val __delete_generated_images_by_pk_id: g_2 = g_2()
        val __delete_generations_by_pk_id: g_2 = g_2()
        val __delete_init_images_by_pk_id: g_2 = g_2()
        val __delete_uploaded_media_where: g_2 = g_2()
        val __executeBlueprint_blueprintVersionId: g_2 = g_2()
        val __executeBlueprint_input: g_2 = g_2()
        val __generate_request: g_2 = g_2()
        val __insert_moderation_review_objects: g_2 = g_2()
        val __insert_reports_objects: g_2 = g_2()
        /**
         * A field with several arguments gets one entry per argument, so lightningStreamPrompts
         * has five.
         */
        val __lightningStreamPrompts_numberOfPrompts: g_2 = g_2()
        val __lightningStreamPrompts_prompt: g_2 = g_2()
        val __lightningStreamPrompts_skipEnhancement: g_2 = g_2()
        val __lightningStreamPrompts_styleIds: g_2 = g_2()
        val __lightningStreamPrompts_teamId: g_2 = g_2()
        val __processGoogleOoapPurchases_input: g_2 = g_2()
        val __processGoogleTransactionV2_input: g_2 = g_2()
        val __registerDeviceKey_input: g_2 = g_2()
        val __updateGeneratedImagesPublic_arg1: g_2 = g_2()
        val __updateUserDetails_userDetailsInput: g_2 = g_2()
        val __uploadImage_arg1: g_2 = g_2()
        val __verifyDeviceAttestation_input: g_2 = g_2()
    }
}
