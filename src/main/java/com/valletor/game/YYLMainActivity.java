/*
 * Hosts the Unity player as the whole screen and passes every activity result to the YYLGameSdk
 * singleton, which acts only on its own sign-in request code.
 */
package com.valletor.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game screen: hosts the Unity player and hands activity results to the SDK.
 */
public class YYLMainActivity extends Activity {
    static {
        NUtil.classesInit0(36);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer player = new UnityPlayer(this);
        setContentView(player);
        // Focus goes to the player so that key events reach it.
        player.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YYLGameSdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
