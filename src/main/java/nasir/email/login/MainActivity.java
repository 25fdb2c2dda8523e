/*
 * Hosts one fragment at a time in the window's content area. On first creation that is the
 * providers grid, and afterwards it is whichever screen the options menu picks. Both paths go
 * through show, which swaps out whatever fragment is already there.
 */
package nasir.email.login;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import nasir.social.media.About_Developer;
import nasir.social.media.Email_Providers;

/**
 * The launcher: shows the providers grid, and its options menu switches between the two screens.
 * Each choice shows a new instance.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped when the activity is rebuilt from saved state, because the fragment manager
		// restores its own fragment then; a new grid would replace it and drop its state.
		if (savedInstanceState == null) {
			show(new Email_Providers());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.email_providers) {
			show(new Email_Providers());
		} else if (item.getItemId() == R.id.about_developer) {
			show(new About_Developer());
		} else {
			// Ids other than these two go to the superclass, so items it handles still work.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * replace removes every fragment in the content container before adding this one, so screens
	 * never pile up; with no back-stack entry, Back leaves the activity instead of returning to
	 * the previous screen.
	 */
	private void show(Fragment fragment) {
		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, fragment).commit();
	}

}
