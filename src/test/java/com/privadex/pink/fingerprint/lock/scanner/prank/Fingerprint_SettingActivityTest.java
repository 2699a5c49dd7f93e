/*
 * Tests of the settings screen. Each of the five boxes must store true under its key and show as
 * ticked when the screen is opened again. Ticking the lock box must start FP_LockService and
 * unticking it must stop it. The theme row must open the picker, and the how-to row must show the
 * help dialog.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Fingerprint_SettingActivityTest {

	/**
	 * BOXES and KEYS pair up by index, so both arrays must keep the same order and length.
	 */
	private static final int[] BOXES = {R.id.checkBox1, R.id.soundcheckBox1, R.id.vibrationscheckBox2,
			R.id.shortpresscheckBox, R.id.notificationcheckBox};
	private static final String[] KEYS = {"checkboxPref", "soundcheckboxPref", "vibrationcheckboxPref",
			"shortpresscheckboxPref", "notificationcheckboxPref"};

	private Activity open() {
		return Robolectric.setupActivity(Fingerprint_SettingActivity.class);
	}

	@Test
	public void eachBoxIsStoredAndComesBack() {
		Activity settings = open();
		SharedPreferences prefs = settings.getSharedPreferences("SettingPreference", Activity.MODE_PRIVATE);
		for (int i = 0; i < BOXES.length; i++) {
			// Preferences start empty, so each click turns an unticked box on.
			settings.findViewById(BOXES[i]).performClick();
			assertTrue(KEYS[i], prefs.getBoolean(KEYS[i], false));
		}
		// A fresh screen must load the ticks back from storage.
		Activity again = open();
		for (int box : BOXES) {
			assertTrue(((CheckBox) again.findViewById(box)).isChecked());
		}
	}

	@Test
	public void lockBoxStartsTheServiceFromTheFirstTickAndStopsIt() {
		Activity settings = open();
		Application app = RuntimeEnvironment.getApplication();
		// The first tick alone must start the service, with no restart needed.
		settings.findViewById(R.id.checkBox1).performClick();
		assertEquals(FP_LockService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		// The second click unticks the box and must stop the service.
		settings.findViewById(R.id.checkBox1).performClick();
		assertEquals(FP_LockService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void themeRowOpensThePicker() {
		Activity settings = open();
		settings.findViewById(R.id.themeselect).performClick();
		assertEquals(Fingerprint_Theme_Activity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void howToRowShowsTheHelpDialog() {
		open().findViewById(R.id.howtouse).performClick();
		assertEquals("How to use", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
