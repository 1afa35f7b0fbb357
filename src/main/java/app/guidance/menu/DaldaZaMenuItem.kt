package app.guidance.menu

import android.os.Parcelable
import app.domain.models.AlriRenDomain
import app.filter.MediaType
import app.ui3.UiText
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every property type, including AlriRenDomain, MediaType and UiText, to be
 * parcelable.
 */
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
