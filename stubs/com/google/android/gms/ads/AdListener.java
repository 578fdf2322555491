// Stand-in for the ad service's listener (not served here): the callbacks the project overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
