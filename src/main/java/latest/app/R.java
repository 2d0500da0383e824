package latest.app;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int anti_first_rotate = 2130771980;
        public static int first_rotate = 2130771993;
        public static int popup_rotate = 2130771994;
    }


    public static final class attr {
        private attr() {
        }

        public static int effect = 2130837627;
        public static int max_velocity = 2130837680;
        public static int only_animate_fling = 2130837688;
        public static int only_animate_new_items = 2130837689;
        public static int simulate_grid_with_list = 2130837721;
    }

    public static final class color {
        private color() {
        }

        public static int colorAccent = 2130968617;
        public static int colorPrimary = 2130968618;
        public static int colorPrimaryDark = 2130968619;
        public static int list_color = 2130968641;
        public static int list_presd_color = 2130968642;
        public static int list_stok_color = 2130968643;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131034190;
        public static int activity_vertical_margin = 2131034191;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg = 2131099734;
        public static int circle_1 = 2131099743;
        public static int circle_2 = 2131099744;
        public static int circle_bg = 2131099745;
        public static int circle_pressed = 2131099746;
        public static int copy_icon = 2131099766;
        public static int copy_pressed_icon = 2131099767;
        public static int copy_selector = 2131099768;
        public static int enter_selector = 2131099769;
        public static int facebook_icon = 2131099770;
        public static int facebook_pressed_icon = 2131099771;
        public static int facebook_selector = 2131099772;
        public static int favourite_selector = 2131099773;
        public static int fev_btn = 2131099774;
        public static int fev_pressed_btn = 2131099775;
        public static int frame_1 = 2131099776;
        public static int frame_2 = 2131099777;
        public static int frame_3 = 2131099778;
        public static int frame_4 = 2131099779;
        public static int frame_5 = 2131099780;
        public static int heart_chenge = 2131099783;
        public static int ic_fev_icon = 2131099784;
        public static int ic_fev_pressed_icon = 2131099785;
        public static int ic_launcher = 2131099786;
        public static int ic_share_icon = 2131099787;
        public static int ic_share_pressed_icon = 2131099788;
        public static int list_row = 2131099789;
        public static int list_row_select = 2131099790;
        public static int list_row_selector = 2131099791;
        public static int more_apps_btn = 2131099792;
        public static int more_apps_pressed_btn = 2131099793;
        public static int more_selector = 2131099794;
        public static int rate_btn = 2131099807;
        public static int rate_pressed_btn = 2131099808;
        public static int rate_selector = 2131099809;
        public static int share_btn = 2131099810;
        public static int share_pressed_btn = 2131099811;
        public static int share_selector = 2131099812;
        public static int share_txt_selector = 2131099813;
        public static int text_bg = 2131099814;
        public static int whats_selector = 2131099817;
        public static int whatsapp_icon = 2131099818;
        public static int whatsapp_pressed_icon = 2131099819;
    }

    public static final class id {
        private id() {
        }

        public static int action_fev = 2131165233;
        public static int action_moreApp = 2131165240;
        public static int action_rate = 2131165241;
        public static int action_share = 2131165242;
        public static int bottom_ad = 2131165256;
        public static int btnMoreApp = 2131165257;
        public static int btnRateApp = 2131165258;
        public static int btnShare = 2131165259;
        public static int btn_selectpic = 2131165260;
        public static int btnfavourite = 2131165261;
        public static int cards = 2131165263;
        public static int container = 2131165269;
        public static int copyBtn = 2131165272;
        public static int curl = 2131165273;
        public static int facebookBtn = 2131165285;
        public static int fade = 2131165286;
        public static int fan = 2131165287;
        public static int flip = 2131165288;
        public static int fly = 2131165289;
        public static int grow = 2131165292;
        public static int heart_chenge = 2131165293;
        public static int helix = 2131165294;

        public static int image = 2131165301;
        public static int listView = 2131165308;
        public static int pagerview = 2131165321;
        public static int privacytext = 2131165323;
        public static int read_btn = 2131165327;
        public static int reverse_fly = 2131165328;
        public static int round = 2131165331;
        public static int row_title = 2131165332;
        public static int shareBtn = 2131165348;
        public static int slide_in = 2131165353;

        public static int standard = 2131165359;
        public static int textShayri = 2131165373;

        public static int tilt = 2131165376;
        public static int toolbar = 2131165381;
        public static int toolbar_title = 2131165382;
        public static int twirl = 2131165385;

        public static int wave = 2131165390;
        public static int whatsappBtn = 2131165391;
        public static int zipper = 2131165395;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_list = 2131361820;
        public static int activity_shayri_start = 2131361821;
        public static int activtiy_read = 2131361822;
        public static int category_list_row = 2131361823;
        public static int pager_row = 2131361831;
    }

    public static final class menu {
        private menu() {
        }

        public static int fev_menu = 2131427328;
        public static int main = 2131427329;
    }


    public static final class string {

        private string() {
        }

        public static int action_settings = 2131492891;
        public static int app_name = 2131492892;
        public static int app_next_id = 2131492893;
        public static int copy_text = 2131492912;
        public static int startapp_id = 2131492914;
    }


    public static final class style {
        private style() {
        }

        public static int AppBaseTheme = 2131558405;
        public static int AppTheme = 2131558406;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] JazzyListView = {2130837627, 2130837680, 2130837688, 2130837689, 2130837721};
        public static int JazzyListView_effect = 0;
        public static int JazzyListView_max_velocity = 1;
        public static int JazzyListView_only_animate_fling = 2;
        public static int JazzyListView_only_animate_new_items = 3;
        public static int JazzyListView_simulate_grid_with_list = 4;
    }


}
