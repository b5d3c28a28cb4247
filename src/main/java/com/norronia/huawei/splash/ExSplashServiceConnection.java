/*
 * Binds to the ads kit's exsplash service to switch on user info, and then drops the binding after
 * that single call.
 */
package com.norronia.huawei.splash;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.hms.ads.ExSplashService;

/**
 * 广告服务连接类
 */

public final class ExSplashServiceConnection implements ServiceConnection
{
    private static final String TAG = "ExSplashServiceConnection";

    /**
     * Kept so that the unbind happens on this same context, as Android requires an unbind on the
     * context that bound the service.
     */
    private Context context;
    
    public ExSplashServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ExSplashService splashService = ExSplashService.Stub.asInterface(service);
        if (null != splashService) {
            try {
                // 允许获取华为用户信息
                splashService.enableUserInfo(true);

            } catch (RemoteException e) {
            } finally {
                // The finally block ends the binding after one call, whether enableUserInfo
                // returned or threw RemoteException.
                context.unbindService(this);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
