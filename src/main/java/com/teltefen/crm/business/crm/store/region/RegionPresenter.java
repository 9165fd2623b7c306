/*
 * Loads regions one level at a time from a RegionRepository and pushes each result to the picker
 * view. Provinces load on start, cities load through loadSubRegions and areas load through
 * loadStreets, each passing a parent id and the level 2 or 3. Every subscription switches to the
 * Android main thread before calling the view, and hands its Disposable to BasePresenter's
 * addDisposable. finishWithResult closes the host activity and returns the three chosen entities
 * as its result.
 */
package com.teltefen.crm.business.crm.store.region;

import android.app.Activity;
import android.content.Intent;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.RegionEntity;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.RegionRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegionPresenter extends BasePresenter implements RegionPickerContract.Presenter {

  /**
   * Receives the province, city and area lists, and also supplies the host activity for the
   * repository and for the result.
   */
  private RegionPickerContract.View2 view;
  /**
   * Null until start creates it; each load method dereferences it.
   */
  private RegionRepository model;

  @Inject
  RegionPresenter(RegionPickerContract.View2 view) {
    this.view = view;
  }

  /**
   * Creates the repository from the host activity, then loads provinces. loadSubRegions and
   * loadStreets use model, so they must not run before start.
   */
  @Override public void start() {
    super.start();
    model = new RegionRepository(view.getHostActivity());
    loadProvinces();
  }

  private void loadProvinces() {
    // The null parent id with level 1 fetches the list that goes to showProvinces.
    model.observeRegions(null, 1)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new ResponseObserver<List<RegionEntity>>(view) {

           @Override public void onSubscribe(Disposable disposable) {
             super.onSubscribe(disposable);
             // Registering the disposable with BasePresenter ties this subscription to the
             // presenter's other ones.
             addDisposable(disposable);
           }

           @Override public void onNext(List<RegionEntity> data) {
             super.onNext(data);
             RegionPresenter.this.view.showProvinces(data);
           }
         });
  }


  /**
   * The list order is fixed as province, city, area, so the receiver can read the entries by
   * index. A null argument is still added, so the list always has three entries. The list goes
   * under the extra key external_entity with RESULT_OK, and then the activity finishes.
   */
  public void finishWithResult(RegionEntity province, RegionEntity city, RegionEntity area) {
    ArrayList<RegionEntity> regionEntities = new ArrayList<>();
    regionEntities.add(province);
    regionEntities.add(city);
    regionEntities.add(area);
    Intent intent = new Intent();
    intent.putParcelableArrayListExtra("external_entity", regionEntities);
    view.getHostActivity().setResult(Activity.RESULT_OK, intent);
    view.getHostActivity().finish();
  }

  public void loadSubRegions(Integer pid) {
    // pid is passed as the parent id with level 2 and the results go to showCities, so start must
    // have run first.
    model.observeRegions(pid, 2)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new ResponseObserver<List<RegionEntity>>(view) {

           @Override public void onSubscribe(Disposable disposable) {
             super.onSubscribe(disposable);
             addDisposable(disposable);
           }

           @Override public void onNext(List<RegionEntity> data) {
             super.onNext(data);
             RegionPresenter.this.view.showCities(data);
           }
         });
  }

  public void loadStreets(Integer streetId) {
    // streetId is passed as the parent id with level 3, and the results go to showAreas.
    model.observeRegions(streetId, 3)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new ResponseObserver<List<RegionEntity>>(view) {

           @Override public void onSubscribe(Disposable disposable) {
             super.onSubscribe(disposable);
             addDisposable(disposable);
           }

           @Override public void onNext(List<RegionEntity> data) {
             super.onNext(data);
             RegionPresenter.this.view.showAreas(data);
           }
         });
  }


}
