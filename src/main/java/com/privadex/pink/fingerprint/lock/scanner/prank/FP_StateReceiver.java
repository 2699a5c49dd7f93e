/*
 * Reacts to screen and boot broadcasts by bringing Fingerprint_Activity to the front, and records
 * the screen state in a static flag that any class can read.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FP_StateReceiver extends BroadcastReceiver {

	/**
	 * This starts as true, so code that reads it before any screen broadcast treats the screen as
	 * on.
	 */
	public static boolean wasScreenOn = true;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			wasScreenOn = false;
			Intent locked = new Intent(context, Fingerprint_Activity.class);
			// NEW_TASK is required because a receiver's context is not an activity.
			locked.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(locked);
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			wasScreenOn = true;
			Intent unlocked = new Intent(context, Fingerprint_Activity.class);
			unlocked.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			Intent boooted = new Intent(context, Fingerprint_Activity.class);
			boooted.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(boooted);
		}

	}

}
