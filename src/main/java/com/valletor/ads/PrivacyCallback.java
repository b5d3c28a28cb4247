package com.valletor.ads;

/**
 * Called once the user's privacy consent is known to be given.
 */
public interface PrivacyCallback {
    void onAgreed();
}
