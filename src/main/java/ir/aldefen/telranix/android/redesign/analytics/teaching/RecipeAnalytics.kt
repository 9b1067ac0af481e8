/*
 * Builds property maps for recipe, category, tab, shopping-list, cooking and video events, and
 * sends each through RudderEventLogger.log under a fixed event name. The object keeps no state, so
 * calls can come in any order.
 */
package ir.aldefen.telranix.android.redesign.analytics.teaching

import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger

/** Unified Teaching analytics for recipes, categories and cooking flows. */
object RecipeAnalytics {
    private fun log(event: String, params: HashMap<String, Any>) =
        RudderEventLogger.log(event, params)

    /**
     * Each call returns a new map, so detailTabChanged can add detail_tab safely. A null or blank
     * name or id is left out, so name "Soup" with id " " sends only recipe_name.
     */
    private fun recipe(recipeName: String?, recipeId: String?): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        recipeName?.takeIf(String::isNotBlank)?.let { put("recipe_name", it) }
        recipeId?.takeIf(String::isNotBlank)?.let { put("recipe_id", it) }
    }

    fun opened(recipeName: String?, recipeId: String?) = log("Recipe Opened", recipe(recipeName, recipeId))

    fun bookmarkChanged(bookmarked: Boolean, recipeName: String?, recipeId: String?) = log(
        if (bookmarked) "Recipe Bookmarked" else "Recipe Unbookmarked",
        recipe(recipeName, recipeId),
    )

    /**
     * Unlike recipe(), this drops categoryName only when it is null, so a blank name is still
     * sent.
     */
    fun categoryOpened(categoryName: String?) = log(
        "Recipe Category Opened",
        hashMapOf<String, Any>().apply { categoryName?.let { put("category_name", it) } },
    )

    fun detailTabChanged(recipeName: String?, recipeId: String?, tab: String) = log(
        "Recipe Detail Tab Changed",
        recipe(recipeName, recipeId).apply { put("detail_tab", tab) },
    )

    fun shoppingListStarted(source: String) = log("Shopping List Started", hashMapOf("source" to source))

    fun shoppingListCompleted(source: String) = log("Shopping List Completed", hashMapOf("source" to source))

    fun cookingStarted(recipeName: String?, recipeId: String?) =
        log("Recipe Cooking Started", recipe(recipeName, recipeId))

    /**
     * recipeId defaults to null, so a caller that omits it sends at most recipe_name.
     */
    fun cookingCompleted(recipeName: String?, recipeId: String? = null) =
        log("Recipe Cooking Completed", recipe(recipeName, recipeId))

    fun videoPlayed(recipeName: String?, recipeId: String?) =
        log("Recipe Video Played", recipe(recipeName, recipeId))
}
