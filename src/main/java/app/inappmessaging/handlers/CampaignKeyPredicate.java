/*
 * One object implements two unrelated callbacks around the same key. As an RxJava Predicate it
 * passes the key and each ThickContent item to InAppMessageStreamManager.j. As a Sentry
 * ScopeCallback it passes the key and the scope to SentryFragmentLifecycleCallbacks.b.
 */
package app.inappmessaging.handlers;

/** Filter and scope callback that both work with the bound string key. */
public final class CampaignKeyPredicate implements io.reactivex.functions.Predicate, io.sentry.ScopeCallback {
    public final String key;

    public CampaignKeyPredicate(String key) {
        this.key = key;
    }

    @Override
    public boolean test(Object obj) {
        return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.j(this.key, (com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent) obj);
    }

    @Override
    public void run(io.sentry.IScope iScope) {
        io.sentry.android.fragment.SentryFragmentLifecycleCallbacks.b(this.key, iScope);
    }
}
