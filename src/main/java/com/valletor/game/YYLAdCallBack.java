/*
 * Game-side callback for Video: true after an ad closed, false otherwise.
 */
package com.valletor.game;

public interface YYLAdCallBack {
    void adResult(boolean success);
}
