package com.valletor.ads;

/**
 * Tries ad sources in turn.
 */
public final class AdLoader {
    /**
     * Told by an ad source whether it could show its ad.
     */
    public interface Callback {
    }
}
