package com.calvino.digitalframe;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f05004c;
        public static int purple_500 = 0x7f05004d;
        public static int purple_700 = 0x7f05004e;
        public static int teal_200 = 0x7f05005b;
        public static int teal_700 = 0x7f05005c;
        public static int white = 0x7f050061;

        private color() {}
    }

    public static final class drawable {
        public static int btn_large_dark = 0x7f070054;
        public static int btn_small_dark = 0x7f070059;
        public static int ic_launcher_background = 0x7f070060;
        public static int ic_launcher_foreground = 0x7f070061;
        public static int ic_more_vert_24 = 0x7f070062;
        public static int test_2017_12_23 = 0x7f070070;
        public static int test_2024_12_25 = 0x7f070071;

        private drawable() {}
    }

    public static final class id {
        public static int action_blacklist = 0x7f080037;
        public static int action_rotate = 0x7f080041;
        public static int action_seconds_per = 0x7f080042;
        public static int bottomRow = 0x7f08005f;
        public static int btnCancel = 0x7f080064;
        public static int btnDeleteInactive = 0x7f080065;
        public static int btnNext = 0x7f080066;
        public static int btnOptions = 0x7f080067;
        public static int btnPrev = 0x7f080068;
        public static int btnProcess = 0x7f080069;
        public static int btnRemoveAllCancelDelete = 0x7f08006a;
        public static int btnRemoveLocal = 0x7f08006b;
        public static int btnRemoveLocalOnly = 0x7f08006c;
        public static int btnRestoreServer = 0x7f08006d;
        public static int btnReviewBlacklist = 0x7f08006e;
        public static int btnSave = 0x7f08006f;
        public static int btnSaveExit = 0x7f080070;
        public static int btnServerOptions = 0x7f080071;
        public static int btnSettings = 0x7f080072;
        public static int btnStart = 0x7f080073;
        public static int btnSync = 0x7f080074;
        public static int cbChrono = 0x7f080079;
        public static int cbLocal = 0x7f08007a;
        public static int cbRandom = 0x7f08007b;
        public static int cbServerDelete = 0x7f08007c;
        public static int cbServerHide = 0x7f08007d;
        public static int edtPass = 0x7f0800ae;
        public static int edtServer = 0x7f0800af;
        public static int edtUser = 0x7f0800b0;
        public static int hintEmpty = 0x7f0800c1;
        public static int hintText = 0x7f0800c2;
        public static int imageFull = 0x7f0800ce;
        public static int note = 0x7f0800ed;
        public static int root = 0x7f080109;
        public static int secondsRow = 0x7f080119;
        public static int seekSeconds = 0x7f08011a;
        public static int txtSecondsLabel = 0x7f080158;
        public static int txtSecondsValue = 0x7f080159;

        private id() {}
    }

    public static final class layout {
        public static int activity_blacklist_review = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_settings = 0x7f0b001e;
        public static int activity_slideshow = 0x7f0b001f;
        public static int dialog_blacklist = 0x7f0b0021;
        public static int dialog_seconds_per_photo = 0x7f0b0022;
        public static int dialog_server_options = 0x7f0b0023;

        private layout() {}
    }

    public static final class menu {
        public static int menu_slideshow_options = 0x7f0c0000;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0e001c;

        private string() {}
    }

    public static final class style {
        public static int Theme_DigitalFrame = 0x7f0f010f;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f110000;
        public static int data_extraction_rules = 0x7f110001;

        private xml() {}
    }
}
