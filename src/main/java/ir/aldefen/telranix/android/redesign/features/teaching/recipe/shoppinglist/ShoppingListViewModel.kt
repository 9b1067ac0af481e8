/*
 * Backs a shopping list screen: it loads category-grouped items and history through use cases,
 * creates, edits and deletes entries, keeps a multi-item selection and builds plain text for
 * sharing. Each change to the list finishes by calling getShoppingListCategory. On success that
 * call stores the categories and then loads the history, which uses both results to decide
 * listIsEmpty, so categories must be stored before history is read. The selection is a list
 * changed in place, and selectedItemCount is recomputed after each change so observers learn the
 * new size.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.CreateShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.DeleteShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.EditShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListCategoryUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListHistoryUseCase
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.changeDigits
import kotlinx.coroutines.launch
import java.util.UUID

class ShoppingListViewModel(
    private val createShoppingListUseCase: CreateShoppingListUseCase,
    private val deleteShoppingListUseCase: DeleteShoppingListUseCase,
    private val editShoppingListUseCase: EditShoppingListUseCase,
    private val getShoppingListCategoryUseCase: GetShoppingListCategoryUseCase,
    private val getShoppingListHistoryUseCase: GetShoppingListHistoryUseCase
) : BaseViewModel() {

    /**
     * Read by convertToShareText and by the empty check in getShoppingListHistory through its
     * current value.
     */
    val responseShoppingListCategories = SingleLiveEvent<List<ShoppingListHeaderAndItemsModel>>()
    val responseShoppingListHistories = SingleLiveEvent<List<ShoppingListModel>>()
    /**
     * Set to true when either the category load or the history load returns null.
     */
    val errorShoppingList = SingleLiveEvent<Boolean>()
    val listIsEmpty = SingleLiveEvent<Boolean>()

    val onSuccessAddLog = SingleLiveEvent<Boolean>()
    val onSuccessEditLog = SingleLiveEvent<Boolean>()

    /**
     * deleteSelectedItem and upsertSelectedItem change this list in place without assigning value,
     * so observers of selectedItems are not notified by them; selectedItemCount carries the
     * change.
     */
    var selectedItems = MutableLiveData<MutableList<ShoppingListModel>>(mutableListOf())
        private set
    var selectedItemCount = MutableLiveData(0)
        private set

    /**
     * Called only from getShoppingListCategory, after the categories are stored, so the empty
     * check below sees fresh categories.
     */
    private fun getShoppingListHistory() {
        val requestValues = GetShoppingListHistoryUseCase.RequestValues()
        viewModelScope.launch {
            val data = getShoppingListHistoryUseCase.executeUseCase(requestValues)
            if (data != null) {
                responseShoppingListHistories.value = data
                // The screen counts as empty only when history and categories are both empty; null
                // categories count as empty.
                listIsEmpty.value =
                    data.isEmpty() && responseShoppingListCategories.value.orEmpty().isEmpty()
            } else {
                errorShoppingList.value = true
            }
        }
    }

    /**
     * Returns an empty string when categories have never loaded. A category "Dairy" holding "Milk"
     * with a unit gives "-Dairy" followed by an indented line for Milk with the unit in brackets.
     */
    fun convertToShareText(): String {
        val data = responseShoppingListCategories.value ?: return ""
        var shoppingListText = ""
        // Categories without items are skipped, so no header is printed without entries below it.
        data.filter { it.items.isNotEmpty() }
            .forEach { category ->
                shoppingListText += "-${category.header.name}\n"
                category.items.forEach {
                    // The bracketed suffix depends on which of unit and amount are non-null; with
                    // neither it is empty.
                    val amount = when {
                        it.foodUnitDescription != null && it.foodAmount != null ->
                            " (${DietHelper.getAmount(it.foodAmount)} ${it.foodUnitDescription})"
                        it.foodUnitDescription != null ->
                            " (${it.foodUnitDescription})"
                        it.foodAmount != null ->
                            " (${DietHelper.getAmount(it.foodAmount)})"
                        else -> ""
                    }

                    // Quick-add entries print their own text with no amount or unit suffix.
                    val name = if (it.quickAddFood.isNullOrEmpty()) {
                        "${it.foodName}$amount"
                    } else {
                        it.quickAddFood
                    }
                    shoppingListText += "   $name\n"
                }
            }

        return shoppingListText
    }

    fun createShoppingList(
        foodId: String?,
        foodName: String?,
        foodDescription: String?,
        foodUnitDescription: String,
        foodAmount: Float?
    ) {
        val localTime = System.currentTimeMillis()
        val today =
            DateHelper.convertTimeStampToToDateTime(timestamp = localTime).changeDigits()
        // foodId decides the field the name goes to: with foodId null and foodName "Bread",
        // foodName is stored as null and quickAddFood as "Bread".
        val localName = if (foodId != null) foodName else null
        val quickAddName = if (foodId == null) foodName else null

        // A blank description or unit is stored as null, so the share text omits it. Creation and
        // update times get the same value.
        val shoppingListModel = ShoppingListModel(
            _id = UUID.randomUUID().toString(),
            foodId = foodId,
            foodName = localName,
            quickAddFood = quickAddName,
            foodDescription = if (foodDescription?.trim().isNullOrEmpty()) null else foodDescription,
            foodUnitDescription = if (foodUnitDescription.trim().isEmpty()) null else foodUnitDescription,
            foodAmount = foodAmount,
            createdAt = today,
            updatedAt = today
        )
        val requestValues = CreateShoppingListUseCase.RequestValues(shoppingListModel)
        // The use case result is not inspected; onSuccessAddLog is set once the call returns, then
        // the list reloads.
        viewModelScope.launch {
            createShoppingListUseCase.executeUseCase(requestValues)
            onSuccessAddLog.value = true
            getShoppingListCategory()
        }
    }

    /**
     * Does nothing when the selection value is null.
     */
    fun deleteShoppingList(addToHistory: Boolean) {
        selectedItems.value?.let { shoppingItems ->
            if (addToHistory) {
                // Items moved to the history get the current time as their update time
                val items: MutableList<ShoppingListModel> = ArrayList(shoppingItems.size)
                // updatedAt is written onto the same objects held in shoppingItems, so the request
                // built below carries the new times.
                for (item in shoppingItems) {
                    val localTime = System.currentTimeMillis()
                    val today =
                        DateHelper.convertTimeStampToToDateTime(timestamp = localTime).changeDigits()
                    item.updatedAt = today
                    items.add(item)
                }
            }

            val requestParam = DeleteShoppingListUseCase.RequestValues(
                shoppingItems,
                addToHistory
            )
            viewModelScope.launch {
                deleteShoppingListUseCase.executeUseCase(requestParam)
                getShoppingListCategory()

                // getShoppingListCategory starts its own coroutine, so the selection is cleared
                // before the reload finishes.
                selectedItems.value = mutableListOf()
                selectedItemCount.value = 0
            }
        }
    }

    /**
     * Removal uses equals; the count is recomputed either way.
     */
    fun deleteSelectedItem(item: ShoppingListModel) {
        selectedItems.value?.remove(item)
        selectedItemCount.value = selectedItems.value?.size ?: 0
    }

    /**
     * An equal item already selected is replaced in place; otherwise the item is appended only
     * when add is true.
     */
    fun upsertSelectedItem(item: ShoppingListModel, add: Boolean) {
        val index = selectedItems.value?.indexOf(item)
        if (index == null || index == -1 || index >= (selectedItems.value?.size
                ?: 0)
        ) {
            if (add) {
                selectedItems.value?.add(item)
            }
        } else {
            selectedItems.value?.set(index, item)
        }
        selectedItemCount.value = selectedItems.value?.size ?: 0
    }

    /**
     * A blank unit or description is sent as null, as in createShoppingList; updatedAt is passed
     * through as given.
     */
    fun editShoppingList(
        id: String,
        amount: Float?,
        unit: String,
        desc: String?,
        isUserHistory: Boolean,
        updatedAt: String
    ) {
        val requestParam = EditShoppingListUseCase.RequestValues(
            id,
            amount,
            if (unit.trim().isEmpty()) null else unit,
            if (desc?.trim().isNullOrEmpty()) null else desc,
            isUserHistory,
            updatedAt
        )
        viewModelScope.launch {
            editShoppingListUseCase.executeUseCase(requestParam)
            onSuccessEditLog.value = true
            getShoppingListCategory()
        }
    }

    /**
     * Starts the reload chain: categories first, then history on success.
     */
    fun getShoppingListCategory() {
        val requestValues = GetShoppingListCategoryUseCase.RequestValues()
        viewModelScope.launch {
            val data = getShoppingListCategoryUseCase.executeUseCase(requestValues)
            if (data != null) {
                responseShoppingListCategories.value = data
                getShoppingListHistory()
            } else {
                errorShoppingList.value = true
            }
        }
    }
}
