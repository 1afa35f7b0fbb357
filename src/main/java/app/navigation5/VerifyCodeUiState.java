/*
 * The state of the verify-code screen: the editable Content, or Loading, which shows the same
 * Content under a loading overlay. Adds nothing to StateParcelable.
 */
package app.navigation5;

import app.navigation.StateParcelable;

public interface VerifyCodeUiState extends StateParcelable {
}
