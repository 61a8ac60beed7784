// The start example, not a test: it plays the host's part for the app under Robolectric. It starts
// the stand-in server, opens the launcher screen (InfoActivity), lets the answers and pictures
// arrive, prints the rows' texts and saves a PNG of the window to target/start.png.
// Run: mvn -q -B -Pstart test
package com.bm.xingzhuang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xingzhuang.activity.InfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// The URL is built from server.port() after start(), so it names the port the running
		// server actually listens on.
		ApiServer server = new ApiServer(new File("stubs/server"), 0);
		server.start();
		// Set before the activity is built, because InfoActivity's init sends the list request
		// straight away.
		System.setProperty("server", "http://127.0.0.1:" + server.port());
		InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.info_list);
		// The rows, then two seconds for their pictures.
		long end = System.currentTimeMillis() + 10000;
		// Runs main-looper tasks until the list has rows, for at most ten seconds. If no answer
		// arrives, the count stays zero and no rows are printed.
		while (list.getAdapter().getCount() == 0 && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		// A fixed two seconds with no early exit, so pictures that load late can still be drawn.
		for (end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end;) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			List<String> texts = new ArrayList<String>();
			// With a null convertView each row is built fresh from the adapter, not taken from the
			// screen.
			collect(list.getAdapter().getView(i, null, list), texts);
			System.out.println("row " + (i + 1) + ": " + String.join(" | ", texts));
		}
		View root = activity.getWindow().getDecorView();
		// The size is the decor view's laid-out width and height. ARGB_8888 keeps full colour and
		// alpha.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("window saved to " + png.getPath());
		server.stop();
	}

	/**
	 * Walks the tree depth-first, in child order. A view that is not VISIBLE is skipped together
	 * with all its children. Empty texts are left out; a text of only spaces is added as "" after
	 * trim().
	 */
	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString().trim());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
