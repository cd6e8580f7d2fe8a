/*
 * Builds and shows a feedback dialog over an image and records the chosen answer under one
 * shared-preferences key. prepareRateDialog fills the inner builder and shows it at once; each
 * button writes its code with commit before any further step, and Yes also opens a view intent.
 */
package com.app.thedonkey.pages;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.app.thedonkey.R;

public class Dialogs extends AlertDialog.Builder{

	/**
	 * Key in the default shared preferences; only one answer is kept, so a later click overwrites
	 * the earlier code.
	 */
	public static final String FEEDBACK = "feedback";
	public static final int YES = 1;
	public static final int NO = 2;
	public static final int LATER = 3;
	
	private AlertDialog.Builder builder;
	private Context c;
	private SharedPreferences pref;
	
	public Dialogs(Context context){
		super(context);
		this.c = context;
		builder = new AlertDialog.Builder(c);
		pref = PreferenceManager.getDefaultSharedPreferences(c);
	}
	
	public void prepareRateDialog(){
		ImageView dialogBackground = new ImageView(c);
		dialogBackground.setImageResource(R.drawable.feedback_bg);
		dialogBackground.setBackgroundColor(Color.WHITE);
		
		builder.setTitle("You Enjoyed Reading the App...")
		.setNegativeButton("No", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				pref.edit().putInt(FEEDBACK, NO).commit();
				dialog.dismiss();
			}})
		.setNeutralButton("Later", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				pref.edit().putInt(FEEDBACK, LATER).commit();
				dialog.dismiss();
			}})
		.setPositiveButton("Yes", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				pref.edit().putInt(FEEDBACK, YES).commit();
				// The URI is the string resource R.string.camel with the package name appended.
				Uri uri = Uri.parse(c.getResources().getString(R.string.camel) + c.getPackageName());
				Intent rate_intent = new Intent(Intent.ACTION_VIEW, uri);	
				try {
					c.startActivity(rate_intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}});
		builder.setView(dialogBackground);
		builder.show();
		
	}
}
