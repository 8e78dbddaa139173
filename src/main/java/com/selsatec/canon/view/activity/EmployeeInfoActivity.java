/*
 * Loads the store's users from the web repository into EmployeeAdapter. It reloads them whenever
 * UserEditActivity returns RESULT_OK. Row actions arrive as EventBus events, but only while the
 * screen is started. A delete event calls deleteStoreUser. An update event turns the user into
 * JSON with Gson and opens the editor with the same request code used for adding.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.EmployeeAdapter;
import com.selsatec.canon.databinding.ActivityEmployeeInfoBinding;
import com.selsatec.canon.event.DeleteEmployeeEvent;
import com.selsatec.canon.event.UpdateUserInfo;
import com.selsatec.canon.presenter.EmployeeInfoPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.StoreUserVm;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.domain.model.StoreUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 员工维护: the store's staff; add and change go through UserEditActivity, delete by swiping a row.
 */
public class EmployeeInfoActivity extends MrActivity {

    /**
     * Both the new-user and update launches use this code, so the single branch in
     * onActivityResult reloads the list after either one.
     */
    private static final int REQUEST_EDIT_USER = 11;

    ActivityEmployeeInfoBinding binding;
    EmployeeAdapter adapter;

    public static void launchEmployeeInfoActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EmployeeInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_info);
        binding.setPresenter(new EmployeeInfoPresenter(this));
        binding.toolbar.tvTitle.setText("员工维护");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        adapter = new EmployeeAdapter();
        binding.listEmployee.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listEmployee.setAdapter(adapter);
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserEditActivity.newUser(getContext(), REQUEST_EDIT_USER);
            }
        });
        getStoreUsers();
    }

    /**
     * Each call hands the adapter a fresh transform of the server's user list. It runs once at
     * creation and again after each successful edit.
     */
    private void getStoreUsers() {
        getWebRepository().getStoreUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<List<StoreUser>>() {
                    @Override
                    public void onNext(List<StoreUser> storeUsers) {
                        super.onNext(storeUsers);
                        adapter.setStoreUsers(StoreUserVm.transform(storeUsers));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UserEditActivity sets RESULT_OK once the server saved the user.
        if (requestCode == REQUEST_EDIT_USER && resultCode == RESULT_OK) {
            getStoreUsers();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only between onStart and onStop. Row events posted while the screen
        // is stopped therefore never reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DeleteEmployeeEvent event) {
        // The user id is sent as its decimal string. The list is not reloaded here after the call
        // returns.
        getWebRepository().deleteStoreUser(String.valueOf(event.storeUser.getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<BaseResponse>());
    }

    @Subscribe
    public void onEvent(UpdateUserInfo event) {
        // The whole StoreUser is passed as a JSON string, so UserEditActivity has to parse it back
        // into the same shape.
        UserEditActivity.updateUser(this, new Gson().toJson(event.storeUser), REQUEST_EDIT_USER);
    }
}
