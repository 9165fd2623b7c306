/*
 * Loads the shop type tree and returns the user's pick. loadTypes requests types with the argument
 * "tree". Before the observer sees each result, a doOnNext step makes sure the types list exists;
 * the observer then appends the page's items and hands that same list to the view. onTypeSelected
 * reads the list by group and child position, puts the chosen child in the result intent under
 * external_entity and finishes the host activity, so it may only run after types have arrived.
 */
package com.teltefen.crm.business.crm.store.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreTypePickPresenter extends BasePresenter implements StoreTypeContract.Presenter {

    private DataRepository repository;

    private StoreTypeContract.View2 view;

    /**
     * Shared with the adapter through showStoreTypes. It grows with each emitted page rather than
     * being replaced.
     */
    private List<ShopType> types;

    @Inject
    StoreTypePickPresenter(DataRepository repository, StoreTypeContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    // Makes sure the list exists before the loaded types are added.
    void ensureTypeList(PageResult result) throws Exception {
        if (types == null) types = new ArrayList<>();
    }

    public void onTypeSelected(int groupPosition, int childPosition) {
        Intent intent = new Intent();
        // The child is cast to Parcelable for the extra, so ShopType children must implement it.
        intent.putExtra("external_entity", (Parcelable) types.get(groupPosition).getChildren().get(childPosition));
        view.getHostActivity().setResult(Activity.RESULT_OK, intent);
        UiHelper.finishCompat(view.getHostActivity());
    }

    public void loadTypes() {
        // doOnNext runs before the observer's onNext for each item, so types is never null when
        // onTypesLoaded appends to it.
        repository.shoptypes("tree").doOnNext(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ensureTypeList((PageResult) o);
            }
        }).subscribe(new ResponseObserver(view) {
            @SuppressWarnings("unchecked")
            public void onTypesLoaded(PageResult<ShopType> shopType) {
                super.onNext(shopType);
                types.addAll(shopType.getItems());
                StoreTypePickPresenter.this.view.showStoreTypes(types);
            }

            @Override
            public void onNext(Object o) {
                onTypesLoaded((PageResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }
}
