/*
 * Chooses which layout manager RecyclerViewHolder builds for an inner list.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

enum class RecyclerViewType {
    LINEAR,
    GRID,
}
