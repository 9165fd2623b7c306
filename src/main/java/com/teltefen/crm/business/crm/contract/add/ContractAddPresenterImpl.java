/*
 * Runs a form for adding or editing a shop contract. It reads an existing contract and its shop
 * from the host activity's intent. It keeps two image lists, contract pictures and payment proofs,
 * and each list ends with an empty-path placeholder while it holds fewer than nine items. The
 * end-date picker's minimum is the start date plus the chosen price option's years, so a start
 * date and a price must be chosen first, and changing either one clears the end date. Submit joins
 * the image paths with commas, fills the contract, sends it through the repository and then opens
 * the bill screen.
 */
package com.teltefen.crm.business.crm.contract.add;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.PriceRecord;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.HideableBottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ContractAddPresenterImpl extends BasePresenter implements AddContractContract.IContractAddPresenter {

    /**
     * Every toast, form update and host-activity lookup goes through this view.
     */
    private AddContractContract.AddContractContractView view;
    private DataRepository dataRepository;

    /**
     * Filled when the price options arrive; its indexes match the adapter positions that
     * onPriceSelected receives.
     */
    private List<TaggedValue> priceOptions;
    /**
     * The shop the contract belongs to, taken from the intent extra "external_other" or built in
     * start from the contract's shop name and id.
     */
    private Shop contractExtra;
    /**
     * Null while adding; set from the intent when editing; created in submit if still null.
     */
    private ShopContract contract;
    /**
     * A single dialog serves both start and end picking; pickerMode decides which field a picked
     * date fills.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Created on the first price load and reused after that; while it is null, showPricePicker
     * fetches the options again.
     */
    private HideableBottomSheetDialog popupWindow;
    /**
     * When editing, start gives this a title but no payload, so showEndDatePicker still asks for a
     * price option.
     */
    private TaggedValue selectedPrice;
    /**
     * Epoch milliseconds; null until picked or loaded from the contract.
     */
    private Long startTime;
    private Long endTime;
    private List<ImageItem> pictures;
    private List<ImageItem> attachments;
    /**
     * 开始和结束选择选择日期的模式 0 开始时间1 结束时间
     */
    private int pickerMode = 0;
    /**
     * 当前上传的图片来源0合同图片 1付款凭证
     */
    private int pictureType = 0;

    @Inject
    ContractAddPresenterImpl(AddContractContract.AddContractContractView view, DataRepository dataRepository) {
        this.view = view;
        this.dataRepository = dataRepository;
    }

    /**
     * 根据选择的时间和合同项目设置最小时间
     *
     * @param record 合同项目对象
     */
    private void setMinDateByYears(PriceRecord record) {
        // Keeps the start's month and day and adds the record's years to the year, so a start in
        // year Y with a 2-year record allows the same day in Y+2 at the earliest. It unboxes
        // startTime, so startTime must be set before this runs.
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(startTime);
        min.set(Calendar.YEAR, min.get(Calendar.YEAR) + record.getYear());
        datePickerDialog.setMinDate(min);
    }

    /**
     * 显示合同金额选择弹出窗口
     *
     * @param items 可选择的合同金额列表
     */
    @SuppressLint({"InflateParams"})
    private void showPriceDialog(List<TaggedValue> items, Consumer<Integer> consume) {
        // Each call builds a new sheet; it is not hideable, so it stays until a position is
        // picked, and consume receives the clicked position.
        this.popupWindow = new HideableBottomSheetDialog(view.getHostActivity());
        this.popupWindow.setHideable(false);
        @SuppressLint("InflateParams") View popupView = LayoutInflater.from(view.getHostActivity()).inflate(R.layout.lay_recyclerview, null);
        popupWindow.setContentView(popupView);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_features);
        TextSelectAdapter adapter = new TextSelectAdapter(items);
        recyclerView.setMinimumHeight(UiHelper.spToPx(view.getHostActivity(), 300));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        recyclerView.setAdapter(adapter);
        adapter.observePositionClick(consume);
    }

    /**
     * A minimum at epoch zero leaves the start date with practically no lower bound.
     */
    private void resetMinDate() {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(0);
        datePickerDialog.setMinDate(min);
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        // The listener captures this one calendar and writes every pick into it, so a pick keeps
        // the time of day from when the dialog was created; the dialog opens on today.
        final Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(
                (datePickerDialog, year, monthOfYear, dayOfMonth) ->
                        onDateSet(calendar, datePickerDialog, year, monthOfYear, dayOfMonth),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // pickerMode must already be set by the caller; mode 1 also needs a PriceRecord payload,
        // which showEndDatePicker checks first.
        if (pickerMode == 0) {
            resetMinDate();
        } else {
            setMinDateByYears(PriceRecord.class.cast(selectedPrice.getPayload()));
        }
    }

    /**
     * 清除开始时间选择后重置结束时间选择
     */
    private void clearEndTime() {
        // Does nothing if no end date was chosen yet; otherwise it blanks the field and asks for a
        // new end date.
        if (endTime != null) {
            endTime = null;
            view.setEndDate("");
            view.showToast("请重新选择结束日期");
        }
    }

    @Override
    public void start() {
        super.start();
        if (pictures == null) pictures = new ArrayList<>();
        if (attachments == null) attachments = new ArrayList<>();
        // "external_entity" carries the contract being edited and "external_other" its shop;
        // without a contract the form starts empty in add mode.
        contract = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        contractExtra = view.getHostActivity().getIntent().getParcelableExtra("external_other");
        if (contract != null) {
            if (contractExtra == null) {
                contractExtra = new Shop();
                contractExtra.getShopBase().setName(contract.getShopName());
                contractExtra.setId(contract.getShopId());
            }
            if (selectedPrice == null) {
                selectedPrice = new TaggedValue();
                selectedPrice.setTitle(String.valueOf(contract.getPrice()));
            }
            startTime = contract.getStartTime();
            endTime = contract.getEndTime();
            view.fillForm(contract);

            // Stored paths are comma-separated and split back into one item each; submit builds
            // the same format.
            if (!TextUtils.isEmpty(contract.getAttachmentPath())) {
                for (String path : contract.getAttachmentPath().split(",")) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setPath(path);
                    pictures.add(imageItem);
                }
            }
            if (!TextUtils.isEmpty(contract.getPayImgPath())) {
                for (String path : contract.getPayImgPath().split(",")) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setPath(path);
                    attachments.add(imageItem);
                }
            }
        }
        // The placeholder goes at the end only while there is room: three loaded paths give four
        // items, and nine give nine with no placeholder.
        if (pictures.size() < 9) {
            pictures.add(new ImageItem());
        }
        if (attachments.size() < 9) {
            attachments.add(new ImageItem());
        }
        // The second argument tells the view which grid to fill: 0 for contract pictures, 1 for
        // payment proofs.
        view.showImages(pictures, 0);
        view.showImages(attachments, 1);
        view.showTitle(contract != null ? "修改合同" : "新增合同");
    }

    /**
     * 点击图片时进行处理,如果是占位图片则打开图片选择器,否则显示大图
     *
     * @param index 要显示的图片索引
     * @param type  0图片列表1付款记录
     */
    @Override
    public void onPictureClick(int index, int type) {
        List<ImageItem> source;
        // Type 1 selects payment proofs; any other value selects contract pictures.
        switch (type) {
            case 1:
                source = attachments;
                break;
            default:
                source = pictures;
                break;
        }
        // An empty path marks the placeholder, so the picker opens with the free slots as its
        // limit: four real pictures give a limit of 5. pictureType is stored so uploadPictures
        // later knows which list to fill.
        if (TextUtils.isEmpty(source.get(index).getPath())) {
            int realSize = 0;
            for (ImageItem item : source) {
                if (!TextUtils.isEmpty(item.getPath())) realSize++;
            }
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 123, 9 - realSize);
            pictureType = type;
        } else {
            // The preview list drops the placeholder; since the placeholder is always last, the
            // clicked index still points at the same image.
            ArrayList<ImageItem> imageItems = new ArrayList<>();
            for (ImageItem item : source) {
                if (!TextUtils.isEmpty(item.getPath())) {
                    imageItems.add(item);
                }
            }
            ARouter
                    .getInstance()
                    .build("/business/workcircle/big")
                    .withParcelableArrayList("external_entity", imageItems)
                    .withInt("external_id", index)
                    .navigation(view.getHostActivity());
        }
    }

    @Override
    public void submit(String content) {
        // A size of 1 means only the placeholder is present, because a single real picture would
        // still have a placeholder added after it.
        if (pictures.size() == 1) {
            view.showToast("请上传合同照片");
        } else {
            // Equal times are rejected, so the end must fall on a later moment than the start.
            if (endTime <= startTime) {
                view.showToast("结束日期要大于开始日期");
            } else {
                if (contract == null) {
                    contract = new ShopContract();
                }

                //合同图片
                StringBuilder sb = new StringBuilder();
                // Paths are joined with commas and the trailing comma is removed, e.g.
                // "a.jpg,b.jpg," becomes "a.jpg,b.jpg". This matches the split(",") in start.
                for (ImageItem imageItem : pictures) {
                    if (!TextUtils.isEmpty(imageItem.getPath())) {
                        sb.append(imageItem.getPath()).append(",");
                    }
                }
                contract.setAttachmentPath(UiHelper.removeTrailingComma(sb.toString()));
                // The builder is emptied so it can be reused for the payment-proof paths.
                sb.delete(0, sb.length());
                //付款记录图片
                for (ImageItem attachment : attachments) {
                    if (!TextUtils.isEmpty(attachment.getPath())) {
                        sb.append(attachment.getPath()).append(",");
                    }
                }
                contract.setPayImgPath(UiHelper.removeTrailingComma(sb.toString()));

                // The title holds String.valueOf of a price, from an option or from the edited
                // contract, so it parses back to a double.
                contract.setPrice(Double.parseDouble(selectedPrice.getTitle()));
                contract.setShopName(contractExtra.getShopBase().getName());
                contract.setShopId(contractExtra.getId());
                contract.setContractName(content);
                contract.setStartTime(startTime);
                contract.setEndTime(endTime);

                dataRepository.shopcontracts(contract).subscribe(new ResponseObserver<ShopContract>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // addDisposable registers the request's subscription with the presenter.
                        addDisposable(d);
                    }

                    // ResponseObserver has no success message of its own; onComplete shows this one.
                    protected String getSuccessMessage() {
                        return "提交成功";
                    }

                    @Override
                    public void onNext(ShopContract shopContract) {
                        super.onNext(shopContract);
                        // The returned balance goes to CrmUtils.saveAndPostIndex before the bill
                        // screen opens with request code 111.
                        CrmUtils.saveAndPostIndex(view.getHostActivity(), shopContract.getBalance());
                        ARouter
                                .getInstance()
                                .build("/business/crm/contract/bill")
                                .withParcelable("external_entity", shopContract)
                                .navigation(view.getHostActivity(), 111);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.showToast(getSuccessMessage());
                        // The result is set only once the request completes, so the caller knows
                        // something was saved; it carries the saved contract under "external_entity".
                        view.getHostActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("external_entity", contract));
                    }
                });
            }
        }
    }


    /**
     * Only year, month and day change on the shared calendar. In start mode a new start clears any
     * end date, because the end's minimum depends on the start.
     */
    void onDateSet(Calendar calendar, DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        this.datePickerDialog.dismiss();
        if (pickerMode == 0) {
            startTime = calendar.getTimeInMillis();
            view.setStartDate(UiHelper.formatDate(startTime, "yyyy-MM-dd"));
            clearEndTime();
        } else {
            endTime = calendar.getTimeInMillis();
            view.setEndDate(UiHelper.formatDate(endTime, "yyyy-MM-dd"));
        }
    }

    @Override
    public void uploadPictures(final List<String> images) {
        // One upload observable per path; concat runs them one after another, so results arrive in
        // the order the images were picked.
        List<Observable<ImageItem>> processors = new ArrayList<>();
        for (String image : images) {
            processors.add(UiHelper.uploadImage(image, dataRepository, view.getHostActivity()));
        }

        Observable.concat(processors).subscribe(new ResponseObserver<ImageItem>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(ImageItem imageItem) {
                super.onNext(imageItem);
                List<ImageItem> source;
                switch (pictureType) {
                    case 1:
                        source = attachments;
                        break;
                    default:
                        source = pictures;
                        break;
                }
                // Each result replaces the trailing placeholder, which is then re-added while
                // there is room: [a, placeholder] becomes [a, b, placeholder], and a ninth image
                // leaves no placeholder. This relies on the last item being the placeholder, which
                // the picker limit from onPriceSelected's sibling onPictureClick keeps true.
                source.remove(source.size() - 1);
                source.add(imageItem);
                if (source.size() < 9) {
                    source.add(new ImageItem());
                }
                view.showImages(source, pictureType);
            }
        });
    }

    @Override
    public void release() {
        super.release();
        // isAdded guards the dismiss so it only runs while the dialog fragment is attached.
        if (datePickerDialog != null && datePickerDialog.isAdded()) {
            datePickerDialog.dismiss();
        }
        // With both fields null, the next picker call builds the dialog again and the next price
        // request reloads the options.
        datePickerDialog = null;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

    /**
     * 从图片列表中移除图片
     *
     * @param position 删除图片的索引
     * @param type     图片来源0图片列表1付款记录
     */
    @Override
    public void removePicture(int position, int type) {
        List<ImageItem> source;
        switch (type) {
            case 1:
                source = attachments;
                break;
            default:
                source = pictures;
                break;
        }
        source.remove(position);
        // After a removal, a placeholder is added only if the last item is a real image; this
        // happens when the list was full. For example, nine real images minus one gives eight, and
        // a placeholder brings the count back to nine.
        if (!TextUtils.isEmpty(source.get(source.size() - 1).getPath())) {
            source.add(new ImageItem());
        }
        view.showImages(source, type);
    }

    @Override
    public void showStartDatePicker() {
        // The mode is set before initDatePicker because that method reads it to choose the minimum
        // date.
        pickerMode = 0;
        if (datePickerDialog == null) {
            initDatePicker();
        } else {
            resetMinDate();
        }
        datePickerDialog.show(view.getHostActivity().getFragmentManager(), "DatePickerDialog");
    }

    @Override
    public void showEndDatePicker() {
        if (startTime == null) {
            view.showToast("请先选择开始日期");
        } else if (selectedPrice == null || !(selectedPrice.getPayload() instanceof PriceRecord)) {
            view.showToast("请先选择合同金额");
            showPricePicker();
        } else {
            // Set before the minimum is computed, so the next pick lands in endTime.
            pickerMode = 1;
            if (datePickerDialog == null) {
                initDatePicker();
            } else {
                setMinDateByYears(PriceRecord.class.cast(selectedPrice.getPayload()));
            }
            datePickerDialog.show(view.getHostActivity().getFragmentManager(), "DatePickerDialog");
        }

    }

    @Override
    public void showPricePicker() {
        // The first call fetches the options and builds the sheet; later calls only show it again.
        if (popupWindow == null) {
            dataRepository.contractsPrice().subscribe(new ResponseObserver<List<PriceRecord>>(view) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }

                @Override
                public void onNext(List<PriceRecord> options) {
                    super.onNext(options);
                    priceOptions = new ArrayList<>();
                    for (PriceRecord option : options) {
                        TaggedValue item = new TaggedValue();
                        item.setTitle(String.valueOf(option.getPrice()));
                        item.setLabel(String.format("%s元", String.valueOf(option.getPrice())));
                        item.setPayload(option);
                        priceOptions.add(item);
                    }
                    showPriceDialog(priceOptions, this::onPriceSelected);
                    popupWindow.show();
                }

                void onPriceSelected(Integer position) throws Exception {
                    // position indexes priceOptions. hide keeps the sheet for reuse, and the end
                    // date is cleared because its minimum depends on the option's years.
                    selectedPrice = priceOptions.get(position);
                    view.setMoney(selectedPrice.getTitle());
                    popupWindow.hide();
                    clearEndTime();
                }
            });
        } else {
            popupWindow.show();
        }
    }

    @Override
    public void showTips() {
        // The tips action only closes the host activity through UiHelper.finishCompat.
        UiHelper.finishCompat(view.getHostActivity());
    }


}
