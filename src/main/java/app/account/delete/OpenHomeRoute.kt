/*
 * Routes to Home carrying the delete-account success snackbar, using navigation options built from
 * the type-0 callback. Equality, hashing and text are fixed, so any two instances act as one
 * value.
 */
package app.account.delete

import ai.leonardo.leonardo.R
import app.navigation4.Home
import app.snackbar.SnackbarType
import app.time.q_2
import androidx.navigation.NavController

/**
 * Navigates home and shows the account-deletion success snackbar.
 */
class OpenHomeRoute : BaseEntity() {
    /**
     * The type-0 callback names HomeGraph with the empty NoOpNavBlock.
     */
    override fun accept(navController: NavController) {
        val options = q_2.x(NavActionLambda(0))
        navController.navigate(
            Home(snackbarType = "Success", snackbarString = R.string.delete_account_success),
            options,
            null
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // No fields are compared, so any two OpenHomeRoute instances are equal.
        return other is OpenHomeRoute
    }

    /**
     * Depends only on constants, so every instance hashes alike, as equals requires.
     */
    override fun hashCode(): Int = Integer.hashCode(R.string.delete_account_success) - 1816276154

    override fun toString(): String =
        "OpenHome(snackbarType=" + SnackbarType.Success + ", snackbarString=2131951831)"
}
