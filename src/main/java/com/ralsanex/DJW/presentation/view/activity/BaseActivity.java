/*
 * Base for the app's activities: onCreate builds one loading dialog per activity, which showLoad
 * and hideLoad then show and dismiss, and toast shows a long message by string id. Subclasses must
 * call super.onCreate before showLoad; until then the dialog is null and showLoad does nothing.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsanex.DJW.R;

public class BaseActivity extends Activity implements View.OnClickListener {

    private Dialog myLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myLoadingDialog = createLoadingDialog(BaseActivity.this, "加载中...");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {

    }

    public void showLoad() {
        // A finishing activity gets no dialog, so none is shown for a window that is closing.
        if (!isFinishing() && myLoadingDialog != null) {
            Log.e("testLog", "showLoad-------");
            myLoadingDialog.show();
        }
    }

    public void hideLoad() {
        // The isShowing check makes extra hideLoad calls harmless.
        if (!isFinishing() && myLoadingDialog != null && myLoadingDialog.isShowing()) {
            Log.e("testLog", "dismiss-------");
            myLoadingDialog.dismiss();
        }
    }

    public Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.myloadingdialog, null);
        LinearLayout layout = v.findViewById(R.id.dialog_view);
        TextView tipTextView = v.findViewById(R.id.loadingmsg);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.my_loading_dialog);
        // Neither an outside touch nor the back key can close the dialog; only hideLoad does.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(v);
        return loadingDialog;

    }

    public void toast(int stringId) {
        // The application context keeps the toast from holding this activity.
        Toast.makeText(getApplicationContext(), stringId, Toast.LENGTH_LONG).show();
    }
}
