package com.selvovel.fingerprint.lockscanner;

public final class R {
    public static final class attr {
        public static final int activeColor = 2130771971;
        public static final int activeType = 2130771975;
        public static final int allowSingleTap = 2130771984;
        public static final int animateOnClick = 2130771985;
        public static final int bottomOffset = 2130771982;
        public static final int centered = 2130771990;
        public static final int clipPadding = 2130771998;
        public static final int content = 2130771981;
        public static final int customTypeface = 2130771978;
        public static final int direction = 2130771979;
        public static final int fadeOut = 2130771973;
        public static final int fillColor = 2130771991;
        public static final int footerColor = 2130771999;
        public static final int footerIndicatorHeight = 2130772002;
        public static final int footerIndicatorStyle = 2130772001;
        public static final int footerIndicatorUnderlinePadding = 2130772003;
        public static final int footerLineHeight = 2130772000;
        public static final int footerPadding = 2130772004;
        public static final int footerTriangleHeight = 2130771977;
        public static final int handle = 2130771980;
        public static final int inactiveColor = 2130771972;
        public static final int inactiveType = 2130771974;
        public static final int orientation = 2130771993;
        public static final int pageColor = 2130771992;
        public static final int radius = 2130771994;
        public static final int selectedBold = 2130772006;
        public static final int selectedColor = 2130772005;
        public static final int selectedSize = 2130771976;
        public static final int sidebuffer = 2130771970;
        public static final int snap = 2130771995;
        public static final int strokeColor = 2130771996;
        public static final int strokeWidth = 2130771997;
        public static final int textBody = 2130771969;
        public static final int textColor = 2130772007;
        public static final int textSize = 2130772008;
        public static final int textTitle = 2130771968;
        public static final int titlePadding = 2130772009;
        public static final int topOffset = 2130771983;
        public static final int topPadding = 2130772010;
        public static final int vpiCirclePageIndicatorStyle = 2130771986;
        public static final int vpiTabPageIndicatorStyle = 2130771988;
        public static final int vpiTabTextStyle = 2130771989;
        public static final int vpiTitlePageIndicatorStyle = 2130771987;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered = 2131230720;
        public static final int default_circle_indicator_snap = 2131230721;
        public static final int default_title_indicator_selected_bold = 2131230722;
    }
    public static final class color {
        public static final int background = 2131165185;
        public static final int blue = 2131165195;
        public static final int darkgray = 2131165188;
        public static final int default_circle_indicator_fill_color = 2131165197;
        public static final int default_circle_indicator_stroke_color = 2131165198;
        public static final int default_title_indicator_footer_color = 2131165199;
        public static final int default_title_indicator_selected_color = 2131165200;
        public static final int default_title_indicator_text_color = 2131165201;
        public static final int foreground = 2131165193;
        public static final int gray = 2131165187;
        public static final int green = 2131165194;
        public static final int lightgray = 2131165189;
        public static final int red = 2131165196;
        public static final int textBody = 2131165192;
        public static final int title_background = 2131165190;
        public static final int title_text = 2131165191;
        public static final int transparent = 2131165184;
        public static final int white = 2131165186;
    }
    public static final class dimen {
        public static final int default_circle_indicator_radius = 2131361792;
        public static final int default_circle_indicator_stroke_width = 2131361793;
        public static final int default_title_indicator_clip_padding = 2131361794;
        public static final int default_title_indicator_footer_indicator_height = 2131361796;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131361797;
        public static final int default_title_indicator_footer_line_height = 2131361795;
        public static final int default_title_indicator_footer_padding = 2131361798;
        public static final int default_title_indicator_text_size = 2131361799;
        public static final int default_title_indicator_title_padding = 2131361800;
        public static final int default_title_indicator_top_padding = 2131361801;
        public static final int padding_large = 2131361804;
        public static final int padding_medium = 2131361803;
        public static final int padding_small = 2131361802;
    }
    public static final class drawable {
        public static final int ad_1 = 2130837504;
        public static final int ad_2 = 2130837505;
        public static final int ad_3 = 2130837506;
        public static final int ad_4 = 2130837507;
        public static final int background1 = 2130837508;
        public static final int background2 = 2130837509;
        public static final int background3 = 2130837510;
        public static final int background4 = 2130837511;
        public static final int background5 = 2130837512;
        public static final int background6 = 2130837513;
        public static final int black_button = 2130837514;
        public static final int button_transition = 2130837515;
        public static final int cancel = 2130837516;
        public static final int curved_shape = 2130837517;
        public static final int ic_action_search = 2130837518;
        public static final int ic_launcher = 2130837519;
        public static final int img_1 = 2130837520;
        public static final int img_3 = 2130837521;
        public static final int img_4 = 2130837522;
        public static final int iphone5s = 2130837523;
        public static final int lock = 2130837524;
        public static final int promo_image = 2130837525;
        public static final int translating_scanner = 2130837526;
    }
    public static final class id {
        public static final int LinearLayout02 = 2131099683;
        public static final int RelativeLayout1 = 2131099686;
        public static final int bottomToTop = 2131099651;
        public static final int btnMore = 2131099685;
        public static final int btnTheme = 2131099684;
        public static final int button_admob = 2131099676;
        public static final int checkBox1 = 2131099677;
        public static final int fill = 2131099649;
        public static final int finger_image = 2131099671;
        public static final int gallery = 2131099682;
        public static final int horizontal = 2131099654;
        public static final int imageView1 = 2131099670;
        public static final int img = 2131099679;
        public static final int item1 = 2131099689;
        public static final int leftToRight = 2131099652;
        public static final int linearLayout = 2131099675;
        public static final int main_layout = 2131099662;
        public static final int main_view = 2131099678;
        public static final int menu_settings = 2131099688;
        public static final int promo_1 = 2131099663;
        public static final int promo_2 = 2131099664;
        public static final int promo_3 = 2131099665;
        public static final int promo_4 = 2131099666;
        public static final int rightToLeft = 2131099650;
        public static final int textView1 = 2131099667;
        public static final int textView2 = 2131099668;
        public static final int scanner = 2131099672;
        public static final int seekBar1 = 2131099680;
        public static final int textView3 = 2131099673;
        public static final int textView4 = 2131099674;
        public static final int stroke = 2131099648;
        public static final int themes = 2131099690;
        public static final int themes_layout = 2131099681;
        public static final int title_container = 2131099659;
        public static final int title_logo = 2131099660;
        public static final int title_text = 2131099661;
        public static final int top_apps = 2131099691;
        public static final int topToBottom = 2131099653;
        public static final int touchableView = 2131099669;
        public static final int underline = 2131099658;
        public static final int none = 2131099656;
        public static final int triangle = 2131099657;
        public static final int vertical = 2131099655;
        public static final int widget_button = 2131099687;
    }
    public static final class integer {
        public static final int default_circle_indicator_orientation = 2131296256;
        public static final int default_title_indicator_footer_indicator_style = 2131296257;
    }
    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int banner_advert = 2130903041;
        public static final int lock_check = 2130903042;
        public static final int main = 2130903043;
        public static final int round_setter = 2130903044;
        public static final int themes = 2130903045;
        public static final int widget_button_layout = 2130903046;
    }
    public static final class menu {
        public static final int activity_main = 2131558400;
    }
    public static final class raw {
        public static final int denied = 2131034112;
        public static final int dot = 2131034113;
    }
    public static final class string {
        public static final int apply_theme = 2131427332;
        public static final int app_name = 2131427328;
        public static final int content_description = 2131427333;
        public static final int menu_settings = 2131427329;
        public static final int title_activity_main = 2131427330;
        public static final int trick_message = 2131427331;
    }
    public static final class style {
        public static final int ActivityBody = 2131492881;
        public static final int Animations = 2131492882;
        public static final int AppTheme = 2131492883;
        public static final int Home = 2131492872;
        public static final int HomeText = 2131492873;
        public static final int InfoText = 2131492874;
        public static final int TextBody = 2131492879;
        public static final int Theme = 2131492868;
        public static final int Theme_D1 = 2131492870;
        public static final int Theme_D1t = 2131492869;
        public static final int Theme_PageIndicatorDefaults = 2131492864;
        public static final int Theme_Transparent = 2131492880;
        public static final int Theme_tranlucent = 2131492871;
        public static final int TitleBar = 2131492875;
        public static final int TitleBarLogo = 2131492877;
        public static final int TitleBarOperation = 2131492876;
        public static final int TitleBarText = 2131492878;
        public static final int Widget = 2131492865;
        public static final int Widget_CirclePageIndicator = 2131492866;
        public static final int Widget_TitlePageIndicator = 2131492867;
    }
    public static final class styleable {
        public static final int[] CircleFlowIndicator = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007
        };
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeType = 4;
        public static final int CircleFlowIndicator_fadeOut = 2;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 3;
        public static final int[] CirclePageIndicator = {
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        public static final int CirclePageIndicator_centered = 0;
        public static final int CirclePageIndicator_fillColor = 1;
        public static final int CirclePageIndicator_orientation = 3;
        public static final int CirclePageIndicator_pageColor = 2;
        public static final int CirclePageIndicator_radius = 4;
        public static final int CirclePageIndicator_snap = 5;
        public static final int CirclePageIndicator_strokeColor = 6;
        public static final int CirclePageIndicator_strokeWidth = 7;
        public static final int[] HelloGallery = {
            0x0101004c
        };
        public static final int HelloGallery_android_galleryItemBackground = 0;
        public static final int[] MultiDirectionSlidingDrawer = {
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int MultiDirectionSlidingDrawer_allowSingleTap = 5;
        public static final int MultiDirectionSlidingDrawer_animateOnClick = 6;
        public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
        public static final int MultiDirectionSlidingDrawer_content = 2;
        public static final int MultiDirectionSlidingDrawer_direction = 0;
        public static final int MultiDirectionSlidingDrawer_handle = 1;
        public static final int MultiDirectionSlidingDrawer_topOffset = 4;
        public static final int[] TitleFlowIndicator = {
            0x7f010008, 0x7f010009, 0x7f01000a
        };
        public static final int TitleFlowIndicator_customTypeface = 2;
        public static final int TitleFlowIndicator_footerTriangleHeight = 1;
        public static final int TitleFlowIndicator_selectedSize = 0;
        public static final int[] TitlePageIndicator = {
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
            0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
            0x7f01002a
        };
        public static final int TitlePageIndicator_clipPadding = 0;
        public static final int TitlePageIndicator_footerColor = 1;
        public static final int TitlePageIndicator_footerIndicatorHeight = 4;
        public static final int TitlePageIndicator_footerIndicatorStyle = 3;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
        public static final int TitlePageIndicator_footerLineHeight = 2;
        public static final int TitlePageIndicator_footerPadding = 6;
        public static final int TitlePageIndicator_selectedBold = 8;
        public static final int TitlePageIndicator_selectedColor = 7;
        public static final int TitlePageIndicator_textColor = 9;
        public static final int TitlePageIndicator_textSize = 10;
        public static final int TitlePageIndicator_titlePadding = 11;
        public static final int TitlePageIndicator_topPadding = 12;
        public static final int[] ViewFlow = {
            0x7f010002
        };
        public static final int ViewFlow_sidebuffer = 0;
        public static final int[] ViewPagerIndicator = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabTextStyle = 3;
    }
    public static final class xml {
        public static final int app_live_wallpaper = 2130968576;
        public static final int app_widget_provider_info = 2130968577;
    }
}
