package com.selsatec.canon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selsatec.canon.jobs.JobTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): the server stand-in, then the manifest's launcher in the real
 * MrApplication under Robolectric; prints what the screen shows. With -Dapp.user and
 * -Dapp.password it also logs in and prints the home page.
 */
public class StartApp extends JobTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + server.url());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        System.out.println("== " + launcher.getSimpleName() + "\n" + screenText(screen));
        String user = System.getProperty("app.user");
        if (user != null) {
            screen = login(user, System.getProperty("app.password", ""));
            System.out.println("== " + screen.getClass().getSimpleName() + "\n" + screenText(screen));
        }
    }
}
