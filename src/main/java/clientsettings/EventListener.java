/*
 * Callback receiving an Engine; CognitoBuilder forwards each call to its settings helper.
 */
package clientsettings;

import app.support.Engine;

public interface EventListener {
    void onEvent(Engine engine);
}
