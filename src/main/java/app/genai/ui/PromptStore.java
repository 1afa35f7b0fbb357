/*
 * Interface for a holder of one GenerateUiState, with getter, setter, load and clear.
 */
package app.genai.ui;

public interface PromptStore {
    void setState(GenerateUiState state);
    void load();
    void clear();
    GenerateUiState getState();
}
