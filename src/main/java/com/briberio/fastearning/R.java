package com.briberio.fastearning;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int coin = 2131886081;
        public static final int coin2_anim = 2131886082;
        public static final int coin3 = 2131886083;
        public static final int task_complete = 2131886085;
        public static final int task_failed = 2131886086;

        private raw() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int adwatch_fq = 2131951643;
        public static final int app_developer = 2131951645;
        public static final int app_name = 2131951646;
        public static final int connect_vpn = 2131951676;
        public static final int default_web_client_id = 2131951678;
        public static final int firePoint_faq = 2131951688;
        public static final int firebase_database_url = 2131951689;
        public static final int first_fragment_label = 2131951690;
        public static final int from = 2131951691;
        public static final int gcm_defaultSenderId = 2131951692;
        public static final int google_api_key = 2131951693;
        public static final int google_app_id = 2131951694;
        public static final int google_crash_reporting_api_key = 2131951695;
        public static final int google_storage_bucket = 2131951696;
        public static final int hello_blank_fragment = 2131951697;
        public static final int lorem_ipsum = 2131951701;
        public static final int next = 2131951807;
        public static final int previous = 2131951824;
        public static final int project_id = 2131951825;
        public static final int second_fragment_label = 2131951837;
        public static final int task_faq = 2131951841;
        public static final int why_choose_app1 = 2131951843;
        public static final int why_choose_app2 = 2131951844;
        public static final int why_choose_app3 = 2131951845;
        public static final int why_choose_app4 = 2131951846;
        public static final int withdraw_fq = 2131951847;

        private string() {
        }
    }

    public static final class font {
        public static final int appfont2_bold = 2131230720;
        public static final int appfont2_regular = 2131230721;
        public static final int appfont_bold = 2131230722;
        public static final int appfont_regular = 2131230723;

        private font() {
        }
    }

    public static final class drawable {
        public static final int app_button_primary = 2131165307;
        public static final int back = 2131165310;
        public static final int background_2 = 2131165311;
        public static final int baseline_access_time_24 = 2131165312;
        public static final int baseline_account_balance_24 = 2131165313;
        public static final int baseline_account_balance_wallet_24 = 2131165314;
        public static final int baseline_alternate_email_24 = 2131165315;
        public static final int baseline_arrow_forward_24 = 2131165316;
        public static final int baseline_arrow_white_forward_24 = 2131165317;
        public static final int baseline_attach_money_24 = 2131165318;
        public static final int baseline_currency_rupee_24 = 2131165319;
        public static final int baseline_download_done_24 = 2131165320;
        public static final int baseline_error_24 = 2131165321;
        public static final int baseline_help_24 = 2131165322;
        public static final int baseline_keyboard_arrow_down_24 = 2131165323;
        public static final int baseline_keyboard_arrow_left_24 = 2131165324;
        public static final int baseline_keyboard_arrow_right_24 = 2131165325;
        public static final int baseline_link_24 = 2131165326;
        public static final int baseline_person_24 = 2131165327;
        public static final int baseline_space_dashboard_24 = 2131165328;
        public static final int bg_1 = 2131165329;
        public static final int bg_2 = 2131165330;
        public static final int bg_3 = 2131165331;
        public static final int bg_4 = 2131165332;
        public static final int bg_5 = 2131165333;
        public static final int bgcolor2_border = 2131165334;
        public static final int bgcolor4_border = 2131165335;
        public static final int bgcolor_border = 2131165336;
        public static final int bgcolor_border_two_corner = 2131165337;
        public static final int bhim_upi = 2131165338;
        public static final int black_border = 2131165339;
        public static final int blue_corner = 2131165340;
        public static final int blue_gradient = 2131165341;
        public static final int bottom_btn1 = 2131165342;
        public static final int bottom_btn2 = 2131165343;
        public static final int bottom_btn3 = 2131165344;
        public static final int bottom_btn4 = 2131165345;
        public static final int bottom_left = 2131165346;
        public static final int btn_1 = 2131165347;
        public static final int btn_2 = 2131165348;
        public static final int btn_3 = 2131165349;
        public static final int btn_4 = 2131165350;
        public static final int button = 2131165359;
        public static final int button2 = 2131165360;
        public static final int button2_clicked = 2131165361;
        public static final int button2_normal = 2131165362;
        public static final int button3 = 2131165363;
        public static final int button_clicked = 2131165364;
        public static final int button_normal = 2131165365;
        public static final int clock = 2131165366;
        public static final int cross = 2131165386;
        public static final int dashboard_selector = 2131165387;
        public static final int divider_line = 2131165393;
        public static final int edit_text_background = 2131165395;
        public static final int edit_text_background2 = 2131165396;
        public static final int extra_border = 2131165397;
        public static final int extra_border_two_corner = 2131165398;
        public static final int extra_border_two_corner_down = 2131165399;
        public static final int extra_border_two_corner_down_white = 2131165400;
        public static final int extra_border_two_corner_left = 2131165401;
        public static final int extra_border_two_corner_right = 2131165402;
        public static final int extra_border_two_corner_white = 2131165403;
        public static final int fire = 2131165404;
        public static final int gradient_backgorund = 2131165409;
        public static final int gradient_backgorund2 = 2131165410;
        public static final int gradient_border = 2131165411;
        public static final int green_border = 2131165412;
        public static final int green_border_corner = 2131165413;
        public static final int green_border_two_corner = 2131165414;
        public static final int green_border_two_corner_left = 2131165415;
        public static final int green_border_two_corner_right = 2131165416;
        public static final int green_gradient = 2131165417;
        public static final int home_filled = 2131165418;
        public static final int home_outlined = 2131165419;
        public static final int home_selector = 2131165420;
        public static final int ic_1 = 2131165421;
        public static final int ic_2 = 2131165422;
        public static final int ic_3 = 2131165423;
        public static final int ic_4 = 2131165424;
        public static final int ic_5 = 2131165425;
        public static final int ic_launcher_background = 2131165430;
        public static final int ic_launcher_foreground = 2131165431;
        public static final int item_text_selector = 2131165440;
        public static final int king = 2131165441;
        public static final int leaderboard_selector = 2131165442;
        public static final int light_1 = 2131165443;
        public static final int light_2 = 2131165444;
        public static final int light_3 = 2131165445;
        public static final int light_4 = 2131165446;
        public static final int light_5 = 2131165447;
        public static final int logo = 2131165448;
        public static final int man = 2131165460;
        public static final int megaphone = 2131165471;
        public static final int money_2382625 = 2131165472;
        public static final int new_notice = 2131165511;
        public static final int outline_account_balance_wallet_24 = 2131165526;
        public static final int outline_home_24 = 2131165527;
        public static final int outline_leaderboard_24 = 2131165528;
        public static final int outline_lock_24 = 2131165529;
        public static final int outline_person_24 = 2131165530;
        public static final int outline_space_dashboard_24 = 2131165531;
        public static final int paypal = 2131165532;
        public static final int points4 = 2131165533;
        public static final int primary_border = 2131165534;
        public static final int profile = 2131165535;
        public static final int profile_selector = 2131165536;
        public static final int profile_user = 2131165537;
        public static final int project = 2131165538;
        public static final int promotion = 2131165539;
        public static final int qolor_logo = 2131165540;
        public static final int qolorlogopart512px = 2131165541;
        public static final int red_border = 2131165542;
        public static final int red_border_bg = 2131165543;
        public static final int red_corner = 2131165544;
        public static final int red_gradient = 2131165545;
        public static final int round_arrow_forward_24 = 2131165546;
        public static final int round_close_24 = 2131165547;
        public static final int round_close_white_24 = 2131165548;
        public static final int round_content_copy_24 = 2131165549;
        public static final int round_done_24 = 2131165550;
        public static final int round_done_green = 2131165551;
        public static final int round_edit_24 = 2131165552;
        public static final int round_fast_forward_24 = 2131165553;
        public static final int round_format_list_bulleted_24 = 2131165554;
        public static final int round_home_24 = 2131165555;
        public static final int round_leaderboard_24 = 2131165556;
        public static final int round_lock_24 = 2131165557;
        public static final int round_remove_red_eye_24 = 2131165558;
        public static final int round_replay_24 = 2131165559;
        public static final int secondary_border = 2131165560;
        public static final int teamwork = 2131165563;
        public static final int telegram = 2131165564;
        public static final int tournament = 2131165568;
        public static final int wallet = 2131165569;
        public static final int wallet_selector = 2131165570;
        public static final int warning = 2131165571;
        public static final int wave = 2131165572;
        public static final int white_border = 2131165573;
        public static final int white_border_bg = 2131165574;
        public static final int white_border_extra = 2131165575;
        public static final int white_border_green = 2131165576;
        public static final int white_border_primary = 2131165577;
        public static final int white_border_secondary = 2131165578;
        public static final int white_border_two_corner_left = 2131165579;
        public static final int white_border_yellow2 = 2131165580;
        public static final int white_corner = 2131165581;
        public static final int white_gradient = 2131165582;
        public static final int yellow_gradient = 2131165585;
        public static final int youtube = 2131165586;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class color {
        public static final int app_bg = 2131034141;
        public static final int app_extra = 2131034142;
        public static final int app_primary = 2131034143;
        public static final int app_secondary = 2131034144;
        public static final int black = 2131034149;
        public static final int blue = 2131034150;
        public static final int green = 2131034234;
        public static final int ic_launcher_background = 2131034237;
        public static final int red = 2131034899;
        public static final int white = 2131034914;
        public static final int white_primary = 2131034915;
        public static final int white_secondary = 2131034916;
        public static final int yellow = 2131034917;
        public static final int yellow2 = 2131034918;
        public static final int yellow_light = 2131034919;

        private color() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148225;
        public static final int data_extraction_rules = 2132148226;

        private xml() {
        }
    }

    public static final class style {
        public static final int Base_Theme_FastEarning = 2132017241;
        public static final int Theme_FastEarning = 2132017752;

        private style() {
        }
    }

    public static final class layout {
        public static final int activity_ad_watch = 2131492892;
        public static final int activity_all_task = 2131492893;
        public static final int activity_dashboard = 2131492894;
        public static final int activity_email_verification = 2131492895;
        public static final int activity_every_task = 2131492896;
        public static final int activity_faqactivity = 2131492897;
        public static final int activity_instant_withdraw = 2131492898;
        public static final int activity_leader_board = 2131492899;
        public static final int activity_login_sign_up = 2131492900;
        public static final int activity_main = 2131492901;
        public static final int activity_privacy_and_policy = 2131492902;
        public static final int activity_refer_and_earn = 2131492903;
        public static final int activity_solve_capcha_earn = 2131492904;
        public static final int activity_task = 2131492905;
        public static final int activity_task_view = 2131492906;
        public static final int activity_watch_vedio_and_earn2 = 2131492907;
        public static final int activity_watch_video_and_earn = 2131492908;
        public static final int activity_withdraw = 2131492909;
        public static final int blocked_layout = 2131492911;
        public static final int connect_vpn_layout = 2131492914;
        public static final int custom_tasks = 2131492916;
        public static final int custom_toast = 2131492917;
        public static final int dialog_one_button = 2131492933;
        public static final int dissconnect_vpn_layout = 2131492934;
        public static final int fragment_dashboard = 2131492936;
        public static final int fragment_profile = 2131492937;
        public static final int item_notice = 2131492940;
        public static final int minimum_task_dialog = 2131492960;
        public static final int profile_edit_layout = 2131493000;
        public static final int progress_dialog = 2131493001;
        public static final int spinner_item = 2131493005;
        public static final int task_complete_layout = 2131493008;
        public static final int task_failed_layout = 2131493009;
        public static final int time_changed_dialog = 2131493010;
        public static final int transactions_layout = 2131493011;
        public static final int update_available_layout = 2131493012;
        public static final int watch_ads_not_available_layout = 2131493013;
        public static final int watch_and_earn_layout = 2131493014;
        public static final int withdraw = 2131493015;
        public static final int withdraw_complete = 2131493016;
        public static final int withdraw_not_complete = 2131493017;

        private layout() {
        }
    }

    public static final class id {
        public static final int CancelBtn = 2131296260;
        public static final int DeleteBtn = 2131296264;
        public static final int FirstFragment = 2131296268;
        public static final int SaveBtn = 2131296283;
        public static final int SecondFragment = 2131296284;
        public static final int SolveCapchaEarnBtn = 2131296285;
        public static final int aboutUsIcon = 2131296291;
        public static final int aboutUsLayout = 2131296292;
        public static final int aboutUsLayoutTxt = 2131296293;
        public static final int aboutUsTray = 2131296294;
        public static final int aboutusImg = 2131296295;
        public static final int action_FirstFragment_to_SecondFragment = 2131296333;
        public static final int action_SecondFragment_to_FirstFragment = 2131296334;
        public static final int adView = 2131296354;
        public static final int adWatch1 = 2131296355;
        public static final int adWatch2 = 2131296356;
        public static final int adWatchBtn = 2131296357;
        public static final int adsIndicatorProgressBar = 2131296362;
        public static final int adsIndicatorTxt = 2131296363;
        public static final int adsLoadingBackground = 2131296364;
        public static final int adsWatchTotalEarningTxt = 2131296365;
        public static final int amountLayout = 2131296371;
        public static final int amountTxt = 2131296372;
        public static final int animContainer = 2131296374;
        public static final int anim_txt = 2131296375;
        public static final int anotherModeBtn = 2131296378;
        public static final int appBar = 2131296381;
        public static final int appLogoImg = 2131296382;
        public static final int app_bar = 2131296383;
        public static final int appliedTxt = 2131296384;
        public static final int authenticatingTaskCardView = 2131296388;
        public static final int availableBalanceLayout2 = 2131296394;
        public static final int availableBalanceTxt = 2131296395;
        public static final int availableLanaceLayout = 2131296396;
        public static final int availableTasksTxt = 2131296397;
        public static final int averageCompleteTimeTxt = 2131296398;
        public static final int backBtnImg = 2131296399;
        public static final int bottomNavigationView = 2131296409;
        public static final int btnText = 2131296419;
        public static final int captchaEditText = 2131296424;
        public static final int captchaImageView = 2131296425;
        public static final int cardView = 2131296426;
        public static final int cardView1 = 2131296427;
        public static final int cardView2 = 2131296428;
        public static final int cardView3 = 2131296429;
        public static final int cardView4 = 2131296430;
        public static final int cardView5 = 2131296431;
        public static final int cardView6 = 2131296432;
        public static final int cardView7 = 2131296433;
        public static final int cardView8 = 2131296434;
        public static final int centerView = 2131296439;
        public static final int centerView2 = 2131296440;
        public static final int chbx_upiid = 2131296446;
        public static final int claimRewardBtn = 2131296451;
        public static final int claimRewardProgressBar = 2131296452;
        public static final int closeBtn = 2131296457;
        public static final int codeLayout = 2131296459;
        public static final int collapsing_toolbar = 2131296461;
        public static final int completeBtn = 2131296462;
        public static final int completeBtnTxt = 2131296463;
        public static final int completeBtnTxt2 = 2131296464;
        public static final int completedTasksTxt = 2131296465;
        public static final int connectNow = 2131296468;
        public static final int constraintLayout = 2131296470;
        public static final int constraintLayout10 = 2131296471;
        public static final int constraintLayout12 = 2131296472;
        public static final int constraintLayout13 = 2131296473;
        public static final int constraintLayout14 = 2131296474;
        public static final int constraintLayout16 = 2131296475;
        public static final int constraintLayout2 = 2131296476;
        public static final int constraintLayout23 = 2131296477;
        public static final int constraintLayout4 = 2131296478;
        public static final int constraintLayout5 = 2131296479;
        public static final int constraintLayout6 = 2131296480;
        public static final int constraintLayout7 = 2131296481;
        public static final int constraintLayout70 = 2131296482;
        public static final int constraintLayout8 = 2131296483;
        public static final int constraintLayout9 = 2131296484;
        public static final int contactUsTxt = 2131296485;
        public static final int contactUsTxt2 = 2131296486;
        public static final int copyReferCodeBtn = 2131296493;
        public static final int currencyExchangeTxt = 2131296498;
        public static final int currentModeBtn = 2131296499;
        public static final int customTasks = 2131296503;
        public static final int cutTaskBtn = 2131296505;
        public static final int dailyTotalAdsTxt = 2131296510;
        public static final int descriptionTxt = 2131296519;
        public static final int doneBtn = 2131296534;
        public static final int doneBtnTxt = 2131296535;
        public static final int dots_indicator = 2131296537;
        public static final int downloadNow = 2131296538;
        public static final int downloadVpn = 2131296539;
        public static final int earningLayout = 2131296549;
        public static final int earningModeTxt = 2131296550;
        public static final int editPhotoBtn = 2131296556;
        public static final int edittxt_amountWithdraw = 2131296558;
        public static final int edt_withdrawAmount = 2131296559;
        public static final int emailEdtTxt = 2131296561;
        public static final int emptyListTxt = 2131296563;
        public static final int emptyListTxt2 = 2131296564;
        public static final int energy2Txt = 2131296568;
        public static final int energy3Txt = 2131296569;
        public static final int energyTxt = 2131296570;
        public static final int entryScrollView = 2131296573;
        public static final int errorTxt = 2131296574;
        public static final int eyeImg = 2131296578;
        public static final int fAndQTxt = 2131296579;
        public static final int firePointTxt = 2131296585;
        public static final int firePointsGottedTxt = 2131296586;
        public static final int frameContainer = 2131296597;
        public static final int googleBtnLayout = 2131296604;
        public static final int googleBtnProgressBar = 2131296605;
        public static final int googleSignInBtn = 2131296606;
        public static final int guideline3 = 2131296612;
        public static final int guideline5 = 2131296613;
        public static final int helpImg = 2131296617;
        public static final int helpTxt = 2131296618;
        public static final int icon_done = 2131296625;
        public static final int icon_warning = 2131296628;
        public static final int imageView = 2131296633;
        public static final int imageView10 = 2131296634;
        public static final int imageView11 = 2131296635;
        public static final int imageView2 = 2131296636;
        public static final int imageView3 = 2131296637;
        public static final int imageView34 = 2131296638;
        public static final int imageView4 = 2131296639;
        public static final int imageView5 = 2131296640;
        public static final int imageView6 = 2131296641;
        public static final int imageView7 = 2131296642;
        public static final int imageView8 = 2131296643;
        public static final int imageView9 = 2131296644;
        public static final int instantPayoutAmountTxt2 = 2131296649;
        public static final int joinusTxt = 2131296654;
        public static final int kingImg = 2131296657;
        public static final int layout1 = 2131296660;
        public static final int layout2 = 2131296661;
        public static final int layout3 = 2131296662;
        public static final int layoutEarning = 2131296663;
        public static final int linearLayout = 2131296671;
        public static final int linearLayout10 = 2131296672;
        public static final int linearLayout11 = 2131296673;
        public static final int linearLayout2 = 2131296674;
        public static final int linearLayout3 = 2131296675;
        public static final int linearLayout4 = 2131296676;
        public static final int linearLayout5 = 2131296677;
        public static final int linearLayout6 = 2131296678;
        public static final int linearLayout7 = 2131296679;
        public static final int linearLayout8 = 2131296680;
        public static final int listFirePoints = 2131296681;
        public static final int loadingIndicatorlayout = 2131296684;
        public static final int loadingTxt = 2131296685;
        public static final int loading_view = 2131296686;
        public static final int lockImg = 2131296688;
        public static final int loginLayout = 2131296689;
        public static final int logoImg = 2131296690;
        public static final int main = 2131296694;
        public static final int mainContainerSv = 2131296695;
        public static final int mainLayout = 2131296696;
        public static final int main_view = 2131296697;
        public static final int minimumWithdrawWarningTxt = 2131296727;
        public static final int modeTxt = 2131296728;
        public static final int modeTxtForTasks = 2131296729;
        public static final int moneyCalculator1 = 2131296730;
        public static final int moneyCalculator2 = 2131296731;
        public static final int moneyCalculator3 = 2131296732;
        public static final int myFirePoint = 2131296764;
        public static final int myProfilePic = 2131296765;
        public static final int myReferCodeTxt = 2131296766;
        public static final int nameTxt = 2131296767;
        public static final int nameTxt2 = 2131296768;
        public static final int nav_dashboard = 2131296771;
        public static final int nav_graph = 2131296772;
        public static final int nav_leaderboard = 2131296774;
        public static final int nav_list = 2131296775;
        public static final int nav_profile = 2131296776;
        public static final int noNeed = 2131296787;
        public static final int noThanksBtn = 2131296790;
        public static final int noTransactionsTxt = 2131296791;
        public static final int normalLayout = 2131296794;
        public static final int notice_button = 2131296796;
        public static final int notice_description = 2131296797;
        public static final int notice_image = 2131296798;
        public static final int notice_title = 2131296799;
        public static final int okayBtn = 2131296807;
        public static final int pass_checkbox = 2131296833;
        public static final int passwordEdtTxt = 2131296834;
        public static final int paypalIdBtn = 2131296838;
        public static final int paypalIdBtnIcon = 2131296839;
        public static final int paypalIdCheckBox = 2131296840;
        public static final int paypalIdEdtTxt = 2131296841;
        public static final int pointimg = 2131296845;
        public static final int pointsImg = 2131296846;
        public static final int priceLayout = 2131296850;
        public static final int privacyAndPolicyTxt = 2131296852;
        public static final int profileEditBtn = 2131296853;
        public static final int profileEditBtnTxt = 2131296854;
        public static final int profileEditBtnTxtIcon = 2131296855;
        public static final int profileEmailEdtTxt = 2131296856;
        public static final int profileImg = 2131296857;
        public static final int profileImg1 = 2131296858;
        public static final int profileImg2 = 2131296859;
        public static final int profileImg3 = 2131296860;
        public static final int profileImg4 = 2131296861;
        public static final int profileImg5 = 2131296862;
        public static final int profileLayout1 = 2131296863;
        public static final int profileUsernameEdtTxt = 2131296864;
        public static final int progressBar = 2131296865;
        public static final int reasonTxt = 2131296872;
        public static final int recyclerView = 2131296874;
        public static final int recyclerView1Layout = 2131296875;
        public static final int recyclerView2 = 2131296876;
        public static final int recyclerView2Layout = 2131296877;
        public static final int referAndEarnIcon = 2131296878;
        public static final int referAndEarnLayout = 2131296879;
        public static final int referAndEarnTxt = 2131296880;
        public static final int referCodeEdtTxt = 2131296881;
        public static final int referEarningTxt = 2131296882;
        public static final int referNowBtn = 2131296883;
        public static final int referandEarnImg = 2131296884;
        public static final int relativeLayout = 2131296885;
        public static final int seeAllTaskBtn = 2131296919;
        public static final int sendAgainTxt = 2131296923;
        public static final int sendLinkBtn = 2131296924;
        public static final int shimmer_layout = 2131296927;
        public static final int showAd1 = 2131296929;
        public static final int showAd2 = 2131296930;
        public static final int spin_kit = 2131296948;
        public static final int spinner = 2131296949;
        public static final int startInstantEarnBtn = 2131296963;
        public static final int startVideoAndEarnBtn = 2131296966;
        public static final int startWorkBtn = 2131296967;
        public static final int submitCaptchaButton = 2131296973;
        public static final int tabLayout = 2131296976;
        public static final int taskCompletedTxt = 2131296991;
        public static final int taskModeTxt = 2131296992;
        public static final int taskPriceTxt = 2131296993;
        public static final int taskTxt = 2131296994;
        public static final int telegramBtn = 2131296995;
        public static final int tempTxt = 2131296996;
        public static final int tempTxt2 = 2131296997;
        public static final int tempView = 2131296998;
        public static final int textView = 2131297006;
        public static final int textView10 = 2131297007;
        public static final int textView11 = 2131297008;
        public static final int textView13 = 2131297009;
        public static final int textView14 = 2131297010;
        public static final int textView145 = 2131297011;
        public static final int textView15 = 2131297012;
        public static final int textView16 = 2131297013;
        public static final int textView160 = 2131297014;
        public static final int textView17 = 2131297015;
        public static final int textView18 = 2131297016;
        public static final int textView19 = 2131297017;
        public static final int textView2 = 2131297018;
        public static final int textView20 = 2131297019;
        public static final int textView21 = 2131297020;
        public static final int textView22 = 2131297021;
        public static final int textView23 = 2131297022;
        public static final int textView24 = 2131297023;
        public static final int textView25 = 2131297024;
        public static final int textView26 = 2131297025;
        public static final int textView4 = 2131297026;
        public static final int textView5 = 2131297027;
        public static final int textView56 = 2131297028;
        public static final int textView6 = 2131297029;
        public static final int textView60 = 2131297030;
        public static final int textView7 = 2131297031;
        public static final int textView8 = 2131297032;
        public static final int textView9 = 2131297033;
        public static final int textview40 = 2131297043;
        public static final int timeTxt = 2131297045;
        public static final int timelayout = 2131297046;
        public static final int timerTxt = 2131297047;
        public static final int titleTxt = 2131297050;
        public static final int toast_icon = 2131297052;
        public static final int toast_message = 2131297053;
        public static final int todayPerAdPriceTxt = 2131297054;
        public static final int todayRemainingAdsTxt = 2131297055;
        public static final int todayTotalEarning = 2131297056;
        public static final int todayTotalEarning2 = 2131297057;
        public static final int todayWatchedAdsTxt = 2131297058;
        public static final int toolbarLayout = 2131297060;
        public static final int topUserFirePointTxt1 = 2131297063;
        public static final int topUserFirePointTxt2 = 2131297064;
        public static final int topUserFirePointTxt3 = 2131297065;
        public static final int topUserFirePointTxt4 = 2131297066;
        public static final int topUserFirePointTxt5 = 2131297067;
        public static final int topUserTxt1 = 2131297068;
        public static final int topUserTxt2 = 2131297069;
        public static final int topUserTxt3 = 2131297070;
        public static final int topUserTxt4 = 2131297071;
        public static final int topUserTxt5 = 2131297072;
        public static final int totalEarningTxt = 2131297073;
        public static final int totalReferTxt = 2131297074;
        public static final int totalTasksTxt = 2131297075;
        public static final int totalWithdrawMoneyTxt = 2131297076;
        public static final int transactionAmountTxt = 2131297078;
        public static final int transactionHistory = 2131297079;
        public static final int transactionHistoryLabel = 2131297080;
        public static final int transactionIdTxt = 2131297081;
        public static final int transactionProgressTxt = 2131297082;
        public static final int transactionProgressView = 2131297083;
        public static final int updateBtn = 2131297096;
        public static final int updateNoticeTxt = 2131297097;
        public static final int upiIdBtn = 2131297098;
        public static final int upiIdBtnIcon = 2131297099;
        public static final int upiIdCheckBox = 2131297100;
        public static final int upiIdEdtTxt = 2131297101;
        public static final int upiIdLayout = 2131297102;
        public static final int upiInstruction = 2131297103;
        public static final int usernameEdtTxt = 2131297105;
        public static final int usernameLayout = 2131297106;
        public static final int versionTxt = 2131297107;
        public static final int videoTask = 2131297109;
        public static final int view = 2131297110;
        public static final int view1 = 2131297111;
        public static final int view1Img = 2131297112;
        public static final int view1UserName = 2131297113;
        public static final int view2 = 2131297114;
        public static final int view2Img = 2131297115;
        public static final int view2UserName = 2131297116;
        public static final int view3 = 2131297117;
        public static final int view3Img = 2131297118;
        public static final int view3UserName = 2131297119;
        public static final int view4 = 2131297120;
        public static final int view5 = 2131297121;
        public static final int view6 = 2131297122;
        public static final int view7 = 2131297123;
        public static final int viewImg = 2131297124;
        public static final int viewPager = 2131297125;
        public static final int viewTxt = 2131297126;
        public static final int visitTask = 2131297135;
        public static final int walletTransactionsRecyclerView = 2131297136;
        public static final int wallet_btn = 2131297137;
        public static final int warningLayout = 2131297138;
        public static final int warningTxt = 2131297139;
        public static final int watchTutorialBtn = 2131297140;
        public static final int watchTutorialTxt = 2131297141;
        public static final int webView = 2131297142;
        public static final int webViewProgressBar = 2131297143;
        public static final int withdrawBtn = 2131297148;
        public static final int withdrawDetails = 2131297149;
        public static final int withdrawDetailsLabel = 2131297150;
        public static final int withdrawFinalBtn = 2131297151;
        public static final int yourAccountIcon = 2131297159;
        public static final int yourAccountLayout = 2131297160;
        public static final int yourAccountTray = 2131297161;
        public static final int yourAccountTxt = 2131297162;
        public static final int youtubeBtn = 2131297163;
        public static final int youtube_player_view = 2131297164;

        private id() {
        }
    }
}
