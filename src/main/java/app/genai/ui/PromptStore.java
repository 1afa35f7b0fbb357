/*
 * Interface for a holder of one GenerateUiState, with getter, setter, load and clear.
 */
package app.genai.ui;

import app.gartetix.ui.GarteTixContentUiState;

public interface PromptStore {
    void setState(GarteTixContentUiState state);
    void load();
    void clear();
    GarteTixContentUiState getState();
}
