/*
 * The setup steps, declared in the same order in which steps() lists them.
 */
package ir.aldefen.telranix.android.domain.glp1

enum class Glp1SetupStep {
    USAGE,
    MEDICATION,
    DOSE,
    START_DATE,
    LAST_INJECTION,
    SITE,
    REMINDER,
    COMPLETE,
}
