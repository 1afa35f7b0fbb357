/*
 * Parcelable record pairing a name with an optional AssetRef type, weight and strength type.
 */
package app.generation2

import android.os.Parcelable
import app.domain.models.AlriRenType as AssetRef
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlriRenWeight(
    val name: String,
    val type: AssetRef?,
    val weight: Double?,
    val strengthType: String?
) : Parcelable
