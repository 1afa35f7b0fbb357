package app.gartetix.ui;

/**
 * A prompt surface that can be shown, hidden and given a GarteTixContentUiState.
 */
public interface PromptController {
  public void show();

  public void hide();

  public void setState(GarteTixContentUiState state);

  public GarteTixContentUiState getState();
}
