/*
 * Builds the thirteen story pages with their screen image, sound, objects, object properties and
 * info drawable, and returns them as an ordered list. Each setPageN makes one Page with the shared
 * Context, and getPages calls them in sequence so that index 0 holds page 1. Object paths and
 * ObjectProperties are given as parallel arrays that Page.getObjects reads by the same index.
 */
package com.app.thedonkey.pages;

import android.content.Context;

import com.app.thedonkey.R;

import java.util.ArrayList;

public class PageInitilizer {
	private Context context;
	
	public PageInitilizer(Context c){
		context = c;
	}
	
	/**
	 * Every call creates a new list and thirteen new Page objects; nothing is cached between
	 * calls.
	 */
	public ArrayList<Page> getPages(){
		ArrayList<Page> allPages = new ArrayList<Page>();
		// Insertion order sets the list index, so page N sits at index N-1; for example, setPage5
		// ends up at index 4.
		allPages.add(setPage1());
		allPages.add(setPage2());
		allPages.add(setPage3());
		allPages.add(setPage4());
		allPages.add(setPage5());
		allPages.add(setPage6());
		allPages.add(setPage7());
		allPages.add(setPage8());
		allPages.add(setPage9());
		allPages.add(setPage10());
		allPages.add(setPage11());
		allPages.add(setPage12());
		allPages.add(setPage13());
		return allPages;
	}
	
