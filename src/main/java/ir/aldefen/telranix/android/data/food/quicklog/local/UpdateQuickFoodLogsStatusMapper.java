package ir.aldefen.telranix.android.data.food.quicklog.local;

import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog;

import kotlin.jvm.functions.Function1;

// Mapping function used when updating the status of quick food logs in the local repository.
public final class UpdateQuickFoodLogsStatusMapper implements Function1 {

  @Override
  public final Object invoke(final Object quickFoodLog) {
    // Any argument that is not a QuickFoodLog throws ClassCastException here.
    return QuickFoodLogLocalRepository$updateQuickFoodLogsStatus$2.toSyncEntity((QuickFoodLog) quickFoodLog);
  }

}
