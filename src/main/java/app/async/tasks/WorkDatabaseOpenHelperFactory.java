/*
 * One object that holds a Context fills two roles. As a SupportSQLiteOpenHelper factory it
 * delegates to WorkDatabase.Companion.a with the context and the configuration. As a Lottie
 * network cache provider it answers with the context's cache directory.
 */
package app.async.tasks;

import android.content.Context;

import java.io.File;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public final class WorkDatabaseOpenHelperFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public WorkDatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a(context, configuration);
    }

    @Override // com.airbnb.lottie.network.LottieNetworkCacheProvider
    public File getCacheDir() {
        return context.getCacheDir();
    }
}
