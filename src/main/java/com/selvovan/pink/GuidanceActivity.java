/*
 * A screen that reads no parameters, handles no clicks, and only shows the guidance layout.
 */
package com.selvovan.pink;

import android.view.View;

public class GuidanceActivity extends BaseActivity{

	@Override
	public void initParameter() {
		
	}
	
	@Override
	public void initView() {
		setContentView(R.layout.guidance_activity);
	}

	@Override
	public void onClick(View v) {
		
	}
	
}
