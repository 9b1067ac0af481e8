/*
 * Maps glass fill states to the integer codes stored in WaterGlassModel.status.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog.adapter

enum class WaterStatus(val status: Int) {
    Empty(0),
    HalfFull(1),
    Full(2)
}
