/*
 * Shows the files of one MediaCategory, named by the "extra.type" intent string, in a grouped grid
 * where the user picks files to delete. onCreate builds the views and grid, shows a loading dialog
 * and starts a background FilteredMediaTask whose LiveData result goes to an ActivityDataObserver.
 * The "all" checkbox selects or clears every group through the adapter. updateSelection then
 * rebuilds selectedFiles from each group's selected positions and updates the checkbox and button
 * text. The button refuses an empty selection and otherwise asks for confirmation in a TextDialog;
 * while itemGroups is null, neither selection path changes anything.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GroupedListAdapter;
import app.callbacks.ActivityDataObserver;
import app.callbacks.CompletionCallback;
import app.callbacks.DialogActionListener;
import app.callbacks.GridSpanLookup;
import app.callbacks.MediaResultCallback;
import app.callbacks.ObserverActivity;
import app.clean.FilteredMediaTask;
import app.clean.WhatsAppFileViewModel;
import androidx.lifecycle.MutableLiveData;
import databinding.ActivityWhatappsFileBinding;
import decoration.GridSpacingDecoration;
import section.ItemAdapter;
import section.MediaSection;
import app.model.FileItem;
import app.model.MediaCategory;
import base.ToastUtil;

import c.plus.plan.cleansimple.R;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WhatappsFileActivity extends ObserverActivity implements View.OnClickListener {

    /**
     * Holds the files currently ticked; it is rebuilt from scratch by each updateSelection call.
     */
    public final ArrayList<FileItem> selectedFiles = new ArrayList<>();
    public static final int DEFAULT_CODE = 0;
    /**
     * Its size is used as the number of adapter groups, so the adapter must hold at least that
     * many groups.
     */
    public HashMap itemGroups;
    public WhatsAppFileViewModel viewModel;
    public ItemAdapter adapter;
    public ActivityWhatappsFileBinding binding;
    public MediaCategory mediaType;

    public final MediaResultCallback itemClickListener = new MediaResultCallback(this, 1);
    public final CompletionCallback headerClickListener = new CompletionCallback(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_whatapps_file, null, false);
        CheckBox all = (CheckBox) requireView(R.id.all, view);
        Button btn = (Button) requireView(R.id.btn, view);
        RecyclerView rv = (RecyclerView) requireView(R.id.rv, view);
        requireView(R.id.title, view);
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityWhatappsFileBinding(root, all, btn, rv);
        setContentView(root);

        viewModel = obtainViewModel(WhatsAppFileViewModel.class);

        adapter = new ItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Integer division gives the column count; for example, on a 1080px-wide screen where
        // 110dp is 330px, 1080 / 330 gives 3 columns. GridLayoutManager rejects a span count below
        // 1, so the screen needs to be at least 110dp wide.
        final int spanCount = ScreenUtils.getAppScreenWidth() / SizeUtils.dp2px(110.0F);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, spanCount, 3));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, SizeUtils.dp2px(2.0F), true));
        binding.all.setOnClickListener(this);
        binding.btn.setOnClickListener(this);

        // valueOf needs the exact name of a MediaCategory constant, as the overview screen sends
        // under this key; a missing extra throws NullPointerException and an unknown name throws
        // IllegalArgumentException.
        mediaType = MediaCategory.valueOf(getIntent().getStringExtra("extra.type"));

        LoadingDialog.showLoading(this);
        MutableLiveData data = new MutableLiveData();
        ThreadUtils.executeByCached(new FilteredMediaTask(mediaType, data, 0));
        // A fresh LiveData observed with this activity's lifecycle, so its result is delivered
        // only while the activity is active.
        data.observe(this, new ActivityDataObserver(this, 8));
    }

    /** Returns the child view with the given id, failing when the layout lacks it. */
    private static View requireView(int id, View root) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn) {
            // With nothing selected, the user gets a hint and no dialog opens.
            if (selectedFiles.isEmpty()) {
                ToastUtil.show(R.string.please_select);
                return;
            }
            final TextDialog dialog = new TextDialog();
            Resources res = getResources();
            Bundle arguments = new Bundle();
            arguments.putParcelable("extra.data", new TextDialogVO(res.getString(R.string.confirm_delete),
                    res.getString(R.string.delete_file_content),
                    res.getString(R.string.cancel),
                    res.getString(R.string.delete),
                    res.getString(R.string.delete_file_content_span),
                    res.getColor(R.color.orange),
                    false
            ));
            dialog.setArguments(arguments);
            // What the dialog's buttons do is handled by DialogActionListener, which receives this
            // activity and the dialog.
            dialog.setOnClickListener(new DialogActionListener(this, dialog, 1));
            dialog.show(this);
        } else if (id == R.id.all) {
            if (itemGroups == null) {
                // updateSelection returns at once while itemGroups is null, so this click leaves
                // the selection unchanged.
                updateSelection();
                return;
            }
            for (int i = 0; i < itemGroups.size(); i++) {
                GroupedListAdapter section = (GroupedListAdapter) adapter.getGroup(i);
                // This is an assignment: it stores the checkbox state in the group's allSelected
                // flag and then branches on that same value.
                if (section.allSelected = binding.all.isChecked()) {
                    section.selectAll();
                } else {
                    // Clearing the positions is how a group is deselected; the items themselves
                    // stay in the list.
                    section.selectedPositions.clear();
                }
                MediaSection mediaSection = adapter.getSection(section);
                // Both the items and the header are refreshed so that the item checkmarks and the
                // group header redraw with the new state.
                mediaSection.notifyAllItemsChanged();
                mediaSection.notifyHeaderChanged();
            }
            updateSelection();
        }
    }

    public final void updateSelection() {
        if (this.itemGroups == null) {
            return;
        }
        // Cleared first so that repeated calls never add the same file twice.
        this.selectedFiles.clear();
        long totalSize = 0;
        int selectedCount = 0;
        int totalCount = 0;
        for (int i = 0; i < this.itemGroups.size(); i++) {
            GroupedListAdapter section = (GroupedListAdapter) this.adapter.getGroup(i);
            if (section.items != null) {
                int j = 0;
                // j is the item's position within its own group and is matched against that
                // group's selectedPositions. For example, sizes 10, 20 and 30 with positions {0,
                // 2} give a count of 2 and a size total of 40. A group whose items are null adds
                // nothing.
                for (FileItem item : (List<FileItem>) section.items) {
                    if (section.selectedPositions.contains(j)) {
                        selectedCount++;
                        totalSize += item.size;
                        this.selectedFiles.add(item);
                    }
                    j++;
                    totalCount++;
                }
            }
        }
        // The box is ticked only when every counted item is selected; for example, 2 of 3 selected
        // leaves it unticked.
        binding.all.setChecked(totalCount == this.selectedFiles.size());
        if (selectedCount == 0) {
            binding.btn.setText(R.string.please_select);
        } else {
            // The selected count fills the clear_select_item format string.
            binding.btn.setText(String.format(getResources().getString(R.string.clear_select_item), selectedCount));
        }
    }
}
