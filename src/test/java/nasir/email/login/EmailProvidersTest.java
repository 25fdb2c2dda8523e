/*
 * Drives the providers grid inside a live MainActivity. Taps go through performItemClick and the
 * resulting intent is read back. waitForAd advances the main looper clock one second so a pending
 * interstitial load completes, and ShadowDialog shows whether a tap put up an ad before the link
 * opened.
 */
package nasir.email.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The grid, a tap on a provider with and without an interstitial, the banner. */
@RunWith(RobolectricTestRunner.class)
public class EmailProvidersTest {

	private final ActivityController<MainActivity> controller = Robolectric
			.buildActivity(MainActivity.class).setup();
	/**
	 * Looked up once after setup; a test that rebuilds the fragment's view must look the grid up
	 * again.
	 */
	private final GridView grid = controller.get().findViewById(R.id.gridView1);

	private Intent tap(int position) {
		// No view is passed and the id mirrors the position, so only the position picks the item.
		grid.performItemClick(null, position, position);
		return opened();
	}

	private Intent opened() {
		return shadowOf(controller.get()).getNextStartedActivity();
	}

	/**
	 * The interstitial load posts its completion one second ahead, so idling that long marks it
	 * loaded.
	 */
	private static void waitForAd() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void gridShowsEveryItemInListOrder() {
		assertEquals(126, grid.getAdapter().getCount());
		// "Webmail International" shares its icon with "Cox Webmail".
		View cell = grid.getAdapter().getView(30, null, grid);
		assertEquals("Webmail International",
				((TextView) cell.findViewById(R.id.item_text)).getText().toString());
		ImageView icon = cell.findViewById(R.id.item_image);
		assertEquals(R.drawable.webmail, shadowOf(icon.getDrawable()).getCreatedFromResId());

		// The same fragment makes its view again, as on return from the back stack.
		FragmentManager fragments = controller.get().getFragmentManager();
		Fragment fragment = fragments.findFragmentById(android.R.id.content);
		// Detach destroys the fragment's view and attach builds it again; a count still at 126
		// shows the list is not filled a second time.
		fragments.beginTransaction().detach(fragment).commitNow();
		fragments.beginTransaction().attach(fragment).commitNow();
		GridView again = controller.get().findViewById(R.id.gridView1);
		assertEquals(126, again.getAdapter().getCount());
	}

	@Test
	public void tapOpensLinkAtOnceWithNoAdReady() {
		// Without waiting no ad has loaded, so the link opens at once and no dialog exists.
		Intent intent = tap(1);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://outlook.com", intent.getDataString());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void readyAdShowsFirstAndLinkOpensWhenClosed() {
		waitForAd();
		// A null intent means the tap showed the ad instead of opening the link.
		assertNull(tap(2));
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
		// Idling runs whatever the dismissal posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("https://mail.yahoo.com", opened().getDataString());

		// Closing the ad asked for the next one, which a later tap shows.
		waitForAd();
		assertNull(tap(0));
		// A different dialog shows a newly loaded ad was shown, not the first one again.
		assertNotSame(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void bannerBelowGridFollowsFragment() {
		AdView banner = controller.get().findViewById(R.id.adView);
		assertEquals("Ad", banner.getText().toString());
		// Layout ran during setup, so positions are real: the banner starts at or below the grid's
		// bottom edge.
		assertTrue(banner.getTop() >= grid.getBottom());
		// Lifecycle steps drive the banner: pause disables it, resume enables it again, and
		// destroy clears its text.
		controller.pause();
		assertFalse(banner.isEnabled());
		controller.resume();
		assertTrue(banner.isEnabled());
		controller.pause().stop().destroy();
		assertEquals("", banner.getText().toString());
	}
}
