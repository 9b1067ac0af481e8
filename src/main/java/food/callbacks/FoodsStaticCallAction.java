/*
 * Gives screens, widgets and a worker a no-argument Kotlin function backed by one static call.
 * kind alone picks the call, and invoke returns whatever that call returns. Targets include the
 * food sheets, shop activity, shopping list, two analytics loggers, package and start-day sheets,
 * workout screen, snackbar, about screen, both travel charts and a goal worker. No call takes
 * arguments, so kind is the only state held.
 */
package food.callbacks;

import ir.aldefen.telranix.android.redesign.analytics.FirebaseEventLogger;
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger;
import ir.aldefen.telranix.android.redesign.features.aboutus.AboutUsTelranixFragment;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.diet.changestartday.ChangeTortaTorDayBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.BaseFoodsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.WorkoutFragment;
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar;
import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelChart;
import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelDotChart;
import ir.aldefen.telranix.android.redesign.worker.CheckUserGoalsReachAndStreakWorker;

import kotlin.jvm.functions.Function0;

// Calls one of several static factories or no-op actions, picked by kind.
public final class FoodsStaticCallAction implements Function0 {
    /**
     * 0 to 23 name specific calls. Every other value, including negatives, ends at
     * getYesterdayDate, so an out-of-range kind returns that method's result instead of failing.
     */
    public final int kind;

    public FoodsStaticCallAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Cases 0 to 2 each return one of the base food sheet's empty actions, one per
            // feature.
            case 0: return BaseFoodsBottomSheetFragment.emptyLayoutSuggestionAction();
            case 1: return BaseFoodsBottomSheetFragment.emptyQuickAddAction();
            case 2: return BaseFoodsBottomSheetFragment.emptyAiAnalyzeAction();
            case 3: return ShopActivity.createFeedbackSharedPreferences();
            case 4: return ShopActivity.createResultIntent();
            case 5: return ShoppingListFragment.createConcatAdapter();
            case 6: return ShoppingListFragment.createHistoryHeaderAdapter();
            // Cases 7 and 8 call methods with the same name on two different logger classes. Only
            // the kind tells them apart.
            case 7: return FirebaseEventLogger.gatedFirebaseAnalytics();
            case 8: return TelranixEventLogger.gatedFirebaseAnalytics();
            case 9: return ChangePackageBottomSheetFragment.emptyPrimaryAction();
            case 10: return WorkoutFragment.createSplashPrefManager();
            case 11: return TelranixSnackbar.Companion.noOpDismissAction();
            case 12: return TelranixSnackbar.Companion.noOpAction();
            case 13: return SelectedPackageBottomSheetFragment.noOpPrimary();
            // TravelChart uses 14 to 17 for bar, text, dot and line paint, while TravelDotChart
            // uses 18 to 21 for dot, text, line and bar. The same offset from each block's start
            // therefore picks a different paint in the two charts; for example, 14 is a bar paint
            // but 18 is a dot paint.
            case 14: return TravelChart.createBarPaint();
            case 15: return TravelChart.createTextPaint();
            case 16: return TravelChart.createDotPaint();
            case 17: return TravelChart.createLinePaint();
            case 18: return TravelDotChart.createDotPaint();
            case 19: return TravelDotChart.createTextPaint();
            case 20: return TravelDotChart.createLinePaint();
            case 21: return TravelDotChart.createBarPaint();
            case 22: return AboutUsTelranixFragment.noOpCallback();
            case 23: return ChangeTortaTorDayBottomSheetFragment.emptyPrimaryAction();
            default: return CheckUserGoalsReachAndStreakWorker.getYesterdayDate();
        }
    }
}
