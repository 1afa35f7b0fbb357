/*
 * A PromptUiState that holds the GuidanceState copy to show; that value alone drives equals,
 * hashCode and toString.
 */
package app.blueprint2;

import guidance.GuidanceState;

import ui.PromptUiState;

public final class UIOptionUpdateRejected extends PromptUiState {
    /**
     * Must be non-null, since equals and hashCode call it without a check. Two instances with
     * equal copies act as the same key in hash-based sets and maps.
     */
    public final GuidanceState copyToShow;

    public UIOptionUpdateRejected(GuidanceState guidanceState) {
        this.copyToShow = guidanceState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOptionUpdateRejected) || !this.copyToShow.equals(((UIOptionUpdateRejected) obj).copyToShow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.copyToShow.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder p = new StringBuilder("UIOptionUpdateRejected(copyToShow=");
        p.append(this.copyToShow);
        p.append(")");
        return p.toString();
    }
}
