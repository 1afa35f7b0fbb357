package app.context2;

import android.content.Context;

import app.background.tasks.ResumableTask;

import app.data.mappers.i_2;
import app.data.mappers.n_2;

public final class ContextHolder {

    public final Context context;
    public final i_2 state;

    public ContextHolder(Context context) {
        this.context = context;
        // The task receives this holder before the constructor returns, and context is already set
        // by then.
        this.state = n_2.h(n_2.i(new ResumableTask(this, null, 29)), -1);
    }
}
