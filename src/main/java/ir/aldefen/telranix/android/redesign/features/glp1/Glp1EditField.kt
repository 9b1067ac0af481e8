/*
 * Enumerates three editable fields: date, dose and site.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

enum class Glp1EditField { DATE, DOSE, SITE }
