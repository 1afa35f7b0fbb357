package app.caldaza;

import app.nav.NavigationParcelable;

/**
 * State that can be resolved to {@link VideoGenerationContent}, either directly or via a
 * {@link LoadingUiState} that holds them.
 */
public interface StateProvider extends NavigationParcelable {

    default VideoGenerationContent toState() {
        if (this instanceof VideoGenerationContent) {
            return (VideoGenerationContent) this;
        }
        if (this instanceof LoadingUiState) {
            return ((LoadingUiState) this).params;
        }
        // Any other implementation throws, so only VideoGenerationContent and LoadingUiState may call this.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
