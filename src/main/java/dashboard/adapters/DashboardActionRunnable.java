/*
 * Runs one of two DashboardFragment2 actions on a stored fragment when run is called: kind 0 calls
 * scrollToTop and any other value calls refreshDashboard.
 */
package dashboard.adapters;

import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2;

public final class DashboardActionRunnable implements Runnable {
    public final DashboardFragment2 fragment;
    // Selects which fragment action this instance runs.
    public final int kind;

    public DashboardActionRunnable(DashboardFragment2 dashboardFragment2, int kind) {
        this.kind = kind;
        this.fragment = dashboardFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0, including negatives and values above 1, reaches refreshDashboard.
        switch (this.kind) {
            case 0:
                DashboardFragment2.scrollToTop(this.fragment);
                return;
            default:
                DashboardFragment2.refreshDashboard(this.fragment);
                return;
        }
    }
}
