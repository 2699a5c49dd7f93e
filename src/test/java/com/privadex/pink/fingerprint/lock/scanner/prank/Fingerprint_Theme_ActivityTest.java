/*
 * Each of the four picker buttons must store its 1-based position as selecttheme, which
 * Fingerprint_Activity turns into a THEMES index by subtracting one, and then close the picker. A
 * new picker is built for each button because the last one has finished.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fingerprint_Theme_ActivityTest {

	@Test
	public void eachButtonStoresItsThemeAndCloses() {
		int[] buttons = {R.id.woodtheme, R.id.whitetheme, R.id.woodtheme1, R.id.whitetheme1};
		for (int i = 0; i < buttons.length; i++) {
			Activity picker = Robolectric.setupActivity(Fingerprint_Theme_Activity.class);
			picker.findViewById(buttons[i]).performClick();
			assertEquals(i + 1, picker.getSharedPreferences("SettingPreference", Activity.MODE_PRIVATE)
					.getInt("selecttheme", 0));
			assertTrue(picker.isFinishing());
		}
	}
}
