/*
 * Builds the same thirteen story pages as the tablet initializer, with the same images, object
 * paths and tracks, but with its own ObjectProperties values and drawables without the _tablet
 * suffix. getPages calls the builders in order 1 to 13 and returns them in a new list, so index 0
 * holds page 1. Page 13 sets no page sound, and on every page the object and properties arrays
 * have equal length and the same order. Several entries here carry negative first or second
 * values, which are passed to ObjectProperties as they stand.
 */
package com.app.thedonkey.pages;

import android.content.Context;

import com.app.thedonkey.R;

import java.util.ArrayList;

public class XHDPageInitlizer {

    /**
     * Passed to every Page constructor; kept for the life of this object.
     */
    private Context context;

    public XHDPageInitlizer(Context c) {
        context = c;
    }

    /**
     * Builds a fresh list of new Page objects on each call; nothing is cached.
     */
    public ArrayList<Page> getPages() {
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

    //page 1
    private Page setPage1() {
        // Page 1 takes three objects from objects/page1.
        Page page1 = new Page(context);
        page1.setScreenImg("images/p1.png");
        page1.setPageSound("sounds/page1_song.mp3");

        String objects[] = {"objects/page1/object1.png", "objects/page1/object2.png", "objects/page1/object3.png"};
        page1.setObjects(objects);

        // Two entries have a negative second value (-2 and -36); all three third values are 1.55,
        // the lowest shared value in this file besides page 12.
        ObjectProperties coordinates[] = {new ObjectProperties(51, 43, 1.55), new ObjectProperties(358, -2, 1.55), new ObjectProperties(34, -36, 1.55)};
        page1.setObjectCoordinates(coordinates);

        // Drawables here lack the _tablet suffix used by the tablet initializer.
        page1.setPageInfo(R.drawable.page1_info);

        return page1;
    }

    //page 2
    private Page setPage2() {
        // Page 2 uses three objects, each with third value 2.2.
        Page page2 = new Page(context);
        page2.setScreenImg("images/p2.png");
        page2.setPageSound("sounds/page2_song.mp3");

        String objects[] = {"objects/page2/object1.png", "objects/page2/object2.png", "objects/page2/object3.png"};
        page2.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(368, 100, 2.2), new ObjectProperties(431, 28, 2.2), new ObjectProperties(168, 19, 2.2)};
        page2.setObjectCoordinates(coordinates);

        page2.setPageInfo(R.drawable.page2_info);

        return page2;
    }

    //page 3
    private Page setPage3() {
        // Page 3 has only two objects, each with third value 2.4.
        Page page3 = new Page(context);
        page3.setScreenImg("images/p3.png");
        page3.setPageSound("sounds/page3_song.mp3");

        String objects[] = {"objects/page3/object1.png", "objects/page3/object2.png"};
        page3.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(73, 132, 2.4), new ObjectProperties(202, 10, 2.4)};
        page3.setObjectCoordinates(coordinates);

        page3.setPageInfo(R.drawable.page3_info);

