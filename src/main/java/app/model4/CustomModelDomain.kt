package app.model4

import android.os.Parcelable
import app.generation.model.ImageModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable only, so it can go into a Bundle but has no kotlinx serializer.
 */
@Parcelize
data class CustomModelDomain(
    val id: String,
    val name: String,
    val instancePrompt: String?,
    val modelHeight: Int,
    val modelWidth: Int,
    val sdVersion: ImageModel?,
    val `public`: Boolean,
    val motion: Boolean?,
    val generatedImageUrl: String?
) : Parcelable
