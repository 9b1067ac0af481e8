/*
 * Maps named view-attribute sets to integer arrays, and to index constants into those arrays, in
 * the shape of Android's generated styleable class. Each int[] lists the attribute IDs of one set.
 * Each int constant named Set_attr gives that attribute's position inside the Set array, so a
 * styled value is looked up as array[Set_attr]. The same attribute ID can sit in several sets at
 * different positions, so an index constant is only valid against its own array. Entries are kept
 * in ascending numeric order, and the index constants follow that order, so inserting an ID shifts
 * every later index.
 */
package ir.aldefen.telranix.android.redesign;

public abstract class R$styleable {
    /**
     * Index 0 of the CircularProgressIndicator array, which is 2130969003; the other constants for
     * this set are spread through the class but all index that one array.
     */
    public static int CircularProgressIndicator_direction = 0;
    public static int BaseGraphComponent_graph_type = 0;
    /**
     * Position 3 of CircularProgressIndicator, the entry 2130969031.
     */
    public static int CircularProgressIndicator_drawDot = 3;
    /**
     * Slot 0 of the two-entry DashboardGaugeComponent array declared further down;
     * progress_drawable takes slot 1.
     */
    public static int DashboardGaugeComponent_is_lock = 0;
    /**
     * Two IDs with no index constants here; 2130969921 also appears in LinearGauge and
     * PointerSpeedometer, at position 2 in each.
     */
    public static int[] AwesomeSpeedometer = new int[] {
        2130969921, 2130969935
    };
    /**
     * One-entry set, so BaseGraphComponent_graph_type can only be 0.
     */
    public static int[] BaseGraphComponent = new int[] {
        2130969192
    };
    /**
     * Five IDs and no index constants in this class, so any lookup into it must use a literal
     * position from 0 to 4.
     */
    public static int[] BlurringView = new int[] {
        2130968628, 2130968988, 2130969027, 2130969609, 2130969683
    };
    /**
     * Twenty entries, so valid indexes run from 0 to 19; there are constants for every position
     * except 9, 10 and 11, whose entries 2130969253, 2130969255 and 2130969256 have no named index
     * here.
     */
    public static int[] CircularProgressIndicator = new int[] {
        2130969003, 2130969016, 2130969017, 2130969031, 2130969059,
        2130969127, 2130969184, 2130969189, 2130969190, 2130969253,
        2130969255, 2130969256, 2130969660, 2130969661, 2130969666,
        2130969667, 2130969671, 2130969845, 2130970029, 2130970047
    };
    /**
     * dotColor, dotWidth and the constants below fill positions 1, 2 and 4 to 19 in array order;
     * for example, textSize 19 picks the last entry, 2130970047.
     */
    public static int CircularProgressIndicator_dotColor = 1;
    public static int CircularProgressIndicator_dotWidth = 2;
    public static int CircularProgressIndicator_enableProgressAnimation = 4;
    public static int CircularProgressIndicator_fillBackground = 5;
    public static int CircularProgressIndicator_formattingPattern = 6;
    public static int CircularProgressIndicator_gradientEndColor = 7;
    public static int CircularProgressIndicator_gradientType = 8;
    /**
     * Positions 12 to 16 are contiguous: progressBackgroundColor 12 picks 2130969660 and
     * progressColor 15 picks 2130969667.
     */
    public static int CircularProgressIndicator_progressBackgroundColor = 12;
    public static int CircularProgressIndicator_progressBackgroundStrokeWidth = 13;
    public static int CircularProgressIndicator_progressCap = 14;
    public static int CircularProgressIndicator_progressColor = 15;
    public static int CircularProgressIndicator_progressStrokeWidth = 16;
    public static int CircularProgressIndicator_startAngle = 17;
    public static int CircularProgressIndicator_textColor = 18;
    public static int CircularProgressIndicator_textSize = 19;
    public static int[] DashboardGaugeComponent = new int[] {
        2130969268, 2130969672
    };
    public static int DashboardGaugeComponent_progress_drawable = 1;
    public static int[] DeluxeSpeedView = new int[] {
        2130969890, 2130969913, 2130969941
    };
    /**
     * Nine entries, several shared with SpringDotsIndicator and WormDotsIndicator but at shifted
     * positions.
     */
    public static int[] DotsIndicator = new int[] {
        2130969018, 2130969019, 2130969020, 2130969021, 2130969022,
        2130969023, 2130969026, 2130969668, 2130969744
    };
    /**
     * Only positions 1, 2, 4 and 5 are named. dotsColor 1 picks 2130969019, which
     * SpringDotsIndicator reaches at index 2 and WormDotsIndicator at index 1, so these constants
     * can't be swapped between the three sets.
     */
    public static int DotsIndicator_dotsColor = 1;
    public static int DotsIndicator_dotsCornerRadius = 2;
    public static int DotsIndicator_dotsSize = 4;
    public static int DotsIndicator_dotsSpacing = 5;
    /**
     * Ten entries, with a constant below for each position from 0 to 9.
     */
    public static int[] FloatingActionButtonExpandable = new int[] {
        2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
        2130969117, 2130969118, 2130969119, 2130969120, 2130969121
    };
    public static int FloatingActionButtonExpandable_fab_bg_color = 0;
    public static int FloatingActionButtonExpandable_fab_content = 1;
    public static int FloatingActionButtonExpandable_fab_duration = 2;
    public static int FloatingActionButtonExpandable_fab_expanded = 3;
    public static int FloatingActionButtonExpandable_fab_icon = 4;
    public static int FloatingActionButtonExpandable_fab_padding = 5;
    public static int FloatingActionButtonExpandable_fab_padding_text_icon = 6;
    public static int FloatingActionButtonExpandable_fab_text_color = 7;
    public static int FloatingActionButtonExpandable_fab_text_size = 8;
    public static int FloatingActionButtonExpandable_fab_typeface = 9;
    /**
     * Twenty-five entries with no index constants in this class; positions run from 0 to 24.
     */
    public static int[] Gauge = new int[] {
        2130969888, 2130969892, 2130969902, 2130969905, 2130969907,
        2130969908, 2130969914, 2130969915, 2130969916, 2130969917,
        2130969918, 2130969919, 2130969925, 2130969926, 2130969927,
        2130969928, 2130969932, 2130969933, 2130969934, 2130969936,
        2130969937, 2130969938, 2130969939, 2130969940, 2130969945
    };
    /**
     * ImageLinearGauge and ImageSpeedometer both start with 2130969896, so index 0 selects the
     * same attribute in each.
     */
    public static int[] ImageLinearGauge = new int[] {
        2130969896, 2130969920
    };
    public static int[] ImageSpeedometer = new int[] {
        2130969896
    };
    public static int[] TelranixDrawableToolbarComponent = new int[] {
        2130969057, 2130969521, 2130969673, 2130969674, 2130969675
    };
    public static int[] TelranixFullToolbarComponent = new int[] {
        2130969397, 2130969398, 2130969519, 2130969520, 2130969702,
        2130969703, 2130969738, 2130970055
    };
    /**
     * Five entries, named by positions 0 to 4; the first, 2130968647, sorts well below the rest,
     * so arrow_text takes index 0.
     */
    public static int[] TelranixGeneralRowComponent = new int[] {
        2130968647, 2130969710, 2130969711, 2130969712, 2130969713
    };
    public static int TelranixGeneralRowComponent_arrow_text = 0;
    public static int TelranixGeneralRowComponent_row_description = 1;
    public static int TelranixGeneralRowComponent_row_drawable = 2;
    public static int TelranixGeneralRowComponent_row_title = 3;
    public static int TelranixGeneralRowComponent_row_type = 4;
    /**
     * TelranixSearchComponent and TelranixToggleButtonComponent each hold a single entry, so their
     * only index constant is 0.
     */
    public static int[] TelranixSearchComponent = new int[] {
        2130969225
    };
    public static int TelranixSearchComponent_hint_text = 0;
    public static int[] TelranixToggleButtonComponent = new int[] {
        2130968760
    };
    public static int TelranixToggleButtonComponent_buttonTextSize = 0;
    /**
     * Shares 2130969920 with ImageLinearGauge (index 1 in both) and with TubeSpeedometer (index 0
     * there).
     */
    public static int[] LinearGauge = new int[] {
        2130969909, 2130969920, 2130969921
    };
    public static int[] MaxHeightLinearLayout = new int[] {
        2130969504
    };
    /**
     * PickerView, ValuePicker, RulerValuePicker and RulerView draw on an overlapping pool of IDs
     * but differ by an entry or two, so one position picks different attributes in different sets:
     * index 2 is 2130969259 in PickerView but 2130969261 in ValuePicker. None of them has an index
     * constant here.
     */
    public static int[] PickerView = new int[] {
        2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
        2130969427, 2130969512, 2130969514, 2130969528, 2130969714,
        2130969715, 2130969779
    };
    /**
     * Thirteen entries; the two smaller IDs, 16843056 and 16843090, sort ahead of the rest and so
     * hold positions 0 and 1.
     */
    public static int[] PinView = new int[] {
        16843056, 16843090, 2130968968, 2130968969, 2130969214,
        2130969271, 2130969273, 2130969284, 2130969293, 2130969301,
        2130969403, 2130969406, 2130970167
    };
    public static int[] PinViewTheme = new int[] {
        2130969634
    };
    public static int[] PointerSpeedometer = new int[] {
        2130969890, 2130969911, 2130969921, 2130969944
    };
    /**
     * Two entries, named by active_progress 0 and button_content 1.
     */
    public static int[] ProgressiveButtonComponent = new int[] {
        2130968615, 2130968763
    };
    public static int ProgressiveButtonComponent_active_progress = 0;
    public static int ProgressiveButtonComponent_button_content = 1;
    public static int[] RaySpeedometer = new int[] {
        2130969893, 2130969904, 2130969912, 2130969913, 2130969941
    };
    /**
     * Single entry, indexed by RoundedBarChart_baeRadius at 0.
     */
    public static int[] RoundedBarChart = new int[] {
        2130968685
    };
    public static int RoundedBarChart_baeRadius = 0;
    public static int[] RulerValuePicker = new int[] {
        2130969257, 2130969258, 2130969261, 2130969427, 2130969512,
        2130969528, 2130969592, 2130969714, 2130969715, 2130969779
    };
    public static int[] RulerView = new int[] {
        2130969257, 2130969258, 2130969259, 2130969261, 2130969427,
        2130969512, 2130969528, 2130969714, 2130969715, 2130969779
    };
    /**
     * Six entries and no named indexes here, so positions 0 to 5 have to be written as raw
     * numbers.
     */
    public static int[] SegmentedGroup = new int[] {
        2130969717, 2130969718, 2130969719, 2130969720, 2130969721,
        2130969722
    };
    /**
     * Five entries, each named by a constant from 0 (percent) to 4 (progressPlaceHolderWidth).
     */
    public static int[] SemiCircleArcProgressBar = new int[] {
        2130969628, 2130969662, 2130969665, 2130969669, 2130969670
    };
    public static int SemiCircleArcProgressBar_percent = 0;
    public static int SemiCircleArcProgressBar_progressBarColor = 1;
    public static int SemiCircleArcProgressBar_progressBarWidth = 2;
    public static int SemiCircleArcProgressBar_progressPlaceHolderColor = 3;
    public static int SemiCircleArcProgressBar_progressPlaceHolderWidth = 4;
    /**
     * Four entries, named 0 to 3 by the shortcut_ constants below.
     */
    public static int[] ShortcutCircleView = new int[] {
        2130969781, 2130969782, 2130969783, 2130969784
    };
    public static int ShortcutCircleView_shortcut_circle_size = 0;
    public static int ShortcutCircleView_shortcut_image = 1;
    public static int ShortcutCircleView_shortcut_image_size = 2;
    public static int ShortcutCircleView_shortcut_title = 3;
    public static int[] SpeedView = new int[] {
        2130969890
    };
    /**
     * Nineteen entries with no index constants in this class.
     */
    public static int[] Speedometer = new int[] {
        2130969889, 2130969891, 2130969894, 2130969895, 2130969897,
        2130969898, 2130969899, 2130969900, 2130969901, 2130969903,
        2130969906, 2130969910, 2130969922, 2130969923, 2130969924,
        2130969929, 2130969930, 2130969931, 2130969943
    };
    /**
     * Nine entries, all named by positions 0 to 8; the leading 2130968981 pushes the shared dots
     * IDs one slot later than in DotsIndicator.
     */
    public static int[] SpringDotsIndicator = new int[] {
        2130968981, 2130969018, 2130969019, 2130969020, 2130969022,
        2130969023, 2130969024, 2130969025, 2130969869
    };
    public static int SpringDotsIndicator_dampingRatio = 0;
    public static int SpringDotsIndicator_dotsClickable = 1;
    public static int SpringDotsIndicator_dotsColor = 2;
    public static int SpringDotsIndicator_dotsCornerRadius = 3;
    public static int SpringDotsIndicator_dotsSize = 4;
    public static int SpringDotsIndicator_dotsSpacing = 5;
    public static int SpringDotsIndicator_dotsStrokeColor = 6;
    public static int SpringDotsIndicator_dotsStrokeWidth = 7;
    public static int SpringDotsIndicator_stiffness = 8;
    /**
     * Ten entries, named 0 to 9 by the constants below.
     */
    public static int[] ToggleButtonToolbarComponent = new int[] {
        2130968842, 2130968843, 2130969605, 2130969606, 2130969841,
        2130969842, 2130970096, 2130970097, 2130970098, 2130970103
    };
    public static int ToggleButtonToolbarComponent_close_rotation = 0;
    public static int ToggleButtonToolbarComponent_close_visibility = 1;
    public static int ToggleButtonToolbarComponent_option_enabled = 2;
    public static int ToggleButtonToolbarComponent_option_visibility = 3;
    public static int ToggleButtonToolbarComponent_src_close = 4;
    public static int ToggleButtonToolbarComponent_src_option = 5;
    public static int ToggleButtonToolbarComponent_toggle_button_names = 6;
    public static int ToggleButtonToolbarComponent_toggle_button_visibility = 7;
    public static int ToggleButtonToolbarComponent_toggle_current_index = 8;
    public static int ToggleButtonToolbarComponent_toolbar_title = 9;
    /**
     * Twenty-four entries, each named by a TravelChart_ constant from 0 to 23; the jump from
     * 2130968702 to 2130970213 falls between barWidth at 15 and xAxisBackgroundColor at 16.
     */
    public static int[] TravelChart = new int[] {
        2130968686, 2130968687, 2130968688, 2130968689, 2130968690,
        2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
        2130968696, 2130968697, 2130968698, 2130968699, 2130968700,
        2130968702, 2130970213, 2130970214, 2130970215, 2130970216,
        2130970217, 2130970218, 2130970219, 2130970220
    };
    public static int TravelChart_barDrawableDefault = 0;
    public static int TravelChart_barDrawableFocused = 1;
    public static int TravelChart_barDrawablePressed = 2;
    public static int TravelChart_barHintBackground = 3;
    public static int TravelChart_barHintBackgroundPadding = 4;
    public static int TravelChart_barHintBackgroundPaddingBottom = 5;
    public static int TravelChart_barHintBackgroundPaddingLeft = 6;
    public static int TravelChart_barHintBackgroundPaddingRight = 7;
    public static int TravelChart_barHintBackgroundPaddingTop = 8;
    public static int TravelChart_barHintPadding = 9;
    public static int TravelChart_barHintTextColor = 10;
    public static int TravelChart_barHintTextSize = 11;
    public static int TravelChart_barIndicatorDrawable = 12;
    public static int TravelChart_barIndicatorWidth = 13;
    public static int TravelChart_barInterval = 14;
    public static int TravelChart_barWidth = 15;
    public static int TravelChart_xAxisBackgroundColor = 16;
    public static int TravelChart_xAxisCurrentBackground = 17;
    public static int TravelChart_xAxisCurrentBackgroundPadding = 18;
    public static int TravelChart_xAxisPadding = 19;
    public static int TravelChart_xHintColor = 20;
    public static int TravelChart_xLabelTextColor = 21;
    public static int TravelChart_xLabelTextColorFocused = 22;
    public static int TravelChart_xLabelTextSize = 23;
    public static int[] TubeSpeedometer = new int[] {
        2130969920, 2130969942
    };
    public static int[] ValuePicker = new int[] {
        2130969257, 2130969258, 2130969261, 2130969427, 2130969512,
        2130969514, 2130969528, 2130969592, 2130969714, 2130969715,
        2130969779
    };
    /**
     * Seven entries; it lacks the 2130969021 that DotsIndicator has, so dotsSize sits at 3 here
     * instead of 4.
     */
    public static int[] WormDotsIndicator = new int[] {
        2130969018, 2130969019, 2130969020, 2130969022, 2130969023,
        2130969024, 2130969025
    };
    public static int WormDotsIndicator_dotsColor = 1;
    public static int WormDotsIndicator_dotsCornerRadius = 2;
    public static int WormDotsIndicator_dotsSize = 3;
    public static int WormDotsIndicator_dotsSpacing = 4;
}
