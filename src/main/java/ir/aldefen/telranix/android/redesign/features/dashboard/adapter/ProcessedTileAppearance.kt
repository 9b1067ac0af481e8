/*
 * Declares a plain enum with two appearance values, DASHBOARD and BOTTOM_SHEET.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.adapter

enum class ProcessedTileAppearance { DASHBOARD, BOTTOM_SHEET }
