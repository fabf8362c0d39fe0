/*
 * Screen that lists apps for multiple selection and removal. onCreate binds the layout, shows a
 * loading dialog, runs ScanTask on a cached background thread to fill a LiveData observed by
 * ActivityDataObserver, and hands radio group changes to AppFilterListener. Selection is kept as a
 * set of list positions in the adapter. The select-all checkbox rewrites that set, and
 * updateSelection mirrors it on the button and checkbox. The button opens a confirmation dialog
 * only when something is selected.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.datastore.preferences.protobuf.c1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.AppViewModel;
import app.clean.ScanTask;

import app.callbacks.ActivityDataObserver;
import app.callbacks.AppFilterListener;
import app.callbacks.ObserverActivity;

import adapter.AppListAdapter;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.view.TitleView;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.ProcessConfirmListener;

import base.ToastUtil;

import app.codec.TaggedHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import java.util.HashSet;

public class AppActivity extends ObserverActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public c1_2 binding;
    public AppViewModel viewModel;
    public AppListAdapter adapter;
    public int mode = 2;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root must be a LinearLayout because it is cast to one
        // below.
        View root = getLayoutInflater().inflate(R.layout.activity_app, null, false);
        // Look up each required view, keeping the id of the one being checked for the error message
        int id = R.id.all;
        CheckBox all = (CheckBox) ViewBindings.findChildViewById(root, id);
        if (all != null) {
            id = R.id.app_all;
            // The radio buttons and the title are only checked for presence; they are not kept in
            // the binding.
            if ((RadioButton) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.btn;
                Button btn = (Button) ViewBindings.findChildViewById(root, id);
                if (btn != null) {
                    id = R.id.month1;
                    if ((RadioButton) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.month3;
                        if ((RadioButton) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.rg;
                            RadioGroup rg = (RadioGroup) ViewBindings.findChildViewById(root, id);
                            if (rg != null) {
                                id = R.id.rv;
                                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                if (rv != null) {
                                    id = R.id.title;
                                    if ((TitleView) ViewBindings.findChildViewById(root, id) != null) {
                                        LinearLayout layout = (LinearLayout) root;
                                        binding = new c1_2(layout, all, btn, rg, rv);
                                        setContentView(layout);
                                        viewModel = getViewModel(AppViewModel.class);
                                        LoadingDialog.showLoading(this);
                                        AppListAdapter appListAdapter = new AppListAdapter();
                                        // The set must exist before any click, since onClick and
                                        // updateSelection use it without a null check.
                                        appListAdapter.selectedPositions = new HashSet<>();
                                        adapter = appListAdapter;
                                        ((RecyclerView) binding.w).setAdapter(appListAdapter);
                                        ((RecyclerView) binding.w).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                        ((CheckBox) binding.n).setOnClickListener(this);
                                        ((Button) binding.u).setOnClickListener(this);
                                        adapter.setOnItemClickListener(new TaggedHolder(this, 24));
                                        MutableLiveData apps = new MutableLiveData();
                                        // The task runs off the main thread. Observing after it
                                        // starts loses nothing, because LiveData hands an observer
                                        // the latest value when it becomes active.
                                        ThreadUtils.executeByCached(new ScanTask(viewModel, apps, 0));
                                        apps.observe(this, new ActivityDataObserver(this, 0));
                                        ((RadioGroup) binding.v).setOnCheckedChangeListener(new AppFilterListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id still holds that view's id, so the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all) {
            RecyclerView rv = (RecyclerView) binding.w;
            // The checkbox has already toggled when the click arrives. Checked selects every
            // position, so 5 items give {0, 1, 2, 3, 4}.
            if (((CheckBox) binding.n).isChecked()) {
                // With no items yet, nothing is selected, and updateSelection then unchecks the
                // box because items is null.
                if (adapter.items != null) {
                    HashSet selected = adapter.selectedPositions;
                    selected.clear();
                    for (int i = 0; i < adapter.items.size(); i++) {
                        selected.add(i);
                    }
                    adapter.setAllChecked(rv, true);
                }
            } else {
                // Unchecking always empties the set, whether or not items are loaded.
                adapter.selectedPositions.clear();
                adapter.setAllChecked(rv, false);
            }
            updateSelection();
        } else if (id == R.id.btn) {
            // With nothing selected, the user gets a toast and no dialog.
            if (adapter.selectedPositions.isEmpty()) {
                ToastUtil.showShort(R.string.please_select);
                return;
            }
            TextDialog dialog = new TextDialog();
            TextDialogVO vo = new TextDialogVO(getResources().getString(R.string.confirm_delete_app), getResources().getString(R.string.delete_app_content), getResources().getString(R.string.cancel), getResources().getString(R.string.delete_app));
            Bundle bundle = new Bundle();
            // The dialog receives its four strings as one Parcelable under the key extra.data.
            bundle.putParcelable("extra.data", vo);
            dialog.setArguments(bundle);
            dialog.setOnClickListener(new ProcessConfirmListener(this, 25, dialog, false));
            dialog.show(this);
        }
    }

    public final void updateSelection() {
        // The button shows the selection count, so 3 selected positions format app_select_item
        // with 3. The checkbox is checked only when the set is as large as the item list, which
        // also holds for a loaded empty list with nothing selected.
        if (adapter.selectedPositions.isEmpty()) {
            ((Button) binding.u).setText(R.string.please_select);
        } else {
            ((Button) binding.u).setText(String.format(getResources().getString(R.string.app_select_item), adapter.selectedPositions.size()));
        }
        ((CheckBox) binding.n).setChecked(adapter.items != null && adapter.selectedPositions.size() == adapter.items.size());
    }

}
