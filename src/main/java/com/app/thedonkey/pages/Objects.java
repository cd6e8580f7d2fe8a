/*
 * Constant relative image paths for the movable objects of each of the thirteen pages, in the
 * pattern objects/pageN/objectM.png. PageInitilizer gathers them into per-page arrays, and
 * Page.getObjects decodes them one by one.
 */
package com.app.thedonkey.pages;

public class Objects {

	/**
	 * The objects within pages
	 */
	public static final String PAGE1_OBJECT1 = "objects/page1/object1.png";
	/**
	 * Pages 1 to 12 define two or three objects; the array order chosen in PageInitilizer, not the
	 * number in the name, decides which ObjectProperties entry and view id each object gets.
	 */
	public static final String PAGE1_OBJECT2 = "objects/page1/object2.png";
	public static final String PAGE1_OBJECT3 = "objects/page1/object3.png";
	
	/**
	 * Each path must stay paired with a properties entry at the same index in its page's array.
	 */
	public static final String PAGE2_OBJECT1 = "objects/page2/object1.png";
	public static final String PAGE2_OBJECT2 = "objects/page2/object2.png";
	public static final String PAGE2_OBJECT3 = "objects/page2/object3.png";
	
	/**
	 * Pages 3 and 4 have only two objects, and PageInitilizer lists their second object first.
	 */
	public static final String PAGE3_OBJECT1 = "objects/page3/object1.png";
	public static final String PAGE3_OBJECT2 = "objects/page3/object2.png";
	
	public static final String PAGE4_OBJECT1 = "objects/page4/object1.png";
	public static final String PAGE4_OBJECT2 = "objects/page4/object2.png";
	
	public static final String PAGE5_OBJECT1 = "objects/page5/object1.png";
	public static final String PAGE5_OBJECT2 = "objects/page5/object2.png";
	public static final String PAGE5_OBJECT3 = "objects/page5/object3.png";
	
	public static final String PAGE6_OBJECT1 = "objects/page6/object1.png";
	public static final String PAGE6_OBJECT2 = "objects/page6/object2.png";
	public static final String PAGE6_OBJECT3 = "objects/page6/object3.png";
	
	public static final String PAGE7_OBJECT1 = "objects/page7/object1.png";
	public static final String PAGE7_OBJECT2 = "objects/page7/object2.png";
	public static final String PAGE7_OBJECT3 = "objects/page7/object3.png";
	
	public static final String PAGE8_OBJECT1 = "objects/page8/object1.png";
	public static final String PAGE8_OBJECT2 = "objects/page8/object2.png";
	public static final String PAGE8_OBJECT3 = "objects/page8/object3.png";
	
	public static final String PAGE9_OBJECT1 = "objects/page9/object1.png";
	public static final String PAGE9_OBJECT2 = "objects/page9/object2.png";
	public static final String PAGE9_OBJECT3 = "objects/page9/object3.png";
	
	public static final String PAGE10_OBJECT1 = "objects/page10/object1.png";
	public static final String PAGE10_OBJECT2 = "objects/page10/object2.png";
	public static final String PAGE10_OBJECT3 = "objects/page10/object3.png";
	
	public static final String PAGE11_OBJECT1 = "objects/page11/object1.png";
	public static final String PAGE11_OBJECT2 = "objects/page11/object2.png";
	public static final String PAGE11_OBJECT3 = "objects/page11/object3.png";
	
	public static final String PAGE12_OBJECT1 = "objects/page12/object1.png";
	public static final String PAGE12_OBJECT2 = "objects/page12/object2.png";
	public static final String PAGE12_OBJECT3 = "objects/page12/object3.png";
	
	/**
	 * Page 13 is the only page with four objects, so its views get ids 10 to 13 in
	 * Page.getObjects.
	 */
	public static final String PAGE13_OBJECT1 = "objects/page13/object1.png";
	public static final String PAGE13_OBJECT2 = "objects/page13/object2.png";
	public static final String PAGE13_OBJECT3 = "objects/page13/object3.png";
	/**
	 * Renaming or moving an image file means changing the matching constant here, since Page
	 * passes the path on unchanged.
	 */
	public static final String PAGE13_OBJECT4 = "objects/page13/object4.png";
}
