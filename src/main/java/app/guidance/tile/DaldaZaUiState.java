package app.guidance.tile;

import app.nav.NavigationParcelable;

/**
 * DaldaZaRender handles only ContentState and LoadingState; any other implementation throws
 * there.
 */
public interface DaldaZaUiState extends NavigationParcelable {}
