package app.generation3;

/**
 * Holds the current GarteTixContentUiState, which callers read, replace, reset or close.
 */
public interface PromptSession {
   GarteTixContentUiState getSession();

   void reset();

   void setSession(GarteTixContentUiState session);
   
   void close();
}
