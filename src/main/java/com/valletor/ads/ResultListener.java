/*
 * A success-or-failure listener with the same two no-argument methods as GameService.Callback.
 */
package com.valletor.ads;

public interface ResultListener {
    void onSuccess();
    void onFailure();
}
