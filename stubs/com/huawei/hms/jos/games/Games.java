// Stand-in for Huawei JOS games (game services), members the app calls only: no game server is
// reached.
package com.huawei.hms.jos.games;

import android.app.Activity;

public final class Games {
    private Games() {
    }

    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    /** The floating buoy of game services; it keeps whether it is shown. */
    public static final class BuoyClient {
        public void showFloatWindow() {
        }
    }

    public static final class PlayersClient {
    }
}
