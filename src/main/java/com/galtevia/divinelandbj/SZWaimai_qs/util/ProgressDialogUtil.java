/*
 * Builds a TipDialog with icon type 1 and the given words, and returns it without calling show, so
 * the caller shows and dismisses it.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.content.Context;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.widget.TipDialog.TipDialog;

public class ProgressDialogUtil {
    public static TipDialog getDialog(Context context, String tipWords) {
        return new TipDialog.Builder(context)
                .setIconType(1)
                .setTipWord(tipWords)
                .create();
    }
}
