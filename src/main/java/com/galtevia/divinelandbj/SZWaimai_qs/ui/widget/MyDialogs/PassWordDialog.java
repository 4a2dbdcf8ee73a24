/*
 * Shows a title-less payment password prompt. The constructor takes the amount and deposit text,
 * onCreate fills them into the layout, and the pay button closes the dialog and passes the typed
 * password to the registered OnPayClickListener. The listener is read only when the button is
 * tapped, so it may be set before or after the dialog is shown.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.widget.MyDialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** 输入支付密码的对话框：显示金额，输入密码后点支付把密码交给 OnPayClickListener */
public class PassWordDialog extends Dialog {

    private final String money;
    private final String deposit;
    /**
     * Optional; when it is null, tapping pay only closes the dialog.
     */
    private OnPayClickListener onPayClickListener;

    public PassWordDialog(Context context, String money, String deposit) {
        super(context);
        this.money = money;
        this.deposit = deposit;
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pass_word);

        TextView tvMoney = findViewById(R.id.tv_pass_word_money);
        TextView tvDeposit = findViewById(R.id.tv_pass_word_deposit);
        final EditText etPassWord = findViewById(R.id.et_pass_word);
        TextView tvPay = findViewById(R.id.tv_pass_word_pay);
        View ivClose = findViewById(R.id.tv_pass_word_close);

        // A null amount shows only the currency sign; a null deposit is passed to the string
        // resource as an empty argument.
        tvMoney.setText("¥ " + (money == null ? "" : money));
        tvDeposit.setText(getContext().getString(R.string.pass_word_dialog_deposit, deposit == null ? "" : deposit));

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The password is trimmed, so an
                // empty field gives an empty string rather than null, and surrounding spaces are
                // never passed on.
                dismiss();
                if (onPayClickListener != null) {
                    onPayClickListener.onPayClick(etPassWord.getText().toString().trim());
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing sends nothing to the listener.
                dismiss();
            }
        });
    }

    public interface OnPayClickListener {
        void onPayClick(String payPsd);
    }
}
