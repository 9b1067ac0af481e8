/*
 * Converts between weight, height in centimeters and BMI, and maps a BMI onto a seek bar position.
 */
package ir.aldefen.telranix.android.redesign.helper

import kotlin.math.pow

abstract class BmiHelper {
    companion object {
        fun calculateBMI(weight: Float, height: Number): Double {
            // Height is divided by 100 before squaring, so weight 70 and height 175 give 70 /
            // 3.0625, about 22.86.
            return weight / (height.toDouble().div(100).pow(2.0))
        }

        /**
         * The mapping is piecewise linear: BMI 0 to 18.5 maps to 0 to 20, and 18.5 to 22.5 maps to
         * 20 to 30. Each 2.5 band up to 35 adds 10, 35 to 42.5 maps to 80 to 90, and above that
         * each BMI point adds one with no cap. So 22.86 gives 31.
         */
        fun updateSeekBarWithBMI(bmi: Float): Int {
            return when {
                bmi <= 18.5 -> {
                    ((bmi / 18.5) * 20).toInt()
                }
                bmi <= 22.5 -> {
                    (((bmi - 18.5) / 4) * 10 + 20).toInt()
                }
                bmi <= 25.0 -> {
                    (((bmi - 22.5) / 2.5) * 10 + 30).toInt()
                }
                bmi <= 27.5 -> {
                    (((bmi - 25) / 2.5) * 10 + 40).toInt()
                }
                bmi <= 30.0 -> {
                    (((bmi - 27.5) / 2.5) * 10 + 50).toInt()
                }
                bmi <= 32.5 -> {
                    (((bmi - 30) / 2.5) * 10 + 60).toInt()
                }
                bmi <= 35.0 -> {
                    (((bmi - 32.5) / 2.5) * 10 + 70).toInt()
                }
                bmi <= 42.5 -> {
                    (((bmi - 35) / 7.5) * 10 + 80).toInt()
                }
                else -> {
                    (((bmi - 42.5) / 10) * 10 + 90).toInt()
                }
            }
        }

        /**
         * This is the inverse of calculateBMI, so 22.86 at height 175 returns about 70.
         */
        fun calculateWeightWithBMI(bmi: Float, height: Number): Double {
            return bmi * (height.toDouble().div(100).pow(2.0))
        }
    }
}
