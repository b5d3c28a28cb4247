// Stand-in for Huawei HMS Ads' native ad view: shows the ad's title and a close control; showing
// the ad is an impression, a tap on it a click, and the close control closes it.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeView extends LinearLayout {
    public NativeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
    }

    public void setNativeAd(NativeAd ad) {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(ad.getTitle());
        title.setTextColor(Color.BLACK);
        title.setTextSize(24);
        title.setOnClickListener(view -> ad.listener.onAdClicked());
        addView(title);
        Button close = new Button(getContext());
        close.setText("Close");
        close.setOnClickListener(view -> ad.listener.onAdClosed());
        addView(close);
        ad.listener.onAdImpression();
    }
}
