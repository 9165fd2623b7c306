package com.teltefen.crm.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.squareup.picasso.Picasso;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BaseView;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.listener.EndlessNestedScrollListener;
import com.teltefen.crm.listener.EndlessRecyclerScrollListener;
import com.teltefen.crm.listener.LoadStateListener;
import com.teltefen.crm.listener.LocationCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Timer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers for the screens: formatting, resources, sizes, lists, popups, keyboard, window
 * flags, pictures and the camera.
 */
public final class UiHelper {

    private UiHelper() {
    }

    // ---- text and dates ----

    public static String formatDate(long millis, String pattern) {
        return CommonUtils.formatDate(millis, pattern);
    }

    /** e.g. 2018-01-31 09:05 */
    public static String formatDateTime(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    /** e.g. 01-31 09:05 */
    public static String formatTime(long millis) {
        return formatDate(millis, "MM-dd HH:mm");
    }

    public static long parseTimeToMillis(String time, String pattern) {
        return CommonUtils.parseTimeToMillis(time, pattern);
    }

    /** Two decimals, e.g. 2.5 gives 2.50. */
    public static String formatMoney(double money) {
        return new DecimalFormat("0.00").format(money);
    }

    /** "a,b," gives "a,b"; text without a trailing comma comes back unchanged. */
    public static String removeTrailingComma(String text) {
        return text.endsWith(",") ? text.substring(0, text.length() - 1) : text;
    }

    public static String trimLastComma(String text) {
        return removeTrailingComma(text);
    }

    /** Keeps the first max characters and marks the cut with "…". */
    public static String truncateText(String text, int max) {
        return text == null || text.length() <= max ? text : text.substring(0, max) + "…";
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // ---- resources and sizes ----

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        return new int[]{context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels};
    }

    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** {width, height} in pixels of the text drawn at the 14sp of a tab title. */
    public static float[] measureTextSize(String text, Context context) {
        Paint paint = new Paint();
        paint.setTextSize(spToPx(context, 14));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return new float[]{paint.measureText(text), metrics.descent - metrics.ascent};
    }

    /** {width, height} the view wants when nothing limits it. */
    public static int[] measureView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    // ---- lists: pull to refresh and paging ----

    /** A pull asks the view for page 1 through setRefreshing(true). */
    public static void bindRefreshListener(SwipeRefreshLayout refreshLayout, BaseView view) {
        refreshLayout.setOnRefreshListener(() -> view.setRefreshing(true));
    }

    public static void setupRefresh(SwipeRefreshLayout refreshLayout, BaseView view) {
        bindRefreshListener(refreshLayout, view);
    }

    public static void setRefreshListener(SwipeRefreshLayout refreshLayout, BaseView view) {
        bindRefreshListener(refreshLayout, view);
    }

    /**
     * Scrolling the list to its end shows the spinner and asks the view for the next page through
     * onItemRangeChanged(page, itemCount).
     */
    public static void bindRecyclerRefresh(final SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                                           final BaseView view) {
        recyclerView.addOnScrollListener(new EndlessRecyclerScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                refreshLayout.setRefreshing(true);
                view.onItemRangeChanged(page, totalItemsCount);
            }
        });
    }

    public static void setupLoadMore(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, BaseView view) {
        bindRecyclerRefresh(refreshLayout, recyclerView, view);
    }

    public static void setLoadMoreCallback(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, BaseView view) {
        bindRecyclerRefresh(refreshLayout, recyclerView, view);
    }

    /**
     * As bindRecyclerRefresh, for a list that scrolls inside a NestedScrollView. The listener is
     * returned so paging can be paused with setEnabled.
     */
    public static EndlessNestedScrollListener bindNestedScrollRefresh(final SwipeRefreshLayout refreshLayout,
            NestedScrollView scrollView, RecyclerView.LayoutManager layoutManager, final BaseView view) {
        EndlessNestedScrollListener listener = new EndlessNestedScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                refreshLayout.setRefreshing(true);
                view.onItemRangeChanged(page, totalItemsCount);
            }
        };
        scrollView.setOnScrollChangeListener(listener);
        return listener;
    }

    /** A 1px line between rows. */
    public static void addThinDivider(RecyclerView recyclerView, Context context) {
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(0xFFE5E5E5);
        line.setSize(1, 1);
        divider.setDrawable(line);
        recyclerView.addItemDecoration(divider);
    }

    /** The theme's list divider between rows. */
    public static void addDividerDecoration(RecyclerView recyclerView, Context context) {
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * A drop-down list of the items' labels, the flagged one shown selected. A tap selects the row
     * and hands its position to the listener; the caller shows and dismisses the popup.
     */
    public static PopupWindow createFilterPopup(View anchor, List<TaggedValue> items, final Consumer<Integer> listener) {
        Context context = anchor.getContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        final TextSelectAdapter adapter = new TextSelectAdapter(items);
        list.setAdapter(adapter);
        adapter.observePositionClick(position -> {
            adapter.setSelectedIndex((Integer) position);
            adapter.notifyDataSetChanged();
            listener.accept((Integer) position);
        });
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        return popup;
    }

    public static PopupWindow createPopup(View anchor, List<TaggedValue> items, Consumer<Integer> listener) {
        return createFilterPopup(anchor, items, listener);
    }

    // ---- keyboard and window ----

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * A press outside the focused text field hides the keyboard and returns true; any other event
     * returns false.
     */
    public static boolean hideKeyboardOnOutsideTouch(MotionEvent event, Activity activity) {
        View focus = activity.getCurrentFocus();
        if (event.getAction() != MotionEvent.ACTION_DOWN || !(focus instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        focus.getLocationInWindow(location);
        if (event.getX() > location[0] && event.getX() < location[0] + focus.getWidth()
                && event.getY() > location[1] && event.getY() < location[1] + focus.getHeight()) {
            return false;
        }
        hideKeyboard(activity);
        return true;
    }

    /** Posted, so a view just made visible is laid out before it takes focus. */
    public static void focusAndShowKeyboard(Activity activity, View view) {
        view.post(ActivityViewRunnable.create(activity, view));
    }

    /**
     * Reports each change between keyboard open and closed, with the keyboard's height in pixels.
     * The keyboard counts as open when it covers more than a quarter of the window.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity activity,
                                                                              final LoadStateListener listener) {
        final View root = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean opened;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight() - visible.bottom;
                boolean open = height > root.getRootView().getHeight() / 4;
                if (open != opened) {
                    opened = open;
                    listener.onStateChanged(open, height);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    /** Counts down from seconds on the button, disabled, then enables it; cancel the Timer to stop. */
    public static Timer startCountdown(TextView button, int seconds) {
        Timer timer = new Timer();
        timer.schedule(new CommonUtils.TextViewTask(button, seconds), 0, 1000);
        return timer;
    }

    /** Hides the status bar. */
    public static void setFullscreenFlags(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Lays the content under the status bar and hides the bar. */
    public static void setLayoutFullscreenFlags(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** Shows the status bar again over a stable layout. */
    public static void setStableLayoutFlags(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    // ---- activities ----

    /** Finishes after the shared-element transition where there is one. */
    public static void finishCompat(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }

    /** A negative request code starts the activity without asking for a result. */
    public static void startActivityNoAnimation(Intent intent, Activity activity, int requestCode) {
        activity.startActivityForResult(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION), requestCode);
        activity.overridePendingTransition(0, 0);
    }

    /** Opens the dialer with the number filled in; the call itself is the user's. */
    public static void dialPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Opens a file or page address in whatever app handles it. */
    public static void openUrl(String url, BaseView view) {
        try {
            view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            view.showToast("没有可以打开该文件的应用");
        }
    }

    // ---- pictures ----

    public static void loadAvatar(String path, ImageView imageView) {
        if (!TextUtils.isEmpty(path)) {
            Picasso.with(imageView.getContext()).load(path).into(imageView);
        }
    }

    /**
     * Lets the user pick at most limit images; the result under requestCode carries their local
     * paths as the List extra "PHOTOS".
     */
    public static void openImagePickerWithLimit(Activity activity, int requestCode, int limit) {
        activity.startActivityForResult(new Intent(activity, PhotoPickActivity.class)
                .putExtra(PhotoPickActivity.EXTRA_LIMIT, limit), requestCode);
    }

    public static void openImagePicker(Activity activity, int requestCode) {
        openImagePickerWithLimit(activity, requestCode, 1);
    }

    /**
     * Opens the camera writing to a new file in the external cache, shared through the
     * "<package>.fileprovider" FileProvider, and returns that file.
     */
    public static File takePhoto(Activity activity, int requestCode) {
        File file = FileUtils.getCacheFile(activity, ImageCompressor.generateImageName());
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), requestCode);
        return file;
    }

    /** Square crop; the result comes back under UCrop.REQUEST_CROP. */
    public static void cropImage(Activity activity, String path) {
        File target = FileUtils.getCacheFile(activity, "CROP_" + ImageCompressor.generateImageName());
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(target))
                .withAspectRatio(1, 1)
                .start(activity);
    }

    /** Compresses the image, then uploads it as the multipart part "file". */
    public static Observable<ImageItem> uploadImage(String path, final DataRepository repository, Context context) {
        return ImageCompressor.compressImage(path, context).flatMap(compressed -> {
            File file = new File(compressed.first);
            return repository.upload(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file)));
        });
    }

    // ---- cache ----

    /** Size in bytes of the external cache, where pictures are compressed and cropped. */
    public static Observable<Long> calculateCacheSize(Context context) {
        return FileUtils.calculateSizeAsync(FileUtils.getCacheFile(context, null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable clearCache(Context context) {
        return FileUtils.delete(FileUtils.getCacheFile(context, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---- location ----

    /** A client for one high-accuracy fix per startLocation, handed to the callback. */
    public static AMapLocationClient createLocationClient(Context context, final LocationCallback callback) {
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(callback::onLocated);
        return client;
    }
}
