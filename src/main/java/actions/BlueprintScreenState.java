/*
 * Screen state type. Its default getContent returns the state itself when it is a
 * BlueprintContent, the content field of a LoadingState, and null for any other state.
 */
package actions;

import mvi.State;

public interface BlueprintScreenState extends State {
    BlueprintScreenStateCompanion Companion = BlueprintScreenStateCompanion.INSTANCE;

    default BlueprintContent getContent() {
        BlueprintContent blueprintContent;
        if (this instanceof BlueprintContent) {
            blueprintContent = (BlueprintContent) this;
        } else {
            blueprintContent = this instanceof LoadingState ? ((LoadingState) this).content : null;
        }
        return blueprintContent;
    }
}
