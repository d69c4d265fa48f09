package com.jalreza.frameworks.crashdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.example.itoyokado.StandInTest;

import java.io.File;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/** J07 crash report. */
public class CrashReportTest extends StandInTest {

	/** Keeps the test JVM alive where the app ends its process, and notes each exit it asks for. */
	private static final class ExitBlocker extends SecurityManager {
		/**
		 * Exits are requested from the crashing thread and from the main looper, so the list must
		 * take additions from both threads.
		 */
		final List<Integer> exits = new CopyOnWriteArrayList<Integer>();

		/**
		 * Allowing every permission keeps the installed manager from blocking anything except
		 * exits.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkPermission(Permission perm, Object context) {
		}

		@Override
		public void checkExit(int status) {
			// The status is recorded before the throw, so the test sees the exit even though it
			// never happens.
			exits.add(status);
			throw new SecurityException("exit " + status);
		}
	}

	private static void crash(String what) throws InterruptedException {
		Thread t = new Thread(() -> {
			// The exception reaches the app's default handler for uncaught exceptions on this
			// thread, and join waits up to 10 s for it to finish.
			throw new IllegalStateException(what);
		});
		t.start();
		t.join(10000);
	}

	@Test
	public void uncaughtExceptionSendsOneSaveErrWritesTheLogAndExits() throws Exception {
		SettingsStore.setUuid("Android_860000000000001");
		SettingsStore.setUserId("");
		// The flag starts out false so that the first crash sends a report; after the second crash
		// the errors table still holds one row.
		SettingsStore.setIsSendErr("false");
		ExitBlocker blocker = new ExitBlocker();
		System.setSecurityManager(blocker);
		try {
			crash("boom-first");
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
			assertTrue(blocker.exits.contains(1));
			// the report's reply hands over to ExitHandler, which ends the app
			for (long end = System.currentTimeMillis() + 10000; !blocker.exits.contains(0) && System.currentTimeMillis() < end;) {
				try {
					shadowOf(Looper.getMainLooper()).idle();
				} catch (SecurityException e) {
					// the exit it asked for
				}
				Thread.sleep(10);
			}
			assertTrue(blocker.exits.contains(0));
			assertEquals(1, server.table("errors").length());
			String text = server.table("errors").getJSONObject(0).getString("text");
			// The report text holds the version line and the exception's message, and the report
			// name begins with the device uuid set above.
			assertTrue(text.contains("versionName=3.0.2[^^^]") && text.contains("java.lang.IllegalStateException: boom-first"));
			assertTrue(server.table("errors").getJSONObject(0).getString("name").startsWith("-Android_860000000000001-"));
			File[] logs = new File(AppConfig.getLogDirectory()).listFiles((d, n) -> n.startsWith("crash-") && n.endsWith(".log"));
			assertTrue(logs.length > 0);

			crash("boom-second");
			assertEquals(1, server.table("errors").length());
		} finally {
			// Removing the manager in finally lets later tests exit and run normally again.
			System.setSecurityManager(null);
		}
	}
}
