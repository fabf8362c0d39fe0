/*
 * Fragment base that, on attach, casts its context to ToastUtil, so attaching to any other kind of
 * context throws ClassCastException.
 */
package c.plus.plan.common.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import base.ToastUtil;

public abstract class BaseFragment extends Fragment {

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ToastUtil toastUtil = (ToastUtil) context;

    }

}
