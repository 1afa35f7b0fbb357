/*
 * Parcelable error snapshot: the prompt, request and metadata maps with nullable Serializable
 * values, and an error code.
 */
package app.genai.ui

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerationErrorState (
    val prompt: String,
    val generationRequest: Map<String, Serializable?>,
    val metadata: Map<String, Serializable?>,
    val errorCode: String
) : Parcelable
