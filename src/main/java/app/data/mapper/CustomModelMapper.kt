/*
 * Copies a custom-model query row field by field into CustomModelDomain. sdVersion is converted
 * with ModelVersion.fromVersion only when present, and the image URL is null when generated_image
 * is absent.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import app.model.ModelVersion
import app.model3.CustomModelDomain

/**
 * Maps Android_GetCustomModelsQuery.Custom_model to CustomModelDomain.
 *
 * Maps the SD version, when present, to ModelVersion.
 */
fun Android_GetCustomModelsQuery.Custom_model.toCustomModel(): CustomModelDomain {
    return CustomModelDomain(
        id = id,
        name = name,
        instancePrompt = instancePrompt,
        modelHeight = modelHeight,
        modelWidth = modelWidth,
        modelVersion = sdVersion?.let { ModelVersion.fromVersion(it) },
        isPublic = `public`,
        isMotionModel = motion,
        generatedImageUrl = generated_image?.url
    )
}
