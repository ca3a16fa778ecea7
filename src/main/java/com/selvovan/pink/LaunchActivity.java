package com.selvovan.pink;

import android.content.Intent;
import android.view.View;

public class LaunchActivity extends BaseActivity{

	@Override
	public void initParameter() {
		
	}
	
	@Override
	public void initView() {
		setContentView(R.layout.launch_activity);
		// Shows the launch screen for three seconds, then opens the guidance screen
		new Thread(){

			@Override
			public void run() {
				// If the sleep is interrupted, navigation is skipped entirely.
				try {
					sleep(3000);
					// Left with Back meanwhile: the guidance screen is not opened.
					if (isFinishing()) return;
					Intent intent=new Intent(LaunchActivity.this, GuidanceActivity.class);
					startActivity(intent);
					// Finishing keeps Back on the guidance screen from returning here.
					finish();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
		}.start();
		
	}

	@Override
	public void onClick(View v) {
		
	}
	
}
