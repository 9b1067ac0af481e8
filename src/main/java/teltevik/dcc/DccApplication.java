package teltevik.dcc;

import android.app.Application;

import runtime.RuntimeCounter;

import ir.aldefen.telranix.android.data.account.referral.remote.model.ReferralRemoteModel;
import ir.aldefen.telranix.android.data.food.food.remote.model.v2.FoodV2RemoteModel;

public class DccApplication extends Application {
    private static final short[] table = {2890, 2922, 2922, 2857, 2902, 2886, 2889, 2923, 2912, 2935};

    static {
        // Runs once when the class loads, before any instance exists; a non-positive counter
        // passes null to getSegment.
        short[] encoded = loadTable();
        ReferralRemoteModel.load(FoodV2RemoteModel.getSegment(encoded, 0, 6598483 ^ 0x64af59, 6019060 ^ 0x5bdcf0));
    }

    public DccApplication() {
        super();
    }

    public static final native void initDcc();

    // The table is only handed out while the counter is positive.
    public static short[] loadTable() {
        int count = RuntimeCounter.count();
        if (count > 0) {
            // Returns the shared array itself, so a caller's writes affect every later call.
            return table;
        }
        return null;
    }
}
