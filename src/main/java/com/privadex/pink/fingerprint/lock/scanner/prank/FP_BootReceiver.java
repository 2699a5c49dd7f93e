/*
 * Starts the lock service when the system sends this receiver a broadcast, as long as the user
 * setting allows it.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class FP_BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("SettingPreference",
				Context.MODE_PRIVATE);
		// With no saved setting the default of true applies, so a fresh install still starts the
		// service.
		if (sharedPreferences.getBoolean("checkboxPref", true)) {
			context.startService(new Intent(context, FP_LockService.class));
		}
	}

}
