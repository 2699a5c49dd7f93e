/*
 * Settings screen that restores five checkbox states from the "SettingPreference" store and writes
 * each change back under its own key. Changes to the lock-screen box also start or stop
 * FP_LockService. prefs is shared by onCreate, onCheckedChanged and turnOnOffLockScreen, and
 * turnOnOffLockScreen reads "checkboxPref" back, so it must run after that key is committed.
 * Alongside this, a banner ad, a StartApp slider and a preloaded interstitial run; the
 * interstitial may appear on any checkbox change or before the theme screen opens.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Fingerprint_SettingActivity extends Activity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener{

	
	CheckBox openscreenlock,soundcheckbox,vibrationcheckbox,shortpresscheckbox,notificationcheckbox;
	SharedPreferences prefs;
	/**
	 * Copies of the stored values, read once in onCreate only to set the boxes; they are not
	 * updated when a box changes.
	 */
	Boolean openscreenlockcheck;
	Boolean soundcheck,vibrationcheck,shortpresscheck,notificationcheck;
	InterstitialAd mInterstitialAd;
	ImageView sound;
	RelativeLayout doorView,barview,relativeopenscreenlock,resetPassword,themeselect,password;
	private RelativeLayout how_to;
	int againCheck=0;
	/**
	 * The StartApp ad object is built at field initialisation; onPause, onResume and onBackPressed
	 * forward to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	 /**
	  * Outer reference to the activity, used by the dialog builder inside the click handler.
	  */
	 final Context context = this;
	
	 @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
			setContentView(R.layout.fingerprint_setting_activity);
			

			 BannerAdmob();
			 StartAppAd.showSlider(this);
			//Initialize a LoadAdRequest
		        mInterstitialAd = new InterstitialAd(this);
		        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		        requestNewInterstitial();
		        InterstitialAdmob();
			
		    prefs=getSharedPreferences("AUTHENTICATION_FILE_NAME", Context.MODE_WORLD_WRITEABLE);
		    // Every key read and written below lives in this "SettingPreference" store.
		    prefs=getSharedPreferences("SettingPreference", MODE_PRIVATE);
		    barview=findViewById(R.id.barview);
		    
		   
		    relativeopenscreenlock=findViewById(R.id.openscreenlock);
		    openscreenlock=findViewById(R.id.checkBox1);
		    soundcheckbox=findViewById(R.id.soundcheckBox1);
		    vibrationcheckbox=findViewById(R.id.vibrationscheckBox2);
		    shortpresscheckbox=findViewById(R.id.shortpresscheckBox);
		    notificationcheckbox=findViewById(R.id.notificationcheckBox);
		    themeselect=findViewById(R.id.themeselect);
			themeselect.setOnClickListener(this);
			doorView=findViewById(R.id.doorView);
			
			how_to=findViewById(R.id.howtouse);
		    how_to.setOnClickListener(this);
		    
		    
			// Each listener is attached before setChecked, and setChecked only calls back when the
			// state actually changes. A stored true on a box that starts unchecked therefore runs
			// onCheckedChanged once. For this box that rewrites checkboxPref and calls
			// turnOnOffLockScreen, which starts the service.
			openscreenlock.setOnCheckedChangeListener(this);
			openscreenlockcheck=prefs.getBoolean("checkboxPref", false);
		    openscreenlock.setChecked(openscreenlockcheck);
				
		    soundcheckbox.setOnCheckedChangeListener(this);
			soundcheck=prefs.getBoolean("soundcheckboxPref", false);
			soundcheckbox.setChecked(soundcheck);
			
			vibrationcheckbox.setOnCheckedChangeListener(this);
			vibrationcheck=prefs.getBoolean("vibrationcheckboxPref", false);
			vibrationcheckbox.setChecked(vibrationcheck);
			
			shortpresscheckbox.setOnCheckedChangeListener(this);
			shortpresscheck=prefs.getBoolean("shortpresscheckboxPref", false);
			shortpresscheckbox.setChecked(shortpresscheck);
			
			notificationcheckbox.setOnCheckedChangeListener(this);
			notificationcheck=prefs.getBoolean("notificationcheckboxPref", false);
			notificationcheckbox.setChecked(notificationcheck);
				
			
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			SharedPreferences.Editor editor;
		
			// Every case first offers the interstitial, then stores isChecked under that box's
			// key. On the first change ever it also sets a one-time flag (firstvalue, secondvalue,
			// vibrationvalue, shortvalue, longvalue). Both branches write the same setting value,
			// so the flag only records that a change has happened.
			switch(buttonView.getId()){
			case R.id.checkBox1:
				 InterstitialAdmob();
				if(prefs.getBoolean("firstvalue", false)){
					editor=prefs.edit();
					editor.putBoolean("checkboxPref", isChecked);
					editor.commit();	
					
					  // Runs after commit because it reads checkboxPref from prefs rather than
					  // taking isChecked.
					  turnOnOffLockScreen();
							
				}
				else{
					editor=prefs.edit();
					editor.putBoolean("checkboxPref", isChecked);
					editor.commit();	

					SharedPreferences.Editor editor1=prefs.edit();
					editor1.putBoolean("firstvalue", true);
					editor1.commit();	
					  // Same as the other branch: the value is already written, so the service
					  // follows the new state.
					  turnOnOffLockScreen();
				}


				break;	
				case R.id.soundcheckBox1:
					 InterstitialAdmob();
					if(prefs.getBoolean("secondvalue", false)){
						editor=prefs.edit();
						editor.putBoolean("soundcheckboxPref", isChecked);
						editor.commit();	
						 InterstitialAdmob();
					
					}else{
					editor=prefs.edit();
					editor.putBoolean("soundcheckboxPref", isChecked);
					editor.commit();	

					SharedPreferences.Editor editor1=prefs.edit();
					editor1.putBoolean("secondvalue", true);
					editor1.commit();	
				}
				break;
				
				case R.id.vibrationscheckBox2:
					 InterstitialAdmob();
					if(prefs.getBoolean("vibrationvalue", false)){
					editor=prefs.edit();
					editor.putBoolean("vibrationcheckboxPref", isChecked);
					editor.commit();	

					}
					else{
						editor=prefs.edit();
						editor.putBoolean("vibrationcheckboxPref", isChecked);
						editor.commit();	

						SharedPreferences.Editor editor1=prefs.edit();
						editor1.putBoolean("vibrationvalue", true);
						editor1.commit();	
					}
					
				
				break;
				
				case R.id.shortpresscheckBox:
					 InterstitialAdmob();
					if(prefs.getBoolean("shortvalue", false)){
					editor=prefs.edit();
					editor.putBoolean("shortpresscheckboxPref", isChecked);
					editor.commit();	
					
					}
					else{
						editor=prefs.edit();
						editor.putBoolean("shortpresscheckboxPref", isChecked);
						editor.commit();	

						SharedPreferences.Editor editor1=prefs.edit();
						editor1.putBoolean("shortvalue", true);
						editor1.commit();	
					}
				
				break;
				
				case R.id.notificationcheckBox:
					 InterstitialAdmob();
					if(prefs.getBoolean("longvalue", false)){
					editor=prefs.edit();
					editor.putBoolean("notificationcheckboxPref", isChecked);
					editor.commit();	
					
					}
					else{
						editor=prefs.edit();
						editor.putBoolean("notificationcheckboxPref", isChecked);
						editor.commit();	

						SharedPreferences.Editor editor1=prefs.edit();
						editor1.putBoolean("longvalue", true);
						editor1.commit();	
					}
				break;
		     					
						
			}
			
                
		}


