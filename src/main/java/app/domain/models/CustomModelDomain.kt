/*
 * Parcelable record of a custom model's identity, prompt, pixel size, version and flags; it has no
 * kotlinx serializer of its own.
 */
package app.domain.models

import android.os.Parcelable
import ai.leonardo.style.ModelVersion
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomModelDomain(val id: String, val name: String, val instancePrompt: String?, val modelHeight: Int, val modelWidth: Int, val sdVersion: ModelVersion?, val public: Boolean, val motion: Boolean?, val generatedImageUrl: String?) : Parcelable
