/*
 * Builds a styled dialog from a caller-supplied layout by collecting texts and click listeners in
 * a private Params holder through the Builder, then filling the layout's views in create(). The
 * setters only record values; nothing touches views until create() runs, so setters may be called
 * in any order before it. Each text view and button is shown or hidden based on what was set, so
 * one layout can serve dialogs with or without a title, sub-message or cancel button.
 */
package com.selsatec.canon.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selsatec.canon.R;

/**
 *
 * 自定义dialog
 */
public class CustomerDialog extends Dialog{

    /**
     * Constructors are protected, so outside subclasses dialogs are meant to come from
     * Builder.create, which uses the themed constructor.
     */
    protected CustomerDialog(Context context) {
        super(context);
    }

    protected CustomerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected CustomerDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns the same Builder so calls chain, and every call to create reads the
     * current Params, so one Builder can produce several dialogs.
     */
    public static class Builder{
        private Params params;

        public Builder(Context context){
            params = new Params();
            params.context = context;
        }

        /**
         * 设置标题
         * @param title 标题字符串
         * @return
         */
        public Builder setTitle(String title){
            params.title = title;
            return this;
        }
        /**
         * 设置内容
         * @param content 内容字符串
         * @return
         */
        public Builder setMessage(String content){
            params.message = content;
            return this;
        }

        /**
         * 设置内容
         * @param submessage 副内容字符串
         * @return
         */
        public Builder setsubMessage(String submessage){
            params.submessage = submessage;
            return this;
        }

        /**
         * 设置确定按钮的text字符串
         * @param text 字符串
         * @return
         */
        public Builder setConfirmText(String text){
            params.confirmText = text;
            return this;
        }
        /**
         * 设置取消按钮的text字符串
         * @param text 字符串
         * @return
         */
        public Builder setCancelText(String text){
            params.cancelText = text;
            return this;
        }

        /**
         * 设置取消按钮的监听
         * @param onCancelClickListener 监听
         * @return
         */
        public Builder setOnCancelClickListener(View.OnClickListener onCancelClickListener){
            params.onCancelClickListener = onCancelClickListener;
            return this;
        }
        /**
         * 设置确定按钮的监听
         * @param onConfirmClickListener 监听
         * @return
         */
        public Builder setOnConfirmClickListener(View.OnClickListener onConfirmClickListener){
            params.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        /**
         * The layout resource must contain views with ids tv_title, tv_message, tv_message_sub,
         * bt_confirm and bt_cancel; findViewById returns null for a missing id and the following
         * calls would then throw.
         */
        public CustomerDialog create(int layout){

            CustomerDialog dreamCustomerDialog = new CustomerDialog(params.context, R.style.MyDialogStyle);

            // Inflating with a null root attaches nothing yet; setContentView below places the
            // view in the dialog.
            View view = LayoutInflater.from(params.context).inflate(layout,null);
            TextView titleTV = (TextView) view.findViewById(R.id.tv_title);
            // TextUtils.isEmpty treats both null and "" as empty, so an unset title collapses its
            // view with GONE and takes no space; set text is parsed as HTML, so tags like bold are
            // rendered.
            if(!TextUtils.isEmpty(params.title)){
                titleTV.setText(Html.fromHtml(params.title));
                titleTV.setVisibility(View.VISIBLE);
            }else {
                titleTV.setVisibility(View.GONE);
            }
            TextView messageTV = (TextView) view.findViewById(R.id.tv_message);
            if (!TextUtils.isEmpty(params.message)){
                messageTV.setText(Html.fromHtml(params.message));
                messageTV.setVisibility(View.VISIBLE);
            }else {
                messageTV.setVisibility(View.GONE);
            }

            TextView subMessageTV = (TextView) view.findViewById(R.id.tv_message_sub);
            if (!TextUtils.isEmpty(params.submessage)){
                subMessageTV.setText(Html.fromHtml(params.submessage));
                subMessageTV.setVisibility(View.VISIBLE);
            }else {
                subMessageTV.setVisibility(View.GONE);
            }
            // Visibility depends on the listener, not the text: setConfirmText("OK") without
            // setOnConfirmClickListener leaves the button hidden, while a listener with no text
            // shows the button with whatever setText(null) produces.
            TextView confirmBT = (TextView) view.findViewById(R.id.bt_confirm);
            if (params.onConfirmClickListener!=null){
                confirmBT.setVisibility(View.VISIBLE);
                confirmBT.setText(params.confirmText);
                confirmBT.setOnClickListener(params.onConfirmClickListener);
            }else {
                confirmBT.setVisibility(View.GONE);
            }
            // Same rule as the confirm button, keyed on the cancel listener; the listener receives
            // the click only, so dismissing the dialog is up to it.
            TextView cancelBT = (TextView) view.findViewById(R.id.bt_cancel);
            if (params.onCancelClickListener != null){
                cancelBT.setVisibility(View.VISIBLE);
                cancelBT.setText(params.cancelText);
                cancelBT.setOnClickListener(params.onCancelClickListener);
            }else {
                cancelBT.setVisibility(View.GONE);
            }
            dreamCustomerDialog.setContentView(view);
            return dreamCustomerDialog;
        }

    }

    /**
     * Plain holder for the Builder's choices; every field starts null until its setter is called.
     */
    private static class Params{
        public Context context;
        public String title;
        public String message;
        public String submessage;
        public String confirmText;
        public String cancelText;
        public View.OnClickListener onConfirmClickListener;
        public View.OnClickListener onCancelClickListener;
    }

}
