package com.bm.xingzhuang;

import static org.junit.Assert.fail;

import com.bm.xingzhuang.utils.SpUtils;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/** Starts the stand-in server on the port that the app's "server" setting (set by the pom) names, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
	protected ApiServer server;

	@Before
	public void startServer() throws Exception {
		int port = Integer.parseInt(System.getProperty("server").replaceAll(".*:", ""));
		// The path is relative, so tests must run from the project root.
		server = new ApiServer(new File("stubs/server"), port);
		server.start();
	}

	@After
	public void stopServer() {
		// Stopping after each test frees the port for the next test's server.
		server.stop();
	}

	protected static void login(String userId) {
		SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", userId);
	}

	/** Lets answers from other threads run on the main looper until done, or fails after 10 s. */
	protected static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs whatever other threads posted to the main looper since the last pass, then
			// checks.
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean()) {
				return;
			}
			// The deadline is only tested after a check, so a condition met at the last pass still
			// passes.
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				// Gives the background threads time to progress between passes.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
