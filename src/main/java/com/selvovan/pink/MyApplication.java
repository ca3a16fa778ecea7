/*
 * Keeps the running Application in a static field for global access and stores one boolean flag
 * under key "isfirsttrue" in the private preferences file named by UFIRST.
 */
package com.selvovan.pink;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

public class MyApplication extends Application {

	private static MyApplication instance;
	public static String UFIRST="isfirstOk";
	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this assignment runs.
		instance = this;

	}

	public static MyApplication getInstance() {
		return instance;
	}

	protected ProgressDialog showNOTitleProgressDialog(Activity activity, String str) {
		return ProgressDialog.show(activity, null, str, true, true);
	}
	/**
	 * 设置是否第一次进入的标记
	 */
	public void setFirstToOk(boolean isFirstTrue) {
		SharedPreferences sp=getSharedPreferences(UFIRST, MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		editor.putBoolean("isfirsttrue", isFirstTrue);
		// commit writes synchronously, so a later getFirstToOk reads the new value.
		editor.commit();
	}
	/**
	 * 获取是否第一次进入的标记，默认为false
	 */
	public boolean getFirstToOk(){
		SharedPreferences sp=getSharedPreferences(UFIRST, MODE_PRIVATE);
		// Returns false if the flag was never written.
		return sp.getBoolean("isfirsttrue", false);
	}
}
