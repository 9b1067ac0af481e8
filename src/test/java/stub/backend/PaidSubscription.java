package stub.backend;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** Test code only: makes the user of a phone number a paid subscriber in a backend stand-in's store, for a day. */
public final class PaidSubscription {
    private PaidSubscription() {
    }

    public static void set(Server server, String phone) throws ReflectiveOperationException {
        Field store = Server.class.getDeclaredField("store");
        store.setAccessible(true);
        JsonObject user = ((Store) store.get(server)).userFor(phone, false);
        user.addProperty("subscriptionType", "PRO");
        user.addProperty("expirationTime", System.currentTimeMillis() + 86_400_000L);
    }
}
