// Stand-in for Huawei JOS apps (no game server is reached): init keeps the anti-addiction callback
// and succeeds; no play-time limit is ever reached here, so the callback is not called.
package com.huawei.hms.jos;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;

public final class JosApps {
    private JosApps() {
    }

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }

    public static final class JosAppsClient {
        AntiAddictionCallback callback;

        public Task<Void> init(AntiAddictionCallback callback) {
            this.callback = callback;
            return Task.forResult(null);
        }
    }
}
