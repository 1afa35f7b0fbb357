/*
 * State type, parcelable through ParcelableMarker, that exposes a snackbar through getSnackbar.
 */
package app.subscription2;

import app.navigation.ParcelableMarker;
import app.ui5.SnackbarState;

public interface NoticeState extends ParcelableMarker {
    SnackbarState getSnackbar();
}
