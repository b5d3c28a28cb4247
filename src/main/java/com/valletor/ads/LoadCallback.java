package com.valletor.ads;

/**
 * Receives the result of one AdLoader loop.
 */
public interface LoadCallback {
    /**
     * Called once per show call, with the type of the showing source or null.
     */
    void onLoaded(LoopResult result);
}
