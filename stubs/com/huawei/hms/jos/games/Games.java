// Stand-in for Huawei JOS games (game services) and their sign-in, members the app calls only; no
// game server is reached. Sign-in succeeds as a guest player whose id is made once per install; the
// sign-in screen's result parses as that player unless the screen was cancelled (no data).
package com.huawei.hms.jos.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;

import java.util.UUID;

public final class Games {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.jos.games.SIGN_IN";

    private Games() {
    }

    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient(activity);
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }

    private static Player guest(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hms_games_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("guest_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("guest_id", id).apply();
        }
        return new Player(id, "Guest");
    }

    /** The floating buoy of game services. */
    public static final class BuoyClient {
        public void showFloatWindow() {
        }
    }

    public static final class PlayersClient {
        private final Activity activity;

        PlayersClient(Activity activity) {
            this.activity = activity;
        }

        public Task<Player> getCurrentPlayer() {
            return Task.forResult(guest(activity));
        }
    }

    public static final class SignInClient {
        private final Activity activity;

        SignInClient(Activity activity) {
            this.activity = activity;
        }

        public Task<Player> silentSignIn() {
            return Task.forResult(guest(activity));
        }

        public Intent getSignInIntent() {
            return new Intent(ACTION_SIGN_IN);
        }

        public Task<Player> parseSignInResult(Intent data) {
            return data == null ? Task.forException(new IllegalStateException("sign-in cancelled")) : Task.forResult(guest(activity));
        }
    }

    public static final class Player {
        private final String playerId;
        private final String displayName;

        Player(String playerId, String displayName) {
            this.playerId = playerId;
            this.displayName = displayName;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
