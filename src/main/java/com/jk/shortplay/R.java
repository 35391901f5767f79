package com.jk.shortplay;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_dialog_miss = 2130771982;
        public static final int anim_dialog_show = 2130771983;

        private anim() {
        }
    }

    public static final class attr {
        public static final int grivate = 2130969067;
        public static final int horizontal_Space = 2130969091;
        public static final int isFull = 2130969113;
        public static final int vertical_Space = 2130970123;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099731;
        public static final int color_1A1A1A = 2131099744;
        public static final int color_323232 = 2131099745;
        public static final int color_3E8CFF = 2131099747;
        public static final int color_42D3B9 = 2131099748;
        public static final int color_5F5F5F = 2131099749;
        public static final int color_888888 = 2131099752;
        public static final int color_A95618 = 2131099755;
        public static final int color_CCCCCC = 2131099756;
        public static final int color_D2D2D3 = 2131099757;
        public static final int color_EEEEEE = 2131099758;
        public static final int color_F13434 = 2131099759;
        public static final int color_F8CB8A = 2131099761;
        public static final int color_FF5655 = 2131099762;
        public static final int color_FF5858 = 2131099763;
        public static final int color_FF8F66 = 2131099764;
        public static final int color_FF9A85 = 2131099765;
        public static final int color_FFC300 = 2131099766;
        public static final int color_FFE4BA = 2131099767;
        public static final int color_FFEDD1 = 2131099768;
        public static final int color_FFF4D1 = 2131099769;
        public static final int color_FFF5E6 = 2131099770;
        public static final int color_FFF8ED = 2131099771;
        public static final int color_FFF8F8 = 2131099772;
        public static final int color_FFFBEF = 2131099773;
        public static final int color_FFFFFFFF = 2131099774;
        public static final int purple_200 = 2131100404;
        public static final int purple_500 = 2131100405;
        public static final int purple_700 = 2131100406;
        public static final int teal_200 = 2131100450;
        public static final int teal_700 = 2131100451;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_5f5f5f_radius15 = 2131230829;
        public static final int bg_eeeeee_radius25 = 2131230830;
        public static final int bg_f13434_kuang_radius25 = 2131230831;
        public static final int bg_f13434_radius15 = 2131230832;
        public static final int bg_ffc300_radius15 = 2131230833;
        public static final int bg_grey_radius15 = 2131230834;
        public static final int bg_grey_radius25 = 2131230835;
        public static final int bg_select_drama_dialog = 2131230836;
        public static final int bg_white_radius15 = 2131230837;
        public static final int checkbox_checked = 2131230849;
        public static final int checkbox_uncheck = 2131230850;
        public static final int fufeicommon_mine_vipbtn_bg = 2131230893;
        public static final int ic_launcher_background = 2131230918;
        public static final int ic_launcher_foreground = 2131230919;
        public static final int loading_gif = 2131231388;
        public static final int pay_checkbox = 2131231432;
        public static final int select_checkbox = 2131231444;
        public static final int selector_home_tab = 2131231445;
        public static final int selector_reco_tab_item = 2131231446;
        public static final int shape_323232_radius15 = 2131231449;
        public static final int shape_42d3b9_radius15 = 2131231450;
        public static final int shape_42d3b9_radius5 = 2131231451;
        public static final int shape_all_drama_vip = 2131231452;
        public static final int shape_bg_chased = 2131231453;
        public static final int shape_black15_radius15 = 2131231454;
        public static final int shape_bottom_fade = 2131231455;
        public static final int shape_bt_bg = 2131231456;
        public static final int shape_dialog_unlock_bg = 2131231457;
        public static final int shape_ffc300_radius15 = 2131231458;
        public static final int shape_ffc300_radius35 = 2131231459;
        public static final int shape_ffffff_radius5 = 2131231460;
        public static final int shape_ffffffff_radius15 = 2131231461;
        public static final int shape_grey_radius15 = 2131231462;
        public static final int shape_grey_radius5 = 2131231463;
        public static final int shape_home_banner_bg = 2131231464;
        public static final int shape_layer = 2131231465;
        public static final int shape_lock_layer = 2131231466;
        public static final int shape_search_chased = 2131231467;
        public static final int shape_shortcut_check = 2131231468;
        public static final int shape_strffc300_radius15 = 2131231469;
        public static final int shape_unlock_layer = 2131231470;
        public static final int shape_welcome_paybt = 2131231471;
        public static final int shape_white_redius15 = 2131231472;
        public static final int shape_white_top_radius15 = 2131231473;
        public static final int shape_yellow_radius10 = 2131231474;
        public static final int tab_indicator = 2131231475;

        private drawable() {
        }
    }

    public static final class id {
        public static final int VpHome = 2131296284;
        public static final int appBar = 2131296350;
        public static final int banner = 2131296389;
        public static final int bottomLayout = 2131296399;
        public static final int bottomNavigation = 2131296400;
        public static final int bottomView = 2131296401;
        public static final int btAddDrama = 2131296407;
        public static final int btBack = 2131296408;
        public static final int btChas = 2131296409;
        public static final int btChasDrama = 2131296410;
        public static final int btClose = 2131296411;
        public static final int btContinue = 2131296412;
        public static final int btContinueWatch = 2131296413;
        public static final int btDelete = 2131296414;
        public static final int btEdit = 2131296415;
        public static final int btHot = 2131296416;
        public static final int btMore = 2131296417;
        public static final int btMyChas = 2131296418;
        public static final int btNext = 2131296419;
        public static final int btOpenVip = 2131296420;
        public static final int btReco = 2131296421;
        public static final int btSearch = 2131296422;
        public static final int btToChas = 2131296423;
        public static final int btToHome = 2131296424;
        public static final int btVipDrama = 2131296425;
        public static final int btWacth = 2131296426;
        public static final int bt_vip_back = 2131296427;
        public static final int btnBack = 2131296431;
        public static final int btnPlay = 2131296433;
        public static final int btnZj = 2131296435;
        public static final int cb = 2131296444;
        public static final int center = 2131296445;
        public static final int chasIndicator = 2131296450;
        public static final int chasTitle = 2131296451;
        public static final int close = 2131296471;
        public static final int container = 2131296478;
        public static final int defaultGraphLayout = 2131296499;
        public static final int dramaLayout = 2131296532;
        public static final int ed_search = 2131296537;
        public static final int emptyLayout = 2131296540;
        public static final int flContainer = 2131296564;
        public static final int fl_container = 2131296566;
        public static final int fufeicommon_vip_des = 2131296575;
        public static final int fufeicommon_vip_title = 2131296577;
        public static final int greyLayer = 2131296595;
        public static final int his_text = 2131296604;
        public static final int historyLayout = 2131296605;
        public static final int home = 2131296606;
        public static final int index = 2131296626;
        public static final int itemLayout = 2131296636;
        public static final int ivCover = 2131296639;
        public static final int ivLoadingGif = 2131296640;
        public static final int ivLock = 2131296641;
        public static final int ivSpCover = 2131296642;
        public static final int ivVideoCover = 2131296643;
        public static final int keywordLayout = 2131296663;
        public static final int layout = 2131297740;
        public static final int left = 2131297745;
        public static final int listMore = 2131297757;
        public static final int llMenu = 2131297761;
        public static final int llTab = 2131297762;
        public static final int logo = 2131297775;
        public static final int mine = 2131297808;
        public static final int nextLayout = 2131297858;
        public static final int noMore = 2131297861;
        public static final int number = 2131297873;
        public static final int payLayout = 2131297894;
        public static final int payView = 2131297897;
        public static final int pay_web_view = 2131297899;
        public static final int pgRefreshLayout = 2131297903;
        public static final int play = 2131297912;
        public static final int recentlyWatchLayout = 2131297934;
        public static final int recoIndicator = 2131297935;
        public static final int recoTitle = 2131297936;
        public static final int right = 2131297943;
        public static final int root = 2131297952;
        public static final int rootLayout = 2131297953;
        public static final int rvAllDrama = 2131297957;
        public static final int rvChas = 2131297958;
        public static final int rvDramaList = 2131297959;
        public static final int rvLeaderboard = 2131297960;
        public static final int rvLikeHistory = 2131297961;
        public static final int rvMyChasDrama = 2131297962;
        public static final int rvRecentlyWatch = 2131297963;
        public static final int rvSpList = 2131297964;
        public static final int rvWatchRecords = 2131297965;
        public static final int scrollView = 2131297978;
        public static final int searchBt = 2131297980;
        public static final int searchListView = 2131297981;
        public static final int shortVideo = 2131298000;
        public static final int spRootLayout = 2131298015;
        public static final int tb_vip = 2131298064;
        public static final int titile = 2131298098;
        public static final int title = 2131298099;
        public static final int titleBar = 2131298100;
        public static final int tlShortPlay = 2131298107;
        public static final int toolBar = 2131298109;
        public static final int topBanner = 2131298113;
        public static final int topDramaLayout = 2131298114;
        public static final int topLayout = 2131298115;
        public static final int total = 2131298119;
        public static final int ttdp_bottom_banner = 2131298191;
        public static final int ttdp_content_layout = 2131298202;
        public static final int ttdp_drama_container = 2131298255;
        public static final int ttdp_drama_desc = 2131298257;
        public static final int ttdp_drama_desc_hint = 2131298258;
        public static final int ttdp_drama_detail_close = 2131298259;
        public static final int ttdp_drama_detail_more = 2131298260;
        public static final int ttdp_drama_detail_title = 2131298261;
        public static final int ttdp_drama_detail_title_layout = 2131298262;
        public static final int ttdp_drama_enter_layout = 2131298263;
        public static final int ttdp_drama_error_view = 2131298265;
        public static final int ttdp_drama_iv = 2131298271;
        public static final int ttdp_drama_pager = 2131298275;
        public static final int ttdp_drama_refresh = 2131298277;
        public static final int ttdp_drama_title = 2131298279;
        public static final int ttdp_drama_title_layout = 2131298280;
        public static final int ttdp_draw_box_pager = 2131298287;
        public static final int ttdp_draw_box_title_bar = 2131298288;
        public static final int ttdp_draw_box_title_refresh = 2131298289;
        public static final int ttdp_draw_item_cover = 2131298330;
        public static final int ttdp_draw_item_error = 2131298333;
        public static final int ttdp_draw_item_line_bar = 2131298343;
        public static final int ttdp_draw_item_play = 2131298349;
        public static final int ttdp_draw_item_player = 2131298350;
        public static final int ttdp_draw_item_seek_layout = 2131298357;
        public static final int ttdp_loading_layout = 2131298510;
        public static final int ttdp_loading_view = 2131298511;
        public static final int ttdp_script_tips = 2131298590;
        public static final int ttdp_top_banner = 2131298608;
        public static final int tvAllChecked = 2131298662;
        public static final int tvCheckedCount = 2131298663;
        public static final int tvDec = 2131298664;
        public static final int tvDramaName = 2131298665;
        public static final int tvIndex = 2131298666;
        public static final int tvIntroduce = 2131298667;
        public static final int tvLabel = 2131298668;
        public static final int tvLastTime = 2131298669;
        public static final int tvMore = 2131298670;
        public static final int tvMyChas = 2131298671;
        public static final int tvName = 2131298672;
        public static final int tvNum = 2131298673;
        public static final int tvSpCount = 2131298674;
        public static final int tvSpName = 2131298675;
        public static final int tvTitle = 2131298676;
        public static final int tvTotal = 2131298677;
        public static final int tvType = 2131298678;
        public static final int tvVideoName = 2131298679;
        public static final int tvVideoNumber = 2131298680;
        public static final int type = 2131298716;
        public static final int user_name = 2131298730;
        public static final int user_portrait = 2131298731;
        public static final int viewLayer = 2131298738;
        public static final int vip1 = 2131298748;
        public static final int vip2 = 2131298749;
        public static final int vip3 = 2131298750;
        public static final int vip4 = 2131298751;
        public static final int vipLayout = 2131298752;
        public static final int vip_content = 2131298756;
        public static final int vip_head_layout = 2131298757;
        public static final int vpReco = 2131298760;
        public static final int vpShortPlay = 2131298761;
        public static final int warpLayout = 2131298762;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_all_drama = 2131492892;
        public static final int activity_loading = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int activity_mj1_chas = 2131492897;
        public static final int activity_mj1_search = 2131492898;
        public static final int activity_search = 2131492901;
        public static final int activity_shortplay_detail = 2131492902;
        public static final int activity_vip_payment = 2131492906;
        public static final int activity_vip_welcome = 2131492907;
        public static final int activity_watch_records = 2131492908;
        public static final int dialog_mj1_select_drama = 2131492930;
        public static final int dialog_mj2_current_watch = 2131492931;
        public static final int dialog_select_drama = 2131492935;
        public static final int dialog_unlock_vip = 2131492937;
        public static final int fragment_home = 2131492939;
        public static final int fragment_home_mj1 = 2131492940;
        public static final int fragment_item_sp = 2131492941;
        public static final int fragment_mj1_item_first = 2131492942;
        public static final int fragment_mj1_reco = 2131492943;
        public static final int fragment_mj1_reco_item = 2131492944;
        public static final int fragment_mj2_chas = 2131492945;
        public static final int fragment_mj2_flow = 2131492946;
        public static final int fragment_mj2_home = 2131492947;
        public static final int fragment_mj2_reco = 2131492948;
        public static final int fragment_short_video = 2131492949;
        public static final int fragmnet_short_video = 2131492950;
        public static final int item_chas_drama = 2131492992;
        public static final int item_chas_drama_placeholder = 2131492993;
        public static final int item_drama_select_list = 2131492994;
        public static final int item_leaderboard = 2131492996;
        public static final int item_like_history = 2131492997;
        public static final int item_mj1_chas = 2131492998;
        public static final int item_mj1_drama_select_list = 2131492999;
        public static final int item_mj1_recently_watch = 2131493000;
        public static final int item_mj1_search = 2131493001;
        public static final int item_mj1_sp = 2131493002;
        public static final int item_mj2_chas = 2131493003;
        public static final int item_no_more = 2131493004;
        public static final int item_recently_watch = 2131493008;
        public static final int item_recently_watch_activity = 2131493009;
        public static final int item_recently_watch_home = 2131493010;
        public static final int item_search = 2131493011;
        public static final int item_search_text = 2131493012;
        public static final int item_shortcut_key = 2131493013;
        public static final int item_shortplay = 2131493014;
        public static final int layout_empty = 2131493302;
        public static final int reco_tab_item = 2131493365;
        public static final int tab_item = 2131493379;
        public static final int ttdp_frag_drama_detail = 2131493443;
        public static final int ttdp_frag_draw_box = 2131493446;
        public static final int ttdp_item_drama_holder = 2131493468;
        public static final int view_mine_notvip = 2131493570;
        public static final int view_search_history_item = 2131493572;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int bg_loading = 2131623936;
        public static final int fufeicommon_me_top_bg = 2131623999;
        public static final int fufeicommon_mine_vipbg2 = 2131624011;
        public static final int fufeicommon_preferential_center_image = 2131624014;
        public static final int ic_add = 2131624018;
        public static final int ic_add_red = 2131624019;
        public static final int ic_back = 2131624021;
        public static final int ic_banner_bg = 2131624022;
        public static final int ic_bottom_bg = 2131624023;
        public static final int ic_chased = 2131624024;
        public static final int ic_checked = 2131624025;
        public static final int ic_close = 2131624026;
        public static final int ic_close_welcome = 2131624027;
        public static final int ic_delete = 2131624028;
        public static final int ic_detail_back = 2131624029;
        public static final int ic_detail_more = 2131624030;
        public static final int ic_dialog_close = 2131624031;
        public static final int ic_dialog_text = 2131624032;
        public static final int ic_empty = 2131624033;
        public static final int ic_go = 2131624034;
        public static final int ic_go_home = 2131624035;
        public static final int ic_grey_search = 2131624036;
        public static final int ic_hg = 2131624037;
        public static final int ic_hisotry = 2131624038;
        public static final int ic_hot = 2131624039;
        public static final int ic_inlet_1 = 2131624040;
        public static final int ic_inlet_2 = 2131624041;
        public static final int ic_inlet_3 = 2131624042;
        public static final int ic_inlet_title_1 = 2131624043;
        public static final int ic_inlet_title_2 = 2131624044;
        public static final int ic_inlet_title_3 = 2131624045;
        public static final int ic_launcher = 2131624046;
        public static final int ic_launcher_round = 2131624047;
        public static final int ic_like = 2131624048;
        public static final int ic_loading = 2131624049;
        public static final int ic_loading_name = 2131624050;
        public static final int ic_lock = 2131624051;
        public static final int ic_mj1_detail_back = 2131624052;
        public static final int ic_mj2_banner = 2131624053;
        public static final int ic_mj2_chas_default = 2131624054;
        public static final int ic_mj2_name = 2131624055;
        public static final int ic_more = 2131624056;
        public static final int ic_my_chas_drama = 2131624057;
        public static final int ic_nav_1 = 2131624058;
        public static final int ic_nav_2 = 2131624059;
        public static final int ic_nav_3 = 2131624060;
        public static final int ic_next = 2131624061;
        public static final int ic_next_step = 2131624062;
        public static final int ic_no_1 = 2131624063;
        public static final int ic_no_2 = 2131624064;
        public static final int ic_no_3 = 2131624065;
        public static final int ic_pay_check_click = 2131624066;
        public static final int ic_pay_check_normal = 2131624067;
        public static final int ic_place_holder = 2131624071;
        public static final int ic_play = 2131624072;
        public static final int ic_play_bg = 2131624073;
        public static final int ic_recently_watch = 2131624074;
        public static final int ic_recently_watch2 = 2131624075;
        public static final int ic_search = 2131624076;
        public static final int ic_test = 2131624078;
        public static final int ic_uncheck = 2131624079;
        public static final int ic_unlike = 2131624080;
        public static final int ic_video = 2131624081;
        public static final int ic_vip = 2131624082;
        public static final int ic_vip_payment_back = 2131624083;
        public static final int ic_vip_privilege = 2131624084;
        public static final int ic_vip_privilege1 = 2131624085;
        public static final int ic_vip_privilege10 = 2131624086;
        public static final int ic_vip_privilege2 = 2131624087;
        public static final int ic_vip_privilege3 = 2131624088;
        public static final int ic_vip_privilege4 = 2131624089;
        public static final int ic_vip_privilege5 = 2131624090;
        public static final int ic_vip_privilege6 = 2131624091;
        public static final int ic_vip_privilege7 = 2131624092;
        public static final int ic_vip_privilege8 = 2131624093;
        public static final int ic_vip_privilege9 = 2131624094;
        public static final int ic_vip_privilege_bg = 2131624095;
        public static final int ic_watch = 2131624096;
        public static final int ic_white_search = 2131624097;
        public static final int icon_app = 2131624098;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820577;
        public static final int home = 2131820627;
        public static final int mine = 2131820800;
        public static final int mj_marking = 2131820802;
        public static final int no_searches = 2131820842;
        public static final int recent_searches = 2131820857;
        public static final int recently_viewed = 2131820858;
        public static final int search = 2131820861;
        public static final int searches_history = 2131820863;
        public static final int short_video = 2131820867;
        public static final int umeng_appkey = 2131821121;
        public static final int view_all = 2131821189;
        public static final int watch_record = 2131821190;

        private string() {
        }
    }

    public static final class style {
        public static final int AppSplashScreen = 2131886089;
        public static final int BaseAppTheme = 2131886364;
        public static final int BlackBottomNavigationTextActive = 2131886366;
        public static final int BlackBottomNavigationTextInactive = 2131886367;
        public static final int BottomNavigationTextActive = 2131886369;
        public static final int BottomNavigationTextInactive = 2131886370;
        public static final int RecoTabLayoutTextStyle = 2131886416;
        public static final int StyleBottomSheetDialogBg = 2131886470;
        public static final int StyleBottomSheetStyleWrapper = 2131886471;
        public static final int TabLayoutTextStyle = 2131886472;
        public static final int Theme_A_ShortVideo = 2131886591;
        public static final int WarpLinearLayoutDefault = 2131886801;
        public static final int WhiteBottomNavigationTextActive = 2131886802;
        public static final int WhiteBottomNavigationTextInactive = 2131886803;
        public static final int myNavigationDrawerStyle = 2131887171;
        public static final int wechat = 2131887213;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] WarpLinearLayout = {attr.grivate, attr.horizontal_Space, attr.isFull, attr.vertical_Space};
        public static final int WarpLinearLayout_grivate = 0;
        public static final int WarpLinearLayout_horizontal_Space = 1;
        public static final int WarpLinearLayout_isFull = 2;
        public static final int WarpLinearLayout_vertical_Space = 3;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;

        private xml() {
        }
    }
}
