/*
 * Builds a fixed, ordered list of thirteen Page objects whose content is written directly in code
 * as asset path strings, ObjectProperties values and drawable resource ids. getPages calls one
 * private builder per page in turn and collects the results. Each builder creates a Page with the
 * stored Context and sets its screen image and, for all but the last page, a sound. It then sets
 * an array of object image paths, an ObjectProperties array of the same length and an info
 * drawable, and returns the Page. The only shared state is that Context, and each getPages call
 * builds new Page instances rather than reusing earlier ones.
 */
package com.app.thedonkey.pages;

import android.content.Context;

import com.app.thedonkey.R;

import java.util.ArrayList;

public class XLTabletPageInitilizer {
	
	/**
	 * Set once by the constructor and handed to every Page this class creates; no other field
	 * exists, so the builders depend on nothing else.
	 */
	private Context context;

	/**
	 * No pages are built here; construction is cheap and all work happens on each getPages call.
	 */
	public XLTabletPageInitilizer(Context context) {
		super();
		this.context = context;
	}

	/**
	 * <p>
	 * Create and return all pages, and call setpage() methods for created page
	 */
	public ArrayList<Page> getPages() {
		// The list order is the call order below, so index 0 holds page 1 and index 12 holds page
		// 13. A caller that maps a position to a page depends on this sequence, so a new page must
		// be added both as a builder and as a call in the right place.
		ArrayList<Page> allPages = new ArrayList<Page>();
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
	
	/**
	 * The paths are plain strings, and how Page resolves them is left to Page. The objects array
	 * and the ObjectProperties array both have three entries here and are listed in the same
	 * order, so entry i of one lines up with entry i of the other.
	 */
	private Page setPage1() {
		Page page1 = new Page(context);
		page1.setScreenImg("images/p1.png");
		page1.setPageSound("sounds/page1_song.mp3");
		page1.setObjects(new String[] {"objects/page1/object1.png",
				"objects/page1/object2.png",
				"objects/page1/object3.png"
		});
		page1.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(241, 191, 0.7),
				new ObjectProperties(584, 139, 0.65),
				new ObjectProperties(216, 96, 0.65)
		});
		// The info image is a compiled resource id rather than a path string, so a misspelled name
		// fails when the app is built, while a wrong path above only shows up at run time.
		page1.setPageInfo(R.drawable.page1_info_tablet);
		return page1;
	}

	private Page setPage2() {
		Page page2 = new Page(context);
		page2.setScreenImg("images/p2.png");
		page2.setPageSound("sounds/page2_song.mp3");
		page2.setObjects(new String[] {"objects/page2/object1.png",
				"objects/page2/object2.png",
				"objects/page2/object3.png"
		});
		page2.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(469, 208, 1.09),
				new ObjectProperties(536, 132, 1.09),
				new ObjectProperties(270, 124, 1.09)
		});
		page2.setPageInfo(R.drawable.page2_info_tablet);
		
		return page2;
	}

	private Page setPage3() {
		Page page3 = new Page(context);
		page3.setScreenImg("images/p3.png");
		page3.setPageSound("sounds/page3_song.mp3");
		page3.setObjects(new String[] {"objects/page3/object1.png",
				"objects/page3/object2.png"
		});
		page3.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(170, 216, 1.01),
				new ObjectProperties(326, 72, 1.01)
		});
		page3.setPageInfo(R.drawable.page3_info_tablet);
		
		return page3;
	}

	private Page setPage4() {
		Page page4 = new Page(context);
		page4.setScreenImg("images/p4.png");
		page4.setPageSound("sounds/page4_song.mp3");
		// The files are listed object2 first, then object1. The ObjectProperties below follow that
		// same array order, so reordering one array without the other changes which values go with
		// which file.
		page4.setObjects(new String[] {"objects/page4/object2.png",
				"objects/page4/object1.png"
		});
		page4.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(138, 211, 1.03),
				new ObjectProperties(553, 53, 1.03)
		});
		page4.setPageInfo(R.drawable.page4_info_tablet);
		
		return page4;
	}

	private Page setPage5() {
		Page page5 = new Page(context);
		page5.setScreenImg("images/p5.png");
		page5.setPageSound("sounds/page5_song.mp3");
		page5.setObjects(new String[] {"objects/page5/object1.png",
				"objects/page5/object2.png",
				"objects/page5/object3.png"
		});
		page5.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(245, 125, 0.93),
				new ObjectProperties(489, 214, 0.93),
				new ObjectProperties(541, 33, 0.93)
		});
		page5.setPageInfo(R.drawable.page5_info_tablet);
		
		return page5;
	}

	private Page setPage6() {
		Page page6 = new Page(context);
		page6.setScreenImg("images/p6.png");
		page6.setPageSound("sounds/page6_song.mp3");
		page6.setObjects(new String[] {"objects/page6/object1.png",
				"objects/page6/object2.png",
				"objects/page6/object3.png"
		});
		page6.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(242, 39, 1.03),
				new ObjectProperties(164, 141, 1.05),
				new ObjectProperties(16, 228, 1.03)
		});
		page6.setPageInfo(R.drawable.page6_info_tablet);
		
		return page6;
	}

	private Page setPage7() {
		Page page7 = new Page(context);
		page7.setScreenImg("images/p7.png");
		page7.setPageSound("sounds/page7_song.mp3");
		page7.setObjects(new String[] {"objects/page7/object1.png",
				"objects/page7/object2.png",
				"objects/page7/object3.png"
		});
		// The first entry takes -2 as its first argument, and it is passed through as written
		// because nothing in this class checks or clamps the numbers.
		page7.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(-2, 14, 1.1),
				new ObjectProperties(558, 235, 1.1),
				new ObjectProperties(278, 315, 1.1)
		});
		page7.setPageInfo(R.drawable.page7_info_tablet);
		
		return page7;
	}

	private Page setPage8() {
		Page page8 = new Page(context);
		page8.setScreenImg("images/p8.png");
		page8.setPageSound("sounds/page8_song.mp3");
		page8.setObjects(new String[] {"objects/page8/object1.png",
				"objects/page8/object2.png",
				"objects/page8/object3.png"
		});
		page8.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(208, 123, 1.08),
				new ObjectProperties(159, 225, 1.08),
				new ObjectProperties(557, 65, 1.08)
		});
		page8.setPageInfo(R.drawable.page8_info_tablet);
		
		return page8;
	}

	private Page setPage9() {
		Page page9 = new Page(context);
		page9.setScreenImg("images/p9.png");
		page9.setPageSound("sounds/page9_song.mp3");
		page9.setObjects(new String[] {"objects/page9/object1.png",
				"objects/page9/object2.png",
				"objects/page9/object3.png"
		});
		page9.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(321, 137, 1.04),
				new ObjectProperties(211, 200, 1.04),
				new ObjectProperties(524, 280, 1.03)
		});
		page9.setPageInfo(R.drawable.page9_info_tablet);
		
		return page9;
	}

	private Page setPage10() {
		Page page10 = new Page(context);
		page10.setScreenImg("images/p10.png");
		page10.setPageSound("sounds/page10_song.mp3");
		page10.setObjects(new String[] {"objects/page10/object1.png",
				"objects/page10/object2.png",
				"objects/page10/object3.png"
		});
		// The third argument is not the same for every entry on a page: here it is 1.01, 1.01 and
		// then 0.98, so each entry needs its own value.
		page10.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(471, 151, 1.01),
				new ObjectProperties(205, 98, 1.01),
				new ObjectProperties(350, 39, 0.98)
		});
		page10.setPageInfo(R.drawable.page10_info_tablet);
		
		return page10;
	}

	private Page setPage11() {
		Page page11 = new Page(context);
		page11.setScreenImg("images/p11.png");
		page11.setPageSound("sounds/page11_song.mp3");
		page11.setObjects(new String[] {"objects/page11/object1.png",
				"objects/page11/object2.png",
				"objects/page11/object3.png"
		});
		page11.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(7, 216, 1.1),
				new ObjectProperties(278, 147, 1.1),
				new ObjectProperties(491, 99, 1.1)
		});
		page11.setPageInfo(R.drawable.page11_info_tablet);
		
		return page11;
	}

	private Page setPage12() {
		Page page12 = new Page(context);
		page12.setScreenImg("images/p12.png");
		page12.setPageSound("sounds/page12_song.mp3");
		page12.setObjects(new String[] {"objects/page12/object1.png",
				"objects/page12/object2.png",
				"objects/page12/object3.png"
		});
		page12.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(58, 169, 1.09),
				new ObjectProperties(55, 258, 1.09),
				new ObjectProperties(596, 183, 1.09)
		});
		page12.setPageInfo(R.drawable.page12_info_tablet);
		
		return page12;
	}

	private Page setPage13() {
		Page page13 = new Page(context);
		page13.setScreenImg("images/p13.png");
		// This is the only builder without a setPageSound call, so this page's sound stays at
		// whatever Page holds before any setter runs.
		page13.setObjects(new String[] {"objects/page13/object1.png",
				"objects/page13/object2.png",
				"objects/page13/object3.png",
				"objects/page13/object4.png"
		});
		// Four entries match the four object paths above, which makes this the only page with more
		// than three objects.
		page13.setObjectCoordinates(new ObjectProperties[] {
				new ObjectProperties(193, 186, 1.03),
				new ObjectProperties(118, 282, 1.03),
				new ObjectProperties(16, 1, 1.03),
				new ObjectProperties(398, 38, 1.03)
		});
		page13.setPageInfo(R.drawable.page13_info_tablet);
		
		return page13;
	}

}
