// Stand-in for the ads SDK's InterstitialAd (an ad service, not rebuilt here): only what the app
// calls. A load completes a second later on the main looper; the ad is a plain dialog, and its
// dismissal calls the listener set at that time.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> loaded = true, 1000);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		AlertDialog dialog = new AlertDialog.Builder(context).setMessage("Ad")
				.setPositiveButton(android.R.string.ok, null).create();
		dialog.setOnDismissListener((DialogInterface d) -> {
			if (adListener != null) {
				adListener.onAdClosed();
			}
		});
		dialog.show();
	}
}
