/*
 * Keeps a reference to a Remote Config Personalization object in a type that can be passed
 * wherever a BiConsumer is expected.
 */
package remoteconfig.tasks;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.Personalization;

public final class PersonalizationConsumer implements BiConsumer {
    public final Personalization personalization;

    public PersonalizationConsumer(Personalization personalization) {
        this.personalization = personalization;
    }
}
