/*
 * Copies a custom model query row field by field into CustomModelDomain; the only conversions are
 * resolving sdVersion through ModelVersion.forVersion when it is present and taking the generated
 * image's url.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.style.ModelVersion
import app.domain.models.CustomModelDomain

fun Android_GetCustomModelsQuery.Custom_model.toCustomModel(): CustomModelDomain = CustomModelDomain(
    id = this.id,
    name = this.name,
    instancePrompt = this.instancePrompt,
    modelHeight = this.modelHeight,
    modelWidth = this.modelWidth,
    sdVersion = this.sdVersion?.let { ModelVersion.forVersion(it) },
    isPublic = this.public,
    motion = this.motion,
    generatedImageUrl = this.generated_image?.url
)
