/*
 * A contract for starting and cancelling a call, reading its request, and reporting a failed Call
 * with its IOException.
 */
package net.solsalio;

import connection.Call;

import client.Request;

import java.io.IOException;

public interface Callback {
   void onStart();

   Request getBody();

   void cancel();

   void onFailure(Call p0, IOException p1);
}
