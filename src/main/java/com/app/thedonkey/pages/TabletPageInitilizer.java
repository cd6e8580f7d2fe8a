/*
 * Builds the thirteen story pages for the tablet layout, each a Page given a screen image, a page
 * track, a list of object image paths, one ObjectProperties per object path and a drawable passed
 * to setPageInfo. getPages calls the builders in order 1 to 13 and returns them in a new list, so
 * index 0 holds page 1. Every builder follows the same steps, except that page 13 sets no page
 * sound. On every page the object and properties arrays have equal length, two, three or four
 * entries, listed in the same order.
 */
package com.app.thedonkey.pages;

import android.content.Context;

import com.app.thedonkey.R;

import java.util.ArrayList;

public class TabletPageInitilizer {

    /**
     * Passed to every Page constructor; kept for the life of this object.
     */
    private Context context;

    public TabletPageInitilizer(Context c) {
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
        // Page 1 takes three objects from objects/page1; its values differ from the XHD
        // initializer's for the same images.
        Page page1 = new Page(context);
        page1.setScreenImg("images/p1.png");
        // Same path as Sounds.CHAPTER1, written out as a literal.
        page1.setPageSound("sounds/page1_song.mp3");

        String objects[] = {"objects/page1/object1.png", "objects/page1/object2.png", "objects/page1/object3.png"};
        page1.setObjects(objects);

        // Page 1 is the only tablet page whose third values are below 1 (0.87, 0.85, 0.85).
        ObjectProperties coordinates[] = {new ObjectProperties(267, 138, 0.87), new ObjectProperties(542, 102, 0.85), new ObjectProperties(250, 69, 0.85)};
        page1.setObjectCoordinates(coordinates);

        // Tablet builds use the drawables ending in _tablet; the XHD initializer uses the same
        // names without that suffix.
        page1.setPageInfo(R.drawable.page1_info_tablet);

        return page1;
    }

    //page 2
    private Page setPage2() {
        // Page 2 follows the same steps with three objects from objects/page2.
        Page page2 = new Page(context);
        page2.setScreenImg("images/p2.png");
        page2.setPageSound("sounds/page2_song.mp3");

        String objects[] = {"objects/page2/object1.png", "objects/page2/object2.png", "objects/page2/object3.png"};
        page2.setObjects(objects);

        // Third values here are 1.25, 1.25 and 1.2, so they are not equal across the page's
        // objects.
        ObjectProperties coordinates[] = {new ObjectProperties(461, 147, 1.25), new ObjectProperties(518, 81, 1.25), new ObjectProperties(280, 71, 1.2)};
        page2.setObjectCoordinates(coordinates);

        page2.setPageInfo(R.drawable.page2_info_tablet);

        return page2;
    }

    //page 3
    private Page setPage3() {
        // Page 3 has only two objects, so both arrays hold two entries.
        Page page3 = new Page(context);
        page3.setScreenImg("images/p3.png");
        page3.setPageSound("sounds/page3_song.mp3");

        String objects[] = {"objects/page3/object1.png", "objects/page3/object2.png"};
        page3.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(222, 164, 1.33), new ObjectProperties(337, 49, 1.33)};
        page3.setObjectCoordinates(coordinates);

        page3.setPageInfo(R.drawable.page3_info_tablet);

