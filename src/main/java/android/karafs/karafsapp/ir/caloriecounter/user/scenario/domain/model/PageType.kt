/*
 * Two page-type constants, AFTER_REGISTER_TEXT_BMI and AFTER_REGISTER_TEXT_DEFAULT, carrying no
 * data.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

enum class PageType {
    AFTER_REGISTER_TEXT_BMI,
    AFTER_REGISTER_TEXT_DEFAULT;
}
