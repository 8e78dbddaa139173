/*
 * Delays a fragment's data loading until its view exists and it is visible to the user. isPrepared
 * is set in onViewCreated and isVisible follows setUserVisibleHint. Both places call lazyLoad when
 * the two flags hold, so whichever happens last triggers it, and lazyLoad runs again each time the
 * fragment becomes visible with its view prepared. The fragment must sit in an MrActivity, whose
 * component injects it and whose common error handling its MrSubscriber reuses.
 */
package com.selsatec.canon.view.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selsatec.canon.R;
import com.selsatec.domain.interactor.DefaultSubscriber;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public abstract class MrFragment extends Fragment {

    protected boolean isVisible = false;
    protected boolean isPrepared = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the visibility hint arrived before the view existed.
        isPrepared = true;
        if (canLoad()) {
            lazyLoad();
        }
    }

    public MrActivity getMrActivity() {
        return (MrActivity) getActivity();
    }


    /**
     * Injection runs before super.onCreate, and the cast fails if the host is not an MrActivity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        MrActivity activity = (MrActivity) getActivity();
        activity.getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is read back from getUserVisibleHint after the super call rather than taken
        // from the argument.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            if (canLoad()) {
                lazyLoad();
            }
        } else {
            isVisible = false;
        }
    }


    public class MrSubscriber<T> extends DefaultSubscriber<T> {

        protected MrSubscriber() {
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A fragment already detached from its activity drops the error without any toast.
            if (getActivity() == null) {
                return;
            }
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
            final MrActivity activity = (MrActivity) getActivity();
            // Common response codes are handled by the host activity, so a -1001 status finishes
            // the activity holding this fragment.
            if (activity != null && !activity.handleCommonResponseError((Exception) e)) {
                final String message = e.getMessage();
                if (message != null) {
                    Logger.d(message);
                    showToast(e.getMessage());
                }
            }
        }

        /**
         * Unlike the activity version, this server-error hook shows a fixed toast by default.
         */
        protected void onServerError() {
            showToast("服务端异常，请稍后再试");
        }

        protected void onAuthError() {
        }
    }


    /**
     * Same custom toast as in MrActivity, but shown for LENGTH_SHORT.
     */
    protected void showToast(String msg) {
        View toast_semi_trans = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast, null);

        TextView tv_mToast = (TextView) toast_semi_trans.findViewById(R.id.tv_mToast);
        tv_mToast.setText(msg);

        final Toast toast = new Toast(getContext().getApplicationContext());

        toast.setView(toast_semi_trans);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Uses a separate layout and centers the toast on screen for LENGTH_LONG.
     */
    protected void showToastView(String msg) {
        View toast_semi_trans = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast_view, null);

        TextView tv_mToast = (TextView) toast_semi_trans.findViewById(R.id.tv_toast);
        tv_mToast.setText(msg);
        final Toast toast = new Toast(getContext().getApplicationContext());

        toast.setView(toast_semi_trans);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    protected boolean canLoad() {
        return isVisible && isPrepared;
    }

    /**
     * The default does nothing but log; subclasses override it to fetch their data.
     */
    protected void lazyLoad() {
        Logger.d("load data");
    }

}