        return page3;
    }

    //page 4
    private Page setPage4() {
        // Page 4 also has two objects.
        Page page4 = new Page(context);
        page4.setScreenImg("images/p4.png");
        page4.setPageSound("sounds/page4_song.mp3");

        // object2.png comes before object1.png, so position 0 holds object2; the coordinates array
        // follows that same order.
        String objects[] = {"objects/page4/object2.png", "objects/page4/object1.png"};
        page4.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(191, 156, 1.32), new ObjectProperties(514, 34, 1.32)};
        page4.setObjectCoordinates(coordinates);

        page4.setPageInfo(R.drawable.page4_info_tablet);

        return page4;
    }

    //page 5
    private Page setPage5() {
        // Page 5 uses three objects with one shared third value, 1.23.
        Page page5 = new Page(context);
        page5.setScreenImg("images/p5.png");
        page5.setPageSound("sounds/page5_song.mp3");

        String objects[] = {"objects/page5/object1.png", "objects/page5/object2.png", "objects/page5/object3.png"};
        page5.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(279, 96, 1.23), new ObjectProperties(462, 162, 1.23), new ObjectProperties(502, 26, 1.23)};
        page5.setObjectCoordinates(coordinates);

        page5.setPageInfo(R.drawable.page5_info_tablet);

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

        // The middle entry's third value is 1.39 while the other two are 1.37.
        ObjectProperties coordinates[] = {new ObjectProperties(276, 31, 1.37), new ObjectProperties(217, 105, 1.39), new ObjectProperties(108, 172, 1.37)};
        page6.setObjectCoordinates(coordinates);

        page6.setPageInfo(R.drawable.page6_info_tablet);

        return page6;
    }

    //page 7
    private Page setPage7() {
        // Page 7 uses three objects, each with third value 1.4.
        Page page7 = new Page(context);
        page7.setScreenImg("images/p7.png");
        page7.setPageSound("sounds/page7_song.mp3");

        String objects[] = {"objects/page7/object1.png", "objects/page7/object2.png", "objects/page7/object3.png"};
        page7.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(83, 1, 1.4), new ObjectProperties(521, 177, 1.4), new ObjectProperties(300, 237, 1.4)};
        page7.setObjectCoordinates(coordinates);

        page7.setPageInfo(R.drawable.page7_info_tablet);

        return page7;
    }

    //page 8
    private Page setPage8() {
        // Page 8 uses three objects, each with third value 1.33.
        Page page8 = new Page(context);
        page8.setScreenImg("images/p8.png");
        page8.setPageSound("sounds/page8_song.mp3");

        String objects[] = {"objects/page8/object1.png", "objects/page8/object2.png", "objects/page8/object3.png"};
        page8.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(241, 86, 1.33), new ObjectProperties(205, 162, 1.33), new ObjectProperties(518, 39, 1.33)};
        page8.setObjectCoordinates(coordinates);

        page8.setPageInfo(R.drawable.page8_info_tablet);

        return page8;
    }

    //page 9
    private Page setPage9() {
        // Page 9 uses three objects, each with third value 1.3.
        Page page9 = new Page(context);
        page9.setScreenImg("images/p9.png");
        page9.setPageSound("sounds/page9_song.mp3");

        String objects[] = {"objects/page9/object1.png", "objects/page9/object2.png", "objects/page9/object3.png"};
        page9.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(331, 98, 1.3), new ObjectProperties(244, 143, 1.3), new ObjectProperties(491, 210, 1.3)};
        page9.setObjectCoordinates(coordinates);

        page9.setPageInfo(R.drawable.page9_info_tablet);

        return page9;
    }

    //page 10
    private Page setPage10() {
        // Page 10 uses three objects, each with third value 1.3.
        Page page10 = new Page(context);
        page10.setScreenImg("images/p10.png");
        page10.setPageSound("sounds/page10_song.mp3");

        String objects[] = {"objects/page10/object1.png", "objects/page10/object2.png", "objects/page10/object3.png"};
        page10.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(450, 110, 1.3), new ObjectProperties(244, 72, 1.3), new ObjectProperties(358, 29, 1.3)};
        page10.setObjectCoordinates(coordinates);

        page10.setPageInfo(R.drawable.page10_info_tablet);

        return page10;
    }

    //page 11
    private Page setPage11() {
        // Page 11 uses three objects from objects/page11.
        Page page11 = new Page(context);
        page11.setScreenImg("images/p11.png");
        page11.setPageSound("sounds/page11_song.mp3");

        String objects[] = {"objects/page11/object1.png", "objects/page11/object2.png", "objects/page11/object3.png"};
        page11.setObjects(objects);

        // The first entry's third value is 1.35 and the other two are 1.33.
        ObjectProperties coordinates[] = {new ObjectProperties(76, 160, 1.35), new ObjectProperties(296, 99, 1.33), new ObjectProperties(466, 61, 1.33)};
        page11.setObjectCoordinates(coordinates);

        page11.setPageInfo(R.drawable.page11_info_tablet);

        return page11;
    }

    //page 12
    private Page setPage12() {
        // Page 12 uses three objects, each with third value 1.09, the lowest shared value after
        // page 1.
        Page page12 = new Page(context);
        page12.setScreenImg("images/p12.png");
        page12.setPageSound("sounds/page12_song.mp3");

        String objects[] = {"objects/page12/object1.png", "objects/page12/object2.png", "objects/page12/object3.png"};
        page12.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(62, 96, 1.09), new ObjectProperties(56, 186, 1.09), new ObjectProperties(591, 113, 1.09)};
        page12.setObjectCoordinates(coordinates);

        page12.setPageInfo(R.drawable.page12_info_tablet);

        return page12;
    }

    //page 13
    private Page setPage13() {
        // Page 13 is the last page and the only one that never calls setPageSound, so it has no
        // page track of its own.
        Page page13 = new Page(context);
        page13.setScreenImg("images/p13.png");

        // It has four objects, the most of any page, matched by four ObjectProperties.
        String objects[] = {"objects/page13/object1.png", "objects/page13/object2.png", "objects/page13/object3.png", "objects/page13/object4.png"};
        page13.setObjects(objects);

        ObjectProperties coordinates[] = {new ObjectProperties(241, 141, 1.38), new ObjectProperties(183, 213, 1.38), new ObjectProperties(107, 2, 1.38), new ObjectProperties(395, 29, 1.38)};
        page13.setObjectCoordinates(coordinates);

        page13.setPageInfo(R.drawable.page13_info_tablet);

        return page13;
    }
}
