/*
 * Runs the home screen: a drawer layout with storage usage figures, a grid of feature tiles, a
 * main clean button, and links to the trash, agreement and policy pages. onCreate binds the views,
 * fills the tile list, registers the activity result launcher and starts the permission and
 * notification requests. onResume refreshes the storage figures and, once storage access exists,
 * starts a one-time scan plus a repeating timer that onDestroy cancels. The clean button sets
 * selectedFeature and calls handleFeatureClick, which checks the permission for the feature's type
 * and either asks for it or calls openFeature, which routes by feature ID. openFeature reads
 * selectedFeature rather than its caller's argument, so that field must be set before this flow
 * starts.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.n0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DimenSpec;
import adapter.FeatureAdapter;

import app.callbacks.MainPermissionCallback;
import app.callbacks.ObserverActivity;
import app.callbacks.SchedulerTask;
import app.callbacks.StoragePermissionCallback;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.model.ProcessResult;
import c.plus.plan.common.ui.activity.WebViewActivity;

import callback.ActivityResultHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.blankj.utilcode.util.PermissionRequest;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.ActivityMainBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.mmkv.MMKV;

import androidx.lifecycle.MutableLiveData;

import decoration.GridSpacingDecoration;

import features.FeatureType;
import app.model.ScanResult;

import helper.StorageHelper;

import java.util.ArrayList;
import java.util.Timer;


import app.util.CleanUtils;

import router.RouterPostcard;

import storage.StorageStats;

import app.clean.MainViewModel;
import app.clean.ScanTask;

public class MainActivity extends ObserverActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public ActivityMainBinding binding;
    public MainViewModel viewModel;
    public FeatureAdapter adapter;

    /**
     * Created in onResume at most once, together with the first scan. It is cancelled and cleared
     * in onDestroy.
     */
    public Timer timer;

    /**
     * Set when the first scan starts, so later onResume calls neither rescan nor start a second
     * timer.
     */
    public boolean initialized;
    /**
     * Read by openFeature for the CLEAN feature: zero or less sends the user to the result screen
     * instead of the clean screen.
     */
    public long junkSize;
    /**
     * The feature being opened; openFeature returns without doing anything while this is null.
     */
    public ScanResult selectedFeature;
    /**
     * Registered in onCreate and passed to PermissionActivity.start: with 1 where usage access is
     * missing and with 2 where storage access is missing.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Given to the adapter as its item click listener. The storage permission request below API 33
     * in handleFeatureClick uses a separate instance of the same class as its callback.
     */
    public final MainPermissionCallback itemClickListener = new MainPermissionCallback(this);

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The main button always opens CLEAN with type FILE, so handleFeatureClick demands storage
        // access first. This path uses only the ID and the type, so the title and description are
        // left null.
        if (id == R.id.btn) {
            selectedFeature = new ScanResult(Feature.ID.CLEAN, R.drawable.ic_feature_main_grid_large, null, null, FeatureType.FILE);
            handleFeatureClick(selectedFeature);
        } else if (id == R.id.menu) {
            DrawerLayout drawer = (DrawerLayout) binding.drawer;
            // The start drawer is the layout's second child. A null result means the layout has
            // no drawer, and the tap throws instead of being ignored.
            View drawerView = drawer.getChildAt(1);
            if (drawerView != null) {
                drawer.openDrawer(drawerView);
            } else {
                throw new IllegalArgumentException("No drawer view found with gravity " + "LEFT");
            }
        } else if (id == R.id.trash) {
            // Trash, agreement and policy taps leave this screen with no permission check; the
            // last two open in the shared WebViewActivity.
            RouterPostcard.build("/activity/trash").navigation(null);
        } else if (id == R.id.agreement) {
            WebViewActivity.start(this, "https://agreement.example/home");
        } else if (id == R.id.policy) {
            WebViewActivity.start(this, "https://policy.example/home");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Required views are found one by one, and viewId keeps the last id tried, so the
        // exception at the end names the first missing view. The root itself is the DrawerLayout,
        // and the lav, ll, loading and menu_header views are only checked for presence.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int viewId = R.id.agreement;
        LinearLayout agreement = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (agreement != null) {
            viewId = R.id.btn;
            Button btn = (Button) ViewBindings.findChildViewById(root, viewId);
            if (btn != null) {
                DrawerLayout drawer = (DrawerLayout) root;
                viewId = R.id.feature_size;
                TextView featureSize = (TextView) ViewBindings.findChildViewById(root, viewId);
                if (featureSize != null) {
                    viewId = R.id.feature_tip;
                    TextView featureTip = (TextView) ViewBindings.findChildViewById(root, viewId);
                    if (featureTip != null) {
                        viewId = R.id.free;
                        TextView free = (TextView) ViewBindings.findChildViewById(root, viewId);
                        if (free != null) {
                            viewId = R.id.lav;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(root, viewId) != null) {
                                viewId = R.id.ll;
                                if ((LinearLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                                    viewId = R.id.loading;
                                    if ((ProgressBar) ViewBindings.findChildViewById(root, viewId) != null) {
                                        viewId = R.id.menu;
                                        ImageView menu = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                        if (menu != null) {
                                            viewId = R.id.menu_header;
                                            if ((ImageView) ViewBindings.findChildViewById(root, viewId) != null) {
                                                viewId = R.id.pb;
                                                ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(root, viewId);
                                                if (pb != null) {
                                                    viewId = R.id.policy;
                                                    LinearLayout policy = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                                                    if (policy != null) {
                                                        viewId = R.id.rv;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
                                                        if (recyclerView != null) {
                                                            viewId = R.id.total;
                                                            TextView total = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                            if (total != null) {
                                                                viewId = R.id.trash;
                                                                LinearLayout trash = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                                                                if (trash != null) {
                                                                    // Other methods cast these fields back: drawer to
                                                                    // DrawerLayout, rv to RecyclerView, and total, free
                                                                    // and pb in onResume. Each assignment must stay in step
                                                                    // with those casts.
                                                                    ActivityMainBinding mainBinding = new ActivityMainBinding(0);
                                                                    mainBinding.agreement = agreement;
                                                                    mainBinding.btn = btn;
                                                                    mainBinding.drawer = drawer;
                                                                    mainBinding.featureSize = featureSize;
                                                                    mainBinding.featureTip = featureTip;
                                                                    mainBinding.free = free;
                                                                    mainBinding.menu = menu;
                                                                    mainBinding.pb = pb;
                                                                    mainBinding.policy = policy;
                                                                    mainBinding.rv = recyclerView;
                                                                    mainBinding.total = total;
                                                                    mainBinding.trash = trash;
                                                                    binding = mainBinding;

                                                                    setContentView(drawer);

                                                                    viewModel = getViewModel(MainViewModel.class);

                                                                    // 初始化 adapter
                                                                    adapter = new FeatureAdapter();

                                                                    DimenSpec spec = new DimenSpec(0.0F, 59.0F, 59.0F);
                                                                    spec.enabled = true;
                                                                    adapter.config = spec;

                                                                    // Each tile's FeatureType decides which check
                                                                    // handleFeatureClick makes. LARGE and WHATAPPS are
                                                                    // FILE, which needs storage access. APP is APP,
                                                                    // which needs usage access. IMAGE_COMPRESSION,
                                                                    // SCREENSHOT and VIDEO_COMPRESSION are STORAGE,
                                                                    // which accepts storage access or the media
                                                                    // permissions. Titles and descriptions come from the
                                                                    // application's resources.
                                                                    ArrayList<ScanResult> list = new ArrayList<>();

                                                                    list.add(new ScanResult(Feature.ID.LARGE,
                                                                            R.drawable.ic_feature_main_grid_large,
                                                                            Utils.getApp().getResources().getString(R.string.feature_large),
                                                                            Utils.getApp().getResources().getString(R.string.feature_desc_large),
                                                                            FeatureType.FILE));

                                                                    list.add(new ScanResult(Feature.ID.APP,
                                                                            R.drawable.ic_feature_main_grid_app,
                                                                            Utils.getApp().getResources().getString(R.string.feature_app),
                                                                            Utils.getApp().getResources().getString(R.string.feature_desc_app),
                                                                            FeatureType.APP));

                                                                    list.add(new ScanResult(Feature.ID.IMAGE_COMPRESSION,
                                                                            R.drawable.ic_feature_main_grid_img_compress,
                                                                            Utils.getApp().getResources().getString(R.string.feature_img_compress),
                                                                            Utils.getApp().getResources().getString(R.string.feature_desc_img_compress),
                                                                            FeatureType.STORAGE));

                                                                    list.add(new ScanResult(Feature.ID.SCREENSHOT,
                                                                            R.drawable.ic_feature_main_grid_screenshot,
                                                                            Utils.getApp().getResources().getString(R.string.feature_screenshot),
                                                                            Utils.getApp().getResources().getString(R.string.feature_desc_screenshot),
                                                                            FeatureType.STORAGE));

                                                                    list.add(new ScanResult(Feature.ID.VIDEO_COMPRESSION,
                                                                            R.drawable.ic_feature_main_grid_video_compress,
                                                                            Utils.getApp().getResources().getString(R.string.feature_video_compression),
                                                                            Utils.getApp().getResources().getString(R.string.feature_desc_video_compression),
                                                                            FeatureType.STORAGE));

                                                                    list.add(new ScanResult(Feature.ID.WHATAPPS,
                                                                            R.drawable.ic_feature_main_grid_whatapps,
                                                                            Utils.getApp().getResources().getString(R.string.feature_whatapps),
                                                                            Utils.getApp().getResources().getString(R.string.feature_desc_whatapps),
                                                                            FeatureType.FILE));

                                                                    adapter.items = list;

                                                                    // 初始化 recyclerView
                                                                    final float itemWidth = 160.0F;
                                                                    final float itemMargin = 30.0F;

                                                                    int screenWidth = ScreenUtils.getAppScreenWidth();
                                                                    // Integer division floors the result. A width of
                                                                    // 1080 with SizeUtils.dp2px(160.0F) at 480 gives 2 columns,
                                                                    // and a width narrower than one item gives 0.
                                                                    int spanCount = screenWidth / SizeUtils.dp2px(itemWidth);
                                                                    // Both sizes are converted from dp to pixels, so the
                                                                    // span count depends on screen density as well as
                                                                    // width. The same 30dp spacing feeds the grid
                                                                    // decoration below.
                                                                    int spacing = SizeUtils.dp2px(itemMargin);

                                                                    ((RecyclerView) binding.rv).setLayoutManager(new GridLayoutManager(this, spanCount));

                                                                    ((RecyclerView) binding.rv).addItemDecoration(new GridSpacingDecoration(spanCount, spacing, false));
                                                                    ((RecyclerView) binding.rv).setAdapter(adapter);

                                                                    // Tile taps go to itemClickListener, not to onClick,
                                                                    // which handles only the buttons and links.
                                                                    adapter.setOnItemClickListener(itemClickListener);

                                                                    // The launcher is registered with this activity as
                                                                    // its lifecycle owner, which the activity result API
                                                                    // allows only before the activity is started, so
                                                                    // this call must stay in onCreate. It also has to
                                                                    // come before the storage check below, which may
                                                                    // hand it to PermissionActivity at once.
                                                                    resultLauncher = getActivityResultRegistry().register("activity_rq#" + C.getAndIncrement(), this, new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 28));

                                                                    // Without storage access the permission screen opens
                                                                    // right away with 2, the same value
                                                                    // handleFeatureClick uses for FILE features.
                                                                    if (!CleanUtils.hasStorageAccess()) {
                                                                        PermissionActivity.start(this, 2, resultLauncher);
                                                                    }

                                                                    ((Button) binding.btn).setOnClickListener(this);
                                                                    ((ImageView) binding.menu).setOnClickListener(this);
                                                                    ((LinearLayout) binding.trash).setOnClickListener(this);
                                                                    ((LinearLayout) binding.agreement).setOnClickListener(this);
                                                                    ((LinearLayout) binding.policy).setOnClickListener(this);

                                                                    getOnBackPressedDispatcher().addCallback(this, new n0_2(this, 2));

                                                                    try {
                                                                        ATInterstitialAutoAd.init(this, new String[]{"YOUR_PLACEMENT_ID"}, null);
                                                                    } catch (Exception ignore) {
                                                                        // 控制广告初始化失败，可以继续运行
                                                                    }

                                                                    // On API 33 and up, a missing notification
                                                                    // permission is requested with a
                                                                    // StoragePermissionCallback, and StorageHelper.init
                                                                    // is not called from this method on that path.
                                                                    // Otherwise StorageHelper.init runs at once. As in
                                                                    // handleFeatureClick, PermissionRequest.current is
                                                                    // set to the request before its callback and
                                                                    // request() call.
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                                                            && !PermissionRequest.isGranted("android.permission.POST_NOTIFICATIONS")) {
                                                                        PermissionRequest request = new PermissionRequest();
                                                                        request.permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
                                                                        PermissionRequest.current = request;
                                                                        request.callback = new StoragePermissionCallback(this, 0);
                                                                        request.request();
                                                                    } else {
                                                                        StorageHelper.init(this);
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops SchedulerTask from running on the timer's thread after the activity is
        // gone. The null check covers runs where onResume never started the timer, for example
        // when storage access or the policy agreement was missing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Everything below needs the stored agree.policy flag. When that flag is false or absent,
        // decodeBool gives false and the privacy screen opens instead, so no figures are shown and
        // no scan starts.
        if (MMKV.defaultMMKV().decodeBool("agree.policy")) {
            ((TextView) binding.total).setText(Formatter.formatShortFileSize(this, StorageStats.getTotalBytes()));

            // Free space is the data partition's available block count times its block size.
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSizeLong();
            long availableSize = statFs.getAvailableBlocksLong() * blockSize; // 可用容量
            ((TextView) binding.free).setText(Formatter.formatShortFileSize(this, availableSize));

            long max = StorageStats.getTotalBytes(); // 最大容量
            // Progress is used space scaled to 10000: (total - available) * 10000 / total. For
            // example, 64 GB total with 16 GB available gives 48 * 10000 / 64 = 7500. The product
            // is a float until the cast to int.
            StatFs progressStatFs = new StatFs(Environment.getDataDirectory().getPath());
            long progressBlockSize = progressStatFs.getBlockSizeLong();
            ((ProgressBar) binding.pb).setProgress((int) ((max - progressStatFs.getAvailableBlocksLong() * progressBlockSize)
                    * 10000.0F / StorageStats.getTotalBytes()));

            // The scan and timer start once per activity instance, and only after storage access
            // exists; if access is granted later, the next onResume starts them. Setting
            // initialized first keeps repeated resumes from starting a second scan or timer.
            if (!initialized && CleanUtils.hasStorageAccess()) {
                initialized = true;
                ThreadUtils.executeByCached(new ScanTask(viewModel, new MutableLiveData(), 1));

                // 控制定时调用
                timer = new Timer();
                // SchedulerTask first runs 500 ms after scheduling, then every 1000 ms, on the
                // Timer's own background thread rather than the main thread.
                timer.schedule(new SchedulerTask(this, 1), 500L, 1000L);
            }
        } else {
            RouterPostcard.build("/activity/privacy").navigation(null);
        }
    }

    /**
     * Picks the permission check from the feature's type, then either calls openFeature or starts
     * a permission request or screen. The argument only decides the check, because openFeature
     * reads selectedFeature. A null type matches no branch and falls to the last one, which opens
     * the feature at once.
     */
    public final void handleFeatureClick(ScanResult feature) {
        FeatureType type = feature.type;

        // APP features need usage access. Without it the permission screen starts with 1 through
        // resultLauncher, so this must not run before onCreate has registered the launcher.
        if (type == FeatureType.APP) {
            if (CleanUtils.hasUsageAccess()) {
                openFeature();
            } else {
                PermissionActivity.start(this, 1, resultLauncher);
            }
        } else if (type == FeatureType.FILE) {
            if (CleanUtils.hasStorageAccess()) {
                openFeature();
            } else {
                PermissionActivity.start(this, 2, resultLauncher);
            }
        } else if (type == FeatureType.STORAGE) {
            // STORAGE features accept either full storage access or the runtime media permissions
            // for the platform level: READ_MEDIA_VIDEO and READ_MEDIA_IMAGES on API 33 and up,
            // read and write external storage below it.
            boolean granted;
            if (CleanUtils.hasStorageAccess()) {
                granted = true;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = PermissionRequest.isGranted("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
            } else {
                granted = PermissionRequest.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            }

            if (granted) {
                openFeature();
            } else {
                // The request asks for the same permissions the check above tested. Its callback
                // is a StoragePermissionCallback with 1 on API 33 and up, and a new
                // MainPermissionCallback below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequest request = new PermissionRequest();
                    request.permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
                    PermissionRequest.current = request;
                    request.callback = new StoragePermissionCallback(this, 1);
                    request.request();
                } else {
                    PermissionRequest request = new PermissionRequest();
                    request.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    PermissionRequest.current = request;
                    request.callback = new MainPermissionCallback(this);
                    request.request();
                }
            }
        } else {
            openFeature();
        }
    }

    /**
     * Routes the selected feature's ID to a screen path. The ID must be non-null, since switching
     * on a null enum throws NullPointerException. IDs without a case, such as RESULT, do nothing.
     */
    public final void openFeature() {
        ScanResult feature = selectedFeature;
        if (feature == null) {
            return;
        }

        Feature.ID id = feature.feature;

        // Every case only navigates and none clears selectedFeature, so the field stays set until
        // the next assignment.
        switch (id) {
            case LARGE:
                RouterPostcard.build("/activity/large").navigation(null);
                break;
            case CLEAN:
                // With no junk found, the result screen opens directly with a RESULT
                // process result; otherwise the clean screen opens.
                if (junkSize <= 0L) {
                    // The ProcessResult carrying the RESULT ID travels in the postcard extras
                    // under "extra.result".
                    RouterPostcard postcard = RouterPostcard.build("/activity/result");
                    postcard.extras.putParcelable("extra.result", new ProcessResult(Feature.ID.RESULT));
                    postcard.navigation(null);
                } else {
                    RouterPostcard.build("/activity/clean").navigation(null);
                }
                break;
            case APP:
                RouterPostcard.build("/activity/app").navigation(null);
                break;
            case VIDEO_COMPRESSION:
                RouterPostcard.build("/activity/video/compress").navigation(null);
                break;
            case IMAGE_COMPRESSION:
                RouterPostcard.build("/activity/image/compress").navigation(null);
                break;
            case WHATAPPS:
                RouterPostcard.build("/activity/whatapps").navigation(null);
                break;
            case SCREENSHOT:
                RouterPostcard.build("/activity/screenshot").navigation(null);
                break;
            default:
                break;
        }
    }
}
