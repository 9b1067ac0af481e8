package ir.aldefen.telranix.android.redesign.features.food.koinmodule
