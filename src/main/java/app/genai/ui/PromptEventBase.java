/*
 * Empty abstract base that only marks subclasses as EventListener implementations.
 */
package app.genai.ui;

import app.navigation.EventListener;

public abstract class PromptEventBase implements EventListener {
}
