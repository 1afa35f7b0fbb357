package app.caldaza;

import app.nav.NavigationParcelable;

/**
 * State that can be resolved to {@link GenerationParams}, either directly or via a
 * {@link PlayerState} that holds them.
 */
public interface StateProvider extends NavigationParcelable {

    default GenerationParams toState() {
        if (this instanceof GenerationParams) {
            return (GenerationParams) this;
        }
        if (this instanceof PlayerState) {
            return ((PlayerState) this).params;
        }
        // Any other implementation throws, so only GenerationParams and PlayerState may call this.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
