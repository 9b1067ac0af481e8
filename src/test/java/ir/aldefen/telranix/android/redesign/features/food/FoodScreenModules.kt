package ir.aldefen.telranix.android.redesign.features.food

import ir.aldefen.telranix.android.payment.di.paymentModule
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.calorienet.koinmodule.calorieNetKoinModule
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.challengeKoinModule
import ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule.dashboardKoinModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.faq.koinmodule.faqModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.foodKoinModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.personalFoodModule
import ir.aldefen.telranix.android.redesign.features.glp1.glp1Module
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.invite.koinmodule.inviteModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.adviceKoinModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.shopKoinModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.appOpenModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.campaignModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.target.targetKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.recipeKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.workoutKoinModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import ir.aldefen.telranix.android.redesign.features.webview.koinmodule.webViewKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule

/** The Koin modules TelranixApplication starts, in its order. */
val foodScreenModules = listOf(workoutKoinModule, recipeKoinModule, accountKoinModule, foodKoinModule, glp1Module, exerciseKoinModule,
    targetKoinModule, weightKoinModule, profileKoinModule, waterKoinModule, dashboardKoinModule,
    calorieNetKoinModule, stepLogKoinModule, shopKoinModule, challengeKoinModule, personalFoodModule, mainModule,
    retrofitModule, paymentModule, adviceKoinModule, roomModule, faqModule, syncDataModule, appOpenModule,
    userScenario, campaignModule, inviteModule, trackingKoinModule, dietKoinModule, webViewKoinModule)
