/*
 * Typed Kotlin callback that receives the success flag from adding or editing a log. It lets the
 * bottom sheet navigate up based on that flag.
 */
package recipe.shoppinglist;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListLogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShoppingListLogFunction implements Function1<Boolean, Unit> {
    public final int classId;
    public final ShoppingListLogBottomSheetFragment fragment;

    public ShoppingListLogFunction(ShoppingListLogBottomSheetFragment shoppingListLogBottomSheetFragment, int classId) {
        this.classId = classId;
        this.fragment = shoppingListLogBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean obj) {
        // The value is unboxed first, so a null Boolean throws NullPointerException before either
        // branch runs.
        boolean isSuccess = obj.booleanValue();
        // Id 0 reports an added log through navigateUpAfterAddLog. Any other id reports an edited
        // log through navigateUpAfterEditLog.
        switch (this.classId) {
            case 0:
                this.fragment.navigateUpAfterAddLog(isSuccess);
                return Unit.INSTANCE;
            default:
                this.fragment.navigateUpAfterEditLog(isSuccess);
                return Unit.INSTANCE;
        }
    }
}