// Method to turn on/off lock screen.

		public void turnOnOffLockScreen() {

			// The stored value decides the action: checkboxPref true starts FP_LockService and
			// false stops it. Calling it twice with the same value repeats the same request.
			if (prefs.getBoolean("checkboxPref", false)) {
				startService(new Intent(Fingerprint_SettingActivity.this,
						FP_LockService.class));
			} else {
				stopService(new Intent(Fingerprint_SettingActivity.this,
						FP_LockService.class));
			}
		}
		
		
		@Override
		public void onPause() {
		    super.onPause();
		    startAppAd.onPause(); 
		    }

		    @Override
		    public void onResume() {
		    super.onResume();
		    startAppAd.onResume();	
		    }
		    @Override
			public void onBackPressed() {
			startAppAd.onBackPressed();
			    finish();
				super.onBackPressed();
			}

		    
		  
			@Override
			public void onClick(View v) {
				switch(v.getId()){
			    	
			    case R.id.themeselect:
			    	// With an ad loaded, the ad is shown and the theme screen opens only from
			    	// onAdClosed. Otherwise the theme screen opens at once.
			    	if(mInterstitialAd.isLoaded())
			    	{
			    		 mInterstitialAd.show();
			    	}
			    	else
			    	{
			      Intent i=new Intent(getApplicationContext(), Fingerprint_Theme_Activity.class);
			      startActivity(i);
			    	}
			      // setAdListener replaces the listener that InterstitialAdmob installed.
			      // Whichever listener is in place when an ad closes decides whether the theme
			      // screen opens. That holds until InterstitialAdmob sets its own listener again.
			      mInterstitialAd.setAdListener(new AdListener() {
			            @Override
			            public void onAdClosed() {
			                //Load the next interstitial.
			            	requestNewInterstitial();
			            	Intent ii=new Intent(getApplicationContext(), Fingerprint_Theme_Activity.class);
						      startActivity(ii);	
			            }

			        });
			      break;
			    	
			   
			    case R.id.howtouse:
			    	  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( context );
					    alertDialogBuilder.setTitle("How to use");
					    // setCancelable(false) blocks back and outside taps, so the OK button is
					    // the only way to close the dialog.
					    alertDialogBuilder.setMessage("If you want to open screen lock then first long pressed " +
					    		"volume button then place your finger gently on the finger scanning pad and wait for the" +
					    		" analysis completion.")
					     .setCancelable(false)
					     .setPositiveButton("OK",new DialogInterface.OnClickListener() {
					         public void onClick(DialogInterface dialog,int id) {
					         
					        	 dialog.cancel();
					         }
					       });
					    AlertDialog alertDialog = alertDialogBuilder.create();
					    alertDialog.show();	
			      break;
			      }
			}
			    
			    
			    
			 //Interstitial Admob
			private void requestNewInterstitial() {
			    // Builds a request marked with a test device, then starts an asynchronous load.
			    // isLoaded stays false until that load finishes.
			    AdRequest adRequest = new AdRequest.Builder()
			        .addTestDevice("YOUR_DEVICE_HASH")
			        .build();

			    mInterstitialAd.loadAd(adRequest);
			}
			
			public void InterstitialAdmob() {
				    
		    	// When no ad is ready, nothing is shown this time, but the listener is still
		    	// installed so the next close triggers a reload.
		    	if (mInterstitialAd.isLoaded()) 
				{
				      mInterstitialAd.show();
				}
		    	 mInterstitialAd.setAdListener(new AdListener() {
		             @Override
		             public void onAdClosed() {
		                 //Load the next interstitial.
		                 requestNewInterstitial();
		             }

		         });
			}
				//Banner Admob
				public void BannerAdmob(){
					   // Loads the banner declared in the layout with a plain request, without the
					   // test-device marker.
					   AdView mAdView = findViewById(R.id.adView);
					   AdRequest adRequest = new AdRequest.Builder().build();
					   mAdView.loadAd(adRequest);
				}	
	}
