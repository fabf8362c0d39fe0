/*
 * Shows media files grouped by date in a grid and lets the user pick some for a confirmation
 * dialog built from the compress strings. onCreate validates the layout views, sizes the grid from
 * the screen width, and shows a loading dialog. It then starts MediaByDateTask on a cached thread,
 * whose result arrives through a MutableLiveData observed with this activity as owner. Each
 * GroupedListAdapter keeps its own selectedPositions: the check-all box writes to all groups, and
 * updateSelectionState collects them into selectedItems and updates the box and the button. The
 * button reads only selectedItems, so that method must run after every selection change.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.VideoCompressViewModel;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.view.TitleView;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.ProcessConfirmListener;
import androidx.viewbinding.ViewBindings;

import base.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import section.MediaSection;
import section.ItemAdapter;

import databinding.ActivityWhatappsFileBinding;

import app.callbacks.ObserverActivity;
import app.callbacks.GridSpanLookup;
import app.callbacks.MediaResultCallback;
import app.callbacks.CompletionCallback;

import adapter.GroupedListAdapter;

import decoration.GridSpacingDecoration;

import app.clean.MediaByDateTask;

import androidx.lifecycle.MutableLiveData;

import app.model.FileItem;

import app.callbacks.ActivityDataObserver;

public class VideoCompressActivity extends ObserverActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public ActivityWhatappsFileBinding binding;
    public VideoCompressViewModel viewModel;
    public ItemAdapter adapter;
    /**
     * Null until assigned; its size sets how many adapter groups the two loops visit, and a null
     * map makes both of them skip their work.
     */
    public HashMap itemGroups;
    /**
     * Holds the FileItems picked across all groups, rebuilt on each updateSelectionState call and
     * read by the button handler.
     */
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();
    public final MediaResultCallback itemClickListener = new MediaResultCallback(this, 0);
    public final CompletionCallback headerClickListener = new CompletionCallback(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_video_compress, null, false);
        // every view the binding needs must be present in the layout
        int viewId = R.id.all;
        CheckBox checkAll = (CheckBox) ViewBindings.findChildViewById(view, viewId);
        if (checkAll != null) {
            viewId = R.id.btn;
            Button button = (Button) ViewBindings.findChildViewById(view, viewId);
            if (button != null) {
                viewId = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (recyclerView != null) {
                    viewId = R.id.title;
                    if ((TitleView) ViewBindings.findChildViewById(view, viewId) != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new ActivityWhatappsFileBinding(root, checkAll, button, recyclerView);
                        setContentView(root);
                        viewModel = getViewModel(VideoCompressViewModel.class);
                        adapter = new ItemAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        // Integer division: 1080 px at density 3 gives 1080 / 330 = 3 columns.
                        // Below 110dp of width the result is 0, which GridLayoutManager does not
                        // accept.
                        int col = ScreenUtils.getAppScreenWidth() / SizeUtils.dp2px(110.0F);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, col);
                        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this, col, 2));
                        binding.recyclerView.setLayoutManager(gridLayoutManager);
                        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(col, SizeUtils.dp2px(2.0F), true));
                        binding.all.setOnClickListener(this);
                        binding.btn.setOnClickListener(this);
                        LoadingDialog.showLoading(this);
                        MutableLiveData data = new MutableLiveData();
                        // The task runs on a cached pool thread. The observer gets the value on
                        // the main thread only while this activity is at least started, and the
                        // loading dialog shown above is not dismissed in this method.
                        ThreadUtils.executeByCached(new MediaByDateTask(data, 2));
                        data.observe(this, new ActivityDataObserver(this, 7));
                        return;
                    }
                }
            }
        }
        // viewId is updated before each lookup, so the message names the first missing view; for
        // example, it names btn when the layout has all but no btn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn) {
            // The empty check uses the list built by the last updateSelectionState call, not the
            // groups themselves.
            if (selectedItems.isEmpty()) {
                ToastUtil.show(R.string.please_select);
            } else {
                TextDialog dialog = new TextDialog();
                TextDialogVO vo = new TextDialogVO(getResources().getString(R.string.video_compress_title),
                        getResources().getString(R.string.video_compress_content),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.compress),
                        getResources().getString(R.string.video_compress_content_span),
                        getResources().getColor(R.color.orange), false);
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra.data", vo);
                dialog.setArguments(bundle);
                dialog.setOnClickListener(new ProcessConfirmListener(this, 27, dialog, false));
                dialog.show(this);
            }
        } else if (id == R.id.all) {
            if (itemGroups != null) {
                for (int i = 0; i < itemGroups.size(); i++) {
                    // Groups are fetched from the adapter by index, so the adapter must have at
                    // least itemGroups.size() groups.
                    GroupedListAdapter group = (GroupedListAdapter) adapter.getGroup(i);
                    // The box has toggled before this listener runs, so every group takes the
                    // box's new state.
                    group.allSelected = binding.all.isChecked();
                    if (group.allSelected) {
                        group.selectAll();
                    } else {
                        group.selectedPositions.clear();
                    }
                    MediaSection section = adapter.getSection(group);
                    // Header and items are both refreshed so that each header and cell redraw with
                    // the new selection.
                    section.notifyHeaderChanged();
                    section.notifyAllItemsChanged();
                }
            }
            updateSelectionState();
        }
    }

    /**
     * Rebuilds the selection from every group's selectedPositions, then updates check-all and the
     * button text.
     */
    public final void updateSelectionState() {
        if (itemGroups == null) {
            return;
        }
        selectedItems.clear();
        int total = 0;
        int selectedCount = 0;
        for (int i = 0; i < itemGroups.size(); i++) {
            GroupedListAdapter group = (GroupedListAdapter) adapter.getGroup(i);
            List fileItems = group.items;
            if (fileItems != null) {
                int index = 0;
                for (FileItem item : (List<FileItem>) fileItems) {
                    // index restarts at 0 for each group because selectedPositions counts within one
                    // group. total counts across all groups.
                    if (group.selectedPositions.contains(index)) {
                        selectedCount++;
                        selectedItems.add(item);
                    }
                    index++;
                    total++;
                }
            }
        }
        // Example: two groups of 4 and 1 items with {1, 3} and {0} selected give total 5 and 3
        // selected, so the box stays cleared and the label is formatted with 3; selecting all 5
        // checks it. With no items, both counts are 0 and the box is checked.
        binding.all.setChecked(total == selectedItems.size());
        if (selectedCount == 0) {
            binding.btn.setText(R.string.please_select);
        } else {
            // selectedCount always equals selectedItems.size() here, since both grow together in
            // the loop above.
            binding.btn.setText(String.format(getResources().getString(R.string.compress_video_select_item), selectedCount));
        }
    }
}
