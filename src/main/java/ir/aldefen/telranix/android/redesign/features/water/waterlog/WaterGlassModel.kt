package ir.aldefen.telranix.android.redesign.features.water.waterlog

/**
 * Holds one glass cell: its status code and whether its counter badge shows.
 */
data class WaterGlassModel(var status: Int, var flag: Boolean)
