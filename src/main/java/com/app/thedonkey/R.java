package com.app.thedonkey;

public final class R {
    public static final class anim {
        public static final int bounce=0x7f040000;
        public static final int rotate=0x7f040001;
        public static final int smooth_left=0x7f040002;
        public static final int smooth_right=0x7f040003;
    }
    public static final class attr {
        public static final int placementTag=0x7f010000;
        public static final int textColor=0x7f010002;
        public static final int displayOptions=0x7f010001;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f080000;
        public static final int ga_reportUncaughtExceptions=0x7f080001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int normal_text=0x7f090002;
        public static final int small_text=0x7f090003;
    }
    public static final class drawable {
        public static final int back_btn=0x7f020000;
        public static final int back_btn_pressed=0x7f020001;
        public static final int back_btn_style=0x7f020002;
        public static final int background=0x7f020003;
        public static final int border=0x7f020004;
        public static final int feedback_bg=0x7f020005;
        public static final int forward_btn=0x7f020006;
        public static final int forward_btn_pressed=0x7f020007;
        public static final int forward_btn_style=0x7f020008;
        public static final int forward_stick=0x7f020009;
        public static final int home_back_stick=0x7f02000a;
        public static final int home_btn=0x7f02000b;
        public static final int home_btn_pressed=0x7f02000c;
        public static final int home_btn_style=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int more_btn=0x7f02000f;
        public static final int more_btn_pressed=0x7f020010;
        public static final int more_btn_style=0x7f020011;
        public static final int more_screen=0x7f020012;
        public static final int page10_info=0x7f020013;
        public static final int page10_info_tablet=0x7f020014;
        public static final int page11_info=0x7f020015;
        public static final int page11_info_tablet=0x7f020016;
        public static final int page12_info=0x7f020017;
        public static final int page12_info_tablet=0x7f020018;
        public static final int page13_info=0x7f020019;
        public static final int page13_info_tablet=0x7f02001a;
        public static final int page1_info=0x7f02001b;
        public static final int page1_info_tablet=0x7f02001c;
        public static final int page2_info=0x7f02001d;
        public static final int page2_info_tablet=0x7f02001e;
        public static final int page3_info=0x7f02001f;
        public static final int page3_info_tablet=0x7f020020;
        public static final int page4_info=0x7f020021;
        public static final int page4_info_tablet=0x7f020022;
        public static final int page5_info=0x7f020023;
        public static final int page5_info_tablet=0x7f020024;
        public static final int page6_info=0x7f020025;
        public static final int page6_info_tablet=0x7f020026;
        public static final int page7_info=0x7f020027;
        public static final int page7_info_tablet=0x7f020028;
        public static final int page8_info=0x7f020029;
        public static final int page8_info_tablet=0x7f02002a;
        public static final int page9_info=0x7f02002b;
        public static final int page9_info_tablet=0x7f02002c;
        public static final int playhaven=0x7f02002d;
        public static final int playhaven_badge=0x7f02002e;
        public static final int playhaven_overlay=0x7f02002f;
        public static final int preload_screen=0x7f020030;
        public static final int progress_drawable=0x7f020031;
        public static final int start_btn=0x7f020032;
        public static final int start_btn_pressed=0x7f020033;
        public static final int start_btn_style=0x7f020034;
        public static final int vertical_progress_bar=0x7f020035;
    }
    public static final class id {
        public static final int adView=0x7f050007;
        public static final int animation=0x7f050003;
        public static final int auto=0x7f050000;
        public static final int back_button=0x7f050012;
        public static final int back_home_stick=0x7f05001b;
        public static final int book_marker=0x7f050017;
        public static final int com_playhaven_android_view_Exit=0x7f05000d;
        public static final int com_playhaven_android_view_Exit_button=0x7f05000e;
        public static final int com_playhaven_android_view_LoadingAnimation=0x7f05000f;
        public static final int com_playhaven_android_view_Overlay=0x7f050010;
        public static final int forward_button=0x7f050014;
        public static final int forward_stick=0x7f05001c;
        public static final int holder=0x7f05001a;
        public static final int home_button=0x7f050013;
        public static final int imageView1=0x7f050004;
        public static final int more_button=0x7f050005;
        public static final int more_screen_back_button=0x7f05000a;
        public static final int more_screen_text1=0x7f050009;
        public static final int more_screen_text2=0x7f050008;
        public static final int none=0x7f050001;
        public static final int object_container=0x7f050019;
        public static final int overlay=0x7f050002;
        public static final int page_info=0x7f050015;
        public static final int parent=0x7f050011;
        public static final int playhaven_activity_view=0x7f05000b;
        public static final int playhaven_dialog_view=0x7f05000c;
        public static final int read_book_button=0x7f050006;
        public static final int screen=0x7f050018;
        public static final int screen_parent=0x7f050016;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main_tablet=0x7f030001;
        public static final int more_screen=0x7f030002;
        public static final int playhaven_activity=0x7f030003;
        public static final int playhaven_dialog=0x7f030004;
        public static final int playhaven_exit=0x7f030005;
        public static final int playhaven_loadinganim=0x7f030006;
        public static final int playhaven_overlay=0x7f030007;
        public static final int read_book=0x7f030008;
        public static final int read_book_tablet=0x7f030009;
    }
    public static final class string {
        public static final int ad_unit_id=0x7f060013;
        public static final int app_name=0x7f060008;
        public static final int back_text=0x7f060009;
        public static final int camel=0x7f06000e;
        public static final int forward_text=0x7f06000b;
        public static final int ga_trackingId=0x7f060007;
        public static final int home_text=0x7f06000a;
        public static final int library_play_store=0x7f060012;
        public static final int more_page_text1=0x7f06000f;
        public static final int more_page_text2=0x7f060010;
        public static final int more_text=0x7f06000d;
        public static final int open_library=0x7f060011;
        public static final int playhaven_public_api_server=0x7f060000;
        public static final int playhaven_request_content=0x7f060003;
        public static final int playhaven_request_iap_tracking=0x7f060005;
        public static final int playhaven_request_open_v3=0x7f060001;
        public static final int playhaven_request_open_v4=0x7f060002;
        public static final int playhaven_request_push=0x7f060006;
        public static final int playhaven_request_subcontent=0x7f060004;
        public static final int project_name=0x7f060016;
        public static final int read_book_text=0x7f06000c;
        public static final int secret=0x7f060015;
        public static final int token=0x7f060014;
    }
    public static final class style {
        public static final int AppTheme=0x7f070002;
        public static final int Widget=0x7f070003;
        public static final int Widget_ProgressBar=0x7f070004;
        public static final int Widget_ProgressBar_Vertical=0x7f070005;
        public static final int com_playhaven_android_view_LoadingAnimation_indicator=0x7f070001;
        public static final int com_playhaven_android_view_LoadingAnimation_layout=0x7f070000;
    }
    public static final class styleable {
        public static final int[] com_playhaven_android_view_Badge = {
            0x7f010000, 0x7f010002
        };
        public static final int com_playhaven_android_view_Badge_placementTag = 0;
        public static final int com_playhaven_android_view_Badge_textColor = 1;
        public static final int[] com_playhaven_android_view_PlayHavenView = {
            0x7f010000, 0x7f010001
        };
        public static final int com_playhaven_android_view_PlayHavenView_displayOptions = 1;
        public static final int com_playhaven_android_view_PlayHavenView_placementTag = 0;
    };
}
