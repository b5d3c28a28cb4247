package com.valletor.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Tries ad sources in turn, each with the ad id that the app's settings give it, and shows the
 * first ad that loads over an activity.
 */
public final class AdLoader {
    private final List<AdBase> sources;

    public AdLoader(Context context) {
        // The order sets priority: the native source is tried only after the template source
        // reports no ad.
        sources = Arrays.asList(new HuaweiTemplateAd(config(context, "template_ad_id")),
                new HuaweiNativeAd(config(context, "native_ad_id")));
    }

    private static AdConfig config(Context context, String name) {
        // A name missing from the resources gives id 0, and getString throws for that id.
        return new AdConfig(context.getString(ResourceIds.getStringId(context, name)));
    }

    /**
     * Reports the loop's result to loadCallback; closeListener, when given, hears that the ad was
     * shown and closed, or that none could be shown.
     */
    public void show(Activity activity, AdCloseListener closeListener, LoadCallback loadCallback) {
        // Each show call lays one full-screen container over the activity's content. It is removed
        // when the ad closes or when every source fails.
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdEventListener events = new AdEventListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed(int errorCode) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                ((ViewGroup) container.getParent()).removeView(container);
                if (closeListener != null) {
                    closeListener.onClosed();
                }
            }

            @Override
            public void onAdImpression() {
            }
        };
        showFrom(0, activity, container, events, closeListener, loadCallback);
    }

    private void showFrom(int index, Activity activity, ViewGroup container, AdEventListener events,
            AdCloseListener closeListener, LoadCallback loadCallback) {
        // Every source said no ad. Drop the overlay, report a LoopResult with a null type, then
        // call onNoAd.
        if (index == sources.size()) {
            ((ViewGroup) container.getParent()).removeView(container);
            loadCallback.onLoaded(new LoopResult(null));
            if (closeListener != null) {
                closeListener.onNoAd();
            }
            return;
        }
        AdBase source = sources.get(index);
        // The answer may come later, after the source's own retries. The loop goes on from inside
        // this callback.
        source.showAd(activity, container, events, shown -> {
            if (shown) {
                // The overlay stays until onAdClosed removes it. closeListener hears onClosed only
                // then, not here.
                loadCallback.onLoaded(new LoopResult(source.type));
            } else {
                // Recursion is at most as deep as the source list, two here.
                showFrom(index + 1, activity, container, events, closeListener, loadCallback);
            }
        });
    }

    /**
     * Told by an ad source whether it could show its ad.
     */
    public interface Callback {
        void onResult(boolean shown);
    }
}
