/*
 * Declares an abstract RecyclerView adapter over plain view holders and adds no members of its
 * own.
 */
package ir.aldefen.telranix.android.redesign.features.intro

import androidx.recyclerview.widget.RecyclerView

abstract class IntroPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
