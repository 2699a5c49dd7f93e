/*
 * Robolectric tests of the lock service's effects. A screen-off broadcast must start the lock
 * activity only while a service instance exists, a boot broadcast must start the service unless
 * the lock box is unticked, and the ongoing notification must appear only with its box ticked and
 * go when the service is destroyed. Preference writes persist through the rest of a test.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FP_LockServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void setBox(String key, boolean checked) {
		// commit writes at once, so the next broadcast or service creation sees the value.
		app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).edit().putBoolean(key, checked).commit();
	}

	/**
	 * Broadcasts arrive through the main looper, so it is idled first; the result is null when
	 * nothing was started.
	 */
	private Intent screenOff() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void screenOffShowsTheLockScreenOnlyWhileTheServiceRuns() {
		ServiceController<FP_LockService> service = Robolectric.buildService(FP_LockService.class).create();
		Intent started = screenOff();
		assertEquals(Fingerprint_Activity.class.getName(), started.getComponent().getClassName());
		// Expected because the start comes from a receiver rather than from an activity.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		service.destroy();
		// Destroying the service unregisters the receiver, so the screen going off starts nothing.
		assertNull(screenOff());
	}

	@Test
	public void bootStartsTheServiceUnlessTheBoxIsUnticked() {
		// null runs first, before any write, to cover a box never stored; later values persist
		// into the next pass.
		for (Boolean checked : new Boolean[] {null, true, false}) {
			if (checked != null) {
				setBox("checkboxPref", checked);
			}
			app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
			ShadowLooper.idleMainLooper();
			// Reading the next started service removes it, so each pass sees only its own start.
			Intent started = shadowOf(app).getNextStartedService();
			if (checked == Boolean.FALSE) {
				assertNull(started);
			} else {
				assertEquals(FP_LockService.class.getName(), started.getComponent().getClassName());
			}
		}
	}

	@Test
	public void notificationShowsOnlyWhileRunningWithItsBoxTicked() {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Box still unset here, so nothing is posted.
		Robolectric.buildService(FP_LockService.class).create();
		assertEquals(0, shadowOf(manager).size());

		setBox("notificationcheckboxPref", true);
		ServiceController<FP_LockService> service = Robolectric.buildService(FP_LockService.class).create();
		assertEquals(1, shadowOf(manager).size());
		// setOngoing(true) is what sets this flag.
		assertTrue((shadowOf(manager).getAllNotifications().get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);
		service.destroy();
		// Cancelled by the same NOTIFICATION_ID used to post it.
		assertEquals(0, shadowOf(manager).size());
	}
}
