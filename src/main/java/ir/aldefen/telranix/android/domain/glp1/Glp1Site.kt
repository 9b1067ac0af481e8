/*
 * The injection sites a draft can record, with each body area split into left and right.
 */
package ir.aldefen.telranix.android.domain.glp1

enum class Glp1Site {
    ABDOMEN_LEFT,
    ABDOMEN_RIGHT,
    THIGH_LEFT,
    THIGH_RIGHT,
    ARM_LEFT,
    ARM_RIGHT,
}
