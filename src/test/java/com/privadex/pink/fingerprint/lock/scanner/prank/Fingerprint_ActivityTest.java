/*
 * Robolectric tests that drive the lock activity through its real views and key events: clock
 * text, theme background, and the unlock rules. The helpers write preferences, read view text,
 * build the expected clock string, press a volume key with or without a long press, and long-click
 * the pad and then idle the main looper for the two-second analysis. Preferences are written
 * before setupActivity so onCreate and the handlers see them.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Fingerprint_ActivityTest {

	private void set(String key, Object value) {
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
				.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).edit();
		// Integers go through putInt; any other value is cast to Boolean, which throws for other
		// types.
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else {
			editor.putBoolean(key, (Boolean) value);
		}
		editor.commit();
	}

	private static String shown(Activity lock, int id) {
		return ((TextView) lock.findViewById(id)).getText().toString();
	}

	private static String now() {
		// The time, am/pm and date views joined by spaces give this pattern.
		return new SimpleDateFormat("hh:mm a EEEE, d MMMM", Locale.US).format(new Date());
	}

	/** Presses a volume key, held long enough for a long press when asked. */
	private static void pressVolume(Activity lock, boolean hold) {
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
		lock.dispatchKeyEvent(down);
		if (hold) {
			// A repeat 600 ms later carrying FLAG_LONG_PRESS makes the key dispatcher call
			// onKeyLongPress for the tracked key.
			lock.dispatchKeyEvent(KeyEvent.changeFlags(KeyEvent.changeTimeRepeat(down, down.getEventTime() + 600, 1),
					KeyEvent.FLAG_LONG_PRESS));
		}
		lock.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
	}

	/** Long-presses the pad and waits for the analysis. */
	private static void scan(Activity lock) {
		lock.findViewById(R.id.scanner).performLongClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Scanning"));
		// Runs every pad result posted with the 2000 ms delay.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	@Test
	public void showsTimeAndDateAndKeepsThemCurrent() {
		String before = now();
		Activity lock = Robolectric.setupActivity(Fingerprint_Activity.class);
		String text = shown(lock, R.id.time) + " " + shown(lock, R.id.ampm) + " " + shown(lock, R.id.date);
		// Both the string taken before setup and the one taken after are accepted, so a minute
		// change during setup does not fail the test.
		assertTrue(text, Arrays.asList(before, now()).contains(text));

		((TextView) lock.findViewById(R.id.time)).setText("");
		lock.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		ShadowLooper.idleMainLooper();
		assertEquals(5, shown(lock, R.id.time).length());
	}

	@Test
	public void chosenThemeIsTheBackground() {
		Activity lock = Robolectric.setupActivity(Fingerprint_Activity.class);
		// No stored theme gives selecttheme 1, so index 0, woodtheme.
		assertEquals(R.drawable.woodtheme, shadowOf(lock.findViewById(R.id.lockView).getBackground()).getCreatedFromResId());
		set("selecttheme", 4);
		// A new activity is needed because the theme is read only in onCreate; 4 maps to index 3,
		// whitetheme1.
		lock = Robolectric.setupActivity(Fingerprint_Activity.class);
		assertEquals(R.drawable.whitetheme1, shadowOf(lock.findViewById(R.id.lockView).getBackground()).getCreatedFromResId());
	}

	@Test
	public void volumeLongPressThenPadUnlocksOnceWithSoundAndVibration() {
		set("soundcheckboxPref", true);
		set("vibrationcheckboxPref", true);
		Activity lock = Robolectric.setupActivity(Fingerprint_Activity.class);
		// Back must leave the lock screen open.
		lock.onBackPressed();
		assertFalse(lock.isFinishing());
		pressVolume(lock, true);
		// This click takes the volume press; its result and the next scan's both run during scan's
		// idle, in the order they were posted.
		lock.findViewById(R.id.scanner).performLongClick();
		scan(lock);
		assertTrue(lock.isFinishing());
		// The second scan found the volume press used up by the first.
		assertEquals("Fingerprint not recognised", ShadowToast.getTextOfLatestToast());
		// Only the first scan unlocked, so only one tone played.
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
		assertTrue(shadowOf((Vibrator) lock.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void padAloneOrShortVolumePressDoesNotUnlock() {
		Activity lock = Robolectric.setupActivity(Fingerprint_Activity.class);
		// No volume press at all.
		scan(lock);
		assertFalse(lock.isFinishing());
		assertEquals("Fingerprint not recognised", ShadowToast.getTextOfLatestToast());
		// Without the short-press box, a press that is not held sets nothing.
		pressVolume(lock, false);
		scan(lock);
		assertFalse(lock.isFinishing());
	}

	@Test
	public void shortPressSettingMakesShortVolumePressEnough() {
		set("shortpresscheckboxPref", true);
		Activity lock = Robolectric.setupActivity(Fingerprint_Activity.class);
		// With the box ticked, the key-down alone sets the flag.
		pressVolume(lock, false);
		scan(lock);
		assertTrue(lock.isFinishing());
	}
}
