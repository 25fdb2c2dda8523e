/*
 * Checks the About Developer screen under Robolectric. Each test builds MainActivity, opens the
 * screen through the menu, then clicks rows and reads back the intent the activity started. handle
 * registers an activity for a view URI, so that URI resolves while activity checking is on.
 */
package nasir.email.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About Developer screen, reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class AboutDeveloperTest {

	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class)
			.setup().get();

	@Before
	public void openAbout() {
		// The menu click commits a fragment transaction that runs later; idling the main looper
		// runs it so the screen's views exist before each test.
		shadowOf(activity).clickMenuItem(R.id.about_developer);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent click(int row) {
		activity.findViewById(row).performClick();
		// Yields null if nothing was started, and consumes the intent, so the next call sees only
		// a newer start.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void handle(String uri) {
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), new ResolveInfo());
	}

	@Test
	public void showsManifestVersion() {
		// Expects the manifest's version name, 1.0, after the fixed prefix and its two spaces.
		assertEquals("Version :  1.0", ((TextView) activity
				.findViewById(R.id.Current_Version)).getText().toString());
	}

	@Test
	public void emailRowSendsToDeveloper() {
		Intent intent = click(R.id.LinearLayout_Email);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertArrayEquals(new String[] { "developer@mail.example" },
				intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void facebookRowOpensAppElseWebProfile() {
		// With checking on, starting an intent that nothing resolves throws, so only URIs passed
		// to handle can open.
		shadowOf(activity.getApplication()).checkActivities(true);
		// Only the web profile resolves at first, so the click falls back to it.
		handle("https://www.facebook.com/profile.php?id=100000000000000");
		assertEquals("https://www.facebook.com/profile.php?id=100000000000000",
				click(R.id.LinearLayout_Facebook).getDataString());

		// Once the app scheme resolves as well, the same row opens it instead of the web page.
		handle("fb://profile/100000000000000");
		assertEquals("fb://profile/100000000000000",
				click(R.id.LinearLayout_Facebook).getDataString());
	}
}
