/*
 * Constant paths of the thirteen page background images, named images/pN.png. PageInitilizer
 * assigns each one to its Page, and Page.getScreenImage passes it to
 * BitmapProcessing.decodeScreenBitmap with a sample size.
 */
package com.app.thedonkey.pages;

public class Pages {
	
	/**
	 * The Page images
	 */
	public static final String PAGE_1 = "images/p1.png";
	
	public static final String PAGE_2 = "images/p2.png";
	
	public static final String PAGE_3 = "images/p3.png";
	
	public static final String PAGE_4 = "images/p4.png";
	
	public static final String PAGE_5 = "images/p5.png";
	
	public static final String PAGE_6 = "images/p6.png";
	
	public static final String PAGE_7 = "images/p7.png";
	
	public static final String PAGE_8 = "images/p8.png";
	
	public static final String PAGE_9 = "images/p9.png";
	
	public static final String PAGE_10 = "images/p10.png";
	
	public static final String PAGE_11 = "images/p11.png";
	
	public static final String PAGE_12 = "images/p12.png";
	
	/**
	 * The last page; getPages adds it at index 12.
	 */
	public static final String PAGE_13 = "images/p13.png";
}
