/*
 * Produces a screen's navigation arguments from a SavedStateHandle. Depending on kind, it either
 * decodes a typed route with toRoute or wraps the handle in an args class. It returns the result
 * untyped for the caller to cast.
 */
package app.account.delete

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.details.DetailsArgs
import app.element.edit.EditElementArgs
import app.element.guidance.EditDurationGuidanceArgs
import app.imagepicker.ImagePickerArgs
import app.navigation4.AccountDeletionPending
import app.navigation4.DeleteAccount
import app.navigation4.GarviNia
import app.navigation4.VerifyCode

class ViewModelFactory(private val owner: SavedStateHandle, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.toRoute<AccountDeletionPending>()
            1 -> DetailsArgs(owner)
            2 -> ImagePickerArgs(owner)
            3 -> owner.toRoute<DeleteAccount>()
            4 -> owner.toRoute<VerifyCode>()
            5 -> owner.toRoute<GarviNia>()
            6 -> EditElementArgs(owner)
            else -> EditDurationGuidanceArgs(owner)
        }
    }
}
