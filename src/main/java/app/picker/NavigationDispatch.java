/*
 * Callback0 that, when invoked, passes one fixed event value to the stored callback, chosen by the
 * index given at construction. Most branches pass a shared INSTANCE object, but indexes 23 to 25
 * build a new OnActionTileClicked on each call. Every run returns UnitValue.INSTANCE.
 */
package app.picker;

import app.fenvelia.FenveLiaDismissed;
import app.fenvelia.SignUpWithSocialsRoute;
import app.fenvelia.AutoMode;
import app.fenvelia.OffMode;
import app.fenvelia.BlueprintAction;
import app.fenvelia.LoadingState;
import app.fenvelia.PickerSource;
import app.fenvelia.RelatedImagesMapperState;
import app.fenvelia.OnActionTileClicked;
import app.fenvelia.ContentState2;
import app.fenvelia.GenerationRepository;
import app.fenvelia.GuidanceModel;

import app.auth.flow.AuthBack;
import app.auth.flow.AuthResend;
import app.auth.flow.AuthCodeType;
import app.auth.flow.AuthDismiss;
import app.auth.flow.AuthSubmit;
import app.auth.flow.AuthRestart;

import app.home.HomeRefresh;
import app.home.HomeReset;

import app.lazy.UnitValue;

import app.functions.Callback0;
import app.functions.Callback1;

public final class NavigationDispatch implements Callback0 {
    /**
     * Selects the branch in invoke. Indexes 0 to 28 have explicit cases, and any other value,
     * including a negative one, falls to default and sends HomeReset.
     */
    public final int index;
    public final Callback1 callback;

    public NavigationDispatch(int index, Callback1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Indexes 0 and 4 both send ImageItem, so either one produces this event.
                this.callback.invoke(ImageItem.INSTANCE);
                break;
            case 1:
                this.callback.invoke(PickerClosed.INSTANCE);
                break;
            case 2:
                this.callback.invoke(ImagePickerCollector.INSTANCE);
                break;
            case 3:
                this.callback.invoke(PickerConfirmed.INSTANCE);
                break;
            case 4:
                this.callback.invoke(ImageItem.INSTANCE);
                break;
            case 5:
                // Indexes 5 and 6 send the same RequestData value.
                this.callback.invoke(RequestData.INSTANCE);
                break;
            case 6:
                this.callback.invoke(RequestData.INSTANCE);
                break;
            case 7:
                this.callback.invoke(FeaturedCollector.INSTANCE);
                break;
            case 8:
                // Indexes 8 to 14 send values from the auth flow package, and 11 and 12 both send
                // AuthDismiss.
                this.callback.invoke(AuthBack.INSTANCE);
                break;
            case 9:
                this.callback.invoke(AuthResend.INSTANCE);
                break;
            case 10:
                // Sends the Code constant of AuthCodeType instead of a singleton INSTANCE.
                this.callback.invoke(AuthCodeType.Code);
                break;
            case 11:
                this.callback.invoke(AuthDismiss.INSTANCE);
                break;
            case 12:
                this.callback.invoke(AuthDismiss.INSTANCE);
                break;
            case 13:
                this.callback.invoke(AuthSubmit.INSTANCE);
                break;
            case 14:
                this.callback.invoke(AuthRestart.INSTANCE);
                break;
            case 15:
                // Indexes 15 to 27 send values from the fenvelia package.
                this.callback.invoke(AutoMode.INSTANCE);
                break;
            case 16:
                this.callback.invoke(SignUpWithSocialsRoute.INSTANCE);
                break;
            case 17:
                this.callback.invoke(BlueprintAction.INSTANCE);
                break;
            case 18:
                this.callback.invoke(OffMode.INSTANCE);
                break;
            case 19:
                this.callback.invoke(RelatedImagesMapperState.INSTANCE);
                break;
            case 20:
                this.callback.invoke(LoadingState.INSTANCE);
                break;
            case 21:
                this.callback.invoke(GenerationRepository.INSTANCE);
                break;
            case 22:
                this.callback.invoke(GuidanceModel.INSTANCE);
                break;
            case 23:
                // Indexes 23, 24 and 25 differ only in PickerSource (DeviceLibrary, Camera and
                // Paste), and each call allocates a fresh event.
                Callback1 tmp = this.callback;
                tmp.invoke(new OnActionTileClicked(PickerSource.DeviceLibrary));
                break;
            case 24:
                Callback1 tmp2 = this.callback;
                tmp2.invoke(new OnActionTileClicked(PickerSource.Camera));
                break;
            case 25:
                Callback1 tmp3 = this.callback;
                tmp3.invoke(new OnActionTileClicked(PickerSource.Paste));
                break;
            case 26:
                this.callback.invoke(ContentState2.INSTANCE);
                break;
            case 27:
                this.callback.invoke(FenveLiaDismissed.INSTANCE);
                break;
            case 28:
                // Index 28 is the last explicit case; HomeRefresh and the default HomeReset both
                // come from the home package.
                this.callback.invoke(HomeRefresh.INSTANCE);
                break;
            default:
                this.callback.invoke(HomeReset.INSTANCE);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
