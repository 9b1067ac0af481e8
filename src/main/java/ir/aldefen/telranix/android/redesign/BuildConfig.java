package ir.aldefen.telranix.android.redesign;

import java.util.HashMap;
import java.util.Map;

public abstract class BuildConfig {
    public static final Map<String, String> AD_TRACE_SDK_SIGNATURE = new HashMap<String, String>() {{
        put("secretId", "YOUR_SECRET_ID");
        put("info1", "YOUR_INFO1");
        put("info2", "YOUR_INFO2");
        put("info3", "YOUR_INFO3");
        put("info4", "YOUR_INFO4");
    }};
}
