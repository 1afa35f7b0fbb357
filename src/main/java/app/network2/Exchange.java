/*
 * Defines an exchange contract: cancel it, finish the request, report a call's IOException, and
 * read a NavAction response.
 */
package app.network2;

import java.io.IOException;

import net.NavAction;

import calls.Call;

public interface Exchange {
    void cancel();

    void finishRequest();

    void onFailure(Call call, IOException iOException);

    NavAction readResponse();
}
