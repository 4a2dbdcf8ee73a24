/*
 * Builds a small, title-less tip dialog with an optional loading spinner and an optional line of
 * text. Callers configure a Builder and call create, which inflates the layout, shows or hides
 * each part, and returns a dialog that a touch outside does not close. Showing the dialog is left
 * to the caller.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.widget.TipDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** 提示框：图标（加载中时为转圈）加一行提示文字 */
public class TipDialog extends Dialog {

    /**
     * Values for setIconType; create shows the spinner only for ICON_TYPE_LOADING, so any other
     * number behaves like ICON_TYPE_NOTHING.
     */
    public static final int ICON_TYPE_NOTHING = 0;
    public static final int ICON_TYPE_LOADING = 1;

    public TipDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public TipDialog create() {
            TipDialog dialog = new TipDialog(context);
            // Requested before setContentView below, as Android requires for window features.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
            ProgressBar progressBar = view.findViewById(R.id.tip_dialog_progress);
            TextView tvWord = view.findViewById(R.id.tip_dialog_word);
            progressBar.setVisibility(iconType == ICON_TYPE_LOADING ? View.VISIBLE : View.GONE);
            // Null or empty text hides the text view entirely instead of leaving a blank line, so
            // a loading dialog can show just the spinner.
            if (TextUtils.isEmpty(tipWord)) {
                tvWord.setVisibility(View.GONE);
            } else {
                tvWord.setText(tipWord);
            }
            dialog.setContentView(view);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only what the layout draws; getWindow is
                // checked for null before it is used.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Only outside touches are blocked; cancelling with the back key is left as the Dialog
            // default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
