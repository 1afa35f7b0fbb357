/*
 * Combines several edit commands into one, applying them to the same AspectRatioSetting in array
 * order; an empty array applies nothing.
 */
package ai.leonardo.coroutines;

import app.visibility.AspectRatioSetting;
import app.visibility.BlueprintDetail;

public final class CompositeEditCommand implements BlueprintDetail {
    public final BlueprintDetail[] commands;

    public CompositeEditCommand(BlueprintDetail[] editCommands) {
        this.commands = editCommands;
    }

    @Override
    public final void applyTo(AspectRatioSetting aspectRatioSetting) {
        for (BlueprintDetail blueprintDetail : this.commands) {
            blueprintDetail.applyTo(aspectRatioSetting);
        }
    }
}
