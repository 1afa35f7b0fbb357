/*
 * Parcelable row description read by DaldaZaMenuRow: mediaType picks the icon, isEnabled
 * controls clicks and colours, and isPremiumLocked adds the upgrade badge.
 */
package app.fenvelia

import android.os.Parcelable

import app.domain.models.AlriRenDomain
import app.filter.MediaType
import app.core2.UiText

import kotlinx.parcelize.Parcelize

@Parcelize
data class DaldaZaMenuItem(
    val alriRen: AlriRenDomain,
    val mediaType: MediaType,
    val limit: Int,
    val usedCount: Int,
    val addedMediaIds: Set<String>,
    val subtitle: UiText,
    val isEnabled: Boolean,
    val isPremiumLocked: Boolean,
) : Parcelable
