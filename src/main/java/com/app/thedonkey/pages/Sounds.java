/*
 * Gathers the asset-relative paths of the app's audio files as string constants;
 * SoundPlayer.playBackgroundSound opens BACKGROUND_SOUND through AssetManager.openFd.
 */
package com.app.thedonkey.pages;

public class Sounds {

    public static final String BACKGROUND_SOUND = "sounds/background_song.mp3";

    /**
     * These strings must match the asset file names exactly, spaces included, since they are used
     * as paths as they stand.
     */
    public static final String OBJECT_PICKED = "sounds/spin_jump-SoundAuthorA-2020916281.mp3";

    public static final String OBJECT_PLACED = "sounds/Magic Wand Noise-SoundBible.com-375928671.mp3";

    public static final String OBJECT_OFF_REGION = "sounds/Gum_Bubble_Pop-SoundAuthorB-1206462561.mp3";

    public static final String PUZZLE_FINISHED = "sounds/yeah 01.m4a";


    /**
     * CHAPTER1 to CHAPTER12 hold the same paths that both page initializers pass to setPageSound
     * as literal strings, so renaming a track means changing both places.
     */
    public static final String CHAPTER1 = "sounds/page1_song.mp3";

    public static final String CHAPTER2 = "sounds/page2_song.mp3";

    public static final String CHAPTER3 = "sounds/page3_song.mp3";

    public static final String CHAPTER4 = "sounds/page4_song.mp3";

    public static final String CHAPTER5 = "sounds/page5_song.mp3";

    public static final String CHAPTER6 = "sounds/page6_song.mp3";

    public static final String CHAPTER7 = "sounds/page7_song.mp3";

    public static final String CHAPTER8 = "sounds/page8_song.mp3";

    public static final String CHAPTER9 = "sounds/page9_song.mp3";

    public static final String CHAPTER10 = "sounds/page10_song.mp3";

    public static final String CHAPTER11 = "sounds/page11_song.mp3";

    public static final String CHAPTER12 = "sounds/page12_song.mp3";

}
