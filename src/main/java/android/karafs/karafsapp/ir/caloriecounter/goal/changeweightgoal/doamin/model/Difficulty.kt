/*
 * Goal difficulty levels; each string argument equals the constant's name and is not stored.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model

enum class Difficulty(value: String) {
    EASY("EASY"),
    MEDIUM("MEDIUM"),
    HARD("HARD"),
    VERY_HARD("VERY_HARD")
}
