/*
 * A Function0 whose invoke picks one of eleven unrelated actions by switchingKey, each using the
 * stored index and target. The key and both values are fixed at construction, so the same task
 * does the same kind of work on every call. The target must match the type its case casts to, or
 * invoke throws ClassCastException.
 */
package app.di;

import android.app.Activity;

import actions.DelayedAction;
import bo.app.m3_2;
import bo.app.pe_2;
import client.ClientApi;
import app.blueprints.AppScope;
import config.Config;
import dispatch.Dispatcher;
import lambdas.Function0;
import runtime.Unit;
import streams.Logger;
import streams.StreamReader;

import com.braze.enums.inappmessage.Orientation;
import com.braze.images.ImageDownloadRetryPolicy;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;

public final class SwitchTask implements Function0 {
    public final int index;
    public final Object target;
    public final int switchingKey;

    @Override
    public Object invoke() {
        // Any key outside 0 to 9, negative keys included, reaches the default Dispatcher lookup.
        switch (this.switchingKey) {
            case 0:
                MainViewModel viewModel = (MainViewModel) this.target;
                int sourceIndex = this.index;
                int initialIndex = MainViewModel.INITIAL_INDEX;
                AppScope.launch(viewModel, new ConfirmationSuspendLambda(viewModel, sourceIndex, null, 0));
                // The name and source are cleared in this same call, right after the confirmation
                // lambda is handed to launch.
                viewModel.collectionName = "";
                viewModel.currentSource = 0;
                return Unit.INSTANCE;
            case 1:
                return ViewUtils.c(this.index, (Activity) this.target);
            case 2:
                return ViewUtils.e(this.index, (Orientation) this.target);
            case 3:
                ClientApi clientApi = (ClientApi) this.target;
                int versionIndex = this.index;
                // Records the index as text under the client's version abbreviation.
                Logger.record(((Config) clientApi.config).clientVersionAbbrev, String.valueOf(versionIndex));
                return Unit.INSTANCE;
            case 4:
                return BrazeImageUtils.k(this.index, (URL) this.target);
            case 5:
                int delay = this.index;
                Function0 block = (Function0) this.target;
                // The index becomes the delay, with 0.0F passed as the second value.
                return new DelayedAction(delay, 0.0F, block);
            case 6:
                return m3_2.a(this.index, (m3_2) this.target);
            case 7:
                return pe_2.a((Integer) this.target, this.index);
            case 8:
                return ImageDownloadRetryPolicy.h(this.index, (ImageDownloadRetryPolicy) this.target);
            case 9:
                StreamReader streamReader = (StreamReader) this.target;
                int limit = this.index;
                // True only while fewer than limit items are buffered and the reader is open: with
                // a limit of 8, a size of 5 gives true and a size of 8 gives false.
                return Boolean.valueOf(streamReader.buffer.size < limit && !streamReader.isClosed());
            default:
                Dispatcher dispatcher = (Dispatcher) this.target;
                int position = this.index;
                return dispatcher.layout.grid.getLookup(position);
        }
    }

    public SwitchTask(Object target, int index, int switchingKey) {
        this.switchingKey = switchingKey;
        this.index = index;
        this.target = target;
    }

    /**
     * Same effect as the other constructor; only the order of index and target differs, so callers
     * can pass the two in either order.
     */
    public SwitchTask(int index, Object target, int switchingKey) {
        this.switchingKey = switchingKey;
        this.index = index;
        this.target = target;
    }
}
