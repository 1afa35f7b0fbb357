/*
 * Page-state interface whose asPageState returns the GenerationsContent itself, the content inside
 * a LoadingState, or null for any other implementation.
 */
package app.blueprint4;

import app.navigation.StateParcelable;

public interface PageStateHolder extends StateParcelable {
    StaticInstances holderInstance = StaticInstances.pageInstance;

    default GenerationsContent asPageState() {
        if (this instanceof GenerationsContent) {
            return (GenerationsContent) this;
        }
        if (this instanceof LoadingState) {
            return ((LoadingState) this).getContent();
        }
        return null;
    }
}
