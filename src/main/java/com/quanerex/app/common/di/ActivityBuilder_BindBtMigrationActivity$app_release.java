package com.quanerex.app.common.di;

import com.quanerex.app.screen.bluetoothmigration.BTMigrationActivity;
import com.quanerex.app.screen.bluetoothmigration.BTMigrationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the {@link BTMigrationActivitySubcomponent} that injects {@link BTMigrationActivity}
 * and adds its factory to the activity injector map.
 */
@Module(subcomponents = ActivityBuilder_BindBtMigrationActivity$app_release.BTMigrationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBtMigrationActivity$app_release {
  /**
   * Private constructor: this module is only read for its annotations and abstract binding, never
   * instantiated.
   */
  private ActivityBuilder_BindBtMigrationActivity$app_release() {}

  /**
   * Bindings from BTMigrationModule are visible only inside this subcomponent, that is, while
   * injecting this activity.
   */
  @Subcomponent(modules = BTMigrationModule.class)
  public interface BTMigrationActivitySubcomponent
      extends AndroidInjector<BTMigrationActivity> {

    /**
     * Receives the activity instance and creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BTMigrationActivity> {}
  }

  // We bind the generated subcomponent Factory implementation to the activity class it creates.
  @Binds
  @IntoMap
  @ClassKey(BTMigrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BTMigrationActivitySubcomponent.Factory builder);
}
