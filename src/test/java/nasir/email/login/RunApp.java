/*
 * Renders MainActivity's whole window once with native graphics and writes it out as a PNG. It
 * produces a picture of the first screen and asserts nothing.
 */
package nasir.email.login;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app under Robolectric and saves its window to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void start() throws Exception {
		View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow()
				.getDecorView();
		// Sizes come from the decor view that setup laid out; a zero width or height makes
		// createBitmap throw.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		// The target directory must already exist, or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value 100 has no effect.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
