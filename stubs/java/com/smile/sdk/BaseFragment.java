// Stand-in for the app's base SDK (com.smile.sdk), not served: base fragment with toasts, the host activity's loading
// dialog and EventBus (registers itself when it has @Subscribe methods; the app's fragments are singletons re-added to
// new activities, so registration is guarded). Subclasses call viewInit/dataInit/viewListenerInit themselves.
package com.smile.sdk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    protected EventBus eventBus = EventBus.getDefault();

    protected abstract void viewInit();

    protected abstract void dataInit();

    protected abstract void viewListenerInit();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusRegistration.register(eventBus, this, BaseFragment.class);
    }

    @Override
    public void onDestroy() {
        EventBusRegistration.unregister(eventBus, this);
        super.onDestroy();
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void showShortToast(String text) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
