/*
 * Turns Android layout resource ids into data-binding objects for this module, and turns binding
 * tags back into layout ids. A static SparseIntArray maps each R.layout id to a dense internal id
 * from 1 to 233. getDataBinder looks up that id, reads the root view's tag and uses (id - 1) / 50
 * to pick one of five helpers. The helper then checks the tag against the exact "layout/<name>_0"
 * string and builds the matching binding class. getLayoutId reverses the lookup by reflection, and
 * collectDependencies hands over one further mapper from the base adapters library.
 */
package ir.aldefen.telranix.android.redesign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.databinding.ActivityMainBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ActivityMainBottomMenuBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ActivitySplashBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetAddIngredientsToShoppingListBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetAddRecipeFoodToMealBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetChangeTortaTorDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetChangeRecipeFactAmountBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetDietCalendarBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetDietCalorieMeterSampleBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetDietMealSampleBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditActivityLevelBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditBirthdayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditBreastfeedingOrPregnancyBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditDietMethodBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditTortaTorDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditDifficultyBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditDiseasesBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditHatedFoodsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditHeightBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditNameAndGenderBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditSpecialTypeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditWeightBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditWeightGoalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetExrciseLogActionsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetFoodFactBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetFoodLogActionsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1EditHistoryBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1EditRecordFieldBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1LogInjectionBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1ManageSettingBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1ManagementBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1PreviousPeriodsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1SetupBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1WeightLogBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetTelranixWeightSuggestBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetPermittedAgeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetRecipeUnitListBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ChangePackageBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DialogGlp1HistoryBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DialogNoDifficultyBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DialogNoSubscriptionBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietCheatDayBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectActivityLevelFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectBreasteefingAndPregnancyFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectDifficultyFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectDiseaseFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectHatedFoodFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectMethodFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectSpecialTypeFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectStartDayFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectWeightGoalFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ErrorViewBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAboutUsTelranixBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentActivationBarriersBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddActivityGoalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddWaterLogGridviewBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAdditionalGoalsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiImagePreviewBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiImageResultBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiOnboardingBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiProcessedPlatesBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiVoiceResultBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentAutoGenerateCalorieMeterPlanBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentBaseOneOptionBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentBirthdayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentBmiResultBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentBreastFeedingBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentCalorieNetReport2BindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentCameraBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentCheckoutBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentConvertedVoiceLogBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentDashboard2BindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietDailyFastingBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietDescriptionBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietHourlyFastingBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietMethodSampleBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietWeightChartBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentEditWeightProfileBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentExerciseBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentExerciseReportBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentFoodReport2BindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentGenderBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentGlp1SetupBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentGlp1TreatmentCompanionBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentGoalActivationBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentGoalSelectionBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentHeightBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentInfoBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentLoadDataBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentLoadingVoiceLogBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentLoginBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentMacrosBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentMobileNumberBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentProfileActivationBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentReGenerateDietBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeCategoryTypeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeDetail2BindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeFavBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeSearchBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeVideoPlayerBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecordBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentReferralBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRulesBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopAutoRenewalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopPopupDialogBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopPopupDialogNewBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopWebViewBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentShoppingListBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentStepReportBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentTargetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentUserProfileBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentValidationBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentVoiceOnboardingBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentWaitingBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentObsaVexBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentWebViewBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentWeightBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentWeightLogHistoryBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentWeightReportBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemActivationAdditionalGoalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemActivationGoalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemAiFoodFactBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemAiOnboardingTipBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemCalorieNetFactsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemCalorieNetMealBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemCampaignBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemCheatDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardActivityLogBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardDietMealBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardDietMealFoodBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardFoodLogBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardLogHeaderBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietActivityBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietCalendarDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietCalendarMonthBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietDifficultyBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietFastingDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietFastingHourBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietGoalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietMethodBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietMethodCategoryBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietPregnancyDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietSpecialTypeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemTortaTorDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemDiseaseBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemFoodReportFoodLogBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemFoodfactBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemHatedFoodBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent1BindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent2BindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent3BindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemMacroBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemMacroTipsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemNavDrawerCellBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemNetCalorieFoodfactBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemOnboardingImageBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemProfileCellBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemReGenerateDietBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemReGenerateDietFemaleBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeCategoryBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeCategoryTypeBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeFoodfactBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeGridBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeIngredientBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeInstructionBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeSubCategoryHeaderBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeUnitBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemTakenImgBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemUserFeedbackBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemUserProfileBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemWaterBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemWeightLogHistoryBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ItemWeightTargetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.TelranixSearchComponentLayoutBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.LayoutNavDrawerBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.LayoutProfileSubscriptionBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.LayoutProfileSubscriptionExpireBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.LayoutRecipeDailySuggestBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.LayoutResultListNotFoundBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.LayoutShopDiscountViewBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.MockRecipeDetailBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ProSubscriptionBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RecipeCookingFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RecipeCookingLastStepFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RecipeCookingStepsFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowDashboradDietBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowDietCheatDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowDietDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowDietDayToStartBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowDietFoodBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowDietMealBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowDietNavigationBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowRenviTraBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowShoppingListBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowShoppingListHeaderAndItemsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowShoppingListHeaderBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.RowSuggestDietBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.SelectedPackageBottomSheetBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewAnalyzedPlatedBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewCheatDayBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardActivityBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardCalorieAndFactsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietDailyFastingCardBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietHourlyFastingCardBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietMethodBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietNavigationBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardStepBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardWaterBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewFailedAiDashboardTileBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewFoodLogItemBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewGlp1DoseSavedToastBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewGoalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewProcessedAiDashboardTileBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewProcessingAiDashboardTileBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewProgressActivityBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewProgressStepBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewProgressWaterBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewShopPackageBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewStepCounterBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.ViewTerminalBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.DietSelectWeightFragmentBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentIntroBindingImpl;
import ir.aldefen.telranix.android.redesign.databinding.FragmentRegistrationBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-instance state, because the id constants and the lookup table are all static final.
 * Every instance therefore reads the same table, and calls with the same arguments take the same
 * path through the same cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 233, with no gaps or repeats. Zero is never used because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not ours". The
   * numbering also chooses the helper method, in blocks of 50, so a new layout must go both into
   * the right numeric slot and into the helper that covers that slot.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Id 2 is the only layout here whose binding is built from a View array. The single-view helper
   * wraps the one view into an array for it. The array overload of getDataBinder has a case for
   * this id and for no other, so a second layout built that way would need a case in both places.
   */
  private static final int LAYOUT_ACTIVITYMAINBOTTOMMENU = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_BOTTOMSHEETADDINGREDIENTSTOSHOPPINGLIST = 4;

  private static final int LAYOUT_BOTTOMSHEETADDRECIPEFOODTOMEAL = 5;

  /**
   * The value 6 is what joins this constant to layout bottom_sheet_change_diet_start_day in the
   * table and to its case in the first helper. Nothing reads the constant's name at run time.
   */
  private static final int LAYOUT_BOTTOMSHEETCHANGEDIETSTARTDAY = 6;

  private static final int LAYOUT_BOTTOMSHEETCHANGERECIPEFACTAMOUNT = 7;

  private static final int LAYOUT_BOTTOMSHEETDIETCALENDAR = 8;

  private static final int LAYOUT_BOTTOMSHEETDIETCALORIEMETERSAMPLE = 9;

  private static final int LAYOUT_BOTTOMSHEETDIETMEALSAMPLE = 10;

  private static final int LAYOUT_BOTTOMSHEETEDITACTIVITYLEVEL = 11;

  private static final int LAYOUT_BOTTOMSHEETEDITBIRTHDAY = 12;

  private static final int LAYOUT_BOTTOMSHEETEDITBREASTFEEDINGORPREGNANCY = 13;

  private static final int LAYOUT_BOTTOMSHEETEDITDIETMETHOD = 14;

  private static final int LAYOUT_BOTTOMSHEETEDITDIETSTARTDAY = 15;

  private static final int LAYOUT_BOTTOMSHEETEDITDIFFICULTY = 16;

  private static final int LAYOUT_BOTTOMSHEETEDITDISEASES = 17;

  private static final int LAYOUT_BOTTOMSHEETEDITHATEDFOODS = 18;

  private static final int LAYOUT_BOTTOMSHEETEDITHEIGHT = 19;

  private static final int LAYOUT_BOTTOMSHEETEDITNAMEANDGENDER = 20;

  private static final int LAYOUT_BOTTOMSHEETEDITSPECIALTYPE = 21;

  private static final int LAYOUT_BOTTOMSHEETEDITWEIGHT = 22;

  private static final int LAYOUT_BOTTOMSHEETEDITWEIGHTGOAL = 23;

  private static final int LAYOUT_BOTTOMSHEETEXRCISELOGACTIONS = 24;

  private static final int LAYOUT_BOTTOMSHEETFOODFACT = 25;

  private static final int LAYOUT_BOTTOMSHEETFOODLOGACTIONS = 26;

  private static final int LAYOUT_BOTTOMSHEETGLP1EDITHISTORY = 27;

  private static final int LAYOUT_BOTTOMSHEETGLP1EDITRECORDFIELD = 28;

  private static final int LAYOUT_BOTTOMSHEETGLP1LOGINJECTION = 29;

  private static final int LAYOUT_BOTTOMSHEETGLP1MANAGESETTING = 30;

  private static final int LAYOUT_BOTTOMSHEETGLP1MANAGEMENT = 31;

  private static final int LAYOUT_BOTTOMSHEETGLP1PREVIOUSPERIODS = 32;

  private static final int LAYOUT_BOTTOMSHEETGLP1SETUP = 33;

  private static final int LAYOUT_BOTTOMSHEETGLP1WEIGHTLOG = 34;

  /**
   * Only the value 35 links this constant to layout bottom_sheet_telranix_weight_suggest and class
   * BottomSheetTelranixWeightSuggestBindingImpl. A text search for the layout name finds the put
   * and the case, but not this constant's name.
   */
  private static final int LAYOUT_BOTTOMSHEETKARAFSWEIGHTSUGGEST = 35;

  private static final int LAYOUT_BOTTOMSHEETPERMITTEDAGE = 36;

  private static final int LAYOUT_BOTTOMSHEETRECIPEUNITLIST = 37;

  private static final int LAYOUT_CHANGEPACKAGEBOTTOMSHEET = 38;

  private static final int LAYOUT_DIALOGGLP1HISTORY = 39;

  private static final int LAYOUT_DIALOGNODIFFICULTY = 40;

  private static final int LAYOUT_DIALOGNOSUBSCRIPTION = 41;

  private static final int LAYOUT_DIETCHEATDAYBOTTOMSHEET = 42;

  private static final int LAYOUT_DIETSELECTACTIVITYLEVELFRAGMENT = 43;

  private static final int LAYOUT_DIETSELECTBREASTEEFINGANDPREGNANCYFRAGMENT = 44;

  private static final int LAYOUT_DIETSELECTDIFFICULTYFRAGMENT = 45;

  private static final int LAYOUT_DIETSELECTDISEASEFRAGMENT = 46;

  private static final int LAYOUT_DIETSELECTHATEDFOODFRAGMENT = 47;

  private static final int LAYOUT_DIETSELECTMETHODFRAGMENT = 48;

  private static final int LAYOUT_DIETSELECTSPECIALTYPEFRAGMENT = 49;

  /**
   * Id 50 is the last id the first helper handles: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_DIETSELECTSTARTDAYFRAGMENT = 50;

  /**
   * Id 51 opens the second block. (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1, while id 50 still went to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIETSELECTWEIGHTGOALFRAGMENT = 51;

  private static final int LAYOUT_ERRORVIEW = 52;

  /**
   * The value 53 alone ties this constant to layout fragment_about_us_telranix and class
   * FragmentAboutUsTelranixBindingImpl. The put and the case both refer to the constant, so
   * renaming it changes nothing at run time.
   */
  private static final int LAYOUT_FRAGMENTABOUTUSKARAFS = 53;

  private static final int LAYOUT_FRAGMENTACTIVATIONBARRIERS = 54;

  private static final int LAYOUT_FRAGMENTADDACTIVITYGOAL = 55;

  private static final int LAYOUT_FRAGMENTADDWATERLOGGRIDVIEW = 56;

  private static final int LAYOUT_FRAGMENTADDITIONALGOALS = 57;

  private static final int LAYOUT_FRAGMENTAIIMAGEPREVIEW = 58;

  private static final int LAYOUT_FRAGMENTAIIMAGERESULT = 59;

  private static final int LAYOUT_FRAGMENTAIONBOARDING = 60;

  private static final int LAYOUT_FRAGMENTAIPROCESSEDPLATESBOTTOMSHEET = 61;

  private static final int LAYOUT_FRAGMENTAIVOICERESULT = 62;

  private static final int LAYOUT_FRAGMENTAUTOGENERATECALORIEMETERPLAN = 63;

  private static final int LAYOUT_FRAGMENTBASEONEOPTIONBOTTOMSHEET = 64;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 65;

  private static final int LAYOUT_FRAGMENTBMIRESULT = 66;

  private static final int LAYOUT_FRAGMENTBREASTFEEDINGBOTTOMSHEET = 67;

  private static final int LAYOUT_FRAGMENTCALORIENETREPORT2 = 68;

  private static final int LAYOUT_FRAGMENTCAMERA = 69;

  private static final int LAYOUT_FRAGMENTCHECKOUTBOTTOMSHEET = 70;

  private static final int LAYOUT_FRAGMENTCONVERTEDVOICELOG = 71;

  /**
   * Layout fragment_dashboard_2 has a name that already ends in a digit. Its accepted tag is
   * "layout/fragment_dashboard_2_0", and only the final "_0" is the suffix that getLayoutId
   * strips.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD2 = 72;

  private static final int LAYOUT_FRAGMENTDIETDAILYFASTING = 73;

  private static final int LAYOUT_FRAGMENTDIETDESCRIPTION = 74;

  private static final int LAYOUT_FRAGMENTDIETHOURLYFASTING = 75;

  private static final int LAYOUT_FRAGMENTDIETMETHODSAMPLE = 76;

  private static final int LAYOUT_FRAGMENTDIETWEIGHTCHART = 77;

  private static final int LAYOUT_FRAGMENTEDITWEIGHTPROFILE = 78;

  private static final int LAYOUT_FRAGMENTEXERCISEBOTTOMSHEET = 79;

  private static final int LAYOUT_FRAGMENTEXERCISEREPORT = 80;

  private static final int LAYOUT_FRAGMENTFOODREPORT2 = 81;

  private static final int LAYOUT_FRAGMENTGENDER = 82;

  private static final int LAYOUT_FRAGMENTGLP1SETUP = 83;

  private static final int LAYOUT_FRAGMENTGLP1TREATMENTCOMPANION = 84;

  private static final int LAYOUT_FRAGMENTGOALACTIVATION = 85;

  private static final int LAYOUT_FRAGMENTGOALSELECTION = 86;

  private static final int LAYOUT_FRAGMENTHEIGHT = 87;

  private static final int LAYOUT_FRAGMENTINFO = 88;

  private static final int LAYOUT_FRAGMENTLOADDATA = 89;

  private static final int LAYOUT_FRAGMENTLOADINGVOICELOG = 90;

  private static final int LAYOUT_FRAGMENTLOGIN = 91;

  private static final int LAYOUT_FRAGMENTMACROS = 92;

  private static final int LAYOUT_FRAGMENTMOBILENUMBER = 93;

  private static final int LAYOUT_FRAGMENTPROFILEACTIVATION = 94;

  private static final int LAYOUT_FRAGMENTREGENERATEDIET = 95;

  private static final int LAYOUT_FRAGMENTRECIPE = 96;

  private static final int LAYOUT_FRAGMENTRECIPECATEGORYTYPE = 97;

  private static final int LAYOUT_FRAGMENTRECIPEDETAIL2 = 98;

  private static final int LAYOUT_FRAGMENTRECIPEFAV = 99;

  /**
   * Id 100 is the last id of the second block: 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTRECIPESEARCH = 100;

  /**
   * Id 101 starts the third block, since 100 / 50 = 2. It is the first id whose quotient reaches
   * 2.
   */
  private static final int LAYOUT_FRAGMENTRECIPEVIDEOPLAYER = 101;

  private static final int LAYOUT_FRAGMENTRECORD = 102;

  private static final int LAYOUT_FRAGMENTREFERRALBOTTOMSHEET = 103;

  private static final int LAYOUT_FRAGMENTRULES = 104;

  private static final int LAYOUT_FRAGMENTSHOPAUTORENEWAL = 105;

  private static final int LAYOUT_FRAGMENTSHOPPOPUPDIALOG = 106;

  private static final int LAYOUT_FRAGMENTSHOPPOPUPDIALOGNEW = 107;

  private static final int LAYOUT_FRAGMENTSHOPWEBVIEW = 108;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 109;

  private static final int LAYOUT_FRAGMENTSTEPREPORT = 110;

  private static final int LAYOUT_FRAGMENTTARGET = 111;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 112;

  private static final int LAYOUT_FRAGMENTVALIDATION = 113;

  private static final int LAYOUT_FRAGMENTVOICEONBOARDING = 114;

  private static final int LAYOUT_FRAGMENTWAITING = 115;

  /**
   * Id 116 keys layout fragment_water_report. Its case checks the tag
   * "layout/fragment_water_report_0" and constructs FragmentObsaVexBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTWATERREPORT = 116;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 117;

  private static final int LAYOUT_FRAGMENTWEIGHT = 118;

  private static final int LAYOUT_FRAGMENTWEIGHTLOGHISTORY = 119;

  private static final int LAYOUT_FRAGMENTWEIGHTREPORT = 120;

  private static final int LAYOUT_ITEMACTIVATIONADDITIONALGOAL = 121;

  private static final int LAYOUT_ITEMACTIVATIONGOAL = 122;

  private static final int LAYOUT_ITEMAIFOODFACT = 123;

  private static final int LAYOUT_ITEMAIONBOARDINGTIP = 124;

  private static final int LAYOUT_ITEMCALORIENETFACTS = 125;

  private static final int LAYOUT_ITEMCALORIENETMEAL = 126;

  private static final int LAYOUT_ITEMCAMPAIGN = 127;

  private static final int LAYOUT_ITEMCHEATDAY = 128;

  private static final int LAYOUT_ITEMDAILYFASTING = 129;

  private static final int LAYOUT_ITEMDASHBOARDACTIVITYLOG = 130;

  private static final int LAYOUT_ITEMDASHBOARDDIETMEAL = 131;

  private static final int LAYOUT_ITEMDASHBOARDDIETMEALFOOD = 132;

  private static final int LAYOUT_ITEMDASHBOARDFOODLOG = 133;

  private static final int LAYOUT_ITEMDASHBOARDLOGHEADER = 134;

  private static final int LAYOUT_ITEMDIETACTIVITY = 135;

  private static final int LAYOUT_ITEMDIETCALENDARDAY = 136;

  private static final int LAYOUT_ITEMDIETCALENDARMONTH = 137;

  private static final int LAYOUT_ITEMDIETDIFFICULTY = 138;

  private static final int LAYOUT_ITEMDIETFASTINGDAY = 139;

  private static final int LAYOUT_ITEMDIETFASTINGHOUR = 140;

  private static final int LAYOUT_ITEMDIETGOAL = 141;

  private static final int LAYOUT_ITEMDIETMETHOD = 142;

  private static final int LAYOUT_ITEMDIETMETHODCATEGORY = 143;

  private static final int LAYOUT_ITEMDIETPREGNANCYDAY = 144;

  private static final int LAYOUT_ITEMDIETSPECIALTYPE = 145;

  /**
   * Id 146 keys layout item_diet_start_day. Its case in the third helper constructs
   * ItemTortaTorDayBindingImpl.
   */
  private static final int LAYOUT_ITEMDIETSTARTDAY = 146;

  private static final int LAYOUT_ITEMDIETWEIGHTCHART = 147;

  private static final int LAYOUT_ITEMDISEASE = 148;

  private static final int LAYOUT_ITEMFOODREPORTFOODLOG = 149;

  /**
   * Id 150 closes the third block: 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMFOODFACT = 150;

  /**
   * Id 151 opens the fourth block: 150 / 50 = 3.
   */
  private static final int LAYOUT_ITEMGENERALSTROKE = 151;

  private static final int LAYOUT_ITEMGENERALSTROKEGRAY = 152;

  private static final int LAYOUT_ITEMHATEDFOOD = 153;

  private static final int LAYOUT_ITEMLOGINSLIDER = 154;

  private static final int LAYOUT_ITEMLOGINSLIDERCONTENT1 = 155;

  private static final int LAYOUT_ITEMLOGINSLIDERCONTENT2 = 156;

  private static final int LAYOUT_ITEMLOGINSLIDERCONTENT3 = 157;

  private static final int LAYOUT_ITEMMACRO = 158;

  private static final int LAYOUT_ITEMMACROTIPS = 159;

  private static final int LAYOUT_ITEMNAVDRAWERCELL = 160;

  private static final int LAYOUT_ITEMNETCALORIEFOODFACT = 161;

  private static final int LAYOUT_ITEMONBOARDINGIMAGE = 162;

  private static final int LAYOUT_ITEMPROFILECELL = 163;

  private static final int LAYOUT_ITEMREGENERATEDIET = 164;

  private static final int LAYOUT_ITEMREGENERATEDIETFEMALE = 165;

  private static final int LAYOUT_ITEMRECIPE = 166;

  private static final int LAYOUT_ITEMRECIPECATEGORY = 167;

  private static final int LAYOUT_ITEMRECIPECATEGORYTYPE = 168;

  private static final int LAYOUT_ITEMRECIPEFOODFACT = 169;

  private static final int LAYOUT_ITEMRECIPEGRID = 170;

  private static final int LAYOUT_ITEMRECIPEINGREDIENT = 171;

  private static final int LAYOUT_ITEMRECIPEINSTRUCTION = 172;

  private static final int LAYOUT_ITEMRECIPESUBCATEGORYHEADER = 173;

  private static final int LAYOUT_ITEMRECIPEUNIT = 174;

  private static final int LAYOUT_ITEMTAKENIMG = 175;

  private static final int LAYOUT_ITEMUSERFEEDBACK = 176;

  private static final int LAYOUT_ITEMUSERPROFILE = 177;

  private static final int LAYOUT_ITEMWATER = 178;

  private static final int LAYOUT_ITEMWEIGHTLOGHISTORY = 179;

  private static final int LAYOUT_ITEMWEIGHTTARGET = 180;

  /**
   * Id 181 keys layout telranix_search_component_layout. Its case in the fourth helper checks
   * "layout/telranix_search_component_layout_0" and builds
   * TelranixSearchComponentLayoutBindingImpl.
   */
  private static final int LAYOUT_KARAFSSEARCHCOMPONENTLAYOUT = 181;

  private static final int LAYOUT_LAYOUTNAVDRAWER = 182;

  private static final int LAYOUT_LAYOUTPROFILESUBSCRIPTION = 183;

  private static final int LAYOUT_LAYOUTPROFILESUBSCRIPTIONEXPIRE = 184;

  private static final int LAYOUT_LAYOUTRECIPEDAILYSUGGEST = 185;

  private static final int LAYOUT_LAYOUTRESULTLISTNOTFOUND = 186;

  private static final int LAYOUT_LAYOUTSHOPDISCOUNTVIEW = 187;

  private static final int LAYOUT_MOCKRECIPEDETAIL = 188;

  private static final int LAYOUT_PROSUBSCRIPTIONBOTTOMSHEET = 189;

  private static final int LAYOUT_RECIPECOOKINGFRAGMENT = 190;

  private static final int LAYOUT_RECIPECOOKINGLASTSTEPFRAGMENT = 191;

  private static final int LAYOUT_RECIPECOOKINGSTEPSFRAGMENT = 192;

  private static final int LAYOUT_ROWDASHBORADDIET = 193;

  private static final int LAYOUT_ROWDIETCHEATDAY = 194;

  private static final int LAYOUT_ROWDIETDAY = 195;

  private static final int LAYOUT_ROWDIETDAYTOSTART = 196;

  private static final int LAYOUT_ROWDIETFOOD = 197;

  private static final int LAYOUT_ROWDIETMEAL = 198;

  private static final int LAYOUT_ROWDIETNAVIGATION = 199;

  /**
   * Id 200 closes the fourth block, since 199 / 50 = 3. Its layout, row_diet_package, is built as
   * RowRenviTraBindingImpl.
   */
  private static final int LAYOUT_ROWDIETPACKAGE = 200;

  /**
   * Id 201 is the first id of the fifth block: 200 / 50 = 4.
   */
  private static final int LAYOUT_ROWSHOPPINGLIST = 201;

  private static final int LAYOUT_ROWSHOPPINGLISTHEADER = 202;

  private static final int LAYOUT_ROWSHOPPINGLISTHEADERANDITEMS = 203;

  private static final int LAYOUT_ROWSUGGESTDIET = 204;

  private static final int LAYOUT_SELECTEDPACKAGEBOTTOMSHEET = 205;

  private static final int LAYOUT_VIEWANALYZEDPLATED = 206;

  private static final int LAYOUT_VIEWBACKBUTTON = 207;

  private static final int LAYOUT_VIEWCHEATDAY = 208;

  private static final int LAYOUT_VIEWDASHBOARDACTIVITY = 209;

  private static final int LAYOUT_VIEWDASHBOARDCALORIEANDFACTS = 210;

  private static final int LAYOUT_VIEWDASHBOARDDAILYTIPS = 211;

  private static final int LAYOUT_VIEWDASHBOARDDIETDAILYFASTINGCARD = 212;

  private static final int LAYOUT_VIEWDASHBOARDDIETHOURLYFASTINGCARD = 213;

  private static final int LAYOUT_VIEWDASHBOARDDIETMETHOD = 214;

  private static final int LAYOUT_VIEWDASHBOARDDIETNAVIGATION = 215;

  private static final int LAYOUT_VIEWDASHBOARDSTEP = 216;

  private static final int LAYOUT_VIEWDASHBOARDWATER = 217;

  private static final int LAYOUT_VIEWFAILEDAIDASHBOARDTILE = 218;

  private static final int LAYOUT_VIEWFOODLOGITEM = 219;

  private static final int LAYOUT_VIEWGLP1DOSESAVEDTOAST = 220;

  private static final int LAYOUT_VIEWGOAL = 221;

  private static final int LAYOUT_VIEWPROCESSEDAIDASHBOARDTILE = 222;

  private static final int LAYOUT_VIEWPROCESSINGAIDASHBOARDTILE = 223;

  private static final int LAYOUT_VIEWPROGRESSACTIVITY = 224;

  private static final int LAYOUT_VIEWPROGRESSCHARTSNAVIGATION = 225;

  private static final int LAYOUT_VIEWPROGRESSSTEP = 226;

  private static final int LAYOUT_VIEWPROGRESSWATER = 227;

  private static final int LAYOUT_VIEWSHOPPACKAGE = 228;

  private static final int LAYOUT_VIEWSTEPCOUNTER = 229;

  private static final int LAYOUT_VIEWTERMINAL = 230;

  /**
   * Ids 231 to 233 come after view_terminal, although their layout names would sort earlier. The
   * ids follow the order of the puts below rather than the alphabet. Dispatch only needs each id
   * to fall inside the block its helper covers, and 230 / 50 = 4 puts this one in the fifth.
   */
  private static final int LAYOUT_DIETSELECTWEIGHTFRAGMENT = 231;

  /**
   * Id 232, fragment_intro, is like its neighbours: 231 / 50 = 4, so it is found in the fifth
   * helper and not near the other fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTINTRO = 232;

  /**
   * 233 is the highest id in use. It must match the lookup capacity and fall inside the last
   * dispatch block, which ends at 250.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATION = 233;

  /**
   * The initial capacity of 233 equals the number of entries put below, so filling the map never
   * forces it to grow. Keys are R.layout resource ids; values are the internal ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(233);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. Each R.layout key must appear only once. A second put with the
    // same key would replace the first value without any error, and the first layout would then
    // reach the wrong case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // R.layout.activity_main_bottom_menu is the only key that both getDataBinder overloads can
    // turn into a binding. For every other key in this table, the array overload returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_bottom_menu, LAYOUT_ACTIVITYMAINBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_ingredients_to_shopping_list, LAYOUT_BOTTOMSHEETADDINGREDIENTSTOSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_recipe_food_to_meal, LAYOUT_BOTTOMSHEETADDRECIPEFOODTOMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_change_diet_start_day, LAYOUT_BOTTOMSHEETCHANGEDIETSTARTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_change_recipe_fact_amount, LAYOUT_BOTTOMSHEETCHANGERECIPEFACTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_diet_calendar, LAYOUT_BOTTOMSHEETDIETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_diet_calorie_meter_sample, LAYOUT_BOTTOMSHEETDIETCALORIEMETERSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_diet_meal_sample, LAYOUT_BOTTOMSHEETDIETMEALSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_activity_level, LAYOUT_BOTTOMSHEETEDITACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_birthday, LAYOUT_BOTTOMSHEETEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_breastfeeding_or_pregnancy, LAYOUT_BOTTOMSHEETEDITBREASTFEEDINGORPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_diet_method, LAYOUT_BOTTOMSHEETEDITDIETMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_diet_start_day, LAYOUT_BOTTOMSHEETEDITDIETSTARTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_difficulty, LAYOUT_BOTTOMSHEETEDITDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_diseases, LAYOUT_BOTTOMSHEETEDITDISEASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_hated_foods, LAYOUT_BOTTOMSHEETEDITHATEDFOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_height, LAYOUT_BOTTOMSHEETEDITHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_name_and_gender, LAYOUT_BOTTOMSHEETEDITNAMEANDGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_special_type, LAYOUT_BOTTOMSHEETEDITSPECIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_weight, LAYOUT_BOTTOMSHEETEDITWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_weight_goal, LAYOUT_BOTTOMSHEETEDITWEIGHTGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_exrcise_log_actions, LAYOUT_BOTTOMSHEETEXRCISELOGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_food_fact, LAYOUT_BOTTOMSHEETFOODFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_food_log_actions, LAYOUT_BOTTOMSHEETFOODLOGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_edit_history, LAYOUT_BOTTOMSHEETGLP1EDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_edit_record_field, LAYOUT_BOTTOMSHEETGLP1EDITRECORDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_log_injection, LAYOUT_BOTTOMSHEETGLP1LOGINJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_manage_setting, LAYOUT_BOTTOMSHEETGLP1MANAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_management, LAYOUT_BOTTOMSHEETGLP1MANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_previous_periods, LAYOUT_BOTTOMSHEETGLP1PREVIOUSPERIODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_setup, LAYOUT_BOTTOMSHEETGLP1SETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_glp1_weight_log, LAYOUT_BOTTOMSHEETGLP1WEIGHTLOG);
    // After this put, getLayoutId("layout/bottom_sheet_telranix_weight_suggest_0") returns
    // R.layout.bottom_sheet_telranix_weight_suggest. The reflected field value is found here with
    // the value 35, which is above zero.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_telranix_weight_suggest, LAYOUT_BOTTOMSHEETKARAFSWEIGHTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_permitted_age, LAYOUT_BOTTOMSHEETPERMITTEDAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_recipe_unit_list, LAYOUT_BOTTOMSHEETRECIPEUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_package_bottom_sheet, LAYOUT_CHANGEPACKAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_glp1_history, LAYOUT_DIALOGGLP1HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_difficulty, LAYOUT_DIALOGNODIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_subscription, LAYOUT_DIALOGNOSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_cheat_day_bottom_sheet, LAYOUT_DIETCHEATDAYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_activity_level_fragment, LAYOUT_DIETSELECTACTIVITYLEVELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_breasteefing_and_pregnancy_fragment, LAYOUT_DIETSELECTBREASTEEFINGANDPREGNANCYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_difficulty_fragment, LAYOUT_DIETSELECTDIFFICULTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_disease_fragment, LAYOUT_DIETSELECTDISEASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_hated_food_fragment, LAYOUT_DIETSELECTHATEDFOODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_method_fragment, LAYOUT_DIETSELECTMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_special_type_fragment, LAYOUT_DIETSELECTSPECIALTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_start_day_fragment, LAYOUT_DIETSELECTSTARTDAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_weight_goal_fragment, LAYOUT_DIETSELECTWEIGHTGOALFRAGMENT);
    // error_view is keyed like any other layout. A tagged view from it reaches
    // ErrorViewBindingImpl through the second helper, since 52 - 1 = 51 and 51 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us_telranix, LAYOUT_FRAGMENTABOUTUSKARAFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_barriers, LAYOUT_FRAGMENTACTIVATIONBARRIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_activity_goal, LAYOUT_FRAGMENTADDACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_water_log_gridview, LAYOUT_FRAGMENTADDWATERLOGGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_goals, LAYOUT_FRAGMENTADDITIONALGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_image_preview, LAYOUT_FRAGMENTAIIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_image_result, LAYOUT_FRAGMENTAIIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_onboarding, LAYOUT_FRAGMENTAIONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_processed_plates_bottom_sheet, LAYOUT_FRAGMENTAIPROCESSEDPLATESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_voice_result, LAYOUT_FRAGMENTAIVOICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_generate_calorie_meter_plan, LAYOUT_FRAGMENTAUTOGENERATECALORIEMETERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_one_option_bottom_sheet, LAYOUT_FRAGMENTBASEONEOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi_result, LAYOUT_FRAGMENTBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_breast_feeding_bottom_sheet, LAYOUT_FRAGMENTBREASTFEEDINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_net_report2, LAYOUT_FRAGMENTCALORIENETREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_bottom_sheet, LAYOUT_FRAGMENTCHECKOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_converted_voice_log, LAYOUT_FRAGMENTCONVERTEDVOICELOG);
    // The key name fragment_dashboard_2 already contains "_2". The binding tag for it ends "_2_0",
    // and stripping exactly two characters in getLayoutId leaves the "_2" in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_2, LAYOUT_FRAGMENTDASHBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_daily_fasting, LAYOUT_FRAGMENTDIETDAILYFASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_description, LAYOUT_FRAGMENTDIETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_hourly_fasting, LAYOUT_FRAGMENTDIETHOURLYFASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_method_sample, LAYOUT_FRAGMENTDIETMETHODSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_weight_chart, LAYOUT_FRAGMENTDIETWEIGHTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_weight_profile, LAYOUT_FRAGMENTEDITWEIGHTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_bottom_sheet, LAYOUT_FRAGMENTEXERCISEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_report, LAYOUT_FRAGMENTEXERCISEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_report2, LAYOUT_FRAGMENTFOODREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glp1_setup, LAYOUT_FRAGMENTGLP1SETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glp1_treatment_companion, LAYOUT_FRAGMENTGLP1TREATMENTCOMPANION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_activation, LAYOUT_FRAGMENTGOALACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_selection, LAYOUT_FRAGMENTGOALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_data, LAYOUT_FRAGMENTLOADDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_voice_log, LAYOUT_FRAGMENTLOADINGVOICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_macros, LAYOUT_FRAGMENTMACROS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number, LAYOUT_FRAGMENTMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_activation, LAYOUT_FRAGMENTPROFILEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_re_generate_diet, LAYOUT_FRAGMENTREGENERATEDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe, LAYOUT_FRAGMENTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_category_type, LAYOUT_FRAGMENTRECIPECATEGORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_detail2, LAYOUT_FRAGMENTRECIPEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_fav, LAYOUT_FRAGMENTRECIPEFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_search, LAYOUT_FRAGMENTRECIPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_video_player, LAYOUT_FRAGMENTRECIPEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_bottom_sheet, LAYOUT_FRAGMENTREFERRALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_auto_renewal, LAYOUT_FRAGMENTSHOPAUTORENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_popup_dialog, LAYOUT_FRAGMENTSHOPPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_popup_dialog_new, LAYOUT_FRAGMENTSHOPPOPUPDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_web_view, LAYOUT_FRAGMENTSHOPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_report, LAYOUT_FRAGMENTSTEPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target, LAYOUT_FRAGMENTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validation, LAYOUT_FRAGMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_onboarding, LAYOUT_FRAGMENTVOICEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting, LAYOUT_FRAGMENTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_report, LAYOUT_FRAGMENTWATERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_log_history, LAYOUT_FRAGMENTWEIGHTLOGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_report, LAYOUT_FRAGMENTWEIGHTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activation_additional_goal, LAYOUT_ITEMACTIVATIONADDITIONALGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activation_goal, LAYOUT_ITEMACTIVATIONGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_food_fact, LAYOUT_ITEMAIFOODFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_onboarding_tip, LAYOUT_ITEMAIONBOARDINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calorie_net_facts, LAYOUT_ITEMCALORIENETFACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calorie_net_meal, LAYOUT_ITEMCALORIENETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign, LAYOUT_ITEMCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheat_day, LAYOUT_ITEMCHEATDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_fasting, LAYOUT_ITEMDAILYFASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_activity_log, LAYOUT_ITEMDASHBOARDACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_diet_meal, LAYOUT_ITEMDASHBOARDDIETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_diet_meal_food, LAYOUT_ITEMDASHBOARDDIETMEALFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_food_log, LAYOUT_ITEMDASHBOARDFOODLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_log_header, LAYOUT_ITEMDASHBOARDLOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_activity, LAYOUT_ITEMDIETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_calendar_day, LAYOUT_ITEMDIETCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_calendar_month, LAYOUT_ITEMDIETCALENDARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_difficulty, LAYOUT_ITEMDIETDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_fasting_day, LAYOUT_ITEMDIETFASTINGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_fasting_hour, LAYOUT_ITEMDIETFASTINGHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_goal, LAYOUT_ITEMDIETGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_method, LAYOUT_ITEMDIETMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_method_category, LAYOUT_ITEMDIETMETHODCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_pregnancy_day, LAYOUT_ITEMDIETPREGNANCYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_special_type, LAYOUT_ITEMDIETSPECIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_start_day, LAYOUT_ITEMDIETSTARTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_weight_chart, LAYOUT_ITEMDIETWEIGHTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disease, LAYOUT_ITEMDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_report_food_log, LAYOUT_ITEMFOODREPORTFOODLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_foodfact, LAYOUT_ITEMFOODFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_stroke, LAYOUT_ITEMGENERALSTROKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_stroke_gray, LAYOUT_ITEMGENERALSTROKEGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hated_food, LAYOUT_ITEMHATEDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_slider, LAYOUT_ITEMLOGINSLIDER);
    // Layout item_login_slider_content_1 ends in a digit as well. Its tag
    // "layout/item_login_slider_content_1_0" still resolves, because getLayoutId removes exactly
    // the last two characters and keeps the "_1".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_slider_content_1, LAYOUT_ITEMLOGINSLIDERCONTENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_slider_content_2, LAYOUT_ITEMLOGINSLIDERCONTENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_slider_content_3, LAYOUT_ITEMLOGINSLIDERCONTENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro, LAYOUT_ITEMMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_tips, LAYOUT_ITEMMACROTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_cell, LAYOUT_ITEMNAVDRAWERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_calorie_foodfact, LAYOUT_ITEMNETCALORIEFOODFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_image, LAYOUT_ITEMONBOARDINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_cell, LAYOUT_ITEMPROFILECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_re_generate_diet, LAYOUT_ITEMREGENERATEDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_re_generate_diet_female, LAYOUT_ITEMREGENERATEDIETFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe, LAYOUT_ITEMRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_category, LAYOUT_ITEMRECIPECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_category_type, LAYOUT_ITEMRECIPECATEGORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_foodfact, LAYOUT_ITEMRECIPEFOODFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_grid, LAYOUT_ITEMRECIPEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_ingredient, LAYOUT_ITEMRECIPEINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_instruction, LAYOUT_ITEMRECIPEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_sub_category_header, LAYOUT_ITEMRECIPESUBCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_unit, LAYOUT_ITEMRECIPEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taken_img, LAYOUT_ITEMTAKENIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_feedback, LAYOUT_ITEMUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile, LAYOUT_ITEMUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water, LAYOUT_ITEMWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_log_history, LAYOUT_ITEMWEIGHTLOGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_target, LAYOUT_ITEMWEIGHTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.telranix_search_component_layout, LAYOUT_KARAFSSEARCHCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer, LAYOUT_LAYOUTNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_subscription, LAYOUT_LAYOUTPROFILESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_subscription_expire, LAYOUT_LAYOUTPROFILESUBSCRIPTIONEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recipe_daily_suggest, LAYOUT_LAYOUTRECIPEDAILYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_result_list_not_found, LAYOUT_LAYOUTRESULTLISTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_discount_view, LAYOUT_LAYOUTSHOPDISCOUNTVIEW);
    // This key is handled like every other entry. Id 188 gives 187 / 50 = 3, so a tagged view of
    // this layout is built in the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mock_recipe_detail, LAYOUT_MOCKRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_subscription_bottom_sheet, LAYOUT_PROSUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_cooking_fragment, LAYOUT_RECIPECOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_cooking_last_step_fragment, LAYOUT_RECIPECOOKINGLASTSTEPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_cooking_steps_fragment, LAYOUT_RECIPECOOKINGSTEPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashborad_diet, LAYOUT_ROWDASHBORADDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diet_cheat_day, LAYOUT_ROWDIETCHEATDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diet_day, LAYOUT_ROWDIETDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diet_day_to_start, LAYOUT_ROWDIETDAYTOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diet_food, LAYOUT_ROWDIETFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diet_meal, LAYOUT_ROWDIETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diet_navigation, LAYOUT_ROWDIETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diet_package, LAYOUT_ROWDIETPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_list, LAYOUT_ROWSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_list_header, LAYOUT_ROWSHOPPINGLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_list_header_and_items, LAYOUT_ROWSHOPPINGLISTHEADERANDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_suggest_diet, LAYOUT_ROWSUGGESTDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_package_bottom_sheet, LAYOUT_SELECTEDPACKAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_analyzed_plated, LAYOUT_VIEWANALYZEDPLATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_back_button, LAYOUT_VIEWBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cheat_day, LAYOUT_VIEWCHEATDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_activity, LAYOUT_VIEWDASHBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_calorie_and_facts, LAYOUT_VIEWDASHBOARDCALORIEANDFACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_daily_tips, LAYOUT_VIEWDASHBOARDDAILYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_diet_daily_fasting_card, LAYOUT_VIEWDASHBOARDDIETDAILYFASTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_diet_hourly_fasting_card, LAYOUT_VIEWDASHBOARDDIETHOURLYFASTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_diet_method, LAYOUT_VIEWDASHBOARDDIETMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_diet_navigation, LAYOUT_VIEWDASHBOARDDIETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_step, LAYOUT_VIEWDASHBOARDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_water, LAYOUT_VIEWDASHBOARDWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_failed_ai_dashboard_tile, LAYOUT_VIEWFAILEDAIDASHBOARDTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_food_log_item, LAYOUT_VIEWFOODLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_glp1_dose_saved_toast, LAYOUT_VIEWGLP1DOSESAVEDTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goal, LAYOUT_VIEWGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_processed_ai_dashboard_tile, LAYOUT_VIEWPROCESSEDAIDASHBOARDTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_processing_ai_dashboard_tile, LAYOUT_VIEWPROCESSINGAIDASHBOARDTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_activity, LAYOUT_VIEWPROGRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_charts_navigation, LAYOUT_VIEWPROGRESSCHARTSNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_step, LAYOUT_VIEWPROGRESSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_water, LAYOUT_VIEWPROGRESSWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_package, LAYOUT_VIEWSHOPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_step_counter, LAYOUT_VIEWSTEPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal, LAYOUT_VIEWTERMINAL);
    // From here to the end the puts are out of alphabetical order. The array sorts its keys
    // internally, so lookups are unaffected; what matters is only that each value matches the
    // constant whose case builds the right class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_select_weight_fragment, LAYOUT_DIETSELECTWEIGHTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    // This is the 233rd put, equal to the capacity given to the array, and it stores the highest
    // internal id. The static block runs once when the class initializes, before any method can
    // read the table, and nothing writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
  }

  /**
   * Builds the binding for internal ids 1 to 50, which getDataBinder sends here when (id - 1) / 50
   * is 0. Every case either returns a new binding or throws IllegalArgumentException, so control
   * never falls from one case into the next. The component argument and the view are passed to
   * each constructor as received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the internal constants, not R.layout values. These cases therefore keep
    // their meaning whatever values the R.layout ids receive; only the table maps between the two.
    switch(internalId) {
      // Id 1 arrives here because (1 - 1) / 50 = 0. The string literal is the receiver of equals,
      // so a tag of any type can be compared, and only the exact String "layout/activity_main_0"
      // passes.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A tag that names another layout, or the same layout under another resource folder, ends
        // up here. The message shows the received tag through string concatenation, which calls
        // its toString, and no binding is created.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 2 passes the same single-tag check as every other id. Only the constructor call below
      // differs from the other cases.
      case  LAYOUT_ACTIVITYMAINBOTTOMMENU: {
        if ("layout/activity_main_bottom_menu_0".equals(tag)) {
          // Wrapping the one view as new View[]{view} lets this layout use a single constructor
          // for both getDataBinder paths. In this path the array holds exactly this view and
          // nothing else.
          return new ActivityMainBottomMenuBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_main_bottom_menu is invalid. Received: " + tag);
      }
      // Id 3 gives 2 / 50 = 0. A tag such as "layout/activity_main_0" would throw here, because
      // each case accepts only its own layout's tag, even when the other layout is also in the
      // table.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDINGREDIENTSTOSHOPPINGLIST: {
        if ("layout/bottom_sheet_add_ingredients_to_shopping_list_0".equals(tag)) {
          return new BottomSheetAddIngredientsToShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_ingredients_to_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDRECIPEFOODTOMEAL: {
        if ("layout/bottom_sheet_add_recipe_food_to_meal_0".equals(tag)) {
          return new BottomSheetAddRecipeFoodToMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_recipe_food_to_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHANGEDIETSTARTDAY: {
        if ("layout/bottom_sheet_change_diet_start_day_0".equals(tag)) {
          // For layout bottom_sheet_change_diet_start_day, id 6, the class built is
          // BottomSheetChangeTortaTorDayBindingImpl. The tag literal and the message use the
          // layout name, while the constructor uses the class name, so renaming either one touches
          // different text.
          return new BottomSheetChangeTortaTorDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_diet_start_day is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHANGERECIPEFACTAMOUNT: {
        if ("layout/bottom_sheet_change_recipe_fact_amount_0".equals(tag)) {
          return new BottomSheetChangeRecipeFactAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_recipe_fact_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIETCALENDAR: {
        if ("layout/bottom_sheet_diet_calendar_0".equals(tag)) {
          return new BottomSheetDietCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_diet_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIETCALORIEMETERSAMPLE: {
        if ("layout/bottom_sheet_diet_calorie_meter_sample_0".equals(tag)) {
          return new BottomSheetDietCalorieMeterSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_diet_calorie_meter_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIETMEALSAMPLE: {
        if ("layout/bottom_sheet_diet_meal_sample_0".equals(tag)) {
          return new BottomSheetDietMealSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_diet_meal_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITACTIVITYLEVEL: {
        if ("layout/bottom_sheet_edit_activity_level_0".equals(tag)) {
          return new BottomSheetEditActivityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_activity_level is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITBIRTHDAY: {
        if ("layout/bottom_sheet_edit_birthday_0".equals(tag)) {
          return new BottomSheetEditBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITBREASTFEEDINGORPREGNANCY: {
        if ("layout/bottom_sheet_edit_breastfeeding_or_pregnancy_0".equals(tag)) {
          return new BottomSheetEditBreastfeedingOrPregnancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_breastfeeding_or_pregnancy is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITDIETMETHOD: {
        if ("layout/bottom_sheet_edit_diet_method_0".equals(tag)) {
          return new BottomSheetEditDietMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_diet_method is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITDIETSTARTDAY: {
        if ("layout/bottom_sheet_edit_diet_start_day_0".equals(tag)) {
          // Layout bottom_sheet_edit_diet_start_day, id 15, reached through 14 / 50 = 0, builds
          // BottomSheetEditTortaTorDayBindingImpl. The tag literal follows the layout name, as in
          // every other case.
          return new BottomSheetEditTortaTorDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_diet_start_day is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITDIFFICULTY: {
        if ("layout/bottom_sheet_edit_difficulty_0".equals(tag)) {
          return new BottomSheetEditDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_difficulty is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITDISEASES: {
        if ("layout/bottom_sheet_edit_diseases_0".equals(tag)) {
          return new BottomSheetEditDiseasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_diseases is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITHATEDFOODS: {
        if ("layout/bottom_sheet_edit_hated_foods_0".equals(tag)) {
          return new BottomSheetEditHatedFoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_hated_foods is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITHEIGHT: {
        if ("layout/bottom_sheet_edit_height_0".equals(tag)) {
          return new BottomSheetEditHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_height is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITNAMEANDGENDER: {
        if ("layout/bottom_sheet_edit_name_and_gender_0".equals(tag)) {
          return new BottomSheetEditNameAndGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_name_and_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITSPECIALTYPE: {
        if ("layout/bottom_sheet_edit_special_type_0".equals(tag)) {
          return new BottomSheetEditSpecialTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_special_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITWEIGHT: {
        if ("layout/bottom_sheet_edit_weight_0".equals(tag)) {
          return new BottomSheetEditWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITWEIGHTGOAL: {
        if ("layout/bottom_sheet_edit_weight_goal_0".equals(tag)) {
          return new BottomSheetEditWeightGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_weight_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXRCISELOGACTIONS: {
        if ("layout/bottom_sheet_exrcise_log_actions_0".equals(tag)) {
          return new BottomSheetExrciseLogActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_exrcise_log_actions is invalid. Received: " + tag);
      }
      // Id 25 gives 24 / 50 = 0. Its tag must be exactly "layout/bottom_sheet_food_fact_0"; the
      // similar tag "layout/bottom_sheet_food_log_actions_0" belongs to id 26 and fails here.
      case  LAYOUT_BOTTOMSHEETFOODFACT: {
        if ("layout/bottom_sheet_food_fact_0".equals(tag)) {
          return new BottomSheetFoodFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_food_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFOODLOGACTIONS: {
        if ("layout/bottom_sheet_food_log_actions_0".equals(tag)) {
          return new BottomSheetFoodLogActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_food_log_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1EDITHISTORY: {
        if ("layout/bottom_sheet_glp1_edit_history_0".equals(tag)) {
          return new BottomSheetGlp1EditHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_edit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1EDITRECORDFIELD: {
        if ("layout/bottom_sheet_glp1_edit_record_field_0".equals(tag)) {
          return new BottomSheetGlp1EditRecordFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_edit_record_field is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1LOGINJECTION: {
        if ("layout/bottom_sheet_glp1_log_injection_0".equals(tag)) {
          return new BottomSheetGlp1LogInjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_log_injection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1MANAGESETTING: {
        if ("layout/bottom_sheet_glp1_manage_setting_0".equals(tag)) {
          return new BottomSheetGlp1ManageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_manage_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1MANAGEMENT: {
        if ("layout/bottom_sheet_glp1_management_0".equals(tag)) {
          return new BottomSheetGlp1ManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_management is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1PREVIOUSPERIODS: {
        if ("layout/bottom_sheet_glp1_previous_periods_0".equals(tag)) {
          return new BottomSheetGlp1PreviousPeriodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_previous_periods is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1SETUP: {
        if ("layout/bottom_sheet_glp1_setup_0".equals(tag)) {
          return new BottomSheetGlp1SetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGLP1WEIGHTLOG: {
        if ("layout/bottom_sheet_glp1_weight_log_0".equals(tag)) {
          return new BottomSheetGlp1WeightLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_glp1_weight_log is invalid. Received: " + tag);
      }
      // The case label's name and the tested layout name differ. Only the value 35 connects this
      // case to the put for R.layout.bottom_sheet_telranix_weight_suggest.
      case  LAYOUT_BOTTOMSHEETKARAFSWEIGHTSUGGEST: {
        if ("layout/bottom_sheet_telranix_weight_suggest_0".equals(tag)) {
          return new BottomSheetTelranixWeightSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_telranix_weight_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPERMITTEDAGE: {
        if ("layout/bottom_sheet_permitted_age_0".equals(tag)) {
          return new BottomSheetPermittedAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_permitted_age is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRECIPEUNITLIST: {
        if ("layout/bottom_sheet_recipe_unit_list_0".equals(tag)) {
          return new BottomSheetRecipeUnitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_recipe_unit_list is invalid. Received: " + tag);
      }
      // Id 38 is a layout whose name does not begin with bottom_sheet. The match depends only on
      // the exact tag string "layout/change_package_bottom_sheet_0", never on a name pattern.
      case  LAYOUT_CHANGEPACKAGEBOTTOMSHEET: {
        if ("layout/change_package_bottom_sheet_0".equals(tag)) {
          return new ChangePackageBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_package_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGLP1HISTORY: {
        if ("layout/dialog_glp1_history_0".equals(tag)) {
          return new DialogGlp1HistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_glp1_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNODIFFICULTY: {
        if ("layout/dialog_no_difficulty_0".equals(tag)) {
          return new DialogNoDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_difficulty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOSUBSCRIPTION: {
        if ("layout/dialog_no_subscription_0".equals(tag)) {
          return new DialogNoSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETCHEATDAYBOTTOMSHEET: {
        if ("layout/diet_cheat_day_bottom_sheet_0".equals(tag)) {
          return new DietCheatDayBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_cheat_day_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETSELECTACTIVITYLEVELFRAGMENT: {
        if ("layout/diet_select_activity_level_fragment_0".equals(tag)) {
          return new DietSelectActivityLevelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_activity_level_fragment is invalid. Received: " + tag);
      }
      // The tag literal must spell the layout name exactly as R.layout has it, here
      // diet_select_breasteefing_and_pregnancy_fragment. A literal differing in any character
      // would never match, and every tagged view of the layout would throw.
      case  LAYOUT_DIETSELECTBREASTEEFINGANDPREGNANCYFRAGMENT: {
        if ("layout/diet_select_breasteefing_and_pregnancy_fragment_0".equals(tag)) {
          return new DietSelectBreasteefingAndPregnancyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_breasteefing_and_pregnancy_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETSELECTDIFFICULTYFRAGMENT: {
        if ("layout/diet_select_difficulty_fragment_0".equals(tag)) {
          return new DietSelectDifficultyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_difficulty_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETSELECTDISEASEFRAGMENT: {
        if ("layout/diet_select_disease_fragment_0".equals(tag)) {
          return new DietSelectDiseaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_disease_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETSELECTHATEDFOODFRAGMENT: {
        if ("layout/diet_select_hated_food_fragment_0".equals(tag)) {
          return new DietSelectHatedFoodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_hated_food_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETSELECTMETHODFRAGMENT: {
        if ("layout/diet_select_method_fragment_0".equals(tag)) {
          return new DietSelectMethodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_method_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETSELECTSPECIALTYPEFRAGMENT: {
        if ("layout/diet_select_special_type_fragment_0".equals(tag)) {
          return new DietSelectSpecialTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_special_type_fragment is invalid. Received: " + tag);
      }
      // Id 50 is this helper's last case. (50 - 1) / 50 = 0, while id 51 would give 1 and go to
      // the next helper.
      case  LAYOUT_DIETSELECTSTARTDAYFRAGMENT: {
        if ("layout/diet_select_start_day_fragment_0".equals(tag)) {
          return new DietSelectStartDayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_start_day_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. Ids 1 to 50 each have a case here, so
    // getDataBinder's dispatch does not lead here. If a new id in this range got a put but no
    // case, the caller would receive null rather than an exception.
    return null;
  }

  /**
   * Covers ids 51 to 100, chosen when (id - 1) / 50 is 1. Each case follows the same rule as the
   * first helper: a matching tag returns a new binding and any other tag throws. The trailing null
   * is returned only for an id with no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // One case for each id from 51 to 100, in numeric order. Id 96, fragment_recipe, is therefore
    // the 46th case: 96 - 50 = 46.
    switch(internalId) {
      // Id 51 is the smallest id sent here: (51 - 1) / 50 = 1.
      case  LAYOUT_DIETSELECTWEIGHTGOALFRAGMENT: {
        if ("layout/diet_select_weight_goal_fragment_0".equals(tag)) {
          return new DietSelectWeightGoalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_weight_goal_fragment is invalid. Received: " + tag);
      }
      // Id 52, error_view, gives 51 / 50 = 1. A view carrying that tag but passed with another
      // layout id would fail in that id's case instead, because the case is chosen by the id and
      // not by the tag.
      case  LAYOUT_ERRORVIEW: {
        if ("layout/error_view_0".equals(tag)) {
          return new ErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUSKARAFS: {
        // Layout fragment_about_us_telranix, id 53, pairs with FragmentAboutUsTelranixBindingImpl.
        // The constant for it has a different name, which has no effect, because case labels
        // compare values.
        if ("layout/fragment_about_us_telranix_0".equals(tag)) {
          return new FragmentAboutUsTelranixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us_telranix is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVATIONBARRIERS: {
        if ("layout/fragment_activation_barriers_0".equals(tag)) {
          return new FragmentActivationBarriersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_barriers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDACTIVITYGOAL: {
        if ("layout/fragment_add_activity_goal_0".equals(tag)) {
          return new FragmentAddActivityGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_activity_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDWATERLOGGRIDVIEW: {
        if ("layout/fragment_add_water_log_gridview_0".equals(tag)) {
          return new FragmentAddWaterLogGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_water_log_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONALGOALS: {
        if ("layout/fragment_additional_goals_0".equals(tag)) {
          return new FragmentAdditionalGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIIMAGEPREVIEW: {
        if ("layout/fragment_ai_image_preview_0".equals(tag)) {
          return new FragmentAiImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIIMAGERESULT: {
        if ("layout/fragment_ai_image_result_0".equals(tag)) {
          return new FragmentAiImageResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_image_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIONBOARDING: {
        if ("layout/fragment_ai_onboarding_0".equals(tag)) {
          return new FragmentAiOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIPROCESSEDPLATESBOTTOMSHEET: {
        if ("layout/fragment_ai_processed_plates_bottom_sheet_0".equals(tag)) {
          return new FragmentAiProcessedPlatesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_processed_plates_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIVOICERESULT: {
        if ("layout/fragment_ai_voice_result_0".equals(tag)) {
          return new FragmentAiVoiceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_voice_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOGENERATECALORIEMETERPLAN: {
        if ("layout/fragment_auto_generate_calorie_meter_plan_0".equals(tag)) {
          return new FragmentAutoGenerateCalorieMeterPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_generate_calorie_meter_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEONEOPTIONBOTTOMSHEET: {
        if ("layout/fragment_base_one_option_bottom_sheet_0".equals(tag)) {
          return new FragmentBaseOneOptionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_one_option_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHDAY: {
        if ("layout/fragment_birthday_0".equals(tag)) {
          return new FragmentBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBMIRESULT: {
        if ("layout/fragment_bmi_result_0".equals(tag)) {
          return new FragmentBmiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmi_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREASTFEEDINGBOTTOMSHEET: {
        if ("layout/fragment_breast_feeding_bottom_sheet_0".equals(tag)) {
          return new FragmentBreastFeedingBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breast_feeding_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIENETREPORT2: {
        if ("layout/fragment_calorie_net_report2_0".equals(tag)) {
          return new FragmentCalorieNetReport2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calorie_net_report2 is invalid. Received: " + tag);
      }
      // Id 69 gives 68 / 50 = 1. A non-String tag, such as an Integer, is compared too and never
      // equals the literal, so it also ends in the throw below.
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTBOTTOMSHEET: {
        if ("layout/fragment_checkout_bottom_sheet_0".equals(tag)) {
          return new FragmentCheckoutBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERTEDVOICELOG: {
        if ("layout/fragment_converted_voice_log_0".equals(tag)) {
          return new FragmentConvertedVoiceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_converted_voice_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD2: {
        // The accepted tag is the layout name fragment_dashboard_2 followed by "_0". A tag of
        // "layout/fragment_dashboard_2" without the suffix does not match and throws.
        if ("layout/fragment_dashboard_2_0".equals(tag)) {
          return new FragmentDashboard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETDAILYFASTING: {
        if ("layout/fragment_diet_daily_fasting_0".equals(tag)) {
          return new FragmentDietDailyFastingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_daily_fasting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETDESCRIPTION: {
        if ("layout/fragment_diet_description_0".equals(tag)) {
          return new FragmentDietDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETHOURLYFASTING: {
        if ("layout/fragment_diet_hourly_fasting_0".equals(tag)) {
          return new FragmentDietHourlyFastingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_hourly_fasting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETMETHODSAMPLE: {
        if ("layout/fragment_diet_method_sample_0".equals(tag)) {
          return new FragmentDietMethodSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_method_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETWEIGHTCHART: {
        if ("layout/fragment_diet_weight_chart_0".equals(tag)) {
          return new FragmentDietWeightChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_weight_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITWEIGHTPROFILE: {
        if ("layout/fragment_edit_weight_profile_0".equals(tag)) {
          return new FragmentEditWeightProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_weight_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEBOTTOMSHEET: {
        if ("layout/fragment_exercise_bottom_sheet_0".equals(tag)) {
          return new FragmentExerciseBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEREPORT: {
        if ("layout/fragment_exercise_report_0".equals(tag)) {
          return new FragmentExerciseReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODREPORT2: {
        if ("layout/fragment_food_report2_0".equals(tag)) {
          return new FragmentFoodReport2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_report2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDER: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new FragmentGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLP1SETUP: {
        if ("layout/fragment_glp1_setup_0".equals(tag)) {
          return new FragmentGlp1SetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glp1_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLP1TREATMENTCOMPANION: {
        if ("layout/fragment_glp1_treatment_companion_0".equals(tag)) {
          return new FragmentGlp1TreatmentCompanionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glp1_treatment_companion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALACTIVATION: {
        if ("layout/fragment_goal_activation_0".equals(tag)) {
          return new FragmentGoalActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALSELECTION: {
        if ("layout/fragment_goal_selection_0".equals(tag)) {
          return new FragmentGoalSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHT: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FragmentHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
      // Id 88 gives 87 / 50 = 1. The match is case-sensitive, so "layout/Fragment_info_0" would
      // throw, as String.equals compares characters exactly.
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADDATA: {
        if ("layout/fragment_load_data_0".equals(tag)) {
          return new FragmentLoadDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINGVOICELOG: {
        if ("layout/fragment_loading_voice_log_0".equals(tag)) {
          return new FragmentLoadingVoiceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_voice_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMACROS: {
        if ("layout/fragment_macros_0".equals(tag)) {
          return new FragmentMacrosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_macros is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILENUMBER: {
        if ("layout/fragment_mobile_number_0".equals(tag)) {
          return new FragmentMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEACTIVATION: {
        if ("layout/fragment_profile_activation_0".equals(tag)) {
          return new FragmentProfileActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGENERATEDIET: {
        if ("layout/fragment_re_generate_diet_0".equals(tag)) {
          return new FragmentReGenerateDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_re_generate_diet is invalid. Received: " + tag);
      }
      // Tracing R.layout.fragment_recipe: the table gives 96, and (96 - 1) / 50 = 95 / 50 = 1
      // selects this helper. The tag must then be exactly "layout/fragment_recipe_0". A tag of
      // "layout/fragment_recipe_fav_0" on the same call fails here, because the check is per
      // layout and does not search the table.
      case  LAYOUT_FRAGMENTRECIPE: {
        if ("layout/fragment_recipe_0".equals(tag)) {
          return new FragmentRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPECATEGORYTYPE: {
        if ("layout/fragment_recipe_category_type_0".equals(tag)) {
          return new FragmentRecipeCategoryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_category_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPEDETAIL2: {
        if ("layout/fragment_recipe_detail2_0".equals(tag)) {
          return new FragmentRecipeDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_detail2 is invalid. Received: " + tag);
      }
      // Id 99 accepts only "layout/fragment_recipe_fav_0". The shorter fragment_recipe tag belongs
      // to id 96 and is rejected here.
      case  LAYOUT_FRAGMENTRECIPEFAV: {
        if ("layout/fragment_recipe_fav_0".equals(tag)) {
          return new FragmentRecipeFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_fav is invalid. Received: " + tag);
      }
      // Id 100 is this helper's last case: 99 / 50 = 1.
      case  LAYOUT_FRAGMENTRECIPESEARCH: {
        if ("layout/fragment_recipe_search_0".equals(tag)) {
          return new FragmentRecipeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_search is invalid. Received: " + tag);
      }
    }
    // Only reached for an id without a case above. Every id from 51 to 100 has one, so
    // getDataBinder's dispatch does not arrive here.
    return null;
  }

  /**
   * Covers ids 101 to 150, picked when (id - 1) / 50 is 2. Each case follows the same
   * match-or-throw rule, and the trailing null applies only to an id with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 exactly, the first id whose quotient reaches 2.
      case  LAYOUT_FRAGMENTRECIPEVIDEOPLAYER: {
        if ("layout/fragment_recipe_video_player_0".equals(tag)) {
          return new FragmentRecipeVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_video_player is invalid. Received: " + tag);
      }
      // Id 102 gives 101 / 50 = 2. The exception below does not change the view or the table, so a
      // later call with a correctly tagged view of this layout still succeeds.
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALBOTTOMSHEET: {
        if ("layout/fragment_referral_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRULES: {
        if ("layout/fragment_rules_0".equals(tag)) {
          return new FragmentRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPAUTORENEWAL: {
        if ("layout/fragment_shop_auto_renewal_0".equals(tag)) {
          return new FragmentShopAutoRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_auto_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPOPUPDIALOG: {
        if ("layout/fragment_shop_popup_dialog_0".equals(tag)) {
          return new FragmentShopPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_popup_dialog is invalid. Received: " + tag);
      }
      // Tag equality is exact, so "layout/fragment_shop_popup_dialog_0", id 106's tag, does not
      // match this case. That holds even though the two names share everything up to "_new".
      case  LAYOUT_FRAGMENTSHOPPOPUPDIALOGNEW: {
        if ("layout/fragment_shop_popup_dialog_new_0".equals(tag)) {
          return new FragmentShopPopupDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_popup_dialog_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPWEBVIEW: {
        if ("layout/fragment_shop_web_view_0".equals(tag)) {
          return new FragmentShopWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGLIST: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new FragmentShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPREPORT: {
        if ("layout/fragment_step_report_0".equals(tag)) {
          return new FragmentStepReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTARGET: {
        if ("layout/fragment_target_0".equals(tag)) {
          return new FragmentTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATION: {
        if ("layout/fragment_validation_0".equals(tag)) {
          return new FragmentValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICEONBOARDING: {
        if ("layout/fragment_voice_onboarding_0".equals(tag)) {
          return new FragmentVoiceOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_onboarding is invalid. Received: " + tag);
      }
      // Id 115 gives 114 / 50 = 2. This case, like the others, reads the tag only and never
      // inspects the view's type or children.
      case  LAYOUT_FRAGMENTWAITING: {
        if ("layout/fragment_waiting_0".equals(tag)) {
          return new FragmentWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERREPORT: {
        if ("layout/fragment_water_report_0".equals(tag)) {
          // Layout fragment_water_report, id 116, builds FragmentObsaVexBindingImpl. The tag and
          // the message use the layout name, and the constructor uses the class name.
          return new FragmentObsaVexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHT: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FragmentWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTLOGHISTORY: {
        if ("layout/fragment_weight_log_history_0".equals(tag)) {
          return new FragmentWeightLogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_log_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTREPORT: {
        if ("layout/fragment_weight_report_0".equals(tag)) {
          return new FragmentWeightReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_report is invalid. Received: " + tag);
      }
      // Id 121 gives 120 / 50 = 2. It is the first item_ layout in the numbering, and its tag is
      // "layout/item_activation_additional_goal_0".
      case  LAYOUT_ITEMACTIVATIONADDITIONALGOAL: {
        if ("layout/item_activation_additional_goal_0".equals(tag)) {
          return new ItemActivationAdditionalGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activation_additional_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVATIONGOAL: {
        if ("layout/item_activation_goal_0".equals(tag)) {
          return new ItemActivationGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activation_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIFOODFACT: {
        if ("layout/item_ai_food_fact_0".equals(tag)) {
          return new ItemAiFoodFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_food_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIONBOARDINGTIP: {
        if ("layout/item_ai_onboarding_tip_0".equals(tag)) {
          return new ItemAiOnboardingTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_onboarding_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALORIENETFACTS: {
        if ("layout/item_calorie_net_facts_0".equals(tag)) {
          return new ItemCalorieNetFactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calorie_net_facts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALORIENETMEAL: {
        if ("layout/item_calorie_net_meal_0".equals(tag)) {
          return new ItemCalorieNetMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calorie_net_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMPAIGN: {
        if ("layout/item_campaign_0".equals(tag)) {
          return new ItemCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEATDAY: {
        if ("layout/item_cheat_day_0".equals(tag)) {
          return new ItemCheatDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheat_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYFASTING: {
        if ("layout/item_daily_fasting_0".equals(tag)) {
          return new ItemDailyFastingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_fasting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDACTIVITYLOG: {
        if ("layout/item_dashboard_activity_log_0".equals(tag)) {
          return new ItemDashboardActivityLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_activity_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDDIETMEAL: {
        if ("layout/item_dashboard_diet_meal_0".equals(tag)) {
          return new ItemDashboardDietMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_diet_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDDIETMEALFOOD: {
        if ("layout/item_dashboard_diet_meal_food_0".equals(tag)) {
          return new ItemDashboardDietMealFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_diet_meal_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDFOODLOG: {
        if ("layout/item_dashboard_food_log_0".equals(tag)) {
          return new ItemDashboardFoodLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_food_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDLOGHEADER: {
        if ("layout/item_dashboard_log_header_0".equals(tag)) {
          return new ItemDashboardLogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_log_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETACTIVITY: {
        if ("layout/item_diet_activity_0".equals(tag)) {
          return new ItemDietActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETCALENDARDAY: {
        if ("layout/item_diet_calendar_day_0".equals(tag)) {
          return new ItemDietCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETCALENDARMONTH: {
        if ("layout/item_diet_calendar_month_0".equals(tag)) {
          return new ItemDietCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_calendar_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETDIFFICULTY: {
        if ("layout/item_diet_difficulty_0".equals(tag)) {
          return new ItemDietDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_difficulty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETFASTINGDAY: {
        if ("layout/item_diet_fasting_day_0".equals(tag)) {
          return new ItemDietFastingDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_fasting_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETFASTINGHOUR: {
        if ("layout/item_diet_fasting_hour_0".equals(tag)) {
          return new ItemDietFastingHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_fasting_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETGOAL: {
        if ("layout/item_diet_goal_0".equals(tag)) {
          return new ItemDietGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETMETHOD: {
        if ("layout/item_diet_method_0".equals(tag)) {
          return new ItemDietMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETMETHODCATEGORY: {
        if ("layout/item_diet_method_category_0".equals(tag)) {
          return new ItemDietMethodCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_method_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETPREGNANCYDAY: {
        if ("layout/item_diet_pregnancy_day_0".equals(tag)) {
          return new ItemDietPregnancyDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_pregnancy_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETSPECIALTYPE: {
        if ("layout/item_diet_special_type_0".equals(tag)) {
          return new ItemDietSpecialTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_special_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETSTARTDAY: {
        if ("layout/item_diet_start_day_0".equals(tag)) {
          // Layout item_diet_start_day, id 146 (145 / 50 = 2), builds ItemTortaTorDayBindingImpl.
          // The tag check uses the layout name.
          return new ItemTortaTorDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_start_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETWEIGHTCHART: {
        if ("layout/item_diet_weight_chart_0".equals(tag)) {
          return new ItemDietWeightChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_weight_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISEASE: {
        if ("layout/item_disease_0".equals(tag)) {
          return new ItemDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disease is invalid. Received: " + tag);
      }
      // Id 149 accepts "layout/item_food_report_food_log_0" only. The next case, id 150, uses the
      // similar name item_foodfact and has its own literal.
      case  LAYOUT_ITEMFOODREPORTFOODLOG: {
        if ("layout/item_food_report_food_log_0".equals(tag)) {
          return new ItemFoodReportFoodLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_report_food_log is invalid. Received: " + tag);
      }
      // Id 150 is the last case here: 149 / 50 = 2, while 151 gives 3.
      case  LAYOUT_ITEMFOODFACT: {
        if ("layout/item_foodfact_0".equals(tag)) {
          return new ItemFoodfactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foodfact is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above. Ids 101 to 150 each have one, so the dispatch
    // from getDataBinder does not come here.
    return null;
  }

  /**
   * Covers ids 151 to 200, picked when (id - 1) / 50 is 3. It uses the same per-case rule as the
   * other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: 150 / 50 = 3, the first id whose quotient is 3.
      case  LAYOUT_ITEMGENERALSTROKE: {
        if ("layout/item_general_stroke_0".equals(tag)) {
          return new ItemGeneralStrokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_stroke is invalid. Received: " + tag);
      }
      // Id 152, item_general_stroke_gray, and id 151, item_general_stroke, share a prefix. Each
      // accepts only its own full tag, so swapping the R.layout ids between views throws instead
      // of building the other class.
      case  LAYOUT_ITEMGENERALSTROKEGRAY: {
        if ("layout/item_general_stroke_gray_0".equals(tag)) {
          return new ItemGeneralStrokeGrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_stroke_gray is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHATEDFOOD: {
        if ("layout/item_hated_food_0".equals(tag)) {
          return new ItemHatedFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hated_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINSLIDER: {
        if ("layout/item_login_slider_0".equals(tag)) {
          return new ItemLoginSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINSLIDERCONTENT1: {
        // The tag "layout/item_login_slider_content_1_0" ends in "_1_0". Only the final "_0" is
        // the variant suffix; the "_1" is part of the layout name that getLayoutId keeps.
        if ("layout/item_login_slider_content_1_0".equals(tag)) {
          return new ItemLoginSliderContent1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_slider_content_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINSLIDERCONTENT2: {
        if ("layout/item_login_slider_content_2_0".equals(tag)) {
          return new ItemLoginSliderContent2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_slider_content_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINSLIDERCONTENT3: {
        if ("layout/item_login_slider_content_3_0".equals(tag)) {
          return new ItemLoginSliderContent3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_slider_content_3 is invalid. Received: " + tag);
      }
      // Id 158 gives 157 / 50 = 3, and the next case, id 159, is item_macro_tips. Because equals
      // is exact, "layout/item_macro_tips_0" fails here even though it begins with this layout's
      // name.
      case  LAYOUT_ITEMMACRO: {
        if ("layout/item_macro_0".equals(tag)) {
          return new ItemMacroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_macro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACROTIPS: {
        if ("layout/item_macro_tips_0".equals(tag)) {
          return new ItemMacroTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_macro_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERCELL: {
        if ("layout/item_nav_drawer_cell_0".equals(tag)) {
          return new ItemNavDrawerCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETCALORIEFOODFACT: {
        if ("layout/item_net_calorie_foodfact_0".equals(tag)) {
          return new ItemNetCalorieFoodfactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_calorie_foodfact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGIMAGE: {
        if ("layout/item_onboarding_image_0".equals(tag)) {
          return new ItemOnboardingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECELL: {
        if ("layout/item_profile_cell_0".equals(tag)) {
          return new ItemProfileCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGENERATEDIET: {
        if ("layout/item_re_generate_diet_0".equals(tag)) {
          return new ItemReGenerateDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_re_generate_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGENERATEDIETFEMALE: {
        if ("layout/item_re_generate_diet_female_0".equals(tag)) {
          return new ItemReGenerateDietFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_re_generate_diet_female is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPE: {
        if ("layout/item_recipe_0".equals(tag)) {
          return new ItemRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPECATEGORY: {
        if ("layout/item_recipe_category_0".equals(tag)) {
          return new ItemRecipeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPECATEGORYTYPE: {
        if ("layout/item_recipe_category_type_0".equals(tag)) {
          return new ItemRecipeCategoryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_category_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPEFOODFACT: {
        if ("layout/item_recipe_foodfact_0".equals(tag)) {
          return new ItemRecipeFoodfactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_foodfact is invalid. Received: " + tag);
      }
      // Id 170 gives 169 / 50 = 3. The view passed with R.layout.item_recipe_grid must carry this
      // exact tag; a view tagged for item_recipe, id 166, fails here.
      case  LAYOUT_ITEMRECIPEGRID: {
        if ("layout/item_recipe_grid_0".equals(tag)) {
          return new ItemRecipeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPEINGREDIENT: {
        if ("layout/item_recipe_ingredient_0".equals(tag)) {
          return new ItemRecipeIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_ingredient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPEINSTRUCTION: {
        if ("layout/item_recipe_instruction_0".equals(tag)) {
          return new ItemRecipeInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPESUBCATEGORYHEADER: {
        if ("layout/item_recipe_sub_category_header_0".equals(tag)) {
          return new ItemRecipeSubCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_sub_category_header is invalid. Received: " + tag);
      }
      // Id 174, item_recipe_unit, and id 37, bottom_sheet_recipe_unit_list, are separate entries
      // in separate helpers. 173 / 50 = 3 and 36 / 50 = 0 send them to different switches.
      case  LAYOUT_ITEMRECIPEUNIT: {
        if ("layout/item_recipe_unit_0".equals(tag)) {
          return new ItemRecipeUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAKENIMG: {
        if ("layout/item_taken_img_0".equals(tag)) {
          return new ItemTakenImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taken_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFEEDBACK: {
        if ("layout/item_user_feedback_0".equals(tag)) {
          return new ItemUserFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILE: {
        if ("layout/item_user_profile_0".equals(tag)) {
          return new ItemUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATER: {
        if ("layout/item_water_0".equals(tag)) {
          return new ItemWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTLOGHISTORY: {
        if ("layout/item_weight_log_history_0".equals(tag)) {
          return new ItemWeightLogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_log_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTTARGET: {
        if ("layout/item_weight_target_0".equals(tag)) {
          return new ItemWeightTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_target is invalid. Received: " + tag);
      }
      case  LAYOUT_KARAFSSEARCHCOMPONENTLAYOUT: {
        // Id 181, reached with 180 / 50 = 3, checks the tag for telranix_search_component_layout
        // and builds TelranixSearchComponentLayoutBindingImpl. The case label's name is not part
        // of that check.
        if ("layout/telranix_search_component_layout_0".equals(tag)) {
          return new TelranixSearchComponentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for telranix_search_component_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVDRAWER: {
        if ("layout/layout_nav_drawer_0".equals(tag)) {
          return new LayoutNavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILESUBSCRIPTION: {
        if ("layout/layout_profile_subscription_0".equals(tag)) {
          return new LayoutProfileSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILESUBSCRIPTIONEXPIRE: {
        if ("layout/layout_profile_subscription_expire_0".equals(tag)) {
          return new LayoutProfileSubscriptionExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_subscription_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECIPEDAILYSUGGEST: {
        if ("layout/layout_recipe_daily_suggest_0".equals(tag)) {
          return new LayoutRecipeDailySuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recipe_daily_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESULTLISTNOTFOUND: {
        if ("layout/layout_result_list_not_found_0".equals(tag)) {
          return new LayoutResultListNotFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_result_list_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPDISCOUNTVIEW: {
        if ("layout/layout_shop_discount_view_0".equals(tag)) {
          return new LayoutShopDiscountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_discount_view is invalid. Received: " + tag);
      }
      // Id 188 gives 187 / 50 = 3. It is matched by tag and built the same way as every other
      // layout in the table.
      case  LAYOUT_MOCKRECIPEDETAIL: {
        if ("layout/mock_recipe_detail_0".equals(tag)) {
          return new MockRecipeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mock_recipe_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PROSUBSCRIPTIONBOTTOMSHEET: {
        if ("layout/pro_subscription_bottom_sheet_0".equals(tag)) {
          return new ProSubscriptionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_subscription_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPECOOKINGFRAGMENT: {
        if ("layout/recipe_cooking_fragment_0".equals(tag)) {
          return new RecipeCookingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_cooking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPECOOKINGLASTSTEPFRAGMENT: {
        if ("layout/recipe_cooking_last_step_fragment_0".equals(tag)) {
          return new RecipeCookingLastStepFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_cooking_last_step_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPECOOKINGSTEPSFRAGMENT: {
        if ("layout/recipe_cooking_steps_fragment_0".equals(tag)) {
          return new RecipeCookingStepsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_cooking_steps_fragment is invalid. Received: " + tag);
      }
      // The tag literal for id 193 spells the layout name as the resource has it,
      // row_dashborad_diet. A literal that differed would never match any tagged view of this
      // layout.
      case  LAYOUT_ROWDASHBORADDIET: {
        if ("layout/row_dashborad_diet_0".equals(tag)) {
          return new RowDashboradDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dashborad_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIETCHEATDAY: {
        if ("layout/row_diet_cheat_day_0".equals(tag)) {
          return new RowDietCheatDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_diet_cheat_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIETDAY: {
        if ("layout/row_diet_day_0".equals(tag)) {
          return new RowDietDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_diet_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIETDAYTOSTART: {
        if ("layout/row_diet_day_to_start_0".equals(tag)) {
          return new RowDietDayToStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_diet_day_to_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIETFOOD: {
        if ("layout/row_diet_food_0".equals(tag)) {
          return new RowDietFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_diet_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIETMEAL: {
        if ("layout/row_diet_meal_0".equals(tag)) {
          return new RowDietMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_diet_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIETNAVIGATION: {
        if ("layout/row_diet_navigation_0".equals(tag)) {
          return new RowDietNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_diet_navigation is invalid. Received: " + tag);
      }
      // Id 200 ends this helper: 199 / 50 = 3. Id 201 gives 200 / 50 = 4 and goes to the last
      // helper.
      case  LAYOUT_ROWDIETPACKAGE: {
        if ("layout/row_diet_package_0".equals(tag)) {
          // Layout row_diet_package builds RowRenviTraBindingImpl. As elsewhere, the tag follows
          // the layout name and the constructor follows the class name.
          return new RowRenviTraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_diet_package is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. Ids 151 to 200 all have one, so the dispatch
    // does not arrive at this line.
    return null;
  }

  /**
   * Handles internal ids 201 to 233, chosen when (id - 1) / 50 == 4. This block could hold up to
   * id 250. An id of 251 or more would give 5, which getDataBinder has no case for, so it would
   * return null without an error.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch has 33 cases, one for each id from 201 to 233, which brings the total across the
    // five helpers to 233, the number of puts. For id 233, 232 / 50 = 4 sends it here.
    switch(internalId) {
      // Id 201: 200 / 50 = 4, the first id whose quotient reaches 4.
      case  LAYOUT_ROWSHOPPINGLIST: {
        if ("layout/row_shopping_list_0".equals(tag)) {
          return new RowShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHOPPINGLISTHEADER: {
        if ("layout/row_shopping_list_header_0".equals(tag)) {
          return new RowShoppingListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shopping_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHOPPINGLISTHEADERANDITEMS: {
        if ("layout/row_shopping_list_header_and_items_0".equals(tag)) {
          return new RowShoppingListHeaderAndItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shopping_list_header_and_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUGGESTDIET: {
        if ("layout/row_suggest_diet_0".equals(tag)) {
          return new RowSuggestDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_suggest_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDPACKAGEBOTTOMSHEET: {
        if ("layout/selected_package_bottom_sheet_0".equals(tag)) {
          return new SelectedPackageBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_package_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 206 gives 205 / 50 = 4. Its tag uses the layout name view_analyzed_plated exactly as
      // the resource is named.
      case  LAYOUT_VIEWANALYZEDPLATED: {
        if ("layout/view_analyzed_plated_0".equals(tag)) {
          return new ViewAnalyzedPlatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_analyzed_plated is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBACKBUTTON: {
        if ("layout/view_back_button_0".equals(tag)) {
          return new ViewBackButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_back_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHEATDAY: {
        if ("layout/view_cheat_day_0".equals(tag)) {
          return new ViewCheatDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cheat_day is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDACTIVITY: {
        if ("layout/view_dashboard_activity_0".equals(tag)) {
          return new ViewDashboardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDCALORIEANDFACTS: {
        if ("layout/view_dashboard_calorie_and_facts_0".equals(tag)) {
          return new ViewDashboardCalorieAndFactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_calorie_and_facts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDDAILYTIPS: {
        if ("layout/view_dashboard_daily_tips_0".equals(tag)) {
          return new ViewDashboardDailyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_daily_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDDIETDAILYFASTINGCARD: {
        if ("layout/view_dashboard_diet_daily_fasting_card_0".equals(tag)) {
          return new ViewDashboardDietDailyFastingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_diet_daily_fasting_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDDIETHOURLYFASTINGCARD: {
        if ("layout/view_dashboard_diet_hourly_fasting_card_0".equals(tag)) {
          return new ViewDashboardDietHourlyFastingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_diet_hourly_fasting_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDDIETMETHOD: {
        if ("layout/view_dashboard_diet_method_0".equals(tag)) {
          return new ViewDashboardDietMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_diet_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDDIETNAVIGATION: {
        if ("layout/view_dashboard_diet_navigation_0".equals(tag)) {
          return new ViewDashboardDietNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_diet_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDSTEP: {
        if ("layout/view_dashboard_step_0".equals(tag)) {
          return new ViewDashboardStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_step is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDWATER: {
        if ("layout/view_dashboard_water_0".equals(tag)) {
          return new ViewDashboardWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_water is invalid. Received: " + tag);
      }
      // Id 218 gives 217 / 50 = 4. The three ai_dashboard_tile layouts, ids 218, 222 and 223, each
      // have their own case and literal.
      case  LAYOUT_VIEWFAILEDAIDASHBOARDTILE: {
        if ("layout/view_failed_ai_dashboard_tile_0".equals(tag)) {
          return new ViewFailedAiDashboardTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_failed_ai_dashboard_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOODLOGITEM: {
        if ("layout/view_food_log_item_0".equals(tag)) {
          return new ViewFoodLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_food_log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGLP1DOSESAVEDTOAST: {
        if ("layout/view_glp1_dose_saved_toast_0".equals(tag)) {
          return new ViewGlp1DoseSavedToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_glp1_dose_saved_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOAL: {
        if ("layout/view_goal_0".equals(tag)) {
          return new ViewGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goal is invalid. Received: " + tag);
      }
      // Ids 222 and 223, view_processed_ai_dashboard_tile and view_processing_ai_dashboard_tile,
      // differ by only a few letters. Each case accepts only its own tag, so a view from one
      // passed with the other's R.layout id throws rather than getting the other binding.
      case  LAYOUT_VIEWPROCESSEDAIDASHBOARDTILE: {
        if ("layout/view_processed_ai_dashboard_tile_0".equals(tag)) {
          return new ViewProcessedAiDashboardTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_processed_ai_dashboard_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROCESSINGAIDASHBOARDTILE: {
        if ("layout/view_processing_ai_dashboard_tile_0".equals(tag)) {
          return new ViewProcessingAiDashboardTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_processing_ai_dashboard_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSACTIVITY: {
        if ("layout/view_progress_activity_0".equals(tag)) {
          return new ViewProgressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSCHARTSNAVIGATION: {
        if ("layout/view_progress_charts_navigation_0".equals(tag)) {
          return new ViewProgressChartsNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_charts_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSSTEP: {
        if ("layout/view_progress_step_0".equals(tag)) {
          return new ViewProgressStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_step is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSWATER: {
        if ("layout/view_progress_water_0".equals(tag)) {
          return new ViewProgressWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_water is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPPACKAGE: {
        if ("layout/view_shop_package_0".equals(tag)) {
          return new ViewShopPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_package is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPCOUNTER: {
        if ("layout/view_step_counter_0".equals(tag)) {
          return new ViewStepCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_step_counter is invalid. Received: " + tag);
      }
      // Id 230, view_terminal, is the last id in the alphabetical run of puts. The three ids after
      // it were appended out of alphabetical order.
      case  LAYOUT_VIEWTERMINAL: {
        if ("layout/view_terminal_0".equals(tag)) {
          return new ViewTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_terminal is invalid. Received: " + tag);
      }
      // Id 231 joins layout diet_select_weight_fragment to DietSelectWeightFragmentBindingImpl.
      // Because 230 / 50 = 4, it sits in this helper rather than beside the other diet_select
      // layouts in the first one.
      case  LAYOUT_DIETSELECTWEIGHTFRAGMENT: {
        if ("layout/diet_select_weight_fragment_0".equals(tag)) {
          return new DietSelectWeightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_select_weight_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      // Id 233 is the highest internal id. Its case here, reached through 232 / 50 = 4, is what
      // keeps the last put reachable.
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 233.
    return null;
  }

  /**
   * Resolves a layout id to a new binding for a single root view. An id missing from the table
   * gives 0, and the method returns null, so a caller holding other mappers can try them. For a
   * known id, the view must carry a non-null tag, and the helper chosen by the id's block of 50
   * checks that tag before building anything.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The start value of 0 is replaced on the next line. 0 is also what the table returns for a
    // key it lacks, and the check below treats it as a layout this mapper does not handle.
    int internalId = 0;
    // get(layoutId) without a default returns 0 for an absent key, for example a layout of another
    // module. Foreign ids therefore raise no exception here.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a found entry is above 0. The tag is read only after this test,
    // so views of layouts outside the table are never required to carry a tag.
    if(internalId > 0) {
      // The tag is read once and handed to the helper, which compares it with the single string
      // accepted for this layout. This method does not change the tag.
      Object tag = view.getTag();
      // A missing tag on a view whose layout is in the table is raised before any helper runs. It
      // is a plain RuntimeException, unlike the IllegalArgumentException the helpers use for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 picks the helper: ids 1–50 give 0, 51–100 give 1, 101–150 give 2,
      // 151–200 give 3 and 201–250 give 4. For example, id 96 gives 95 / 50 = 1, and id 233 gives
      // 232 / 50 = 4.
      switch((internalId - 1) / 50) {
        case 0: {
            // Each case returns the helper's result directly, whether a binding or null. The
            // method's own trailing null is therefore reached only for an unknown id or for a
            // quotient outside 0 to 4.
            return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
            return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
            return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
            return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
            // 4 is the highest quotient any current id produces, from id 233: 232 / 50 = 4.
            return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached for ids missing from the table and, after a successful lookup, only for a quotient
    // with no case. With ids up to 233, the quotient is at most 4, so the second path is not
    // taken.
    return null;
  }

  /**
   * Resolves a layout id to a binding built from several root views. Only id 2,
   * activity_main_bottom_menu, is handled; any other id, known or not, yields null. The tag is
   * taken from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the table lookup, so views[0] is never read from a null or empty
    // array. Such input returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    // Uses the same table as the single-view overload, so the same rule applies: an absent key
    // gives 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected. Tags on the other views in the array are not read
      // by this method.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails with the same message as in the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has one case. A known id such as 96 falls past it, and the method returns null
      // rather than throwing.
      switch(internalId) {
        case LAYOUT_ACTIVITYMAINBOTTOMMENU: {
          if ("layout/activity_main_bottom_menu_0".equals(tag)) {
            // The whole array goes to the constructor, while the single-view path builds a
            // one-element array for the same class.
            return new ActivityMainBottomMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_main_bottom_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a null or empty array, an unknown id, or any known id other than 2.
    return null;
  }

  /**
   * Returns the layout id of a root tag "layout/<name>_0", or 0 when the layout is not one of this
   * module's binding layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null, and any string lacking the "layout/" prefix or the "_0" suffix, before
    // reflection runs. So "layout-land/activity_main_0" returns 0 here.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the 7 characters of "layout/" and the 2 of "_0", so
      // "layout/fragment_recipe_0" gives "fragment_recipe". getField finds the public field of
      // that name on R.layout, and getInt(null) reads it; null is the receiver because the field
      // is static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists on R.layout but has no entry in the table gives 0 from the lookup, and
      // so 0 here. Only the 233 keyed layouts return their R.layout id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, raised when the name between prefix and suffix is not a field of
      // R.layout, is a ReflectiveOperationException, as is IllegalAccessException. Either one
      // becomes 0.
      return 0;
    }
  }

  /**
   * Names a field id of BR, or null when the id is not one of them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all receives a name here. Every other id, whatever BR holds, gives null.
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Returns the mappers this one depends on: a list of one element, a new instance of the base
   * adapters library's DataBinderMapperImpl. A new list and a new mapper are built on each call,
   * so changing a returned list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class's own simple name is also
    // DataBinderMapperImpl. An unqualified reference here would mean this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
