/*
 * Supplies a CPParkingTerminationManager to Dagger's object graph by calling
 * AppModule.provideTerminationStarter$app_release. The graph builds this factory through create,
 * passing the module and three providers. Each call to get pulls one value from every provider, in
 * the order context, parking session manager, motion termination manager. It then hands them to
 * the static helper, which calls the module method and checks its result for null.
 */
package com.quanerex.app.common.di;

import android.content.Context;

import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.parkingtermination.CPParkingTerminationManager;
import com.quanerex.app.parkingtermination.motion.MotionParkingTerminationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideTerminationStarter$app_releaseFactory implements Factory<CPParkingTerminationManager> {
  private final AppModule module;

  // Providers are kept unresolved, so no dependency is built until get runs, and whether each
  // value is shared or new depends on the provider passed in.
  private final Provider<Context> contextProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<MotionParkingTerminationManager> motionTerminationProvider;

  public AppModule_ProvideTerminationStarter$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<MotionParkingTerminationManager> motionTerminationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.motionTerminationProvider = motionTerminationProvider;
  }

  @Override
  public CPParkingTerminationManager get() {
    // Resolves all three dependencies on every call, so a new manager results each time unless the
    // module method or the providers return shared instances.
    return provideTerminationStarter$app_release(module, contextProvider.get(), parkingSessionManagerProvider.get(), motionTerminationProvider.get());
  }

  public static AppModule_ProvideTerminationStarter$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<MotionParkingTerminationManager> motionTerminationProvider) {
    return new AppModule_ProvideTerminationStarter$app_releaseFactory(module, contextProvider, parkingSessionManagerProvider, motionTerminationProvider);
  }

  // Static so that code holding already-resolved arguments can call the module method with the
  // same null check, without building a factory.
  public static CPParkingTerminationManager provideTerminationStarter$app_release(
      AppModule instance, Context context, ParkingSessionManager parkingSessionManager,
      MotionParkingTerminationManager motionTerminationManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing manager fails at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminationStarter$app_release(context, parkingSessionManager, motionTerminationManager));
  }
}
