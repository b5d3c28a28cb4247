package com.valletor.ads;

/**
 * Handed with an init request; the code names no member of it.
 */
public interface InitCallback {
}
