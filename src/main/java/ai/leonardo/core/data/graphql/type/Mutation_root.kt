/*
 * Holds schema metadata for the GraphQL mutation root: one ObjectType named "mutation_root" and
 * one CompiledArgumentDefinition for each argument of its fields. Each argument's name joins type,
 * field and argument with dots, and its Kotlin property joins field and argument after a double
 * underscore. All values are created once, when the companion object first initializes, and are
 * read-only.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition as g_2
import com.apollographql.apollo.api.ObjectType as z_2

/**
 * Only a holder for its companion: it has no instance members, so an instance offers nothing to
 * use.
 */
class Mutation_root {
    companion object {
        /**
         * The builder is given only a name, so the type carries no other properties.
         */
        val type: z_2 = z_2.Builder(name = "mutation_root").build()
        /**
         * Every argument definition is built the same way, with only its dotted name:
         * "mutation_root.acceptTOS.hash" splits into type mutation_root, field acceptTOS and
         * argument hash.
         */
        val __acceptTOS_hash: g_2 = g_2.Builder(name = "mutation_root.acceptTOS.hash").build()
        val __acknowledgeUserNotifications_input: g_2 = g_2.Builder(name = "mutation_root.acknowledgeUserNotifications.input").build()
        val __changeUsername_updateUsernameInput: g_2 = g_2.Builder(name = "mutation_root.changeUsername.updateUsernameInput").build()
        val __checkImage_arg1: g_2 = g_2.Builder(name = "mutation_root.checkImage.arg1").build()
        val __checkUploadForGenerations_arg1: g_2 = g_2.Builder(name = "mutation_root.checkUploadForGenerations.arg1").build()
        val __deleteBlueprintExecution_akUUID: g_2 = g_2.Builder(name = "mutation_root.deleteBlueprintExecution.akUUID").build()
        val __deleteUser_deleteUserInput: g_2 = g_2.Builder(name = "mutation_root.deleteUser.deleteUserInput").build()
        val __delete_generated_image_variation_generic_by_pk_id: g_2 = g_2.Builder(name = "mutation_root.delete_generated_image_variation_generic_by_pk.id").build()
        val __delete_generated_image_variation_motion_by_pk_id: g_2 = g_2.Builder(name = "mutation_root.delete_generated_image_variation_motion_by_pk.id").build()
        val __delete_generated_images_by_pk_id: g_2 = g_2.Builder(name = "mutation_root.delete_generated_images_by_pk.id").build()
        val __delete_generations_by_pk_id: g_2 = g_2.Builder(name = "mutation_root.delete_generations_by_pk.id").build()
        val __delete_init_images_by_pk_id: g_2 = g_2.Builder(name = "mutation_root.delete_init_images_by_pk.id").build()
        val __delete_uploaded_media_where: g_2 = g_2.Builder(name = "mutation_root.delete_uploaded_media.where").build()
        /**
         * One field can take several arguments, each with its own definition: executeBlueprint has
         * two, blueprintVersionId and input.
         */
        val __executeBlueprint_blueprintVersionId: g_2 = g_2.Builder(name = "mutation_root.executeBlueprint.blueprintVersionId").build()
        val __executeBlueprint_input: g_2 = g_2.Builder(name = "mutation_root.executeBlueprint.input").build()
        val __generate_request: g_2 = g_2.Builder(name = "mutation_root.generate.request").build()
        val __insert_moderation_review_objects: g_2 = g_2.Builder(name = "mutation_root.insert_moderation_review.objects").build()
        val __insert_reports_objects: g_2 = g_2.Builder(name = "mutation_root.insert_reports.objects").build()
        /**
         * These five entries, numberOfPrompts through teamId, all belong to the field
         * lightningStreamPrompts. For example, "mutation_root.lightningStreamPrompts.teamId" gives
         * argument teamId. Adding an argument needs its own val that follows the same two naming
         * patterns.
         */
        val __lightningStreamPrompts_numberOfPrompts: g_2 = g_2.Builder(name = "mutation_root.lightningStreamPrompts.numberOfPrompts").build()
        val __lightningStreamPrompts_prompt: g_2 = g_2.Builder(name = "mutation_root.lightningStreamPrompts.prompt").build()
        val __lightningStreamPrompts_skipEnhancement: g_2 = g_2.Builder(name = "mutation_root.lightningStreamPrompts.skipEnhancement").build()
        val __lightningStreamPrompts_styleIds: g_2 = g_2.Builder(name = "mutation_root.lightningStreamPrompts.styleIds").build()
        val __lightningStreamPrompts_teamId: g_2 = g_2.Builder(name = "mutation_root.lightningStreamPrompts.teamId").build()
        val __processGoogleOoapPurchases_input: g_2 = g_2.Builder(name = "mutation_root.processGoogleOoapPurchases.input").build()
        val __processGoogleTransactionV2_input: g_2 = g_2.Builder(name = "mutation_root.processGoogleTransactionV2.input").build()
        val __registerDeviceKey_input: g_2 = g_2.Builder(name = "mutation_root.registerDeviceKey.input").build()
        val __updateGeneratedImagesPublic_arg1: g_2 = g_2.Builder(name = "mutation_root.updateGeneratedImagesPublic.arg1").build()
        val __updateUserDetails_userDetailsInput: g_2 = g_2.Builder(name = "mutation_root.updateUserDetails.userDetailsInput").build()
        val __uploadImage_arg1: g_2 = g_2.Builder(name = "mutation_root.uploadImage.arg1").build()
        val __verifyDeviceAttestation_input: g_2 = g_2.Builder(name = "mutation_root.verifyDeviceAttestation.input").build()
    }
}
