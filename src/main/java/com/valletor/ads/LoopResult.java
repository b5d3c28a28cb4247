package com.valletor.ads;

/**
 * Result of one AdLoader loop over its sources: the type of the source that showed its ad, or
 * null when none could.
 */
public final class LoopResult {
    public final String type;

    /**
     * Only classes of this package can build a result.
     */
    LoopResult(String type) {
        this.type = type;
    }

    public boolean isLoaded() {
        return type != null;
    }
}
