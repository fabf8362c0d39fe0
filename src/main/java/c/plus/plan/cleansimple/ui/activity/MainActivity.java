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
import com.blankj.utilcode.util.n_2;
import com.blankj.utilcode.util.p_2;
import com.blankj.utilcode.util.x_2;
import com.google.android.gms.internal.ads.uz;
import com.google.common.util.concurrent.d;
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
    public uz binding;
    public MainViewModel viewModel;
    public FeatureAdapter adapter;

    public Timer timer;

    public boolean initialized;
    public long lastCleanTime;
    public ScanResult selectedFeature;
    public ActivityResultLauncher<Intent> resultLauncher;

    public final MainPermissionCallback itemClickListener = new MainPermissionCallback(this);

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn) {
            // This goes through handleFeatureClick as a FILE feature, so the button gets the same
            // file permission check as the grid items. The field is set first because openFeature
            // reads it. Title and description stay null since this entry is never shown in the
            // grid.
            selectedFeature = new ScanResult(Feature.ID.CLEAN, R.drawable.ic_feature_main_grid_large, null, null, FeatureType.FILE);
            handleFeatureClick(selectedFeature);
        } else if (id == R.id.menu) {
            DrawerLayout drawer = (DrawerLayout) binding.c;
            // The start drawer is the layout's second child. A null result means the layout has
            // no drawer, and the tap throws instead of being ignored.
            View v_ = drawer.getChildAt(1);
            if (v_ != null) {
                drawer.openDrawer(v_);
            } else {
                throw new IllegalArgumentException("No drawer view found with gravity " + "LEFT");
            }
        } else if (id == R.id.trash) {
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

        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // viewId always holds the id of the last lookup, so the exception at the end names the
        // first required view that was missing.
        int viewId = R.id.agreement;
        LinearLayout agreement = (LinearLayout) d.q(viewId, root);
        if (agreement != null) {
            viewId = R.id.btn;
            Button btn = (Button) d.q(viewId, root);
            if (btn != null) {
                // The root must be a DrawerLayout; any other root type fails this cast.
                DrawerLayout drawer = (DrawerLayout) root;
                viewId = R.id.feature_size;
                TextView featureSize = (TextView) d.q(viewId, root);
                if (featureSize != null) {
                    viewId = R.id.feature_tip;
                    TextView featureTip = (TextView) d.q(viewId, root);
                    if (featureTip != null) {
                        viewId = R.id.free;
                        TextView free = (TextView) d.q(viewId, root);
                        if (free != null) {
                            viewId = R.id.lav;
                            // The lav, ll, loading and menu_header views must exist, but they are
                            // not kept in the binding.
                            if ((LottieAnimationView) d.q(viewId, root) != null) {
                                viewId = R.id.ll;
                                if ((LinearLayout) d.q(viewId, root) != null) {
                                    viewId = R.id.loading;
                                    if ((ProgressBar) d.q(viewId, root) != null) {
                                        viewId = R.id.menu;
                                        ImageView menu = (ImageView) d.q(viewId, root);
                                        if (menu != null) {
                                            viewId = R.id.menu_header;
                                            if ((ImageView) d.q(viewId, root) != null) {
                                                viewId = R.id.pb;
                                                ProgressBar pb = (ProgressBar) d.q(viewId, root);
                                                if (pb != null) {
                                                    viewId = R.id.policy;
                                                    LinearLayout policy = (LinearLayout) d.q(viewId, root);
                                                    if (policy != null) {
                                                        viewId = R.id.rv;
                                                        RecyclerView recyclerView = (RecyclerView) d.q(viewId, root);
                                                        if (recyclerView != null) {
                                                            viewId = R.id.total;
                                                            TextView total = (TextView) d.q(viewId, root);
                                                            if (total != null) {
                                                                viewId = R.id.trash;
                                                                LinearLayout trash = (LinearLayout) d.q(viewId, root);
                                                                if (trash != null) {
                                                                    // Other methods cast these fields back by letter: c
                                                                    // to DrawerLayout, j to RecyclerView, and k, f and h
                                                                    // in onResume. Each assignment must stay in step
                                                                    // with those casts.
                                                                    uz mainBinding = new uz(0);
                                                                    mainBinding.a = agreement;
                                                                    mainBinding.b = btn;
                                                                    mainBinding.c = drawer;
                                                                    mainBinding.d = featureSize;
                                                                    mainBinding.e = featureTip;
                                                                    mainBinding.f = free;
                                                                    mainBinding.g = menu;
                                                                    mainBinding.h = pb;
                                                                    mainBinding.i = policy;
                                                                    mainBinding.j = recyclerView;
                                                                    mainBinding.k = total;
                                                                    mainBinding.l = trash;
                                                                    binding = mainBinding;

                                                                    setContentView(drawer);

                                                                    viewModel = (MainViewModel) getViewModel(MainViewModel.class);

                                                                    // 初始化 adapter
                                                                    adapter = new FeatureAdapter();

                                                                    DimenSpec spec = new DimenSpec(0.0F, 59.0F, 59.0F);
                                                                    spec.enabled = true;
                                                                    adapter.config = spec;

                                                                    // List order is grid order. Every id added here has
                                                                    // a case in openFeature; CLEAN is reached only from
                                                                    // the main button.
                                                                    ArrayList<ScanResult> list = new ArrayList<>();

                                                                    list.add(new ScanResult(Feature.ID.LARGE,
                                                                            R.drawable.ic_feature_main_grid_large,
                                                                            p_2.d().getResources().getString(R.string.feature_large),
                                                                            p_2.d().getResources().getString(R.string.feature_desc_large),
                                                                            FeatureType.FILE));

                                                                    list.add(new ScanResult(Feature.ID.APP,
                                                                            R.drawable.ic_feature_main_grid_app,
                                                                            p_2.d().getResources().getString(R.string.feature_app),
                                                                            p_2.d().getResources().getString(R.string.feature_desc_app),
                                                                            FeatureType.APP));

                                                                    list.add(new ScanResult(Feature.ID.IMAGE_COMPRESSION,
                                                                            R.drawable.ic_feature_main_grid_img_compress,
                                                                            p_2.d().getResources().getString(R.string.feature_img_compress),
                                                                            p_2.d().getResources().getString(R.string.feature_desc_img_compress),
                                                                            FeatureType.STORAGE));

                                                                    list.add(new ScanResult(Feature.ID.SCREENSHOT,
                                                                            R.drawable.ic_feature_main_grid_screenshot,
                                                                            p_2.d().getResources().getString(R.string.feature_screenshot),
                                                                            p_2.d().getResources().getString(R.string.feature_desc_screenshot),
                                                                            FeatureType.STORAGE));

                                                                    list.add(new ScanResult(Feature.ID.VIDEO_COMPRESSION,
                                                                            R.drawable.ic_feature_main_grid_video_compress,
                                                                            p_2.d().getResources().getString(R.string.feature_video_compression),
                                                                            p_2.d().getResources().getString(R.string.feature_desc_video_compression),
                                                                            FeatureType.STORAGE));

                                                                    list.add(new ScanResult(Feature.ID.WHATAPPS,
                                                                            R.drawable.ic_feature_main_grid_whatapps,
                                                                            p_2.d().getResources().getString(R.string.feature_whatapps),
                                                                            p_2.d().getResources().getString(R.string.feature_desc_whatapps),
                                                                            FeatureType.FILE));

                                                                    adapter.items = list;

                                                                    // 初始化 recyclerView
                                                                    final float itemWidth = 160.0F;
                                                                    final float itemMargin = 30.0F;

                                                                    int screenWidth = p_2.f();
                                                                    // Integer division floors the result. A width of
                                                                    // 1080 with p_2.c(160.0F) at 480 gives 2 columns,
                                                                    // and a width narrower than one item gives 0.
                                                                    int spanCount = screenWidth / p_2.c(itemWidth);
                                                                    int spacing = p_2.c(itemMargin);

                                                                    // The spacing decoration gets the same spanCount, so
                                                                    // both must change together.
                                                                    GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
                                                                    ((RecyclerView) binding.j).setLayoutManager(layoutManager);

                                                                    ((RecyclerView) binding.j).addItemDecoration(new GridSpacingDecoration(spanCount, spacing, false));
                                                                    ((RecyclerView) binding.j).setAdapter(adapter);

                                                                    adapter.setOnItemClickListener(itemClickListener);

                                                                    ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                                                    ActivityResultHandler resultHandler = new ActivityResultHandler(this, 28);
                                                                    String key = "activity_rq#" + C.getAndIncrement();
                                                                    // The launcher is created before the permission
                                                                    // launch below and before any handleFeatureClick
                                                                    // call, since both pass it on.
                                                                    resultLauncher = getActivityResultRegistry().register(key, this, contract, resultHandler);

                                                                    if (!CleanUtils.hasStorageAccess()) {
                                                                        // Request 2 is the one used for file permission,
                                                                        // here and in handleFeatureClick; request 1 is used
                                                                        // for app permission.
                                                                        PermissionActivity.start(this, 2, resultLauncher);
                                                                    }

                                                                    ((Button) binding.b).setOnClickListener(this);
                                                                    ((ImageView) binding.g).setOnClickListener(this);
                                                                    ((LinearLayout) binding.l).setOnClickListener(this);
                                                                    ((LinearLayout) binding.a).setOnClickListener(this);
                                                                    ((LinearLayout) binding.i).setOnClickListener(this);

                                                                    n0_2 onBackPressedCallback = new n0_2(this, 2);
                                                                    // The callback is registered with this activity as
                                                                    // owner, so it is removed when the activity is
                                                                    // destroyed.
                                                                    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

                                                                    try {
                                                                        ATInterstitialAutoAd.init(this, new String[]{"YOUR_PLACEMENT_ID"}, null);
                                                                    } catch (Exception ignore) {
                                                                        // 控制广告初始化失败，可以继续运行
                                                                    }

                                                                    // Notification permission is a runtime request only
                                                                    // from API 33. When the request is made,
                                                                    // StorageHelper.init is not called here.
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                                                            && !n_2.b("android.permission.POST_NOTIFICATIONS")) {
                                                                        String[] permission = new String[]{"android.permission.POST_NOTIFICATIONS"};
                                                                        n_2 request = new n_2();
                                                                        request.a = permission;
                                                                        n_2.h = request;
                                                                        request.b = new StoragePermissionCallback(this, 0);
                                                                        request.d();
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
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // A Timer's thread keeps running until cancelled, so it is stopped here before the
        // activity is torn down. Nulling it lets later checks see that it is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Without the stored policy agreement nothing is filled in, and the privacy screen opens
        // again on every resume.
        if (MMKV.defaultMMKV().decodeBool("agree.policy")) {
            ((TextView) binding.k).setText(Formatter.formatShortFileSize(this, StorageStats.getTotalBytes()));

            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSizeLong();
            long availableSize = statFs.getAvailableBlocksLong() * blockSize; // 可用容量
            ((TextView) binding.f).setText(Formatter.formatShortFileSize(this, availableSize));

            long max = StorageStats.getTotalBytes(); // 最大容量
            StatFs progressStatFs = new StatFs(Environment.getDataDirectory().getPath());
            // Progress is the used share in ten-thousandths of the total. With 128 units total and
            // 32 available, (128 - 32) * 10000 / 128 gives 7500. The product is computed in float
            // before the cast to int.
            long progressBlockSize = progressStatFs.getBlockSizeLong();
            ((ProgressBar) binding.h).setProgress((int) ((max - progressStatFs.getAvailableBlocksLong() * progressBlockSize)
                    * 10000.0F / StorageStats.getTotalBytes()));

            // initialized lets the scan and timer start only once per activity instance. Without
            // file permission neither starts, and the first resume after the grant starts them.
            if (!initialized && CleanUtils.hasStorageAccess()) {
                initialized = true;
                x_2.a(new ScanTask(viewModel, new MutableLiveData(), 1));

                // 控制定时调用
                timer = new Timer();
                // The task first runs after 500 ms, then every 1000 ms with fixed delay. It runs
                // on the Timer's own thread, not the main thread.
                timer.schedule(new SchedulerTask(this, 1), 500L, 1000L);
            }
        } else {
            RouterPostcard.build("/activity/privacy").navigation(null);
        }
    }

    public final void handleFeatureClick(ScanResult feature) {
        FeatureType type = feature.type;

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
            // Storage features accept full file permission, or else the media pair or the legacy
            // storage pair for the running API level. So this check can pass without full file
            // access.
            boolean granted;
            if (CleanUtils.hasStorageAccess()) {
                granted = true;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = n_2.b("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
            } else {
                granted = n_2.b("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            }

            if (granted) {
                openFeature();
            } else {
                // The request asks for the same pair that was checked above, chosen by the same
                // API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] permission = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
                    n_2 request = new n_2();
                    request.a = permission;
                    n_2.h = request;
                    request.b = new StoragePermissionCallback(this, 1);
                    request.d();
                } else {
                    String[] permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    n_2 request = new n_2();
                    request.a = permission;
                    n_2.h = request;
                    request.b = new MainPermissionCallback(this);
                    request.d();
                }
            }
        } else {
            // Any other type, including a null type, opens without a permission check.
            openFeature();
        }
    }

    public final void openFeature() {
        // This reads the field, not an argument, so callers must set selectedFeature first. With
        // none set it does nothing, and a null featureId would throw in the switch.
        ScanResult feature = selectedFeature;
        if (feature == null) {
            return;
        }

        Feature.ID id = feature.feature;

        switch (id) {
            case LARGE:
                RouterPostcard.build("/activity/large").navigation(null);
                break;
            case CLEAN:
                // With no recorded clean time, the result screen opens directly with a RESULT
                // process result; otherwise the clean screen opens.
                if (lastCleanTime <= 0L) {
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
            // RESULT and any other id open nothing.
            default:
                break;
        }
    }
}
