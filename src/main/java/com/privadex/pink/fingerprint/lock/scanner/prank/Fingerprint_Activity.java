/*
 * Lock screen shown over the keyguard, which closes by finish() only when a volume press was
 * recorded before a long click on the pad. The volume handlers set volumePressed: any press does
 * so when the short-press box is ticked, otherwise only a long press does. onLongClick reads and
 * clears the flag, then after two seconds either reports failure or plays the optional tone and
 * vibration and finishes. The clock views refresh on resume and on each minute tick, and
 * tickReceiver stays registered only between onResume and onPause.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Lock screen. It unlocks when a volume key was long pressed (any press with "short press" ticked)
 * before a long press on the scanning pad; the result comes after a short analysis.
 */
public class Fingerprint_Activity extends Activity implements View.OnLongClickListener {

	/**
	 * onCreate indexes this with selecttheme minus one, so the order must match the picker's
	 * numbering; for example, a stored 3 picks woodtheme1.
	 */
	private static final int[] THEMES = {R.drawable.woodtheme, R.drawable.whitetheme,
			R.drawable.woodtheme1, R.drawable.whitetheme1};

	SharedPreferences prefs;
	FP_T_D_Setter timeSetter;
	/**
	 * Set by the volume key handlers; read and cleared by each long click on the pad.
	 */
	boolean volumePressed = false;
	/**
	 * Made when the activity is built on the main thread, so the delayed result runs on that
	 * thread.
	 */
	private Handler handler = new Handler();

	private BroadcastReceiver tickReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			timeSetter.setTimeAndDate();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.fingerprint_activity);

		// Sound, vibration and short-press boxes are read again at each key press or result, so a
		// later change applies to later checks.
		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		// "selecttheme" runs from 1 (woodtheme) to 4 (whitetheme1).
		findViewById(R.id.lockView).setBackgroundResource(THEMES[prefs.getInt("selecttheme", 1) - 1]);

		timeSetter = new FP_T_D_Setter(findViewById(R.id.time),
				findViewById(R.id.ampm), findViewById(R.id.date));
		findViewById(R.id.scanner).setOnLongClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fills the views at once, since the next tick may be up to a minute away.
		timeSetter.setTimeAndDate();
		// The system sends ACTION_TIME_TICK once a minute, and only to receivers registered in
		// code.
		registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Balances the registration in onResume.
		unregisterReceiver(tickReceiver);
	}

	@Override
	public void onBackPressed() {
		// The lock screen closes only by unlocking.
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys are consumed here, so the stream volume does not change on the lock screen.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (prefs.getBoolean("shortpresscheckboxPref", false)) {
				volumePressed = true;
			}
			// Tracking the key makes a held key call onKeyLongPress.
			event.startTracking();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		// Called only for tracked keys, here only volume keys, whatever the short-press setting.
		volumePressed = true;
		return true;
	}

	@Override
	public boolean onLongClick(View v) {
		Toast.makeText(Fingerprint_Activity.this, "Scanning fingerprint...", Toast.LENGTH_SHORT).show();
		// One analysis uses the volume press up.
		final boolean unlock = volumePressed;
		volumePressed = false;
		// unlock is a snapshot, so volume presses during the two seconds affect only the next
		// scan; a second long click in that time sees false and fails.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!unlock) {
					Toast.makeText(Fingerprint_Activity.this, "Fingerprint not recognised", Toast.LENGTH_SHORT).show();
					return;
				}
				if (prefs.getBoolean("soundcheckboxPref", false)) {
					// Full tone volume (100) for a 200 ms beep.
					new ToneGenerator(AudioManager.STREAM_SYSTEM, 100).startTone(ToneGenerator.TONE_PROP_BEEP, 200);
				}
				if (prefs.getBoolean("vibrationcheckboxPref", false)) {
					((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
				}
				finish();
			}
		}, 2000);
		// Consuming the long click keeps a plain click from following it.
		return true;
	}
}