	private Page setPage1(){
		Page page1 = new Page(context);
		page1.setScreenImg(Pages.PAGE_1);
		// The sound is kept as a path string; Page only stores it and returns it.
		page1.setPageSound("sounds/page1_song.mp3");
		page1.setObjects(new String[]{ Objects.PAGE1_OBJECT1, Objects.PAGE1_OBJECT2, Objects.PAGE1_OBJECT3 });
		// Entry i pairs with object i: (283, 337, 1.8) goes with PAGE1_OBJECT1 and becomes the
		// view with id 10. The ratio is handed to decodeObjectBitmap for that object; page 1 uses
		// 1.8, while later pages use 2.4 to 2.9.
		page1.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(283, 337, 1.8), new ObjectProperties(602, 282, 1.8), new ObjectProperties(266, 231, 1.8)});
		// Drawable id that getPageInfo hands back unchanged.
		page1.setPageInfo(R.drawable.page1_info);
		return page1;
	}
	
	private Page setPage2(){
		Page page2 = new Page(context);
		page2.setScreenImg(Pages.PAGE_2);
		page2.setPageSound("sounds/page2_song.mp3");
		page2.setObjects(new String[]{ Objects.PAGE2_OBJECT1, Objects.PAGE2_OBJECT2, Objects.PAGE2_OBJECT3 });
		page2.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(506, 266, 2.5), new ObjectProperties(574, 167, 2.5), new ObjectProperties(298, 161, 2.5)});
		page2.setPageInfo(R.drawable.page2_info);
		return page2;
	}
	
	private Page setPage3(){
		Page page3 = new Page(context);
		page3.setScreenImg(Pages.PAGE_3);
		page3.setPageSound("sounds/page3_song.mp3");
		// Object 2 is listed before object 1, so PAGE3_OBJECT2 takes the first properties entry
		// (360, 102) and view id 10.
		page3.setObjects(new String[]{ Objects.PAGE3_OBJECT2, Objects.PAGE3_OBJECT1 });
		page3.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(360, 102, 2.7), new ObjectProperties(230, 266, 2.7)});
		page3.setPageInfo(R.drawable.page3_info);
		return page3;
	}
	
	private Page setPage4(){
		Page page4 = new Page(context);
		page4.setScreenImg(Pages.PAGE_4);
		page4.setPageSound("sounds/page4_song.mp3");
		// Same reversed order as page 3: PAGE4_OBJECT2 takes (189, 260) and id 10, and
		// PAGE4_OBJECT1 takes (568, 77) and id 11.
		page4.setObjects(new String[]{ Objects.PAGE4_OBJECT2, Objects.PAGE4_OBJECT1 });
		page4.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(189, 260, 2.6), new ObjectProperties(568, 77, 2.6)});
		page4.setPageInfo(R.drawable.page4_info);
		return page4;
	}
	
	private Page setPage5(){
		Page page5 = new Page(context);
		page5.setScreenImg(Pages.PAGE_5);
		page5.setPageSound("sounds/page5_song.mp3");
		page5.setObjects(new String[]{ Objects.PAGE5_OBJECT1, Objects.PAGE5_OBJECT2, Objects.PAGE5_OBJECT3 });
		page5.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(295, 192, 2.5), new ObjectProperties(508, 291, 2.5), new ObjectProperties(552, 84, 2.5)});
		page5.setPageInfo(R.drawable.page5_info);
		return page5;
	}
	
	private Page setPage6(){
		Page page6 = new Page(context);
		page6.setScreenImg(Pages.PAGE_6);
		page6.setPageSound("sounds/page6_song.mp3");
		page6.setObjects(new String[]{ Objects.PAGE6_OBJECT1, Objects.PAGE6_OBJECT2, Objects.PAGE6_OBJECT3 });
		// All objects on a page share one sample ratio; here it is 2.85 for each of the three.
		page6.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(293, 65, 2.85), new ObjectProperties(223, 179, 2.85), new ObjectProperties(94, 282, 2.85)});
		page6.setPageInfo(R.drawable.page6_info);
		return page6;
	}
	
	private Page setPage7(){
		Page page7 = new Page(context);
		page7.setScreenImg(Pages.PAGE_7);
		page7.setPageSound("sounds/page7_song.mp3");
		page7.setObjects(new String[]{ Objects.PAGE7_OBJECT1, Objects.PAGE7_OBJECT2, Objects.PAGE7_OBJECT3 });
		page7.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(62, 9, 2.9), new ObjectProperties(580, 272, 2.9), new ObjectProperties(319, 369, 2.9)});
		page7.setPageInfo(R.drawable.page7_info);
		return page7;
	}
	
	private Page setPage8(){
		Page page8 = new Page(context);
		page8.setScreenImg(Pages.PAGE_8);
		page8.setPageSound("sounds/page8_song.mp3");
		page8.setObjects(new String[]{ Objects.PAGE8_OBJECT1, Objects.PAGE8_OBJECT2, Objects.PAGE8_OBJECT3 });
		page8.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(252, 146, 2.8), new ObjectProperties(208, 273, 2.8), new ObjectProperties(576, 80, 2.8)});
		page8.setPageInfo(R.drawable.page8_info);
		return page8;
	}
	
	private Page setPage9(){
		Page page9 = new Page(context);
		page9.setScreenImg(Pages.PAGE_9);
		page9.setPageSound("sounds/page9_song.mp3");
		page9.setObjects(new String[]{ Objects.PAGE9_OBJECT1, Objects.PAGE9_OBJECT2, Objects.PAGE9_OBJECT3 });
		page9.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(357, 176, 2.7), new ObjectProperties(257, 248, 2.7), new ObjectProperties(544, 344, 2.7)});
		page9.setPageInfo(R.drawable.page9_info);
		return page9;
	}
	
	private Page setPage10(){
		Page page10 = new Page(context);
		page10.setScreenImg(Pages.PAGE_10);
		page10.setPageSound("sounds/page10_song.mp3");
		page10.setObjects(new String[]{ Objects.PAGE10_OBJECT1, Objects.PAGE10_OBJECT2, Objects.PAGE10_OBJECT3 });
		page10.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(494, 198, 2.75), new ObjectProperties(259, 139, 2.75), new ObjectProperties(391, 71, 2.75)});
		page10.setPageInfo(R.drawable.page10_info);
		return page10;
	}
	
	private Page setPage11(){
		Page page11 = new Page(context);
		page11.setScreenImg(Pages.PAGE_11);
		page11.setPageSound("sounds/page11_song.mp3");
		page11.setObjects(new String[]{ Objects.PAGE11_OBJECT1, Objects.PAGE11_OBJECT2, Objects.PAGE11_OBJECT3 });
		page11.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(55, 260, 2.75), new ObjectProperties(314, 173, 2.75), new ObjectProperties(518, 120, 2.75)});
		page11.setPageInfo(R.drawable.page11_info);
		return page11;
	}
	
	private Page setPage12(){
		Page page12 = new Page(context);
		page12.setScreenImg(Pages.PAGE_12);
		page12.setPageSound("sounds/page12_song.mp3");
		page12.setObjects(new String[]{ Objects.PAGE12_OBJECT1, Objects.PAGE12_OBJECT2, Objects.PAGE12_OBJECT3 });
		// Coordinates are plain integers that ObjectProperties stores as given; 650 is the largest
		// x of any page.
		page12.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(67, 241, 2.4), new ObjectProperties(58, 362, 2.4), new ObjectProperties(650, 263, 2.4)});
		page12.setPageInfo(R.drawable.page12_info);
		return page12;
	}
	
	/**
	 * Page 13 sets no page sound, so getPageSound on it returns null.
	 */
	private Page setPage13(){
		Page page13 = new Page(context);
		page13.setScreenImg(Pages.PAGE_13);
		// Four objects need four properties entries on the next line; if that array were shorter,
		// Page.getObjects would stop at the first missing entry and leave the rest of its views
		// null.
		page13.setObjects(new String[]{ Objects.PAGE13_OBJECT1, Objects.PAGE13_OBJECT2, Objects.PAGE13_OBJECT3, Objects.PAGE13_OBJECT4 });
		page13.setObjectCoordinates(new ObjectProperties[]{new ObjectProperties(249, 229, 2.8), new ObjectProperties(182, 338, 2.8), new ObjectProperties(94, 19, 2.8), new ObjectProperties(429, 62, 2.8)});
		page13.setPageInfo(R.drawable.page13_info);
		return page13;
	}
}
