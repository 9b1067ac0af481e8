package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.glp1.Glp1Failure

/** Wraps a [Glp1Failure] so it can be thrown. */
class Glp1FailureException(val failure: Glp1Failure) : Exception(failure.toString())
