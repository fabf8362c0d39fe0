/*
 * Lists trash entries in a vertical list and lets the user select them for the reduce and delete
 * confirmation dialogs. onCreate checks that every required view exists, builds the binding and a
 * TrashAdapter with an empty position set, then runs TrashLoader on BaseDataBase.executor and
 * observes its MutableLiveData with this activity as owner. The selection is the set of indexes in
 * adapter.selectedPositions: the check-all box writes it, and the two buttons and updateCheckAll
 * read it. removeSelectedTrash drops the selected entries from the adapter's list and clears the
 * set, so the indexes never point into a changed list.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.TrashViewModel;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.ui.view.TitleView;
import c.plus.plan.common.base.BaseDataBase;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.google.android.gms.internal.ads.TrashConfirmListener;
import androidx.viewbinding.ViewBindings;

import base.ToastUtil;

import trashbinding.TrashBinding;

import app.codec.TaggedHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.callbacks.ObserverActivity;
import app.callbacks.DialogActionListener;
import app.callbacks.ActivityDataObserver;

import adapter.TrashAdapter;

import loader.TrashLoader;

import androidx.lifecycle.MutableLiveData;

public class TrashActivity extends ObserverActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public TrashBinding binding;
    public TrashViewModel viewModel;
    public TrashAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_trash, null, false);
        // every view the binding needs must be present in the layout
        int viewId = R.id.all;
        CheckBox checkAll = (CheckBox) ViewBindings.findChildViewById(view, viewId);
        if (checkAll != null) {
            viewId = R.id.bottom;
            LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (bottom != null) {
                viewId = R.id.delete;
                Button deleteButton = (Button) ViewBindings.findChildViewById(view, viewId);
                if (deleteButton != null) {
                    viewId = R.id.reduce;
                    Button reduceButton = (Button) ViewBindings.findChildViewById(view, viewId);
                    if (reduceButton != null) {
                        viewId = R.id.rv;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                        if (recyclerView != null) {
                            viewId = R.id.title;
                            // The title and tv views are only checked for presence; the binding
                            // does not receive them.
                            if ((TitleView) ViewBindings.findChildViewById(view, viewId) != null) {
                                viewId = R.id.tv;
                                if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new TrashBinding(root, checkAll, bottom, deleteButton, reduceButton,
                                            recyclerView, 19);
                                    setContentView(root);
                                    viewModel = getViewModel(TrashViewModel.class);
                                    TrashAdapter trashAdapter = new TrashAdapter();
                                    // Set before the adapter is attached, so onClick,
                                    // updateCheckAll and removeSelectedTrash can use
                                    // selectedPositions without a null check.
                                    trashAdapter.selectedPositions = new HashSet<>();
                                    adapter = trashAdapter;
                                    binding.recyclerView.setAdapter(adapter);
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                                    binding.checkAll.setOnClickListener(this);
                                    binding.deleteButton.setOnClickListener(this);
                                    binding.reduceButton.setOnClickListener(this);

                                    adapter.setOnItemClickListener(new TaggedHolder(this, 29));
                                    MutableLiveData data = new MutableLiveData();
                                    // The loader runs on the shared database executor rather than
                                    // the main thread. The observer gets its result on the main
                                    // thread, and only while this activity is at least started.
                                    BaseDataBase.executor.execute(new TrashLoader(data, 14));
                                    data.observe(this, new ActivityDataObserver(this, 4));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all) {
            // The box has already toggled by the time onClick runs, so isChecked() is the state
            // just chosen.
            boolean isChecked = binding.checkAll.isChecked();
            if (isChecked) {
                TrashAdapter trashAdapter = adapter;
                RecyclerView recyclerView = binding.recyclerView;
                // If items is still null, the selection and rows are left untouched, and
                // updateCheckAll below clears the box again.
                if (trashAdapter.items != null) {
                    HashSet<Integer> selected = trashAdapter.selectedPositions;
                    selected.clear();
                    // Selecting all fills positions 0 to size - 1; for 4 items that is {0, 1, 2,
                    // 3}.
                    for (int i = 0; i < trashAdapter.items.size(); i++) {
                        selected.add(i);
                    }
                    trashAdapter.setAllChecked(recyclerView, true);
                }
            } else {
                TrashAdapter trashAdapter = adapter;
                RecyclerView recyclerView = binding.recyclerView;
                trashAdapter.selectedPositions.clear();
                trashAdapter.setAllChecked(recyclerView, false);
            }
            updateCheckAll();
        } else if (id == R.id.reduce) {
            // Both buttons test the position set directly, so a click with nothing selected shows
            // the please_select toast and opens no dialog.
            if (adapter.selectedPositions.isEmpty()) {
                ToastUtil.show(R.string.please_select);
            } else {
                TextDialog dialog = new TextDialog();
                TextDialogVO vo = new TextDialogVO(
                        getResources().getString(R.string.reduce_file_title),
                        getResources().getString(R.string.reduce_file_content),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm));
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra.data", vo);
                dialog.setArguments(bundle);
                // The reduce dialog uses the four-string TextDialogVO constructor, without the
                // highlighted span, colour and flag that the delete dialog passes.
                dialog.setOnClickListener(new TrashConfirmListener(28, this, dialog));
                dialog.show(this);
            }
        } else if (id == R.id.delete) {
            if (adapter.selectedPositions.isEmpty()) {
                ToastUtil.show(R.string.please_select);
            } else {
                TextDialog dialog = new TextDialog();
                TextDialogVO vo = new TextDialogVO(
                        getResources().getString(R.string.confirm_delete),
                        getResources().getString(R.string.delete_file_content),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.delete),
                        getResources().getString(R.string.delete_trash_content_span),
                        getResources().getColor(R.color.orange), true);
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra.data", vo);
                dialog.setArguments(bundle);
                dialog.setOnClickListener(new DialogActionListener(this, dialog, 0));
                dialog.show(this);
            }
        }
    }

    /**
     * The box is checked only when items is loaded and every position is selected; a loaded empty
     * list with an empty set also counts as all selected.
     */
    public final void updateCheckAll() {
        CompoundButton checkAll = binding.checkAll;
        TrashAdapter trashAdapter = adapter;
        checkAll.setChecked(trashAdapter.items != null
                && trashAdapter.selectedPositions.size() == trashAdapter.items.size());
    }

    public static void removeSelectedTrash(TrashActivity activity) {
        // 只保留未选中的项并更新列表
        TrashAdapter adapter = activity.adapter;
        List<Trash> unselectedTrashes = new ArrayList<>();
        int i = 0;
        while (true) {
            // The size is read on every pass, but the list does not change until the loop ends, so
            // the value stays the same throughout.
            int size = adapter.items.size();
            HashSet<Integer> selectedPositions = adapter.selectedPositions;
            if (i >= size) {
                // The selection must be cleared because its indexes refer to the old list: with
                // items [a, b, c, d] and {1, 3} selected, the list becomes [a, c], and a leftover
                // 1 would now mark c.
                selectedPositions.clear();
                adapter.items.clear();
                adapter.items.addAll(unselectedTrashes);
                // A full refresh is used because the removed rows can sit anywhere in the list;
                // the check-all box is not updated here.
                adapter.notifyDataSetChanged();
                return;
            }
            if (!selectedPositions.contains(i)) {
                unselectedTrashes.add((Trash) adapter.items.get(i));
            }
            i++;
        }
    }
}
