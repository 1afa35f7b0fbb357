package app.navigation4

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Account is pending deletion; [daysRemaining] is the time left, if known.
 */
@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.AccountDeletionPending")
@Poko
public class AccountDeletionPending(
    public val daysRemaining: Int? = null
) : AppRoute
