/*
 * Interface with no members of its own; implementations are usable wherever a NavigationParcelable
 * is expected.
 */
package elements.ui;

import app.nav.NavigationParcelable;

public interface BannedAccountUiState extends NavigationParcelable {
}
