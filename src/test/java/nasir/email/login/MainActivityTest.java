/*
 * Walks through screen switching in one test. After setup the grid is present and the menu
 * inflates two titled items. Each menu click, once the looper idles, swaps the content fragment.
 */
package nasir.email.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The start shows the grid, and the options menu switches between the two screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsGridAndMenuSwitchesScreens() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(activity.findViewById(R.id.gridView1));

		// RoboMenu collects inflated items without a real action bar, so their titles can be read
		// by index.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Email Providers", menu.getItem(0).getTitle());
		assertEquals("About Developer", menu.getItem(1).getTitle());

		shadowOf(activity).clickMenuItem(R.id.about_developer);
		// Runs the committed transaction; until then the grid would still be found.
		shadowOf(Looper.getMainLooper()).idle();
		// The missing grid shows the About screen replaced the grid rather than being added beside
		// it.
		assertNull(activity.findViewById(R.id.gridView1));
		assertNotNull(activity.findViewById(R.id.Current_Version));

		// A new grid fragment each time: its list holds every provider once.
		shadowOf(activity).clickMenuItem(R.id.email_providers);
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = activity.findViewById(R.id.gridView1);
		// A list filled again on reuse would hold more than 126 items.
		assertEquals(126, grid.getAdapter().getCount());
	}
}
