/*
 * Collects the second verification step: name, sex, ID number, up to three photos, agreement to
 * the contract, and a payment password entered twice. Sex and the agreement box go to the
 * presenter as they change. Each photo goes to the presenter as it is chosen, and the text fields
 * and photo files go on submit. A photo is picked through an ACTION_GET_CONTENT request whose
 * request code is the slot number 1 to 3. onActivityResult copies the chosen image into the cache,
 * stores its path in paths, tells the presenter, and shows it in the matching ImageView.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.ValidateSecondPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ValidateSecondView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Second step of rider verification */
public class ValidateSecondActivity extends BaseActivity<ValidateSecondPresenter> implements ValidateSecondView, View.OnClickListener {

    Toolbar tool_bar;
    EditText et_name;
    RadioGroup rg_sex;
    EditText et_id_card;
    ImageView iv_photo_1;
    ImageView iv_photo_2;
    ImageView iv_photo_3;
    CheckBox cb_agree;
    TextView tv_contract;
    EditText et_pay_password;
    EditText et_pay_password_two;
    TextView tv_submit;

    /**
     * paths[0] to paths[2] hold the local file paths for slots 1 to 3. An entry stays null until a
     * pick for that slot succeeds.
     */
    private String[] paths = new String[3];

    @Override
    protected ValidateSecondPresenter getPresenter() {
        return new ValidateSecondPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_second;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.validate_second_title);
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The man button sends "1" and the woman button sends "2". Any other checked id,
                // such as the -1 sent when the selection is cleared, sends nothing.
                if (checkedId == R.id.rb_man) {
                    presenter.setSex("1");
                } else if (checkedId == R.id.rb_woman) {
                    presenter.setSex("2");
                }
            }
        });
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The presenter learns of every change to the agreement box, so it holds the
                // current state when submit runs.
                presenter.setIscheck(isChecked);
            }
        });
        iv_photo_1.setOnClickListener(this);
        iv_photo_2.setOnClickListener(this);
        iv_photo_3.setOnClickListener(this);
        tv_contract.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo_1:
                pickImage(1);
                break;
            case R.id.iv_photo_2:
                pickImage(2);
                break;
            case R.id.iv_photo_3:
                pickImage(3);
                break;
            case R.id.tv_contract:
                presenter.goContract();
                break;
            case R.id.tv_submit:
                // Only filled slots become files, in slot order. If only slots 1 and 3 were
                // picked, the list has two files and slot 3's file sits at index 1. If none were
                // picked, the list is empty.
                List<File> files = new ArrayList<>();
                for (String path : paths) {
                    if (path != null) {
                        files.add(new File(path));
                    }
                }
                // Every text field is trimmed before it is passed. Both password fields go to the
                // presenter, which does any comparison.
                presenter.submit(et_name.getText().toString().trim(),
                        et_id_card.getText().toString().trim(),
                        et_pay_password.getText().toString().trim(),
                        et_pay_password_two.getText().toString().trim(),
                        files);
                break;
        }
    }

    private void pickImage(int slot) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The slot number doubles as the request code, so onActivityResult can tell which
        // ImageView the result belongs to.
        startActivityForResult(intent, slot);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no content Uri, leaves the slot as it was.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // Request codes outside 1 to 3 do not come from pickImage, and skipping them keeps
        // paths[requestCode - 1] inside the array.
        if (requestCode < 1 || requestCode > 3) return;
        String path = copyToCache(data.getData(), requestCode);
        if (path == null) return;
        // The slot maps to its array index, so request code 2 writes paths[1]. A new pick replaces
        // the earlier path for that slot.
        paths[requestCode - 1] = path;
        presenter.setImgPath(requestCode, path);
        // Slot 1 goes to iv_photo_1, slot 2 to iv_photo_2, and anything else, which after the
        // range check can only be 3, goes to iv_photo_3.
        ImageView iv = requestCode == 1 ? iv_photo_1 : requestCode == 2 ? iv_photo_2 : iv_photo_3;
        iv.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    private String copyToCache(Uri uri, int slot) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Each slot has its own fixed cache file name, such as validate_photo_2.jpg for slot 2, so
        // picking again for a slot overwrites that slot's copy.
        File file = new File(getCacheDir(), "validate_photo_" + slot + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // If the resolver gives no stream, null is returned and the caller leaves the slot
            // untouched.
            if (in == null) return null;
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // The copy goes in 8192-byte chunks until read() returns -1 at the end of the stream.
            // Only len bytes are written from each chunk.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }
}
