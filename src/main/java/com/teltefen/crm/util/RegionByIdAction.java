/*
 * Observable source for one region: each subscription calls RegionRepository.emitRegion with the
 * id fixed at creation, which emits the lookup result once and then completes.
 */
package com.teltefen.crm.util;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.teltefen.crm.data.model.RegionEntity;

final class RegionByIdAction implements ObservableOnSubscribe<RegionEntity> {

    private final RegionRepository repository;
    private final Integer id;

    private RegionByIdAction(RegionRepository repository, Integer id) {
        this.repository = repository;
        this.id = id;
    }

    public static ObservableOnSubscribe<RegionEntity> create(RegionRepository repository, Integer id) {
        return new RegionByIdAction(repository, id);
    }

    @Override
    public void subscribe(ObservableEmitter<RegionEntity> emitter) throws Exception {
        // The id is captured in create, so every subscription to the same Observable repeats the
        // same query.
        repository.emitRegion(id, emitter);
    }

}
