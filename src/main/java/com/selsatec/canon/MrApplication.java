/*
 * Sets up process-wide services once at application start: crash reporting, Stetho debugging, the
 * Dagger application component, the logger tag, the default Realm configuration, preferences and
 * the network service with its base URL. Other code reaches the dependency graph through
 * getApplicationComponent, which returns null until onCreate has run initInjector.
 */
package com.selsatec.canon;

import android.support.multidex.MultiDexApplication;

import com.selsatec.canon.internal.di.components.ApplicationComponent;
import com.selsatec.canon.internal.di.components.DaggerApplicationComponent;
import com.selsatec.canon.internal.di.modules.ApiModule;
import com.selsatec.canon.internal.di.modules.ApplicationModule;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.facebook.stetho.Stetho;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MrApplication extends MultiDexApplication {
  private ApplicationComponent mApplicationComponent;

  @Override public void onCreate() {
    super.onCreate();
    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
      Stetho.initializeWithDefaults(this);

    initInjector();
      Logger.init("Cannon");
      /**
       * Realm单例配置
       */
      RealmConfiguration realmConfiguration=new RealmConfiguration.Builder(this).deleteRealmIfMigrationNeeded().build();
      Realm.setDefaultConfiguration(realmConfiguration);
      PreferenceManager.init(this);
      MrService.init(this);
      MrService.setUrl("https://server.example/dmls_server/api/");

  }


  /**
   * Builds the component from the application and API modules, passing this application to the
   * application module.
   */
  private void initInjector() {
    mApplicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this))
        .apiModule(new ApiModule()).build();
  }
  public ApplicationComponent getApplicationComponent(){
    return mApplicationComponent;
  }
}
