/*
 * Launcher screen that branches on whether a user profile is already stored. The login call's
 * token is saved inside flatMap, before the chained getProfile request is subscribed. So the
 * profile request starts only after the token is stored, and its result is saved before the home
 * page opens.
 */
package com.selsatec.canon.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityLoginBinding;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.LoginModel;
import com.selsatec.domain.model.User;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The launcher: logs in, stores the token and the user's profile, then opens the home page.
 * With a stored user it opens the home page at once.
 */
public class LoginActivity extends MrActivity {

    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceManager.getsInstance().getUserData() != null) {
            goToMain();
            // Returning here means the login layout is never inflated for a user who is leaving at
            // once.
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user name is trimmed; the password is sent exactly as typed.
                login(binding.etUsername.getText().toString().trim(), binding.etPassword.getText().toString());
            }
        });
    }

    private void login(String userName, String pwd) {
        // Checked after trimming, so a name made only of spaces counts as empty and no request is
        // sent.
        if (userName.isEmpty() || pwd.isEmpty()) {
            showToast("请输入用户名和密码");
            return;
        }
        getWebRepository().login(userName, pwd)
                .flatMap(new Func1<LoginModel, Observable<User>>() {
                    @Override
                    public Observable<User> call(LoginModel loginModel) {
                        // Runs on the IO thread as part of the chain, and the profile request
                        // starts only after this save.
                        PreferenceManager.getsInstance().saveToken(loginModel.getToken());
                        return getWebRepository().getProfile();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        super.onNext(user);
                        PreferenceManager.getsInstance().saveUserData(user);
                        goToMain();
                    }
                });
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the login screen, so Back from the home page does not return to it.
        finish();
    }
}
