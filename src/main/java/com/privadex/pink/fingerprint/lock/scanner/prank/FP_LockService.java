package com.privadex.pink.fingerprint.lock.scanner.prank;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock-screen box is ticked. It registers FP_StateReceiver for the screen off and
 * screen on broadcasts, which the system sends only to receivers registered in code, and shows an
 * ongoing notification while it runs when the notification box is ticked.
 */
public class FP_LockService extends Service {

	/**
	 * notify and cancel must use the same id, or onDestroy leaves the notification showing.
	 */
	private static final int NOTIFICATION_ID = 1;
	FP_StateReceiver stateReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so the service cannot be bound and runs only by being started and stopped.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		stateReceiver = new FP_StateReceiver();
		registerReceiver(stateReceiver, filter);

		// Read once, at creation. Ticking the box while the service runs changes nothing until the
		// service is created again.
		if (getSharedPreferences("SettingPreference", MODE_PRIVATE).getBoolean("notificationcheckboxPref", false)) {
			Notification notification = new Notification.Builder(this)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentTitle(getString(R.string.app_name))
					.setContentText("Fingerprint lock is on")
					.setOngoing(true)
					.build();
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY has the system recreate the service after killing it, and onCreate
		// registers the receiver again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate. Once this runs, screen off no longer opens the
		// lock screen.
		unregisterReceiver(stateReceiver);
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
		super.onDestroy();
	}
}
