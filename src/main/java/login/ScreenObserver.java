/*
 * Adapts nine change handlers, spread over login, signup, dashboard and transaction screens, to a
 * single androidx Observer. The target is stored as Object and cast in onChanged to whatever the
 * chosen case needs, which may be a fragment, an activity, a MenuItem or a Menu. No handler's
 * result is used, so onChanged acts only through side effects.
 */
package login;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment;

import ir.aldefen.telranix.android.redesign.features.account.login.LoginFragment;
import ir.aldefen.telranix.android.redesign.features.account.login.ValidationFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.WeightFragment;
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2;

import kotlin.Pair;

public final class ScreenObserver implements Observer {
    public final int caseId;
    /**
     * Its runtime type must match caseId. For example, 4 needs a MenuItem and 6 needs a Menu,
     * while the other ids need the screen whose handler is called.
     */
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The emitted value must be a String for ids 0 to 3 and the default, a Boolean for 4 and
        // 6, and a kotlin Pair for 5 and 7. Every id above 7, and any negative id, goes to the
        // dashboard handler.
        switch (this.caseId) {
            case 0:
                LoginFragment.onMessageObserved((LoginFragment) this.target, (String) obj);
                break;
            case 1:
                ValidationFragment.onMessageObserved((ValidationFragment) this.target, (String) obj);
                break;
            case 2:
                WeightFragment.onMessageObserved((WeightFragment) this.target, (String) obj);
                break;
            case 3:
                TransactionActivity.l((TransactionActivity) this.target, (String) obj);
                break;
            case 4:
                TransactionActivity.m((MenuItem) this.target, (Boolean) obj);
                break;
            case 5:
                TransactionOverviewFragment.c((TransactionOverviewFragment) this.target, (Pair) obj);
                break;
            case 6:
                TransactionOverviewFragment.b((Menu) this.target, (Boolean) obj);
                break;
            case 7:
                TransactionPayloadFragment.e((TransactionPayloadFragment) this.target, (Pair) obj);
                break;
            default:
                DashboardFragment2.onMessageObserved((DashboardFragment2) this.target, (String) obj);
                break;
        }
    }

    public ScreenObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
}
