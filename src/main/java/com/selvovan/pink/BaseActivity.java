/*
 * Fixes the setup order for every screen: after the platform's onCreate, subclasses read
 * parameters first, then build their views.
 */
package com.selvovan.pink;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initParameter();
		initView();
	}

	public abstract void initParameter();

	public abstract void initView();

}
