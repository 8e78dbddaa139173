/*
 * Base activity for the app's screens. It injects dependencies from the application component on
 * creation and exposes shared services such as the user cache and the web repository. It also
 * gives subclasses toast, toolbar and navigation helpers. Its inner MrSubscriber turns failures of
 * RxJava calls into user feedback: it sorts network, HTTP and response errors first and then falls
 * back to the error message.
 */
package com.selsatec.canon.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selsatec.canon.MrApplication;
import com.selsatec.canon.R;
import com.selsatec.canon.internal.di.components.ApplicationComponent;
import com.selsatec.canon.internal.di.modules.ActivityModule;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.cache.UserCache;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.repository.CanonRepository;
import com.selsatec.domain.interactor.DefaultSubscriber;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class MrActivity extends AppCompatActivity {

    private ActivityModule mActivityModule;

    /**
     * Requires the Application object to be an MrApplication; every getter below goes through this
     * component on each call.
     */
    public ApplicationComponent getApplicationComponent() {
        return ((MrApplication) getApplication()).getApplicationComponent();
    }

    public UserCache getUserCache() {
        return getApplicationComponent().userCache();
    }

    /**
     * Created lazily on the first call and reused for the rest of this activity's life.
     */
    public ActivityModule getActivityModule() {
        if (this.mActivityModule == null) {
            this.mActivityModule = new ActivityModule(this);
        }
        return this.mActivityModule;
    }

    public CanonRepository getWebRepository() {
        return getApplicationComponent().canonRepository();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so subclass fields filled by it are ready only once
        // their own onCreate has called super.
        getApplicationComponent().inject(this);
    }

    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * map通用的响应码和提示
     */
    protected boolean handleCommonResponseError(Exception e) {
        // Returns true only when the error was handled here. Only ResponseException is considered.
        // Status -1001 clears the stored session and closes the screen, and every other code
        // returns false so the caller shows the message itself.
        if (!(e instanceof ResponseException)) {
            return false;
        }
        final ResponseException responseException = (ResponseException) e;

        switch (responseException.getStatusCode()) {

            // 用户登录失效
            case -1001:
                PreferenceManager.getsInstance().clear();
                finish();
                return true;
        }
        return false;
    }

    /**
     * Returns the activity itself, which anonymous listeners use where this refers to the
     * listener.
     */
    public Context getContext() {
        return MrActivity.this;
    }

    /**
     * Inflates the custom toast layout and shows it for LENGTH_LONG; the toast is bound to the
     * application context.
     */
    protected void showToast(String msg) {
        View toast_semi_trans = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast, null);

        TextView tv_mToast = (TextView) toast_semi_trans.findViewById(R.id.tv_mToast);
        tv_mToast.setText(msg);

        final Toast toast = new Toast(getContext().getApplicationContext());

        toast.setView(toast_semi_trans);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward and
     * the activities above it are closed; this activity is finished as well.
     */
    protected void backToMain() {


        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();


    }

    /**
     * Default subscriber for screens. Subclasses override onNext or onCompleted and inherit this
     * error handling.
     */
    public class MrSubscriber<T> extends DefaultSubscriber<T> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.w(e.getMessage());
            // Connection, DNS and timeout failures all show the same timeout message and stop
            // there.
            if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                showToast(getString(R.string.time_out_error));
                return;
            } else if (e instanceof HttpException) {
                if (((HttpException) e).code() == 403) {
                    onAuthError();
                    return;
                } else if (((HttpException) e).code() == 500) {
                    onServerError();
                    return;
                }
            }
            // Errors not consumed by handleCommonResponseError show their message, if any; a null
            // message shows nothing.
            if (!handleCommonResponseError((Exception) e)) {
                final String message = e.getMessage();
                if (message != null) {
                    Logger.w(message);
                    showToast(e.getMessage());
                }
            }
        }

        protected void onServerError() {
        }

        protected void onAuthError() {
        }
    }
}
