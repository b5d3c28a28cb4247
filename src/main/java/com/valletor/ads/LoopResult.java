package com.valletor.ads;

/**
 * Result of one AdLoader loop over its sources.
 */
public final class LoopResult {
}
