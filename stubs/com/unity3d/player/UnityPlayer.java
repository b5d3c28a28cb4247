// Stand-in for Unity's UnityPlayer (the engine is not rebuilt): a view that keeps what it was
// last told about the soft input.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    String softInputText;
    int softInputState;
    boolean softInputCanceled;
    int selectionStart;
    int selectionLength;
    boolean softInputVisible;
    Rect softInputArea;

    public UnityPlayer(Context context) {
        super(context);
    }

    void reportSoftInputStr(String text, int state, boolean canceled) {
        softInputText = text;
        softInputState = state;
        softInputCanceled = canceled;
    }

    void reportSoftInputSelection(int start, int length) {
        selectionStart = start;
        selectionLength = length;
    }

    void reportSoftInputIsVisible(boolean visible) {
        softInputVisible = visible;
    }

    void reportSoftInputArea(Rect area) {
        softInputArea = area;
    }
}
