// Stand-in for the ads SDK's banner AdView (an ad service, not rebuilt here): only what the app
// calls. A loaded banner shows a plain placeholder word; paused it is greyed out, and destroyed
// it is empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		setText("Ad");
	}

	public void pause() {
		setEnabled(false);
	}

	public void resume() {
		setEnabled(true);
	}

	public void destroy() {
		setText(null);
	}
}
