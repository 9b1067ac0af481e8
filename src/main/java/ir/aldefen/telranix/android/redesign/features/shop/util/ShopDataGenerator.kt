/*
 * Turns raw shop data into display values. Parallel lists become feature-row models, and day
 * counts become duration labels for subscription choices.
 */
package ir.aldefen.telranix.android.redesign.features.shop.util

object ShopDataGenerator {

    fun generateShopFeatureItems(
        titles: List<String>,
        descriptions: List<String>,
        disableBasic: List<Boolean>,
    ): List<ShopFeatureModel> {
        // Output size follows titles. descriptions, disableBasic and ShopFeatureType.entries are
        // read at the same index, so each needs at least as many elements as titles, or an
        // IndexOutOfBoundsException is thrown. Rows at even indexes (0, 2, 4…) get a background.
        return titles.mapIndexed { index, value ->
            ShopFeatureModel(
                rowType = ShopFeatureType.entries[index],
                isDisabled = disableBasic[index],
                title = value,
                hasBackground = (index % 2 == 0),
                description = descriptions[index]
            )
        }
    }

    fun generateSubscribeToggleItems(items: List<Int>): List<String> {
        // Exact matches (30, 60, 90, 180, 365, 730) get fixed labels. Other counts below 365, such
        // as 45, and counts from 366 to 1459, such as 1000, become the number followed by a
        // suffix. Counts of 1460 or more get one fixed label.
        return items.map {
            when {
                (it == 30) -> {
                    "یک\u200c ماهه"
                }

                (it == 60) -> {
                    "دو ماهه"
                }

                (it == 90) -> {
                    "سه ماهه"
                }

                (it == 180) -> {
                    "شش ماهه"
                }

                (it == 365) -> {
                    "یکساله"
                }

                (it == 730) -> {
                    "دوساله"
                }

                (it < 365) -> {
                    "$it روزه "
                }

                (it >= 1460) -> {
                    "دائمی"
                }

                else -> "$it روزه "
            }
        }
    }

    data class ShopFeatureModel(
        val rowType: ShopFeatureType,
        val isDisabled: Boolean,
        val title: String,
        val hasBackground: Boolean,
        val description: String
    )

}
