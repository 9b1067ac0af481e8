package ir.aldefen.telranix.android.redesign;

import java.util.HashMap;
import java.util.Map;

public abstract class BuildConfig {
    // The build's AdTrace signature: none (0), as the Keys stand-in holds no key; TelranixApplication reads each part
    // with toLong, so the template placeholders (YOUR_SECRET_ID, YOUR_INFO1...) stopped its onCreate.
    public static final Map<String, String> AD_TRACE_SDK_SIGNATURE = new HashMap<String, String>() {{
        put("secretId", "0");
        put("info1", "0");
        put("info2", "0");
        put("info3", "0");
        put("info4", "0");
    }};
}
