/*
 * Holds an object's integer position and its sample ratio, storing the values as passed without
 * range checks.
 */
package com.app.thedonkey.pages;

public class ObjectProperties {

	private int x = 0;
	private int y = 0;
	private double sampleRatio;
	
	public ObjectProperties(int x, int y, double sampleRatio){
		this.x = x;
		this.y = y;
		this.sampleRatio = sampleRatio;
	}
	
	public int getXCoordinate(){
		return x;
	}
	
	public int getYCoordinate(){
		return y;
	}
	
	public double getSampleRatio(){
		return sampleRatio;
	}
}
