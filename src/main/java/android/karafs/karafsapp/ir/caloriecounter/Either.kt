/*
 * A value that is either a Left or a Right, and either() runs the function that matches the case
 * it holds.
 */
package android.karafs.karafsapp.ir.caloriecounter

sealed class Either<out L, out R> {

    data class Left<out L>(val a: L): Either<L, Nothing>()
    data class Right<out R>(val b: R): Either<Nothing, R>()

    fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any? =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }


    fun isLeft() = this is Left
    fun isRight() = this is Right
    /**
     * These build a new Left or Right and ignore the receiver.
     */
    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)
}
