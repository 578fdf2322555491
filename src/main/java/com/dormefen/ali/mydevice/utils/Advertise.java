/*
 * Adds Google Mobile Ads to the app's screens. showBanner builds a smart-size banner, attaches it
 * to a FrameLayout the caller supplies, and starts loading it. showInterstitial first asks
 * Utils.isNetworkAvailable whether the device is connected. Only then does it request a
 * full-screen ad, which its own load callback displays.
 */
package com.dormefen.ali.mydevice.utils;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Advertise {

    private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
    private static final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";

    public static void showBanner(FrameLayout layout, final Context context) {
        // The banner is skipped only when the unit ID is null or empty.
        if(BANNER_ID != null && !BANNER_ID.equals("")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView  = new AdView(context);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(BANNER_ID);
            layout.addView(adView);
            adView.loadAd(adRequest);
        }
    }

    public static void showInterstitial(final Context context){
        Log.d("DEBUG_KEY","Show interstitial");
        if(Utils.isNetworkAvailable(context)){
            final InterstitialAd interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(INTERSTITIAL_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            // Only onAdLoaded is overridden, so the ad shows itself as soon as it is ready, and a
            // failed load ends silently.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitial.show();
                    super.onAdLoaded();
                }
            });
        }
    }
}
