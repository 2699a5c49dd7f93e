/*
 * Theme picker with four buttons. Each tap offers the interstitial, stores a theme number from 1
 * to 4 under "selecttheme" and closes the screen. The picker writes to the same
 * "SettingPreference" store the settings screen uses. It also loads a banner, shows the StartApp
 * slider and preloads an interstitial for those taps.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Fingerprint_Theme_Activity extends Activity {

		SharedPreferences prefs;
		 InterstitialAd mInterstitialAd;
		 private StartAppAd startAppAd = new StartAppAd(this);
		 
		 @Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				 StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
				setContentView(R.layout.fingerprint_theme_activity);
				
				//Initialize a LoadAdRequest for Interstitial
		        mInterstitialAd = new InterstitialAd(this);
		        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		        // Only the load is started here. No close listener exists until the first tap
		        // calls InterstitialAdmob.
		        requestNewInterstitial();

		        BannerAdmob(); 
		        
		        StartAppAd.showSlider(this);
				
				// This is the same store name the settings screen uses, so both screens share
				// these values.
				prefs=getSharedPreferences("SettingPreference", MODE_PRIVATE);
				
		        
		        // Button to number: woodtheme 1, whitetheme 2, woodtheme1 3, whitetheme1 4. A
		        // later tap overwrites the earlier number.
		        Button woodtheme=findViewById(R.id.woodtheme);
		        Button whitetheme=findViewById(R.id.whitetheme);
		        Button woodtheme1=findViewById(R.id.woodtheme1);
		        Button whitetheme1=findViewById(R.id.whitetheme1);
		        
		        Toast.makeText(Fingerprint_Theme_Activity.this, "Tap to select Theme", Toast.LENGTH_SHORT).show();
		        
		        woodtheme1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
							// The ad is offered first, then commit writes the number synchronously
							// before finish closes the picker.
							InterstitialAdmob();
							SharedPreferences.Editor editor=prefs.edit();
							editor.putInt("selecttheme",3);
							editor.commit();
							
							finish();
							
						
					}
				});
		        
		        whitetheme1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						  InterstitialAdmob();
						SharedPreferences.Editor editor=prefs.edit();
						editor.putInt("selecttheme",4);
						editor.commit();
						
						finish();
						
					}
				});
		        
		        
		        
		        
		        
		        whitetheme.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					  InterstitialAdmob();
					SharedPreferences.Editor editor=prefs.edit();
					editor.putInt("selecttheme",2);
					editor.commit();
					
					finish();
					
				}
			});
		        
		        
		        
		        
		        woodtheme.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					  InterstitialAdmob();
					SharedPreferences.Editor editor=prefs.edit();
					editor.putInt("selecttheme",1);
					editor.commit();
					
					finish();
					
				}
				});
		        
				 
				
		       
			}
			
			  @Override
			    public void onResume() {
			    super.onResume();
			    startAppAd.onResume();
			    }
			
			@Override
		    public void onBackPressed() {
		   startAppAd.onBackPressed();
		   // Unlike the settings screen, only super.onBackPressed closes the activity here.
		   super.onBackPressed();
		    }
			  
			
//fire onPause() of the StartApp object
			@Override
		   public void onPause() {
		   super.onPause();
		   startAppAd.onPause();
		   	}
			
			
			//Interstitial Admob
			private void requestNewInterstitial() {
			    // The request carries the test-device marker, and loading completes
			    // asynchronously.
			    AdRequest adRequest = new AdRequest.Builder()
			        .addTestDevice("YOUR_DEVICE_HASH")
			        .build();

			    mInterstitialAd.loadAd(adRequest);
			}

			public void InterstitialAdmob() {
				    
		    	// Shows only an ad that has already loaded. The listener then reloads after each
		    	// close, so later taps can show an ad again.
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
					   // The banner from this screen's layout loads with an unmarked request.
					   AdView mAdView = findViewById(R.id.adView);
					   AdRequest adRequest = new AdRequest.Builder().build();
					   mAdView.loadAd(adRequest);
				}	
	}
