/*
 * Shows the files this screen loads in a single-column list and lets the user select all or some
 * of them, then confirm a delete. onCreate binds the layout and shows a loading dialog. It then
 * starts LoadListTask on a cached thread pool, feeding a LiveData that an ActivityDataObserver
 * watches. Taps on the select-all box and on the action button both reach onClick, which edits the
 * adapter's checkedPositions set. updateSelectionState then redraws the button label and the
 * select-all box from that set. The action button only opens a confirmation dialog, whose clicks
 * go to a TrashConfirmListener.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FileInfoAdapter;

import app.callbacks.ActivityDataObserver;
import app.callbacks.ObserverActivity;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.view.TitleView;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.TrashConfirmListener;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityWhatappsFileBinding;

import decoration.GridSpacingDecoration;

import java.util.HashSet;

import listener.ItemClickHandler;

import base.ToastUtil;

import app.clean.LoadListTask;
import app.clean.LargeViewModel;

public class LargeActivity extends ObserverActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public ActivityWhatappsFileBinding binding;
    public LargeViewModel viewModel;
    public FileInfoAdapter adapter;

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Select-all rebuilds the set from scratch. It is cleared first so indices from an
        // earlier, longer list are not kept, then every index from 0 to size-1 is added; 3 items
        // give {0, 1, 2}. With no items loaded yet nothing is added, but the label is still
        // refreshed below.
        if (id == R.id.all) {
            if (binding.all.isChecked()) {
                if (adapter.items != null) {
                    HashSet checkedPositions = adapter.checkedPositions;
                    checkedPositions.clear();
                    for (int i = 0; i < adapter.items.size(); i++) {
                        checkedPositions.add(i);
                    }
                    adapter.setAllChecked(binding.recyclerView, true);
                }
            } else {
                adapter.checkedPositions.clear();
                adapter.setAllChecked(binding.recyclerView, false);
            }
            updateSelectionState();
        } else if (id == R.id.btn) {
            // Deleting needs at least one selection; with none only a toast appears and no dialog
            // is built.
            if (adapter.checkedPositions.isEmpty()) {
                ToastUtil.show(R.string.please_select);
            } else {
                TextDialog textDialog = new TextDialog();
                // The dialog's title, body, button labels, highlighted span text and orange color
                // travel in a TextDialogVO, stored as a Parcelable argument under "extra.data".
                TextDialogVO vo = new TextDialogVO(getResources().getString(R.string.confirm_delete),
                        getResources().getString(R.string.delete_file_content),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.delete),
                        getResources().getString(R.string.delete_file_content_span),
                        getResources().getColor(R.color.orange),
                        false);
                Bundle args = new Bundle();
                args.putParcelable("extra.data", vo);
                textDialog.setArguments(args);
                textDialog.setOnClickListener(new TrashConfirmListener(27, this, textDialog));
                textDialog.show(this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each required view is looked up in turn, and viewId holds the last id tried, so the
        // exception at the end names the first one missing. The title view is only checked for
        // presence, not kept.
        View root = getLayoutInflater().inflate(R.layout.activity_large, null, false);
        int viewId = R.id.all;
        CheckBox all = (CheckBox) ViewBindings.findChildViewById(root, viewId);
        if (all != null) {
            viewId = R.id.btn;
            Button btn = (Button) ViewBindings.findChildViewById(root, viewId);
            if (btn != null) {
                viewId = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
                if (recyclerView != null) {
                    viewId = R.id.title;
                    if ((TitleView) ViewBindings.findChildViewById(root, viewId) != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new ActivityWhatappsFileBinding(rootLayout, all, btn, recyclerView);
                        setContentView(rootLayout);

                        viewModel = getViewModel(LargeViewModel.class);

                        LoadingDialog.showLoading(this);

                        // The adapter runs in select mode with view type 1, in a one-column grid
                        // with a 10dp gap.
                        adapter = new FileInfoAdapter();
                        adapter.selectMode = true;
                        binding.recyclerView.setAdapter(adapter);

                        final int gap = SizeUtils.dp2px(10.0F);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, gap, true));

                        adapter.viewType = 1;

                        binding.all.setOnClickListener(this);
                        binding.btn.setOnClickListener(this);

                        adapter.setOnItemClickListener(new ItemClickHandler(this, 27));

                        // The list loads off the main thread into this LiveData. Observing after
                        // the task is submitted still works, because LiveData hands its latest
                        // value to an observer when that observer becomes active.
                        MutableLiveData largeFiles = new MutableLiveData();
                        ThreadUtils.executeByCached(new LoadListTask(largeFiles, 0));
                        largeFiles.observe(this, new ActivityDataObserver(this, 2));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    /**
     * With no selection the button asks for one; otherwise the count is formatted into
     * clear_select_item, so 3 checked positions show that text with 3.
     */
    public final void updateSelectionState() {
        if (adapter.checkedPositions.isEmpty()) {
            binding.btn.setText(R.string.please_select);
        } else {
            binding.btn.setText(String.format(getResources().getString(R.string.clear_select_item), adapter.checkedPositions.size()));
        }

        // The box is checked only when every item is selected (5 of 5, not 4 of 5) and is
        // unchecked while items is null. setChecked does not fire the click listener, so this
        // never loops back into onClick.
        binding.all.setChecked(adapter.items != null && adapter.checkedPositions.size() == adapter.items.size());
    }
}
