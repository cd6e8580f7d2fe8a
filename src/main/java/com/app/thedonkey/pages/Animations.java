/*
 * Wraps a Context so callers can load four animation resources by role; each method calls
 * AnimationUtils.loadAnimation afresh, so every call returns a new Animation object rather than a
 * shared one.
 */
package com.app.thedonkey.pages;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.thedonkey.R;

public class Animations {

	private Context context;
	
	public Animations(Context c){
		context = c;
	}
	
	public Animation firstPageObjectAnimation(){
		return AnimationUtils.loadAnimation(context, R.anim.rotate);
	}
	
	public Animation objectPlacedAnimation(){
		return AnimationUtils.loadAnimation(context, R.anim.bounce);
	}
	
	public Animation pageForwardAnimation(){
		return AnimationUtils.loadAnimation(context, R.anim.smooth_right);
	}
	
	public Animation pageBackAnimation(){
		return AnimationUtils.loadAnimation(context, R.anim.smooth_left);
	}
}
