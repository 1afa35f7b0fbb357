/*
 * Builds one shared StateHolder once, at class load, from a LambdaDispatcher and a SwitchLambda,
 * and gives each instance an ImageEditorStore that RuntimeSupport creates from the supplied
 * Session.
 */
package app.blueprint4;

import app.bridge.Session;
import app.codec.LambdaDispatcher;
import app.dispatch.ImageEditorStore;
import app.dispatch.RuntimeSupport;
import app.identity2.StateHolder;
import app.schema.keywords.SwitchLambda;

public final class ProviderHolder {
    public static final StateHolder sharedTable;
    public final ImageEditorStore service;

    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher(27, (byte) 0);
        SwitchLambda lambda = new SwitchLambda(13);
        sharedTable = new StateHolder(dispatcher, lambda);
    }

    public ProviderHolder(Session session) {
        service = RuntimeSupport.createEditorStore(session);
    }
}
