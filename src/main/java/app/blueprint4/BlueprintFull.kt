/*
 * Bundles a blueprint with its cost, UI metadata and version id.
 */
package app.blueprint4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlueprintFull(val blueprint: Blueprint, val cost: Int, val uiMetadata: String, val versionId: String) : Parcelable
