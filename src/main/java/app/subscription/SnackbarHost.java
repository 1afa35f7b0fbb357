/*
 * SubscriptionCoroutine looks for this type, either on the state itself or on its owner.
 */
package app.subscription;

import app.api.SnackbarState;
import app.navigation.StateParcelable;

/**
 * A state holder that has a [SnackbarState].
 */
public interface SnackbarHost extends StateParcelable {
   SnackbarState getSnackbar();
}
