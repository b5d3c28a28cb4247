package com.valletor.ads;

/**
 * Three ad status events.
 */
public interface AdStatusListener {
    /**
     * None of these events carries data; an implementer learns only which one fired.
     */
    void O000000o();

    void O00000Oo();

    void O00000o0();
}