        return page3;
    }

    //page 4
    private Page setPage4() {
        // Page 4 has two objects.
        Page page4 = new Page(context);
        page4.setScreenImg("images/p4.png");
        page4.setPageSound("sounds/page4_song.mp3");

        // object2.png comes before object1.png, matching the tablet order; the second entry's
        // second value is -12.
        String objects[] = {"objects/page4/object2.png", "objects/page4/object1.png"};
        page4.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(50, 122, 2.35), new ObjectProperties(411, -12, 2.35)};
        page4.setObjectCoordinates(coordinates);

        page4.setPageInfo(R.drawable.page4_info);

        return page4;
    }

    //page 5
    private Page setPage5() {
        // Page 5 uses three objects, each with third value 2.2; the last entry's second value is
        // -35.
        Page page5 = new Page(context);
        page5.setScreenImg("images/p5.png");
        page5.setPageSound("sounds/page5_song.mp3");

        String objects[] = {"objects/page5/object1.png", "objects/page5/object2.png", "objects/page5/object3.png"};
        page5.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(121, 41, 2.2), new ObjectProperties(326, 116, 2.2), new ObjectProperties(370, -35, 2.2)};
        page5.setObjectCoordinates(coordinates);

        page5.setPageInfo(R.drawable.page5_info);

        return page5;
    }

    //page 6
    private Page setPage6() {
        // Page 6 uses three objects from objects/page6.
        Page page6 = new Page(context);
        page6.setScreenImg("images/p6.png");
        page6.setPageSound("sounds/page6_song.mp3");

        String objects[] = {"objects/page6/object1.png", "objects/page6/object2.png", "objects/page6/object3.png"};
        page6.setObjects(objects);

        // The middle entry's third value is 2.45 while the others are 2.5; both outer entries
        // carry one negative value.
        ObjectProperties coordinates[] = {new ObjectProperties(150, -10, 2.5), new ObjectProperties(77, 72, 2.45), new ObjectProperties(-42, 149, 2.5)};
        page6.setObjectCoordinates(coordinates);

        page6.setPageInfo(R.drawable.page6_info);

        return page6;
    }

    //page 7
    private Page setPage7() {
        // Page 7 uses three objects, each with third value 2.5.
        Page page7 = new Page(context);
        page7.setScreenImg("images/p7.png");
        page7.setPageSound("sounds/page7_song.mp3");

        String objects[] = {"objects/page7/object1.png", "objects/page7/object2.png", "objects/page7/object3.png"};
        page7.setObjects(objects);

        // The first entry has both values negative (-53, -37).
        ObjectProperties coordinates[] = {new ObjectProperties(-53, -37, 2.5), new ObjectProperties(443, 156, 2.5), new ObjectProperties(191, 229, 2.5)};
        page7.setObjectCoordinates(coordinates);

        page7.setPageInfo(R.drawable.page7_info);

        return page7;
    }

    //page 8
    private Page setPage8() {
        // Page 8 uses three objects, each with third value 2.5.
        Page page8 = new Page(context);
        page8.setScreenImg("images/p8.png");
        page8.setPageSound("sounds/page8_song.mp3");

        String objects[] = {"objects/page8/object1.png", "objects/page8/object2.png", "objects/page8/object3.png"};
        page8.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(123, 57, 2.5), new ObjectProperties(79, 146, 2.5), new ObjectProperties(427, 6, 2.5)};
        page8.setObjectCoordinates(coordinates);

        page8.setPageInfo(R.drawable.page8_info);

        return page8;
    }

    //page 9
    private Page setPage9() {
        // Page 9 uses three objects, each with third value 2.35.
        Page page9 = new Page(context);
        page9.setScreenImg("images/p9.png");
        page9.setPageSound("sounds/page9_song.mp3");

        String objects[] = {"objects/page9/object1.png", "objects/page9/object2.png", "objects/page9/object3.png"};
        page9.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(210, 60, 2.35), new ObjectProperties(113, 113, 2.35), new ObjectProperties(389, 188, 2.35)};
        page9.setObjectCoordinates(coordinates);

        page9.setPageInfo(R.drawable.page9_info);

        return page9;
    }

    //page 10
    private Page setPage10() {
        // Page 10 uses three objects, each with third value 2.35; the last entry's second value is
        // -12.
        Page page10 = new Page(context);
        page10.setScreenImg("images/p10.png");
        page10.setPageSound("sounds/page10_song.mp3");

        String objects[] = {"objects/page10/object1.png", "objects/page10/object2.png", "objects/page10/object3.png"};
        page10.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(332, 78, 2.35), new ObjectProperties(106, 34, 2.35), new ObjectProperties(233, -12, 2.35)};
        page10.setObjectCoordinates(coordinates);

        page10.setPageInfo(R.drawable.page10_info);

        return page10;
    }

    //page 11
    private Page setPage11() {
        // Page 11 uses three objects, each with third value 2.4; the first entry's first value is
        // -64.
        Page page11 = new Page(context);
        page11.setScreenImg("images/p11.png");
        page11.setPageSound("sounds/page11_song.mp3");

        String objects[] = {"objects/page11/object1.png", "objects/page11/object2.png", "objects/page11/object3.png"};
        page11.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(-64, 132, 2.4), new ObjectProperties(184, 66, 2.4), new ObjectProperties(377, 24, 2.4)};
        page11.setObjectCoordinates(coordinates);

        page11.setPageInfo(R.drawable.page11_info);

        return page11;
    }

    //page 12
    private Page setPage12() {
        // Page 12 uses three objects, each with third value 1.9.
        Page page12 = new Page(context);
        page12.setScreenImg("images/p12.png");
        page12.setPageSound("sounds/page12_song.mp3");

        String objects[] = {"objects/page12/object1.png", "objects/page12/object2.png", "objects/page12/object3.png"};
        page12.setObjects(objects);

        // The first two entries have negative first values (-88 and -92).
        ObjectProperties coordinates[] = {new ObjectProperties(-88, 22, 1.9), new ObjectProperties(-92, 123, 1.9), new ObjectProperties(509, 43, 1.9)};
        page12.setObjectCoordinates(coordinates);

        page12.setPageInfo(R.drawable.page12_info);

        return page12;
    }

    //page 13
    private Page setPage13() {
        // Page 13 is the last page and never calls setPageSound, so it has no page track of its
        // own.
        Page page13 = new Page(context);
        page13.setScreenImg("images/p13.png");

        String objects[] = {"objects/page13/object1.png", "objects/page13/object2.png", "objects/page13/object3.png", "objects/page13/object4.png"};
        page13.setObjects(objects);

        // Four entries, one per object, each with third value 2.45; the third entry has both
        // values negative.
        ObjectProperties coordinates[] = {new ObjectProperties(93, 115, 2.45), new ObjectProperties(29, 194, 2.45), new ObjectProperties(-54, -43, 2.45), new ObjectProperties(266, -10, 2.45)};
        page13.setObjectCoordinates(coordinates);

        page13.setPageInfo(R.drawable.page13_info);

        return page13;
    }

}
