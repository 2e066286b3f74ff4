// Stand-in for the app's base SDK (com.smile.sdk), not served: base activity with loading dialog, toasts and EventBus
// (registers itself when it has @Subscribe methods). Subclasses call viewInit/dataInit/viewListenerInit themselves.
package com.smile.sdk;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends FragmentActivity {
    protected EventBus eventBus = EventBus.getDefault();
    private ProgressDialog loadingDialog;

    protected abstract void viewInit();

    protected abstract void dataInit();

    protected abstract void viewListenerInit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusRegistration.register(eventBus, this, BaseActivity.class);
    }

    @Override
    protected void onDestroy() {
        EventBusRegistration.unregister(eventBus, this);
        hideLoading();
        super.onDestroy();
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
