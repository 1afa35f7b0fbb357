package app.config2;

import android.os.Build;

import display.CustomResolution;
import display.SdkLevel;

import app.lists.TraceUtils;

/**
 * A configuration whose level depends on the SDK version of the device.
 */
public final class SdkDependentConfig implements PlatformConfig {

    public final CustomResolution config = Build.VERSION.SDK_INT >= 34 ? SdkLevel.MODERN : SdkLevel.LEGACY;

    public SdkDependentConfig() {
        TraceUtils.arrayListOfVarargs(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
