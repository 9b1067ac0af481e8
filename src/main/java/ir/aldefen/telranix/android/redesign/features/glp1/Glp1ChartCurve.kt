package ir.aldefen.telranix.android.redesign.features.glp1

/**
 * Samples the smoothed curve drawn through consecutive points. Each span between two points is a
 * cubic Bézier whose control points sit halfway along the span at the start and end heights, so
 * the curve leaves and enters every point horizontally.
 */

object Glp1ChartCurve {

    /** Y-value on the smoothed curve at [x], or null iff [x] falls outside [points]' X-domain. */
    fun yAt(points: List<Pair<Float, Float>>, x: Float): Float? {
        // Null outside the first-to-last X range, or for an empty list; assumes points are sorted
        // by X.
        if (points.isEmpty() || x < points.first().first || x > points.last().first) return null
        // An exact knot hit returns its Y directly, so a one-point list still answers at its own
        // X.
        points.firstOrNull { it.first == x }?.let { return it.second }
        // X lies strictly between two knots here, so the first knot past it has index ≥ 1 and
        // segIndex ≥ 0.
        val segIndex = points.indexOfFirst { it.first > x } - 1
        val prevKnot = points[segIndex]
        val currKnot = points[segIndex + 1]

        // Position within the span, strictly between 0 and 1.
        val u = (x - prevKnot.first) / (currKnot.first - prevKnot.first)

        // Bisect for the curve parameter whose normalized Bézier X equals u.
        var lo = 0f
        var hi = 1f
        repeat(30) {
            val mid = (lo + hi) / 2
            // With control points at 0.5, normalized X(t) = t³ + 1.5·t·(1 − t), which rises
            // steadily on [0, 1]; 30 halvings are finer than Float precision.
            if (mid * mid * mid + (1 - mid) * (1.5f * mid) < u) lo = mid else hi = mid
        }
        val t = (lo + hi) / 2
        val omt = 1 - t
        val threeOmt = 3 * omt
        // Bernstein form with both start controls at the previous height and both end controls at
        // the current one; t = 0.5 gives the average of the two heights.
        return (t * t * t + threeOmt * t * t) * currKnot.second +
            (omt * threeOmt * t + omt * omt * omt) * prevKnot.second
    }
}
